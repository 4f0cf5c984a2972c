// Stand-in for the B4A runtime's B4AException wrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps the exception returned by Common.LastException. */
public class B4AException extends AbsObjectWrapper<Exception> {
}
