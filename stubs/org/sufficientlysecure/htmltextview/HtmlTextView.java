// Stand-in for org.sufficientlysecure.htmltextview.HtmlTextView (html-textview is not served),
// written from the calls of the held com/example/Mellalix_HtmlTextView.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** A TextView that shows HTML (through Html.fromHtml) with clickable links. */
public class HtmlTextView extends TextView {

    private boolean removeFromHtmlSpace = true;

    public HtmlTextView(Context context) {
        super(context);
    }

    public void setHtml(String html) {
        setHtml(html, null);
    }

    /** imageGetter supplies the drawables of img tags; null shows none. */
    @SuppressWarnings("deprecation")
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        Spanned spanned = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                : Html.fromHtml(html, imageGetter, null);
        CharSequence text = spanned;
        if (removeFromHtmlSpace) {
            // Html.fromHtml ends block elements (p, div, ...) with line breaks; drop the trailing ones.
            int end = spanned.length();
            while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1)))
                end--;
            text = spanned.subSequence(0, end);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Whether the white space that HTML conversion leaves at the end of the text is removed (default true). */
    public void setRemoveFromHtmlSpace(boolean removeFromHtmlSpace) {
        this.removeFromHtmlSpace = removeFromHtmlSpace;
    }
}
