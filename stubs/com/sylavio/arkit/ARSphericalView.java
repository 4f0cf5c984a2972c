// Stand-in for com.sylavio.arkit.ARSphericalView, written from the calls of the held
// ir/sylavio/arkit files. The AR renderer is device work; this is a plain view that draws the
// added places' names at their x, y.
package com.sylavio.arkit;

import android.content.Context;
import android.graphics.Canvas;
import android.location.Location;
import android.view.View;

import java.util.ArrayList;

public class ARSphericalView extends View {

    /** The device's last known location, shared by all views. */
    public static Location deviceLocation;

    private final ArrayList<FourSqareVenue> venues = new ArrayList<>();

    public ARSphericalView(Context context) {
        super(context);
    }

    public void addARView(FourSqareVenue venue) {
        venues.add(venue);
        postInvalidate();
    }

    /** Removes all places and hides the view. */
    public void close() {
        venues.clear();
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (FourSqareVenue v : venues) {
            if (v.visible && v.name != null)
                canvas.drawText(v.name, v.x, v.y, v.p);
        }
    }
}
