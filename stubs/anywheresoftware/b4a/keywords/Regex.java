// Stand-in for the B4A runtime's Regex keywords class, written from this project's callers.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/** Regular-expression helpers with java.util.regex patterns. */
public class Regex {
    /** True when the whole text matches the pattern. */
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.compile(pattern).matcher(text).matches();
    }

    /** Splits text around matches of the pattern. */
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }
}
