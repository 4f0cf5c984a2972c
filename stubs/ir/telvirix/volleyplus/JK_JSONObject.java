// Stand-in for the B4A library ir.telvirix.volleyplus (JK_JSONObject), written from this project's callers.
package ir.telvirix.volleyplus;

import org.json.JSONException;
import org.json.JSONObject;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Wraps an org.json JSONObject and keeps no state of its own, so a wrapper made with
 * ConvertToWrapper works like one made with Initialize. Getters follow org.json's coercions.
 */
public class JK_JSONObject extends AbsObjectWrapper<JSONObject> {
    public void Initialize() {
        setObject(new JSONObject());
    }

    public void Initialize2(String json) throws JSONException {
        setObject(new JSONObject(json));
    }

    /** Copies the entries of a B4A Map. */
    public void Initialize3(anywheresoftware.b4a.objects.collections.Map map) {
        setObject(new JSONObject((java.util.Map<?, ?>) map.getObject()));
    }

    public String GetString(String key) throws JSONException {
        return getObject().getString(key);
    }

    public int GetInt(String key) throws JSONException {
        return getObject().getInt(key);
    }

    public long GetLong(String key) throws JSONException {
        return getObject().getLong(key);
    }

    public double GetDouble(String key) throws JSONException {
        return getObject().getDouble(key);
    }

    public boolean GetBoolean(String key) throws JSONException {
        return getObject().getBoolean(key);
    }

    public Object Get(Object key) throws JSONException {
        return getObject().get(String.valueOf(key));
    }

    public boolean Has(String key) {
        return getObject().has(key);
    }

    public JK_JSONObject GetJSONObject(String key) throws JSONException {
        return AbsObjectWrapper.ConvertToWrapper(new JK_JSONObject(), getObject().getJSONObject(key));
    }

    public JK_JSONArray GetJSONArray(String key) throws JSONException {
        return AbsObjectWrapper.ConvertToWrapper(new JK_JSONArray(), getObject().getJSONArray(key));
    }

    public void Put(Object key, Object value) throws JSONException {
        getObject().put(String.valueOf(key), value);
    }

    public void PutOpt(String key, Object value) throws JSONException {
        getObject().putOpt(key, value);
    }

    /** Number of keys. */
    public int getLength() {
        return getObject().length();
    }

    public String ToString() {
        return getObject().toString();
    }
}
