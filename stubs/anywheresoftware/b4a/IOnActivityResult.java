// Stand-in for the B4A runtime's IOnActivityResult interface, written from this project's callers.
package anywheresoftware.b4a;

import android.content.Intent;

/** Listener given to BA.startActivityForResult; gets the result code and the data intent. */
public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent data);
}
