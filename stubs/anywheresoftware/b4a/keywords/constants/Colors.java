// Stand-in for the B4A runtime's Colors constants, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

/** Color constants as Android ARGB ints. */
public class Colors {
    public static final int Black = android.graphics.Color.BLACK;
    public static final int DarkGray = android.graphics.Color.DKGRAY;
    public static final int Gray = android.graphics.Color.GRAY;
    public static final int LightGray = android.graphics.Color.LTGRAY;
    public static final int White = android.graphics.Color.WHITE;
    public static final int Red = android.graphics.Color.RED;
    public static final int Green = android.graphics.Color.GREEN;
    public static final int Transparent = android.graphics.Color.TRANSPARENT;

    public static int ARGB(int alpha, int r, int g, int b) {
        return android.graphics.Color.argb(alpha, r, g, b);
    }

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
