// Stand-in for the B4A library ir.telvirix.glide (JK_GlideRequestOptions), written from this project's callers.
package ir.telvirix.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps Glide RequestOptions; every setter changes them and returns this wrapper. */
public class JK_GlideRequestOptions extends AbsObjectWrapper<RequestOptions> {
    public JK_GlideRequestOptions() {
        setObject(new RequestOptions());
    }

    public JK_GlideRequestOptions CenterCrop() {
        setObject(getObject().centerCrop());
        return this;
    }

    public JK_GlideRequestOptions CircleCrop() {
        setObject(getObject().circleCrop());
        return this;
    }

    public JK_GlideRequestOptions FitCenter() {
        setObject(getObject().fitCenter());
        return this;
    }

    public JK_GlideRequestOptions CenterInside() {
        setObject(getObject().centerInside());
        return this;
    }

    public JK_GlideRequestOptions Placeholder(Drawable drawable) {
        setObject(getObject().placeholder(drawable));
        return this;
    }

    /** JPEG/WEBP quality (0-100) of transformed images written to the cache. */
    public JK_GlideRequestOptions Quality(int quality) {
        setObject(getObject().encodeQuality(quality));
        return this;
    }

    public JK_GlideRequestOptions UseAnimationPool(boolean use) {
        setObject(getObject().useAnimationPool(use));
        return this;
    }

    /** One of NONE, ALL, DATA, RESOURCE, AUTOMATIC. */
    public JK_GlideRequestOptions DiskCacheStrategy(String strategy) {
        DiskCacheStrategy s;
        switch (strategy.toUpperCase(java.util.Locale.ROOT)) {
            case "NONE": s = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE; break;
            case "ALL": s = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL; break;
            case "DATA": s = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA; break;
            case "RESOURCE": s = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE; break;
            case "AUTOMATIC": s = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC; break;
            default: throw new IllegalArgumentException("DiskCacheStrategy: " + strategy);
        }
        setObject(getObject().diskCacheStrategy(s));
        return this;
    }

    public JK_GlideRequestOptions SkipMemoryCache(boolean skip) {
        setObject(getObject().skipMemoryCache(skip));
        return this;
    }

    public JK_GlideRequestOptions Transform(JK_GlideTransformation transformation) {
        setObject(getObject().transform(transformation.getObject()));
        return this;
    }
}
