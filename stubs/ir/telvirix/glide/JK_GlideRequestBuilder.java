// Stand-in for the B4A library ir.telvirix.glide (JK_GlideRequestBuilder), written from this project's callers.
package ir.telvirix.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * What to load, with which options and thumbnail. The Glide request is made by Into / Into2,
 * where a context is known.
 */
public class JK_GlideRequestBuilder {
    private final boolean asBitmap;
    private final Object model;
    private RequestOptions options;
    private JK_GlideRequestBuilder thumbnail;

    JK_GlideRequestBuilder(boolean asBitmap, Object model) {
        this.asBitmap = asBitmap;
        this.model = model;
    }

    public JK_GlideRequestBuilder Apply(JK_GlideRequestOptions requestOptions) {
        RequestOptions o = requestOptions.getObject();
        options = options == null ? o.clone() : options.apply(o);
        return this;
    }

    /** Shown while the main image loads. */
    public JK_GlideRequestBuilder Thumbnail(JK_GlideRequestBuilder thumbnailRequest) {
        thumbnail = thumbnailRequest;
        return this;
    }

    @SuppressWarnings("unchecked")
    private <T> RequestBuilder<T> build(RequestManager rm, boolean bitmap) {
        RequestBuilder<T> rb = (RequestBuilder<T>) (bitmap ? rm.asBitmap() : rm.asDrawable());
        rb = rb.load(model);
        if (options != null)
            rb = rb.apply(options);
        if (thumbnail != null)
            rb = rb.thumbnail(thumbnail.<T>build(rm, bitmap));
        return rb;
    }

    /** Loads into the wrapper's ImageView. */
    public void Into(ImageViewWrapper imageView) {
        ImageView iv = imageView.getObject();
        RequestManager rm = Glide.with(iv.getContext());
        RequestBuilder<Object> rb = build(rm, asBitmap);
        rb.into(iv);
    }

    /**
     * Loads a Bitmap and raises lower(eventName)_ongetbitmap(Object tag, BitmapWrapper bitmap) on the
     * BA when it is ready. Nothing is raised when the load fails.
     */
    public void Into2(final BA ba, String eventName, final Object tag) {
        final String ev = eventName.toLowerCase(Locale.ROOT) + "_ongetbitmap";
        final Object sender = this;
        Context context = ba.context;
        RequestManager rm = Glide.with(context);
        RequestBuilder<Bitmap> rb = build(rm, true);
        rb.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
                bw.setObject(resource);
                ba.raiseEvent(sender, ev, tag, bw);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
