// Stand-in for the JCVideoPlayerSimple(Context, onClick) form that the held
// Mellalix_SimpleVideoPlayer uses; fm.jiecao:jiecaovideoplayer 5.5.4 has neither that constructor,
// the onClick callback nor a thumbnail view in its simple player. Written from that caller.
package ir.mellalix.video.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import fm.jiecao.jcvideoplayer_lib.R;

/**
 * The served simple player, plus a thumbnail image (id R.id.thumb, above the video and below the
 * controls) and a callback told of every click the player handles.
 */
public class JCVideoPlayerSimple extends fm.jiecao.jcvideoplayer_lib.JCVideoPlayerSimple {

    public interface onClick {
        void onClick(View v);
    }

    private final onClick clickCallback;

    /** Used by the library itself for the fullscreen and tiny-window copies of a player. */
    public JCVideoPlayerSimple(Context context) {
        this(context, null);
    }

    public JCVideoPlayerSimple(Context context, onClick clickCallback) {
        super(context);
        this.clickCallback = clickCallback;
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup content = (ViewGroup) findViewById(R.id.surface_container).getParent();
        content.addView(thumb, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (clickCallback != null)
            clickCallback.onClick(v);
    }
}
