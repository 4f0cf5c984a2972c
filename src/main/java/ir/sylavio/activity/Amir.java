/*
 * Bridges B4A code to an ActivitySwitcher stored on a MainActivity. Initialize puts the switcher
 * singleton into the activity's field, optionally inits it with the application context, and
 * forwards its start and finish callbacks as B4A events. Every method casts a BA's activity to
 * MainActivity before calling the switcher, so that activity must be a MainActivity and Initialize
 * must already have run.
 */
package ir.sylavio.activity;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import com.sylavio.activity.ActivityManager;
import com.sylavio.activity.ActivitySwitcher;
import com.sylavio.activity.MainActivity;

@BA.Version(1.1F)
@BA.ShortName("Amir_ActivitySwitcher")
@BA.Author("JohnDoe")

public class Amir {
    BA ba;

    /**
     * The stored ba serves newActivity and finishSwitch2; exit, finishSwitch and showSwitch use
     * the ba passed to them.
     */
    public void Initialize(final BA ba, String EventName , boolean initSwitcher){ this.ba = ba;


        final MainActivity m = (MainActivity) ba.activity;

        m.activitySwitcher = ActivitySwitcher.getInstance();

        if (initSwitcher)
            m.activitySwitcher.init(BA.applicationContext);

        final String Ev = EventName.toLowerCase(BA.cul);

        m.activitySwitcher.setOnActivitySwitchListener(
                new ActivitySwitcher.OnActivitySwitchListener() {
                    @Override
                    public void onSwitchStarted() {
                        // Both parts are lower-cased, so EventName "Sw" checks for and raises
                        // "sw_onswitchstarted"; when no such sub exists, nothing is raised.
                        if (ba.subExists(Ev + "_onSwitchStarted".toLowerCase(BA.cul)))
                            ba.raiseEvent(this, Ev + "_onSwitchStarted".toLowerCase(BA.cul));
                    }

                    @Override
                    public void onSwitchFinished(Activity activity) {

                        // ind stays 0 for an activity that is not a MainActivity; otherwise its
                        // tag is both stored in the static MainActivity.index and passed with the
                        // event.
                        int ind = 0;
                        if(activity instanceof MainActivity) {
                            MainActivity X = (MainActivity)activity;
                            MainActivity.index = X.getTag();
                            ind = X.getTag();
                        }

                        if (ba.subExists(Ev + "_onSwitchFinished".toLowerCase(BA.cul)))
                            ba.raiseEvent(this, Ev + "_onSwitchFinished".toLowerCase(BA.cul), ind);
                    }
                });
    }

    public void newActivity(int ind){
        MainActivity m = (MainActivity) ba.activity;
        m.newActivity(ind);
    }

    public void exit(BA ba){
        MainActivity m = (MainActivity) ba.activity;
        m.activitySwitcher.exit();
    }

    public void finishSwitch2(int ind){
        MainActivity m = (MainActivity) ba.activity;

        ActivityManager manager = m.activitySwitcher.switcherHelper.actManager;
        // ind selects an activity from ActivityManager's static stack, and that activity is what
        // finishSwitch receives.
        Activity a = ActivityManager.activityStack.get(ind);
        m.activitySwitcher.finishSwitch(a);
    }

    public void finishSwitch(BA ba){
        MainActivity m = (MainActivity) ba.activity;

        ActivityManager manager = m.activitySwitcher.switcherHelper.actManager;
        // Unlike finishSwitch2, this finishes the switch on the given BA's own activity.
        Activity a = ba.activity;
        m.activitySwitcher.finishSwitch(a);
    }

    public void showSwitch(BA ba){
        MainActivity m = (MainActivity) ba.activity;
        m.activitySwitcher.showSwitch();
    }

}
