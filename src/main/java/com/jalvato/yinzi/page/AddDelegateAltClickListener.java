/*
 * Click handler that returns the owning Page_AddDelegate_ to its previous page, whichever view was
 * clicked.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class AddDelegateAltClickListener implements View.OnClickListener {

    final Page_AddDelegate_ owner;

    AddDelegateAltClickListener(Page_AddDelegate_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goBackToPreviousPage();
    }
}
