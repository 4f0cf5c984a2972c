/*
 * Wraps an HTML-rendering text view for B4A by nesting it in a LinearLayout inside a
 * NestedScrollView, which is the view this wrapper exposes. _initialize must run first, because it
 * builds this view tree and stores the BA and the lowercased event name. The click listeners read
 * both back, through the public ba field and getEventName. The remaining methods forward straight
 * to the inner text view, and two of them also invalidate the scroll view.
 */
package com.example;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

@BA.ShortName("Mellalix_HtmlTextView")
@BA.Version(1.00f)
public class Mellalix_HtmlTextView extends ViewWrapper<NestedScrollView> implements Common.DesignerCustomView {

    /**
     * Public so ClickListener and LongClickListener can raise events through it.
     */
    public BA ba;
    private HtmlTextView htmlTextView;
    private String EventName;

    // Lets the click listeners in this package build event names
    static String getEventName(Mellalix_HtmlTextView view) {
        return view.EventName;
    }

    @Override
    public void Initialize(final BA ba, final String EventName) {
        // Passes null for the context, because _initialize takes its context from ba.context
        // instead.
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // getObject() must already hold the scroll view, so _initialize has to have run before the
        // designer swaps its base panel for it.
        CustomViewWrapper.replaceBaseWithView2(base, this.getObject());
    }

    @Override
    public void _initialize(BA ba, Object Context, String EventName) {
        this.ba = ba;
        // Lowercased with BA.cul so the "_click" and "_longclick" names built here and in the
        // listeners share one consistent case.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new NestedScrollView(ba.context));
        LinearLayout linearLayout = new LinearLayout(ba.context);
        getObject().addView(linearLayout);
        htmlTextView = new HtmlTextView(ba.context);
        linearLayout.addView(htmlTextView);
        // The text view fills the scroll view and takes the touches, so the listeners go on it.
        if (ba.subExists(this.EventName + "_click"))
            htmlTextView.setOnClickListener(new ClickListener(this));
        // Without a matching sub no listener is set, so a long click falls to the text view's
        // default handling.
        if (ba.subExists(this.EventName + "_longclick"))
            htmlTextView.setOnLongClickListener(new LongClickListener(this));
    }

    public void SetHtml(final String htmlValue) {
        htmlTextView.setHtml(htmlValue);
    }

    public void SetHtml2(final String htmlValue, final boolean areaProcess) {
        // Same as SetHttpHtml3 with a null URL string, and areaProcess is passed to the image
        // getter unchanged.
        htmlTextView.setHtml(htmlValue,
                new HtmlHttpImageGetter(htmlTextView, null, areaProcess)
        );
    }

    public void SetHttpHtml3(final String htmlValue, String mainUrlAdd, final boolean areaProcess) {
        htmlTextView.setHtml(htmlValue,
                new HtmlHttpImageGetter(htmlTextView, mainUrlAdd, areaProcess)
        );
    }

    public void setTypeface(TypefaceWrapper typefaceWrapper) {
        htmlTextView.setTypeface(typefaceWrapper.getObject());
        // Invalidate redraws the wrapped scroll view, while setTextColor and setGravity below skip
        // this step.
        Invalidate();
    }

    public String getText() {
        // String.valueOf flattens the displayed CharSequence to plain text, dropping any styling
        // spans from the parsed HTML.
        return String.valueOf(htmlTextView.getText());
    }

    public void setLinkTextColor(int color) {
        htmlTextView.setLinkTextColor(color);
        Invalidate();
    }

    public void SetPadding(int left, int top, int right, int bottom) {
        htmlTextView.setPadding(left, top, right, bottom);
    }

    public void setTextColor(int color) {
        htmlTextView.setTextColor(color);
    }

    public void setGravity(int gravity) {
        htmlTextView.setGravity(gravity);
    }

    public void setRemoveFromHtmlSpace(boolean bool) {
        htmlTextView.setRemoveFromHtmlSpace(bool);
    }
}
