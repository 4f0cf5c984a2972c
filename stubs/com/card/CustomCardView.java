// Stand-in for the B4A library class com.card.CustomCardView, written from this project's callers.
package com.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.BALayout;

/**
 * A card (androidx CardView) holding one content panel: a BALayout filling the card inside its
 * content padding, where views are added at absolute positions.
 */
public class CustomCardView extends CardView {
    private final BALayout content;
    /** The card's own rounded background (colour, radius), kept for when a colour is set again. */
    private final Drawable cardBackground;

    public CustomCardView(Context context) {
        super(context);
        cardBackground = getBackground();
        content = new BALayout(context);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The content panel. */
    public BALayout getContent() {
        return content;
    }

    /** Sets a solid card colour, bringing back the rounded card background if it was replaced. */
    public void setCardColor(int color) {
        setCardBackgroundColor(color);
        if (getBackground() != cardBackground)
            setBackground(cardBackground);
    }
}
