// Stand-in for the B4A library ir.telvirix.glide (JK_Glide), written from this project's callers.
package ir.telvirix.glide;

/**
 * Starts Glide requests. It needs no context: the request is built when it is put into a view
 * (the view's context) or into a target (the BA's context).
 */
public class JK_Glide {
    private final boolean asBitmap;

    public JK_Glide() {
        this(false);
    }

    private JK_Glide(boolean asBitmap) {
        this.asBitmap = asBitmap;
    }

    /** Requests that decode to a Bitmap. */
    public JK_Glide asBitmap() {
        return new JK_Glide(true);
    }

    /** Requests that decode to a Drawable (the default). */
    public JK_Glide With() {
        return new JK_Glide(false);
    }

    /** Loads a model Glide knows: a URL, file path or URI as text, a Uri, a File, ... */
    public JK_GlideRequestBuilder Load(Object model) {
        return new JK_GlideRequestBuilder(asBitmap, model);
    }

    public JK_GlideRequestBuilder LoadURL(String url) {
        return new JK_GlideRequestBuilder(asBitmap, url);
    }

    /** Loads a file of the app's assets. */
    public JK_GlideRequestBuilder LoadAssets(String assetName) {
        return new JK_GlideRequestBuilder(asBitmap, "file:///android_asset/" + assetName);
    }
}
