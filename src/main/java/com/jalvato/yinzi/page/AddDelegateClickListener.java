/*
 * Click handler that returns the owning Page_AddDelegate to its previous page, whichever view was
 * clicked.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class AddDelegateClickListener implements View.OnClickListener {

    final Page_AddDelegate owner;

    AddDelegateClickListener(Page_AddDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goBackToPreviousPage();
    }
}
