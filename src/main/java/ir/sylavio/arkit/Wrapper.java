/*
 * Lets B4A code drive the current activity, cast to Amir. Initialize writes the BA and the
 * lower-cased event name into that activity. Each other method forwards to the activity's ar or cv
 * members, so Initialize must run first.
 */
package ir.sylavio.arkit;

import anywheresoftware.b4a.BA;

import com.sylavio.arkit.Amir;

@BA.Version(1.2F)
@BA.ShortName("Amir_ARKit")
@BA.Author("JohnDoe")

public class Wrapper {

    Amir amir;
    //Activity

    public void Initialize(BA ba ,String EventName){
        amir = (Amir) ba.activity;
        amir.ba = ba;
        amir.EventName = EventName.toLowerCase(BA.cul);
    }

    public void ARKITclose(){
        amir.ar.close();
    }

    public void CameraClose(){
        amir.cv.closeCamera();
    }

    public void addLoadingLayouts(){
        amir.addLoadingLayouts();
    }

    public void addView(AmirView view){
        amir.ar.addARView(view.fs);
    }

    public void onCreate(){
        // Calls the activity's onCreate directly with a null Bundle.
        amir.onCreate(null);
    }

    public void postInvalidate(){
        amir.ar.postInvalidate();
    }

    public void StartPreview(){
        amir.cv.camera.startPreview();
    }
}
