/*
 * Makes web addresses, emails, phone numbers and map addresses in a TextView's text into clickable
 * links.
 */
package assistant.linkify;

import android.text.util.Linkify;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

@BA.Author("Alex Example")
@BA.ShortName("assistant_linkify")
@BA.Version(1.0f)
public class assistant_linkify {

    public void link(TextView TextView) {
        Linkify.addLinks(TextView, Linkify.ALL);
    }
}
