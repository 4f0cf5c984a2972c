// Stand-in for the B4A library ir.telvirix.volleyplus (JK_VolleyPlus), written from this project's callers.
package ir.telvirix.volleyplus;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import java.util.Locale;

import anywheresoftware.b4a.BA;

/**
 * Sends requests on one Volley queue per process. The replies are raised on the BA given to
 * Initialize, on the main thread: lower(event)_onresponse(String response, String tag) and
 * lower(event)_onerrorresponse(JK_VolleyError error, String tag).
 */
public class JK_VolleyPlus {
    /** Volley's POST method. */
    public static final int POST = Request.Method.POST;

    private static RequestQueue queue;

    private BA ba;
    private String eventName;

    /** Binds the replies of the next requests to this BA and event prefix. */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(Locale.ROOT);
    }

    /** A string request for the url; it reports to the BA and event prefix set at this moment. */
    public JK_Request StringRequest(int method, String url) {
        return new JK_Request(method, url, ba, eventName, this);
    }

    /** Adds the request to the process's queue. */
    public void RequestQueue(JK_Request request) {
        queue(ba.context).add(request.getObject());
    }

    /**
     * The queue Volley.newRequestQueue makes on current Android (HurlStack, disk cache in the cache
     * folder), built directly: that method also refers to the legacy Apache HTTP client.
     */
    private static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            File dir = new File(context.getApplicationContext().getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(dir), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
