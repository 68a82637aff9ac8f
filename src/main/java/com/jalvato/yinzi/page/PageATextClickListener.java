/*
 * Returns from the Page_A_Text page to the previous page when the bound view is tapped.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class PageATextClickListener implements android.view.View.OnClickListener {
    final Page_A_Text pageText;

    PageATextClickListener(Page_A_Text pageText) {
        this.pageText = pageText;
    }

    @Override
    public void onClick(View v) {
        pageText.goBackToPreviousPage();
    }
}
