// Stand-in for the B4A runtime's JavaObject class, written from this project's callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Reflection on any object: static class access, fields, methods, and event proxies that raise
 * <prefix>_event(methodName, args) on a BA.
 */
public class JavaObject extends AbsObjectWrapper<Object> {

    /** Wraps the class named className (for static fields and methods). */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    private Class<?> targetClass() {
        Object o = getObject();
        return o instanceof Class ? (Class<?>) o : o.getClass();
    }

    private Object targetInstance() {
        Object o = getObject();
        return o instanceof Class ? null : o;
    }

    public Object GetField(String name) throws Exception {
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Modifier.isStatic(f.getModifiers()) ? null : targetInstance());
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Calls the method name whose parameters accept args (boxed values reach primitive ones). */
    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null)
            args = new Object[0];
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : targetInstance(), args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        Throwable t = e.getCause();
                        if (t instanceof Exception)
                            throw (Exception) t;
                        throw (Error) t;
                    }
                }
            }
        }
        throw new NoSuchMethodException(targetClass().getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = box(types[i]);
            Object a = args[i];
            if (a == null) {
                if (types[i].isPrimitive())
                    return false;
            } else if (!t.isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        if (t == char.class) return Character.class;
        return Void.class;
    }

    /**
     * A proxy implementing the interface interfaceName: every call raises
     * <eventPrefix>_event(methodName, args) on ba and returns the sub's result (or defaultReturnValue
     * when that is null).
     */
    public Object CreateEvent(final BA ba, String interfaceName, String eventPrefix, final Object defaultReturnValue)
            throws ClassNotFoundException {
        Class<?> iface = Class.forName(interfaceName);
        final String event = eventPrefix.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals"))
                        return proxy == args[0];
                    if (method.getName().equals("hashCode"))
                        return System.identityHashCode(proxy);
                    return "JavaObject event proxy (" + event + ")";
                }
                Object r = ba.raiseEvent2(null, true, event, false, method.getName(), args == null ? new Object[0] : args);
                if (r == null)
                    r = defaultReturnValue;
                return method.getReturnType() == void.class ? null : r;
            }
        });
    }
}
