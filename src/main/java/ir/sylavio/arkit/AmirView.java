/*
 * Builds one FourSqareVenue for the AR view through chained setters. Each setter writes one field
 * of fs and returns this, so B4A code can set name, position, angles, distance and paint in one
 * expression before handing the object to Wrapper.addView. getDeviceLocation reads a static
 * location held by ARSphericalView.
 */
package ir.sylavio.arkit;

import android.graphics.Paint;
import android.location.Location;

import anywheresoftware.b4a.BA;

import com.sylavio.arkit.ARSphericalView;
import com.sylavio.arkit.FourSqareVenue;

@BA.ShortName("Amir_ARView")
public class AmirView {

    public FourSqareVenue fs;

    public AmirView(){
        // Uses the application context, so a venue can be built without a BA.
        fs = new FourSqareVenue(BA.applicationContext);
    }


    public AmirView setName(String name){
        fs.name = name;
        return this;
    }

    public AmirView setazimuth(float azimuth){
        fs.azimuth = azimuth;
        return this;
    }

    public AmirView setcheckins(int checkins){
        fs.checkins = checkins;
        return this;
    }

    public AmirView setdistance(float distance){
        fs.distance = distance;
        return this;
    }

    public AmirView setinclination(float inclination){
        fs.inclination = inclination;
        return this;
    }

    public AmirView setlocation(Location location){
        fs.location = location;
        return this;
    }

    public AmirView setvisible(boolean visible){
        fs.visible = visible;
        return this;
    }

    public AmirView setx(int x){
        fs.x = x;
        return this;
    }

    public AmirView sety(int y){
        fs.y = y;
        return this;
    }

    public AmirView setPaint(Paint paint){
        // The paint is stored in the venue's field p.
        fs.p = paint;
        return this;
    }

    public Location getDeviceLocation(){
        // Static field, so every AmirView returns the same value.
        return ARSphericalView.deviceLocation;
    }

}
