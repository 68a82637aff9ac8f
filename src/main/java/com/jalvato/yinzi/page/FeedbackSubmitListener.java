/*
 * On click, reads the current text of the name, phone, email and feedback inputs and submits it
 * through Account.sendMessage, with success and failure callbacks that point back to this listener
 * and so to its page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;

class FeedbackSubmitListener implements View.OnClickListener {

    final Page_Feedback owner;

    FeedbackSubmitListener(Page_Feedback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Account.sendMessage(owner.nameInput.getText().toString(),
                owner.phoneInput.getText().toString(),
                owner.emailInput.getText().toString(),
                owner.feedbackInput.getText().toString(),
                new FeedbackSuccessCallback(this),
                new FeedbackFailureCallback(this));

    }
}
