// Stand-in for the B4A runtime's drawable.BitmapDrawable wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps an android BitmapDrawable. */
public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {

    public void Initialize(Bitmap bitmap) {
        setObject(new android.graphics.drawable.BitmapDrawable(Resources.getSystem(), bitmap));
    }

    public Bitmap getBitmap() {
        return getObject().getBitmap();
    }
}
