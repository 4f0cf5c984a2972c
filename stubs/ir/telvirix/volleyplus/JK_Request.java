// Stand-in for the B4A library ir.telvirix.volleyplus (JK_Request), written from this project's callers.
package ir.telvirix.volleyplus;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A Volley StringRequest whose POST form fields come from a B4A Map. The reply (or the error) is
 * raised on the BA and event prefix the request was made with, with the tag as text ("" when no
 * tag was set).
 */
public class JK_Request extends AbsObjectWrapper<StringRequest> {
    private Map<String, String> params;

    public JK_Request() {
    }

    JK_Request(int method, String url, final BA ba, final String eventName, final Object sender) {
        final JK_Request self = this;
        setObject(new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ba.raiseEvent(sender, eventName + "_onresponse", response, self.tagText());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                JK_VolleyError e = new JK_VolleyError();
                e.setObject(error);
                ba.raiseEvent(sender, eventName + "_onerrorresponse", e, self.tagText());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return self.params;
            }
        });
    }

    private String tagText() {
        Object tag = getObject().getTag();
        return tag == null ? "" : BA.ObjectToString(tag);
    }

    /** The form fields: each key and value of the map as text. */
    public void SetParams(anywheresoftware.b4a.objects.collections.Map map) {
        Map<String, String> p = new LinkedHashMap<String, String>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) map.getObject()).entrySet())
            p.put(BA.ObjectToString(e.getKey()), BA.ObjectToString(e.getValue()));
        params = p;
    }

    public void SetShouldCache(boolean shouldCache) {
        getObject().setShouldCache(shouldCache);
    }

    public void SetRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        getObject().setRetryPolicy(new DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier));
    }

    public void SetTag(Object tag) {
        getObject().setTag(tag);
    }
}
