/*
 * Shows a Lottie animation as a B4A view and raises a click event to B4A code. `_initialize` (also
 * reached from `Initialize`) creates the view from the `BA` context, lowercases the event name and
 * then wires the click handler. The designer path places that already-created view in place of the
 * base panel. Every other public method passes straight through to the underlying
 * `LottieAnimationView`: loading from a stream or asset, playback control, progress, speed and the
 * image folder.
 */
package ir.lorlaren.lottie;

import android.animation.ValueAnimator;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.io.InputStream;

@BA.ShortName("Mellalix_LottieAnimationView")
@BA.Version(3.5f)
public class Mellalix_LottieAnimationView
        extends ViewWrapper<LottieAnimationView>
        implements Common.DesignerCustomView{
    /**
     * Set by `_initialize` and used later by `Listener` to look up subs and raise events, so it
     * must be assigned before `Listener` runs.
     */
    public BA ba;
    private String EventName;

    @Override
    public void Initialize(BA ba, String EventName) {
        _initialize(ba,null,EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Relies on `_initialize` having already set the object, since it hands the existing view
        // to the base panel instead of creating one.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void _initialize(BA ba,Object Tag, final String EventName) {
        this.ba = ba;
        // Event subs are found by names built from this value, so it is lowercased once with
        // `BA.cul` and reused for every lookup.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new LottieAnimationView(ba.context));
        // Must follow `setObject`, because `Listener` reads the view through `getObject()`.
        Listener();
    }

    @Override
    public boolean RequestFocus() {
        return false;
    }

    @Override
    public void Invalidate() {

    }

    public void Invalidate2() {

    }

    public void Invalidate3() {

    }

    private void Listener() {
        // The handler is attached only when a sub named `<event>_click` exists. Otherwise the view
        // is made non-clickable, so it does not take taps that nothing would handle.
        if (ba.subExists(EventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Raises the event with the view as sender and no arguments.
                    ba.raiseEvent(getObject(),EventName + "_click");
                }
            });
        }else{
            getObject().setClickable(false);
        }
    }

    public void SetLoop(int mode){
        // Goes to setRepeatMode, which picks restart or reverse playback; the loop count is set
        // to infinite.
        getObject().setRepeatMode(mode);
        getObject().setRepeatCount(ValueAnimator.INFINITE);
    }

    public void SetAnimation(InputStream stream,String cacheKey)throws IOException {
        // The cache key lets Lottie reuse a composition already parsed under the same key instead
        // of parsing the stream again.
        getObject().setAnimation(stream,cacheKey);
    }
    public void SetAnimation2(String assetName)throws IOException{
        getObject().setAnimation(assetName);
    }
    public void PlayAnimation(){
        getObject().playAnimation();
    }
    public void CancelAnimation(){
        getObject().cancelAnimation();
    }
    public void PauseAnimation(){
        getObject().pauseAnimation();
    }
    public long getDuration(){
        return getObject().getDuration();
    }
    public float getProgress(){
        // Progress is the fraction of the animation played, from 0 to 1; `setProgress` below takes
        // the same range.
        return getObject().getProgress();
    }
    public void setProgress(float progress){
        getObject().setProgress(progress);
    }
    public void setSpeed(float value){
        // Values below 1 slow the animation and values above 1 speed it up; a negative value plays
        // it backwards in Lottie.
        getObject().setSpeed(value);
    }
    public void ResumeAnimation(){
        getObject().resumeAnimation();
    }
    public void EnableMergePathsForKitKatAndAbove(boolean enable){
        getObject().enableMergePathsForKitKatAndAbove(enable);
    }
    public void setColor(){

    }
    public int getColor(){
        return 0;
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
    public boolean IsAnimating(){
        return getObject().isAnimating();
    }
    /**
     * Names the assets subfolder that Lottie loads the animation's referenced images from.
     */
    public void SetImageAssetsFolder(String folder){
        getObject().setImageAssetsFolder(folder);
    }
}
