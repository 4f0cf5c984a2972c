// Stand-in for the B4A library class ir.cardview.Mellalix_CardView, written from this project's callers.
package ir.cardview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.card.CustomCardView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Wrapper of a CustomCardView. It keeps no state of its own (callers re-wrap cards with
 * ConvertToWrapper), so everything is read from the card. A tap raises <event>_click().
 */
public class Mellalix_CardView extends ViewWrapper<CustomCardView> {

    @Override
    protected CustomCardView createView(Context context) {
        return new CustomCardView(context);
    }

    /** The card's content panel (absolute layout): AddView, GetView, sizes. */
    public PanelWrapper getPanel() {
        CustomCardView card = getObject();
        ViewGroup content = card.getContent();
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), content);
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        getObject().setRadius(radius);
    }

    public void setElevation(float elevation) {
        getObject().setCardElevation(elevation);
    }

    /** A solid colour keeps the card's rounded corners; other drawables replace the card background. */
    @Override
    public void setBackground(Drawable background) {
        if (background instanceof ColorDrawable)
            getObject().setCardColor(((ColorDrawable) background).getColor());
        else
            getObject().setBackground(background);
    }

    @Override
    public void setColor(int color) {
        getObject().setCardColor(color);
    }

    /** Padding around the content panel: {left, top, right, bottom}. */
    @Override
    public void setPadding(int[] padding) {
        getObject().setContentPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
