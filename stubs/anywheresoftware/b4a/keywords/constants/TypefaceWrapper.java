// Stand-in for the B4A runtime's TypefaceWrapper (fonts, incl. the two icon fonts), written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps a Typeface. The icon fonts are the asset files "materialicons.ttf" and "fontawesome.ttf",
 * loaded once.
 */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    private static Typeface materialIcons, fontAwesome;

    /** Material Icons (glyphs at Chr(0xE…)). */
    public static synchronized Typeface getMATERIALICONS() {
        if (materialIcons == null)
            materialIcons = LoadFromAssets("materialicons.ttf");
        return materialIcons;
    }

    /** Font Awesome. */
    public static synchronized Typeface getFONTAWESOME() {
        if (fontAwesome == null)
            fontAwesome = LoadFromAssets("fontawesome.ttf");
        return fontAwesome;
    }

    /** Loads a font file from the app's assets. */
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }
}
