// Stand-in for com.sylavio.arkit.Amir, written from the calls of the held
// ir/sylavio/arkit/Wrapper.java: an activity with a camera preview and the places view on top.
package com.sylavio.arkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class Amir extends Activity {

    public BA ba;
    public String EventName;
    public ARSphericalView ar;
    public CameraView cv;
    private FrameLayout root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        cv = new CameraView(this);
        ar = new ARSphericalView(this);
        root.addView(cv);
        root.addView(ar);
        setContentView(root);
    }

    /** Puts a spinning progress indicator in the middle of the screen. */
    public void addLoadingLayouts() {
        ProgressBar loading = new ProgressBar(this);
        loading.setIndeterminate(true);
        root.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
