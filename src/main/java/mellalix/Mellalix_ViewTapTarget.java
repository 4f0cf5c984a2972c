/*
 * Holds the BA, the TapTarget being styled and the TargetView wrapper. Show displays the target
 * over ba.activity and raises a click event back to B4A.
 */
package mellalix;

import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Chained styling over one TapTarget (from TapTarget.forView). Every setter returns this, so calls can be strung
 * together before Show.
 */
public class Mellalix_ViewTapTarget {

    private BA ba;
    private Mellalix_TargetView targetView;
    private TapTarget viewTapTarget;
    /**
     * Only the setters assign this field; Show passes viewTapTarget, which the setters style in
     * place, so Show works whether or not a setter has run.
     */
    private TapTarget TapTarget;
    /**
     * The constructor is package-private; Mellalix_TargetView.Initialize uses it to create the
     * instance.
     */
    Mellalix_ViewTapTarget(BA ba,Mellalix_TargetView targetView,TapTarget tapTarget) {
        this.ba = ba;
        this.viewTapTarget = tapTarget;
        this.targetView = targetView;

    }

    public Mellalix_ViewTapTarget OuterCircleColor(int o)
    {
        TapTarget = viewTapTarget.outerCircleColorInt(o);
        return this;
    }

    public Mellalix_ViewTapTarget TargetCircleColor(int t)
    {
        TapTarget = viewTapTarget.targetCircleColorInt(t);
        return this;
    }

    public Mellalix_ViewTapTarget TextColor(int t)
    {
        TapTarget = viewTapTarget.textColorInt(t);
        return this;
    }

    public Mellalix_ViewTapTarget TextSize(int i)
    {
        // Sets only the title's text size; the caption size is left alone.
        TapTarget = viewTapTarget.titleTextSize(i);
        return this;
    }

    public Mellalix_ViewTapTarget Typeface(TypefaceWrapper F)
    {
        TapTarget = viewTapTarget.textTypeface(F.getObject());
        return this;
    }




    public Mellalix_ViewTapTarget DimColor(int c)
    {
        TapTarget = viewTapTarget.dimColorInt(c);
        return this;
    }

    public Mellalix_ViewTapTarget DrawShadow(boolean s)
    {
        TapTarget = viewTapTarget.drawShadow(s);
        return this;
    }

    public Mellalix_ViewTapTarget Cancelable(boolean s)
    {
        TapTarget = viewTapTarget.cancelable(s);
        return this;
    }

    public Mellalix_ViewTapTarget TintTarget(boolean s)
    {
        TapTarget = viewTapTarget.tintTarget(s);
        return this;
    }

    public Mellalix_ViewTapTarget TransparentTarget(boolean s)
    {
        TapTarget = viewTapTarget.transparentTarget(s);
        return this;
    }
    public Mellalix_ViewTapTarget Icon (CanvasWrapper.BitmapWrapper b)
    {
        BitmapDrawable bdr;
        // Building the drawable with the context's resources gives it the screen density.
        bdr = new BitmapDrawable(ba.context.getResources(), b.getObject());
        TapTarget = viewTapTarget.icon(bdr);
        return this;

    }

    public Mellalix_ViewTapTarget Icon2 (anywheresoftware.b4a.objects.drawable.BitmapDrawable bdr)
    {

        // Takes an already built B4A drawable and passes its underlying Drawable.
        TapTarget = viewTapTarget.icon(bdr.getObject());
        return this;

    }




    public Mellalix_ViewTapTarget TargetRadius(int i)
    {
        TapTarget = viewTapTarget.targetRadius(i);
        return this;
    }



    public void Show(final String EventName)
    {

        // Needs ba.activity; the listener closes over EventName and the stored ba.
        TapTargetView.showFor(ba.activity, viewTapTarget, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                // Keeps the library's default handling of a target tap before raising the event.
                super.onTargetClick(view);
                // For EventName "Tip", this raises "tip_click" with targetView as sender, only if
                // that sub exists.
                if (ba.subExists(EventName.toLowerCase(BA.cul) + "_click")) {
                    ba.raiseEventFromUI(targetView, EventName.toLowerCase(BA.cul) + "_click");
                }
            }
        });


    }




}
