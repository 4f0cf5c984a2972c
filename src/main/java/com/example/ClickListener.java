/*
 * Forwards a click on the HTML text view to the owner's B4A event sub, named by its stored event
 * name plus "_click".
 */
package com.example;

import android.view.View;

class ClickListener implements android.view.View.OnClickListener {

    final Mellalix_HtmlTextView owner;

    ClickListener(Mellalix_HtmlTextView mellalix_htmltextview) {
        owner = mellalix_htmltextview;
    }

    @Override
    public void onClick(View view) {
        owner.ba.raiseEvent(owner.getObject(), Mellalix_HtmlTextView.getEventName(owner) + "_click");
    }
}
