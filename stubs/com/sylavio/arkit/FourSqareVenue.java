// Stand-in for com.sylavio.arkit.FourSqareVenue, written from the calls of the held
// ir/sylavio/arkit/AmirView.java.
package com.sylavio.arkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;

/** One place shown by ARSphericalView: its data and where and how it is drawn. */
public class FourSqareVenue {
    public String name;
    public float azimuth;
    public int checkins;
    public float distance;
    public float inclination;
    public Location location;
    public boolean visible = true;
    public int x;
    public int y;
    public Paint p;

    public FourSqareVenue(Context context) {
        p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
