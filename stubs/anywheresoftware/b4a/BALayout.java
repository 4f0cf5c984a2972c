// Stand-in for the B4A runtime's BALayout class, written from this project's callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Absolute layout: every child sits at its LayoutParams left/top with its width/height. Children
 * are drawn in add order. MATCH_PARENT (-1) fills the rest of this layout from the child's left/top;
 * WRAP_CONTENT (-2) lets the child take its own size within that space.
 */
public class BALayout extends ViewGroup {
    private static float deviceScale = -1;

    public BALayout(Context context) {
        super(context);
    }

    /** The scale used by DipToCurrent (the display density). */
    public static void setDeviceScale(float scale) {
        deviceScale = scale;
        anywheresoftware.b4a.keywords.Common.Density = scale;
    }

    public static float getDeviceScale() {
        if (deviceScale > 0)
            return deviceScale;
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // extent of the children with fixed sizes (used when this layout has no fixed size itself)
        int contentW = 0, contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            contentW = Math.max(contentW, lp.left + Math.max(lp.width, 0));
            contentH = Math.max(contentH, lp.top + Math.max(lp.height, 0));
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        int w = resolveDim(widthMeasureSpec, own == null ? LayoutParams.MATCH_PARENT : own.width, contentW);
        int h = resolveDim(heightMeasureSpec, own == null ? LayoutParams.MATCH_PARENT : own.height, contentH);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.measure(childSpec(lp.width, w - lp.left), childSpec(lp.height, h - lp.top));
        }
        setMeasuredDimension(w, h);
    }

    private static int resolveDim(int spec, int lpSize, int content) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY)
            return size;
        int want;
        if (lpSize >= 0)
            want = lpSize;
        else if (lpSize == LayoutParams.MATCH_PARENT && mode == MeasureSpec.AT_MOST)
            want = size;
        else
            want = content;
        return mode == MeasureSpec.AT_MOST ? Math.min(want, size) : want;
    }

    private static int childSpec(int lpSize, int room) {
        room = Math.max(room, 0);
        if (lpSize >= 0)
            return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        if (lpSize == LayoutParams.MATCH_PARENT)
            return MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY);
        return room > 0 ? MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
        }
    }
}
