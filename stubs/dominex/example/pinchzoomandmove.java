// Stand-in for the B4X class dominex.example.pinchzoomandmove, written from this project's callers.
package dominex.example;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Lets the user zoom a view with two fingers and drag it with one. The zoom is a percentage of
 * the view's unzoomed size (100 = unzoomed); zooming changes the view's layout size (not a
 * drawing scale) around the fingers' focus point, or the view's centre.
 */
public class pinchzoomandmove extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dominex.example.pinchzoomandmove");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", pinchzoomandmove.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public ConcreteViewWrapper _view = null;
    public String _eventname = "";
    public Object _tag = null;
    public Object _callback = null;
    public float _minzoom = 0f;
    public float _maxzoom = 0f;
    public float _dragthreshold = 0f;
    public boolean _zoomatcentre = false;
    public boolean _canmove = false;
    public boolean _canzoom = false;
    public boolean _limitarea = false;
    public boolean _limitborder = false;
    public float _zoom = 0f;
    /** Layout of the view at zoom 100, taken when a gesture starts from the unzoomed state. */
    public int _basewidth = 0;
    public int _baseheight = 0;

    public String _class_globals() throws Exception {
        _view = new ConcreteViewWrapper();
        _eventname = "";
        _zoom = 100f;
        _canmove = true;
        _canzoom = true;
        return "";
    }

    /**
     * view: the view to zoom and move; minZoom/maxZoom as factors (1 = 100%); dragThreshold: dips a
     * finger must travel before a drag starts; zoomAtCentre: zoom about the view's centre instead
     * of the fingers' focus.
     */
    public String _initialize(BA _ba, ConcreteViewWrapper _v, String _event, Object _viewtag, float _min, float _max,
            float _threshold, boolean _centre, Object _callbackmodule) throws Exception {
        innerInitialize(_ba);
        _view = _v;
        _eventname = _event;
        _tag = _viewtag;
        _minzoom = _min * 100f;
        _maxzoom = _max * 100f;
        _dragthreshold = _threshold * _ba.context.getResources().getDisplayMetrics().density;
        _zoomatcentre = _centre;
        _callback = _callbackmodule;
        _zoom = 100f;
        attach();
        return "";
    }

    public String _setcanmove(boolean _b) throws Exception {
        _canmove = _b;
        return "";
    }

    public String _setcanzoom(boolean _b) throws Exception {
        _canzoom = _b;
        return "";
    }

    /** True keeps the view's centre inside its parent. */
    public String _setlimitarea(boolean _b) throws Exception {
        _limitarea = _b;
        return "";
    }

    /** True keeps a view larger than its parent covering it (no empty border) and a smaller one inside it. */
    public String _setlimitborder(boolean _b) throws Exception {
        _limitborder = _b;
        return "";
    }

    public float _getzoom() throws Exception {
        return _zoom;
    }

    /** Sets the zoom (percent) about the view's centre. */
    public String _setzoom(float _z) throws Exception {
        View v = _view.getObject();
        zoomTo(_z, _view.getLeft() + _view.getWidth() / 2f, _view.getTop() + _view.getHeight() / 2f);
        v.invalidate();
        return "";
    }

    private void takeBase() {
        if (_zoom == 100f || _basewidth <= 0 || _baseheight <= 0) {
            _basewidth = _view.getWidth();
            _baseheight = _view.getHeight();
        }
    }

    /** Resizes to zoom z (clamped), keeping the parent point (fx, fy) at the same place on the view. */
    private void zoomTo(float z, float fx, float fy) {
        takeBase();
        z = Math.max(_minzoom > 0 ? _minzoom : 1f, Math.min(_maxzoom > 0 ? _maxzoom : z, z));
        int oldW = _view.getWidth(), oldH = _view.getHeight();
        if (oldW <= 0 || oldH <= 0)
            return;
        int w = Math.round(_basewidth * z / 100f);
        int h = Math.round(_baseheight * z / 100f);
        float left = fx - (fx - _view.getLeft()) * w / (float) oldW;
        float top = fy - (fy - _view.getTop()) * h / (float) oldH;
        _zoom = z;
        place(Math.round(left), Math.round(top), w, h);
    }

    /** Sets the layout, applying the area and border limits. */
    private void place(int left, int top, int w, int h) {
        View parent = _view.getObject().getParent() instanceof View ? (View) _view.getObject().getParent() : null;
        if (parent != null) {
            int pw = parent.getWidth(), ph = parent.getHeight();
            if (_limitborder) {
                left = w >= pw ? Math.min(0, Math.max(pw - w, left)) : Math.max(0, Math.min(pw - w, left));
                top = h >= ph ? Math.min(0, Math.max(ph - h, top)) : Math.max(0, Math.min(ph - h, top));
            }
            if (_limitarea) {
                left = Math.max(-w / 2, Math.min(pw - w / 2, left));
                top = Math.max(-h / 2, Math.min(ph - h / 2, top));
            }
        }
        _view.SetLayout(left, top, w, h);
    }

    private void attach() {
        final View v = _view.getObject();
        final ScaleGestureDetector scale = new ScaleGestureDetector(v.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        if (!_canzoom)
                            return false;
                        // focus is in the view's coordinates; the layout is in the parent's
                        float fx = _zoomatcentre ? _view.getLeft() + _view.getWidth() / 2f : _view.getLeft() + d.getFocusX();
                        float fy = _zoomatcentre ? _view.getTop() + _view.getHeight() / 2f : _view.getTop() + d.getFocusY();
                        zoomTo(_zoom * d.getScaleFactor(), fx, fy);
                        return true;
                    }
                });
        v.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;
            private int startLeft, startTop;
            private boolean dragging;

            @Override
            public boolean onTouch(View view, MotionEvent e) {
                scale.onTouchEvent(e);
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getRawX();
                        downY = e.getRawY();
                        startLeft = _view.getLeft();
                        startTop = _view.getTop();
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!_canmove || e.getPointerCount() > 1 || scale.isInProgress())
                            break;
                        float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) < _dragthreshold)
                            break;
                        if (!dragging) {
                            // start the drag from here, so the view does not jump by the threshold
                            dragging = true;
                            downX = e.getRawX();
                            downY = e.getRawY();
                            startLeft = _view.getLeft();
                            startTop = _view.getTop();
                            break;
                        }
                        place(Math.round(startLeft + dx), Math.round(startTop + dy), _view.getWidth(), _view.getHeight());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
