package ir.prirero.team.crm;

/**
 * The activity video_player (the video player screen) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class video_player extends android.app.Activity {
    public static _actvideoplayer _act_videoplayer = null;
    public static class _actvideoplayer {
        public boolean IsInitialized;
        public String VideoTitle;
        public String VideoUrl;
        public String VideoThumb;

        public void Initialize() {
            IsInitialized = true;
            VideoTitle = "";
            VideoUrl = "";
            VideoThumb = "";
        }
        @Override
        public String toString() {
            return anywheresoftware.b4a.BA.TypeToString(this, false);
        }
    }
    public static Class<?> getObject() {
        return video_player.class;
    }
}
