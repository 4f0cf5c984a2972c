// Stand-in for the B4A library ir.telvirix.smarttablayout (Wrapper), written from this project's callers.
package ir.telvirix.smarttablayout;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabIndicationInterpolator;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.lang.reflect.Field;

import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Wraps a SmartTabLayout. The library reads divider, border and indicator sizes only from XML
 * attributes into fields of its tab strip; the setters here write those fields. Typeface and
 * all-caps are applied to the tab views that setViewPager creates.
 */
public class Wrapper extends ViewWrapper<SmartTabLayout> {
    private Typeface typeface;
    private boolean allCaps = true;

    @Override
    protected SmartTabLayout createView(Context context) {
        return new SmartTabLayout(context);
    }

    /** The tab strip: the layout's only child. */
    private View strip() {
        return getObject().getChildAt(0);
    }

    private void setStripField(String name, Object value) {
        View strip = strip();
        try {
            Field f = strip.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(strip, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        strip.invalidate();
    }

    private Paint stripPaint(String name) {
        try {
            Field f = strip().getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (Paint) f.get(strip());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void setDividerThickness(int thickness) {
        setStripField("dividerThickness", thickness);
        stripPaint("dividerPaint").setStrokeWidth(thickness);
    }

    public void setDividerColor(int color) {
        getObject().setDividerColors(color);
    }

    public void setDefaultTabTextColor(int color) {
        getObject().setDefaultTabTextColor(color);
    }

    public void setSelectedIndicatorColors(int color) {
        getObject().setSelectedIndicatorColors(color);
    }

    public void setBottomBorderColor(int color) {
        setStripField("bottomBorderColor", color);
    }

    public void setBottomBorderThickness(int thickness) {
        setStripField("bottomBorderThickness", thickness);
    }

    /** "smart" or "linear". */
    public void setIndicationInterpolator(String name) {
        getObject().setIndicationInterpolator("linear".equalsIgnoreCase(name)
                ? SmartTabIndicationInterpolator.LINEAR : SmartTabIndicationInterpolator.SMART);
    }

    public void setIndicatorCornerRadius(int radius) {
        setStripField("indicatorCornerRadius", (float) radius);
    }

    /** 0 bottom, 1 top, 2 center (the library's values). */
    public void setIndicatorGravity(int gravity) {
        setStripField("indicatorGravity", gravity);
    }

    public void setIndicatorThickness(int thickness) {
        setStripField("indicatorThickness", thickness);
    }

    public void setIndicatorInFront(boolean inFront) {
        setStripField("indicatorInFront", inFront);
    }

    public void setIndicatorWithoutPadding(boolean withoutPadding) {
        setStripField("indicatorWithoutPadding", withoutPadding);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        getObject().setDistributeEvenly(distributeEvenly);
    }

    public void setTabViewTextAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        styleTabs();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        styleTabs();
    }

    /** Builds one tab per page of the pager (an androidx ViewPager, e.g. an AHViewPager's object). */
    public void setViewPager(Object viewPager) {
        ViewPager vp = (ViewPager) viewPager;
        getObject().setViewPager(vp);
        styleTabs();
    }

    private void styleTabs() {
        View strip = strip();
        if (!(strip instanceof android.view.ViewGroup))
            return;
        int n = ((android.view.ViewGroup) strip).getChildCount();
        for (int i = 0; i < n; i++) {
            View tab = getObject().getTabAt(i);
            if (tab instanceof TextView) {
                TextView tv = (TextView) tab;
                tv.setAllCaps(allCaps);
                if (typeface != null)
                    tv.setTypeface(typeface);
            }
        }
    }
}
