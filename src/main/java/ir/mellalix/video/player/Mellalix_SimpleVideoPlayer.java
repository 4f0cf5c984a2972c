/*
 * Wraps a JCVideoPlayerSimple view so a B4A program can load a video, play, pause and release it,
 * and reach its child views (thumbnail, seek bar, bottom layout, start button, time labels) as B4A
 * wrappers. _initialize stores the BA and the lower-cased event name, then creates the view with
 * this wrapper as its onClick callback. Load or Load2 sets up the source and then installs the
 * user-action handlers, so no user-action event reaches B4A before a Load. Several inherited view
 * members are replaced by empty bodies.
 */
package ir.mellalix.video.player;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.R;

import java.io.IOException;

@BA.ShortName("Mellalix_SimpleVideoPlayer")
public class Mellalix_SimpleVideoPlayer extends ViewWrapper<JCVideoPlayerSimple> implements Common.DesignerCustomView , JCVideoPlayerSimple.onClick {

    private String EventName;
    public BA ba;

    /**
     * Exposed to B4A code as values for screenType and for comparing with getCurrentState; inside
     * this class only CURRENT_STATE_PLAYING (2) is read.
     */
    public int SCREEN_LAYOUT_NORMAL = 0;
    public int SCREEN_LAYOUT_LIST = 1;
    public int CURRENT_STATE_NORMAL = 0;
    public int CURRENT_STATE_PREPARING = 1;
    public int CURRENT_STATE_PLAYING = 2;
    public int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public int CURRENT_STATE_PAUSE = 5;
    public int CURRENT_STATE_AUTO_COMPLETE = 6;
    public int CURRENT_STATE_ERROR = 7;

    @Override
    public void Initialize(BA ba, String EventName) {
        // Delegates with a null prefix; _initialize ignores the prefix anyway.
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's base panel for the view that _initialize created, so the view must
        // exist before this runs.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void _initialize(BA ba, Object prefix, String EventName) {
        this.ba = ba;
        // Lower-casing lets the raised name match B4A subs; for example, EventName "Vid" raises
        // "vid_simpleuseraction".
        this.EventName = EventName.toLowerCase(BA.cul);

        // Passing this wrapper lets the view call back onClick, which hides the thumbnail.
        setObject(new JCVideoPlayerSimple(ba.context , Mellalix_SimpleVideoPlayer.this));
    }

    private void Listener(){

        // The library holds one static handler for all players, so each player keeps its own in
        // its view, under the start button's id. The static one, set again by each Load, hands an
        // event to the first-floor player's when the event carries that player's objects, as the
        // player and its fullscreen copy do, and else to this player's.
        final JCUserAction own = new JCUserAction() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                // Only type, url and screen reach B4A, with the view as sender; the extra objects
                // are dropped.
                ba.raiseEvent(getObject() , EventName + "_simpleuseraction" , type ,url ,screen );
            }
        };
        getObject().setTag(R.id.start, own);
        JCVideoPlayer.setJcUserAction(new JCUserAction() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
                // Example: players A and B, with B loaded last. An event whose objects array is
                // the very one held by first-floor player A goes to A's stored handler. Any other
                // event, or one arriving with no first-floor player, goes to B's own handler.
                Object sender = first != null && first.objects == objects ? first.getTag(R.id.start) : null;
                ((JCUserAction) (sender != null ? sender : own)).onEvent(type, url, screen, objects);
            }
        });

    }


    public void Load(String dir, String fileName, int screenType) throws IOException {
        getObject().setUp(JCUtils.getRealPath(dir,fileName),
                screenType, "");
        // Listener runs after setUp, so each Load replaces the static handler with one that falls
        // back to this player.
        Listener();
    }

    public void Load2(String fullPathOfFile, int screenType) throws IOException {
        getObject().setUp(JCUtils.getRealPath(fullPathOfFile), screenType,"");
        Listener();
    }

    public ImageViewWrapper getThumbnail(){
        ImageViewWrapper iv = new ImageViewWrapper();
        // Each call builds a new wrapper around the same child view found by id.
        iv.setObject((ImageView)getObject().findViewById(R.id.thumb));
        return iv;
    }


    @Override
    public void onClick(View v) {
        // Every click passed back by the view hides the thumbnail; nothing here shows it again.
        getThumbnail().setVisible(false);
    }

    public int getCurrentState(){
        return getObject().currentState;
    }

    public SeekBarWrapper getSeekBar(){
        SeekBarWrapper bar = new SeekBarWrapper();
        bar.setObject((SeekBar)getObject().findViewById(R.id.bottom_seek_progress));
        return bar;
    }

    /**
     * Play and Pause click the start button only when the current state differs from the one each
     * asks for.
     */
    public void Play(){
        // From NORMAL (0) or PAUSE (5), Play clicks start, while in PLAYING (2) it does nothing.
        // Pause clicks only in state 2, so in PLAYING_BUFFERING_START (3) it does nothing.
        if (getObject().currentState != CURRENT_STATE_PLAYING) {
            getObject().startButton.performClick();
        }
    }
    public void Pause(){
        if (getObject().currentState == CURRENT_STATE_PLAYING) {
            getObject().startButton.performClick();
        }
    }

    public ConcreteViewWrapper getBottomLayout(){
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().findViewById(R.id.layout_bottom));
        return w;
    }

    public ImageViewWrapper getStartButton(){
        ImageViewWrapper i = new ImageViewWrapper();
        i.setObject(getObject().startButton);
        return i;
    }

    public LabelWrapper getCurrentTimeLabel(){
        LabelWrapper l = new LabelWrapper();
        l.setObject(getObject().currentTimeTextView);
        return l;
    }

    public LabelWrapper getTotalTimeLabel(){
        LabelWrapper l = new LabelWrapper();
        l.setObject(getObject().totalTimeTextView);
        return l;
    }

    public void ReleaseAllVideos(){
        // Static call that acts on the library's players as a whole, not only on this instance.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    public void Release(){
        getObject().release();
    }

    @Override
    public boolean RequestFocus() {
        // The value returned is the result of the second of the two requestFocus calls.
        getObject().requestFocus();
        return getObject().requestFocus();
    }

    @Override
    public void Invalidate() {

    }

    public void Invalidate2() {

    }

    public void Invalidate3() {

    }

    /**
     * Background is not passed through to the view: the getter returns null and the setter ignores
     * its argument.
     */
    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public void setBackground(Drawable d) {

    }

    /**
     * These members take no arguments and have empty bodies, so calling them changes nothing.
     */
    public void SetColorAnimated() {
    }

    public void SetLayout() {
    }

    public void SetLayoutAnimated() {
    }

    public void SetVisibleAnimated() {
    }
    public void SetBackgroundImage() {
    }
}
