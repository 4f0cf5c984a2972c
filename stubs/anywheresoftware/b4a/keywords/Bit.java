// Stand-in for the B4A runtime's Bit keywords class, written from this project's callers.
package anywheresoftware.b4a.keywords;

/** Bitwise helpers (static; also reached through Common.Bit). */
public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
