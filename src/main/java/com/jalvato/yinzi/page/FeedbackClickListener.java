/*
 * Click handler that returns the owning Page_Feedback to its previous page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {

    final Page_Feedback owner;

    FeedbackClickListener(Page_Feedback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goBackToPreviousPage();
    }
}
