// Stand-in for the B4A library ir.telvirix.glide (JK_GlideTransformation), written from this project's callers.
package ir.telvirix.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps one Glide bitmap transformation, handed to JK_GlideRequestOptions.Transform. */
public class JK_GlideTransformation extends AbsObjectWrapper<Transformation<Bitmap>> {
    public JK_GlideTransformation CircleCrop() {
        setObject(new CircleCrop());
        return this;
    }

    public JK_GlideTransformation FitCenter() {
        setObject(new FitCenter());
        return this;
    }
}
