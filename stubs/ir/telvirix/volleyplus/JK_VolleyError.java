// Stand-in for the B4A library ir.telvirix.volleyplus (JK_VolleyError), written from this project's callers.
package ir.telvirix.volleyplus;

import com.android.volley.VolleyError;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps the VolleyError a request failed with. */
public class JK_VolleyError extends AbsObjectWrapper<VolleyError> {
    /** The error's message, or its kind when Volley gave none (a timeout has no message). */
    public String getMessage() {
        VolleyError e = getObject();
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
