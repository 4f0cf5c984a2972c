// Stand-in for the B4A runtime's Map collection, written from this project's callers.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps a java.util.Map; a new map keeps insertion order (GetKeyAt/GetValueAt follow it). */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    /** Puts value under key; returns the previous value (or null). */
    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object GetKeyAt(int index) {
        return entryAt(index).getKey();
    }

    public Object GetValueAt(int index) {
        return entryAt(index).getValue();
    }

    private java.util.Map.Entry<Object, Object> entryAt(int index) {
        if (index < 0 || index >= getSize())
            throw new IndexOutOfBoundsException("index " + index + ", size " + getSize());
        Iterator<java.util.Map.Entry<Object, Object>> it = getObject().entrySet().iterator();
        for (int i = 0; i < index; i++)
            it.next();
        return it.next();
    }

    public int getSize() {
        return getObject().size();
    }
}
