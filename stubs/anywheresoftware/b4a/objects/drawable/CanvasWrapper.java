// Stand-in for the B4A runtime's drawable.CanvasWrapper holder (BitmapWrapper, RectWrapper), written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Holder of the bitmap and rectangle wrappers. */
public class CanvasWrapper {

    /** Wraps an android Bitmap. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        /** Loads a bitmap file (File.DirAssets or a folder). */
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.OpenInput(dir, fileName).getObject();
            try {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("Not a bitmap: " + fileName);
                setObject(b);
            } finally {
                in.close();
            }
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        /** A new transparent bitmap that can be drawn on. */
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    /** Wraps an android Rect. */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
