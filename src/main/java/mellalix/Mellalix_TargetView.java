/*
 * Starts a tap-target prompt for a view. Initialize builds a TapTarget with a title and caption
 * and returns a Mellalix_ViewTapTarget that holds it together with the BA and this wrapper, which
 * later becomes the sender of the click event.
 */
package mellalix;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

@BA.Version(1.0F)
@BA.ShortName("Mellalix_TargetView")
@BA.Author("Jane Roe (Sample)")
public class Mellalix_TargetView extends AbsObjectWrapper<TapTargetView> {

    public Mellalix_ViewTapTarget Initialize(final BA ba, View v, String title, String caption) {

        return new Mellalix_ViewTapTarget(ba , Mellalix_TargetView.this, TapTarget.forView(v,title,caption));
    }

}
