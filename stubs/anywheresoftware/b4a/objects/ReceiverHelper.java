// Stand-in for the B4A runtime's ReceiverHelper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

/** Helper object a receiver module creates for each delivery; it keeps the receiver. */
public class ReceiverHelper {
    public final BroadcastReceiver receiver;

    public ReceiverHelper(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
