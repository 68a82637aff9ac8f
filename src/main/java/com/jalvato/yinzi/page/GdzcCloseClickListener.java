/*
 * Returns from the fixed-asset page to the previous page when the bound view is tapped.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class GdzcCloseClickListener implements View.OnClickListener {

    final Page_AddDelegate_Gdzc page;

    GdzcCloseClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.goBackToPreviousPage();
    }
}
