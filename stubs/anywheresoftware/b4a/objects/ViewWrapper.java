// Stand-in for the B4A runtime's ViewWrapper class (base of every view wrapper), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Locale;
import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps an Android view. Position and size live in the view's layout params, so what a setter
 * writes is read back at once, before any layout pass and also before the view is added.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Reset to 0 by every activity before its layout is built. */
    public static int lastId;

    /** Views whose fade-out (SetVisibleAnimated(…, false)) is still running. */
    private static final WeakHashMap<View, Boolean> hiding = new WeakHashMap<View, Boolean>();

    /** Creates the wrapped view; wrappers of other view kinds override it. */
    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) new View(context);
    }

    /**
     * Creates the view and, when the caller module has the subs, raises
     * lower(eventName)_click / _longclick with the view as sender.
     */
    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        wireEvents(ba, eventName);
    }

    /** Hooks click and long click to the subs of the given event prefix that exist. */
    protected void wireEvents(final BA ba, String eventName) {
        if (eventName == null || eventName.length() == 0)
            return;
        final String ev = eventName.toLowerCase(Locale.ROOT);
        final View v = getObject();
        if (ba.subExists(ev + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEvent(view, ev + "_click");
                }
            });
        }
        if (ba.subExists(ev + "_longclick")) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, ev + "_longclick");
                    return true;
                }
            });
        }
    }

    // ---- layout params: absolute params in a BALayout, the parent's own kind elsewhere ----

    /** True when the view's position is kept in BALayout params (no parent or a BALayout parent). */
    private static boolean absolute(View v) {
        ViewParent p = v.getParent();
        return p == null || p instanceof BALayout;
    }

    /** The view's BALayout params, converting whatever it had (its size is kept). */
    static BALayout.LayoutParams absParams(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n;
        if (p == null) {
            n = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            int l = 0, t = 0;
            if (p instanceof ViewGroup.MarginLayoutParams) {
                l = ((ViewGroup.MarginLayoutParams) p).leftMargin;
                t = ((ViewGroup.MarginLayoutParams) p).topMargin;
            }
            n = new BALayout.LayoutParams(l, t, p.width, p.height);
        }
        v.setLayoutParams(n);
        return n;
    }

    /** Params of a view inside a parent of another kind, created by that parent's defaults if missing. */
    private static ViewGroup.LayoutParams foreignParams(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(p);
        }
        return p;
    }

    static int readLeft(View v) {
        if (absolute(v))
            return absParams(v).left;
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof ViewGroup.MarginLayoutParams && !v.isLaidOut())
            return ((ViewGroup.MarginLayoutParams) p).leftMargin;
        return v.getLeft();
    }

    static int readTop(View v) {
        if (absolute(v))
            return absParams(v).top;
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof ViewGroup.MarginLayoutParams && !v.isLaidOut())
            return ((ViewGroup.MarginLayoutParams) p).topMargin;
        return v.getTop();
    }

    /** Width as set; MATCH_PARENT before layout reads the parent's inner width. */
    static int readWidth(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p != null && p.width >= 0)
            return p.width;
        if (p != null && p.width == ViewGroup.LayoutParams.MATCH_PARENT && !v.isLaidOut()
                && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            int inner = readWidth(parent) - parent.getPaddingLeft() - parent.getPaddingRight();
            if (p instanceof BALayout.LayoutParams)
                inner -= ((BALayout.LayoutParams) p).left;
            return Math.max(0, inner);
        }
        return v.getWidth();
    }

    /** Height as set; MATCH_PARENT before layout reads the parent's inner height. */
    static int readHeight(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p != null && p.height >= 0)
            return p.height;
        if (p != null && p.height == ViewGroup.LayoutParams.MATCH_PARENT && !v.isLaidOut()
                && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            int inner = readHeight(parent) - parent.getPaddingTop() - parent.getPaddingBottom();
            if (p instanceof BALayout.LayoutParams)
                inner -= ((BALayout.LayoutParams) p).top;
            return Math.max(0, inner);
        }
        return v.getHeight();
    }

    /** Writes any of left/top/width/height (null = keep) and asks for a new layout. */
    static void writeLayout(View v, Integer left, Integer top, Integer width, Integer height) {
        if (absolute(v)) {
            BALayout.LayoutParams p = absParams(v);
            if (left != null) p.left = left;
            if (top != null) p.top = top;
            if (width != null) p.width = width;
            if (height != null) p.height = height;
            v.setLayoutParams(p);
        } else {
            ViewGroup.LayoutParams p = foreignParams(v);
            if (p instanceof ViewGroup.MarginLayoutParams) {
                if (left != null) ((ViewGroup.MarginLayoutParams) p).leftMargin = left;
                if (top != null) ((ViewGroup.MarginLayoutParams) p).topMargin = top;
            }
            if (width != null) p.width = width;
            if (height != null) p.height = height;
            v.setLayoutParams(p);
        }
    }

    public int getLeft() { return readLeft(getObject()); }
    public void setLeft(int left) { writeLayout(getObject(), left, null, null, null); }
    public int getTop() { return readTop(getObject()); }
    public void setTop(int top) { writeLayout(getObject(), null, top, null, null); }
    public int getWidth() { return readWidth(getObject()); }
    public void setWidth(int width) { writeLayout(getObject(), null, null, width, null); }
    public int getHeight() { return readHeight(getObject()); }
    public void setHeight(int height) { writeLayout(getObject(), null, null, null, height); }

    public void SetLayout(int left, int top, int width, int height) {
        writeLayout(getObject(), left, top, width, height);
    }

    /** The new bounds are set (and read back) at once; the move is shown as a slide over the duration. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        View v = getObject();
        int oldLeft = getLeft(), oldTop = getTop();
        writeLayout(v, left, top, width, height);
        if (duration > 0 && v.isLaidOut() && (oldLeft != left || oldTop != top)) {
            v.animate().cancel();
            v.setTranslationX(oldLeft - left);
            v.setTranslationY(oldTop - top);
            v.animate().translationX(0).translationY(0).setDuration(duration).start();
        }
    }

    // ---- visibility ----

    public boolean getVisible() {
        View v = getObject();
        return v.getVisibility() == View.VISIBLE && !hiding.containsKey(v);
    }

    public void setVisible(boolean visible) {
        View v = getObject();
        if (hiding.remove(v) != null) {
            v.animate().cancel();
            v.setAlpha(1f);
        }
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Fades in or out; getVisible reports the target state at once. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        final View v = getObject();
        if (duration <= 0 || !v.isAttachedToWindow()) {
            setVisible(visible);
            return;
        }
        if (visible) {
            if (getVisible())
                return;
            boolean wasHiding = hiding.remove(v) != null;
            v.animate().cancel();
            if (!wasHiding)
                v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1f).setDuration(duration).setListener(null).start();
        } else {
            if (!getVisible())
                return;
            hiding.put(v, Boolean.TRUE);
            v.animate().cancel();
            v.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (hiding.remove(v) != null) {
                        v.setVisibility(View.GONE);
                        v.setAlpha(1f);
                    }
                }
            }).start();
        }
    }

    // ---- other common members ----

    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }

    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }

    /** Solid background colour (Colors.Transparent = 0 clears it to transparent). */
    public void setColor(int color) { getObject().setBackgroundColor(color); }

    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable background) { getObject().setBackground(background); }

    /** Padding as {left, top, right, bottom}. */
    public int[] getPadding() {
        View v = getObject();
        return new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void setElevation(float elevation) { getObject().setElevation(elevation); }

    /** Moves the view last among its siblings (drawn on top, last GetView index). */
    public void BringToFront() { getObject().bringToFront(); }

    public void Invalidate() { getObject().invalidate(); }

    public boolean RequestFocus() { return getObject().requestFocus(); }

    /** Removes the view from its parent. */
    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }
}
