/*
 * Wraps a standard JC video player as a B4A custom view and reports its user actions as B4A
 * events. `_initialize` only creates the player; `Load` or `Load2` resolve the source through
 * `JCUtils.getRealPath`, call `setUp`, and then register the action routing. As a result, events
 * are raised only once a video has been loaded. The public state codes mirror the values `Play`
 * and `Pause` compare with `currentState`. Most other methods either hand out B4A wrappers around
 * the player's own subviews or forward to the player or to the library's static calls.
 */
package ir.mellalix.video.player;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.R;

import java.io.IOException;

@BA.Author("Alex Sample")
@BA.ShortName("Mellalix_StandardVideoPlayer")
@BA.Version(2.1f)
public class Mellalix_StandardVideoPlayer
        extends ViewWrapper<JCVideoPlayerStandard>
        implements Common.DesignerCustomView{

    public BA ba;
    private String EventName;
    /**
     * These are instance fields rather than constants. Callers pass the layout values as the
     * `ScreenTypes` argument of `Load`, and compare the state values with `getCurrentState`.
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
    public void Initialize(BA ba, final String EventName) {
        _initialize(ba,null,EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void _initialize(BA ba,Object Tag, final String EventName) {
        this.ba = ba;
        // Lowercased so the `_standarduseraction` sub name built from it matches the lowercase
        // form used for event lookup.
        this.EventName = EventName.toLowerCase(BA.cul);
        // No listener is registered here; that happens on each `Load`, after the player has a
        // source.
        setObject(new JCVideoPlayerStandard(ba.context));
    }

    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public void setBackground(Drawable drawable) {

    }

    @Override
    public void Invalidate() {

    }

    @Override
    public boolean RequestFocus() {
        getObject().requestFocus();

        return getObject().requestFocus();
    }

    public void Invalidate2() {

    }

    public void Invalidate3() {

    }

    public void SetBackgroundImage() {

    }

    public void SetColorAnimated() {

    }

    public void SetLayout() {

    }

    public void SetLayoutAnimated() {

    }

    public void SetVisibleAnimated() {

    }

    private void Listener() {
        // The library holds one static handler for all players, so each player keeps its own in
        // its view, under the start button's id. The static one, set again by each Load, hands an
        // event to the first-floor player's when the event carries that player's objects, as the
        // player and its fullscreen copy do, and else to this player's. Each raises events with its
        // wrapper's name and view as sender.
        final JCUserAction own = new JCUserActionStandard() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                ba.raiseEvent(getObject(),EventName + "_standarduseraction",type,url,screen,objects);
            }
        };
        // The keyed tag uses the library's `start` id as its key, which is a valid resource id.
        // The handler is stored on this view so that the static router can find it from any
        // player.
        getObject().setTag(R.id.start, own);
        JCVideoPlayer.setJcUserAction(new JCUserActionStandard() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
                // The arrays are compared by reference, not by content. For example, with players
                // A and B where B was loaded last, an event carrying A's objects while A is
                // first-floor goes to A's handler. When no first-floor player exists, the event
                // goes to B's, the last one registered.
                Object sender = first != null && first.objects == objects ? first.getTag(R.id.start) : null;
                ((JCUserAction) (sender != null ? sender : own)).onEvent(type, url, screen, objects);
            }
        });
    }

    public void Load(String MainPath,String FileName,int ScreenTypes,String Title)throws IOException {
        // `ScreenTypes` takes a layout value such as `SCREEN_LAYOUT_NORMAL` (0) or
        // `SCREEN_LAYOUT_LIST` (1).
        getObject().setUp(JCUtils.getRealPath(MainPath,FileName),ScreenTypes,Title);
        // Runs after `setUp` and replaces the static handler each time, so the most recently
        // loaded player becomes the fallback target.
        Listener();
    }
    public void Load2(String Source,int ScreenTypes,String Title)throws IOException {
        getObject().setUp(JCUtils.getRealPath(Source),ScreenTypes,Title);
        Listener();
    }
    public ImageViewWrapper getThumbnail(){
        ImageViewWrapper ivw = new ImageViewWrapper();
        // Wraps the player's own thumbnail view, so images set through the wrapper show on the
        // player.
        ivw.setObject(getObject().thumbImageView);
        return ivw;
    }
    public int getCurrentState(){
        // Returns the raw state code, to be compared with the `CURRENT_STATE_` fields.
        return getObject().currentState;
    }
    public void Play(){
        // Play and Pause perform the same click on the start button, so each clicks only when
        // the current state differs from the one it asks for.
        if (getObject().currentState != CURRENT_STATE_PLAYING) {
            getObject().startButton.performClick();
        }
    }
    public void Pause() {
        // Only state 2 counts as playing. With state 3 (buffering), `Pause` skips the click, while
        // `Play`, seeing a value other than 2, performs it.
        if (getObject().currentState == CURRENT_STATE_PLAYING) {
            getObject().startButton.performClick();
        }
    }
    public void CancelDismissControlViewTimer() {
        getObject().cancelDismissControlViewTimer();
    }
    public void startProgressTimer(){
        getObject().startProgressTimer();
    }
    public ConcreteViewWrapper getBottomLayout(){
        ConcreteViewWrapper cvw = new ConcreteViewWrapper();
        // Looks up the bottom control bar by the library's id inside the player's inflated layout
        // and wraps whatever view that lookup returns.
        cvw.setObject(getObject().findViewById(R.id.layout_bottom));
        return cvw;
    }
    public ImageViewWrapper getStartButton(){
        ImageViewWrapper ivw = new ImageViewWrapper();
        ivw.setObject(getObject().startButton);

        return ivw;
    }
    public void hideSupportActionBar(){
        // A static library call that acts on the `BA` context rather than on this player.
        JCVideoPlayerStandard.hideSupportActionBar(ba.context);
    }
    public void StartDismissControlViewTimer(){
        getObject().startDismissControlViewTimer();
    }
    public void onClickUiToggle(){
        getObject().onClickUiToggle();
    }
    public LabelWrapper getCurrentTimeLabel(){
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(getObject().currentTimeTextView);
        return lbl;
    }
    public LabelWrapper getTotalTimeLabel(){
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(getObject().totalTimeTextView);
        return lbl;
    }
    public void onCLickUiToggleToClear(){
        getObject().onCLickUiToggleToClear();
    }
    public void UpdateStartImage(){
        getObject().updateStartImage();
    }
    public ImageViewWrapper getBackButton(){
        return getIV(getObject().backButton);
    }
    public ImageViewWrapper getTinyBackButton(){
        return getIV(getObject().tinyBackImageView);
    }


    public ProgressBarWrapper getBottomProgressBar(){
        return getPB(getObject().bottomProgressBar);
    }
    public ProgressBarWrapper getLoadingProgressBar(){
        return getPB(getObject().loadingProgressBar);
    }

    public LabelWrapper getTitle(){
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(getObject().titleTextView);
        return lbl;
    }


    /**
     * Both helpers build a new wrapper on every call, each pointing at the same underlying view.
     */
    private ImageViewWrapper getIV(ImageView iv){
        ImageViewWrapper ivw = new ImageViewWrapper();
        ivw.setObject(iv);
        return ivw;
    }
    private ProgressBarWrapper getPB(ProgressBar pb){
        ProgressBarWrapper pbw = new ProgressBarWrapper();
        pbw.setObject(pb);
        return pbw;
    }
    public void StartFullscreen(){
        // Calls the same player method as `StartWindowFullscreen`.
        getObject().startWindowFullscreen();
    }

    public void ShowWifiDialog(){
        getObject().showWifiDialog();
    }
    public void StartWindowFullscreen(){
        getObject().startWindowFullscreen();
    }
    public void StartWindowTiny(){
        getObject().startWindowTiny();
    }
    public void ReleaseAllVideos(){
        // A static call that applies to every player the library manages, not only this one.
        JCVideoPlayerStandard.releaseAllVideos();
    }
    public void Release(){
        // Acts only on this player, unlike `ReleaseAllVideos`.
        getObject().release();
    }

}
