// Stand-in for the B4A runtime's ImageViewWrapper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

/** Wraps an ImageView. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {

    @Override
    protected ImageView createView(Context context) {
        return new ImageView(context);
    }

    /** Gravity.FILL stretches the image over the view; CENTER keeps its size, centred; others fit inside. */
    public void setGravity(int gravity) {
        ImageView.ScaleType type;
        if ((gravity & Gravity.FILL) == Gravity.FILL)
            type = ImageView.ScaleType.FIT_XY;
        else if (gravity == Gravity.CENTER)
            type = ImageView.ScaleType.CENTER;
        else
            type = ImageView.ScaleType.FIT_CENTER;
        getObject().setScaleType(type);
    }

    public Bitmap getBitmap() {
        android.graphics.drawable.Drawable d = getObject().getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** Shows the bitmap as the view's background, stretched over it. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        ImageView v = getObject();
        v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }
}
