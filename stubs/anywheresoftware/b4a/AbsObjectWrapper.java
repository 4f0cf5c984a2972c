// Stand-in for the B4A runtime's AbsObjectWrapper class, written from this project's callers.
package anywheresoftware.b4a;

/**
 * Base of every wrapper: holds one underlying object. ConvertToWrapper puts any object into a
 * given wrapper and returns that wrapper.
 */
public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    protected T getObjectOrNull() {
        return object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W w, Object o) {
        ((AbsObjectWrapper<Object>) w).setObject(o);
        return w;
    }

    @Override
    public String toString() {
        if (object == null)
            return "(" + getClass().getSimpleName() + ") Not initialized";
        return "(" + object.getClass().getSimpleName() + ") " + object;
    }
}
