package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Click handler that returns from Page_FAQ to the previous page.
 */
class FaqClickListener implements View.OnClickListener {

    final Page_FAQ owner;

    FaqClickListener(Page_FAQ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goBackToPreviousPage();
    }
}
