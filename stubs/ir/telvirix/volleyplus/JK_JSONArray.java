// Stand-in for the B4A library ir.telvirix.volleyplus (JK_JSONArray), written from this project's callers.
package ir.telvirix.volleyplus;

import org.json.JSONArray;
import org.json.JSONException;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps an org.json JSONArray and keeps no state of its own. */
public class JK_JSONArray extends AbsObjectWrapper<JSONArray> {
    public void Initialize() {
        setObject(new JSONArray());
    }

    public void Initialize2(String json) throws JSONException {
        setObject(new JSONArray(json));
    }

    /** The items of a B4A List, in order. */
    public void Initialize4(anywheresoftware.b4a.objects.collections.List list) {
        setObject(new JSONArray((java.util.List<?>) list.getObject()));
    }

    public int getLength() {
        return getObject().length();
    }

    public JK_JSONObject GetJSONObject(int index) throws JSONException {
        return AbsObjectWrapper.ConvertToWrapper(new JK_JSONObject(), getObject().getJSONObject(index));
    }

    public String GetString(int index) throws JSONException {
        return getObject().getString(index);
    }

    /** The raw item (a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL). */
    public Object Get(int index) throws JSONException {
        return getObject().get(index);
    }

    public String ToString() {
        return getObject().toString();
    }
}
