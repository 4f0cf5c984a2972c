// Stand-in for the B4A library de.amberhome.viewpager (AHPageContainer), written from this project's callers.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A PagerAdapter over views added with AddPage, each with a title (shown by tab strips). */
public class AHPageContainer extends AbsObjectWrapper<PagerAdapter> {

    static class Pages extends PagerAdapter {
        final ArrayList<View> views = new ArrayList<View>();
        final ArrayList<String> titles = new ArrayList<String>();

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            if (v.getParent() != container) {
                if (v.getParent() != null)
                    ((ViewGroup) v.getParent()).removeView(v);
                container.addView(v);
            }
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            int i = views.indexOf(object);
            return i < 0 ? POSITION_NONE : i;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public void Initialize(BA ba) {
        setObject(new Pages());
    }

    /** Adds a page at the end. */
    public void AddPage(View view, String title) {
        Pages p = (Pages) getObject();
        p.views.add(view);
        p.titles.add(title);
        p.notifyDataSetChanged();
    }
}
