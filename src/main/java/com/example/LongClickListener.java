/*
 * Forwards a long click to the owner's "_longclick" event sub and consumes the click only when
 * that sub returns Boolean true.
 */
package com.example;

import android.view.View;

class LongClickListener implements android.view.View.OnLongClickListener {

    final Mellalix_HtmlTextView owner;

    LongClickListener(Mellalix_HtmlTextView mellalix_htmltextview) {
        owner = mellalix_htmltextview;
    }

    @Override
    public boolean onLongClick(View view) {
        Object result = owner.ba.raiseEvent(owner.getObject(), Mellalix_HtmlTextView.getEventName(owner) + "_longclick");
        // A null or non-Boolean result counts as false.
        return result instanceof Boolean && (Boolean) result;
    }
}
