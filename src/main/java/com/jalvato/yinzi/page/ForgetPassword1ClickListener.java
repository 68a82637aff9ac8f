/*
 * Click handler that returns the owning Page_ForgetPassword1 to its previous page, whichever view
 * was clicked.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ForgetPassword1ClickListener implements View.OnClickListener {

    final Page_ForgetPassword1 owner;

    ForgetPassword1ClickListener(Page_ForgetPassword1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goBackToPreviousPage();
    }
}
