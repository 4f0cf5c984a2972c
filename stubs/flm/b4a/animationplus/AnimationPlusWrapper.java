// Stand-in for the B4A library class flm.b4a.animationplus.AnimationPlusWrapper, written from this project's callers.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A view animation (Android's Animation). When it ends, <event>_animationend() is raised in the
 * caller's module if it has the sub.
 */
public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {

    /** Fades from one alpha to another (0 = transparent, 1 = opaque). */
    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        init(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
    }

    /** Scales about the view's centre from (fromX, fromY) to (toX, toY). */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY,
            View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    private void init(final BA ba, String eventName, Animation a) {
        setObject(a);
        final String ev = eventName == null ? "" : eventName.toLowerCase(Locale.ROOT);
        if (ev.length() == 0)
            return;
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (ba.subExists(ev + "_animationend"))
                    ba.raiseEvent(AnimationPlusWrapper.this, ev + "_animationend");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /** Duration in milliseconds. */
    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    /** True keeps the view in the animation's end state. */
    public void setPersistAfter(boolean persist) {
        getObject().setFillAfter(persist);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
