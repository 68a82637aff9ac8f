/*
 * Click handler that returns the owning Page_ForgetPassword2 to its previous page, whichever view
 * was clicked.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ForgetPassword2ClickListener implements View.OnClickListener {

    final Page_ForgetPassword2 owner;

    ForgetPassword2ClickListener(Page_ForgetPassword2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goBackToPreviousPage();
    }
}
