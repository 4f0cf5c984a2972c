// Stand-in for the B4A library de.amberhome.viewpager (AHViewPager), written from this project's callers.
package de.amberhome.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Wraps an androidx ViewPager showing an AHPageContainer's pages. Raises
 * lower(eventName)_pagechanged(int position) when another page is selected.
 */
public class AHViewPager extends ViewWrapper<ViewPager> {

    /** A ViewPager whose swiping can be turned off. */
    static class Pager extends ViewPager {
        boolean pagingEnabled = true;

        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return pagingEnabled && super.onInterceptTouchEvent(ev);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return pagingEnabled && super.onTouchEvent(ev);
        }
    }

    public void Initialize2(final BA ba, AHPageContainer container, String eventName) {
        final Pager pager = new Pager(ba.context);
        pager.setAdapter(container.getObject());
        setObject(pager);
        final String ev = eventName.toLowerCase(Locale.ROOT) + "_pagechanged";
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ba.raiseEvent(pager, ev, position);
            }
        });
    }

    /** When false, the user cannot swipe between pages (GotoPage still works). */
    public void setPagingEnabled(boolean enabled) {
        ((Pager) getObject()).pagingEnabled = enabled;
    }

    public void setPageMargin(int margin) {
        getObject().setPageMargin(margin);
    }

    public void GotoPage(int page, boolean smoothScroll) {
        getObject().setCurrentItem(page, smoothScroll);
    }

    public int getCurrentPage() {
        return getObject().getCurrentItem();
    }
}
