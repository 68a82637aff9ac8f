/*
 * Offers a yes or no mortgage choice on the asset page, and MortgageSelectCallback stores the
 * pick.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class MortgageClickListener implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;

    MortgageClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Entry zero is the title, followed by yes and no.
        String[] options = {
                "抵押",
                "是",
                "否"
        };

        page.showSelectDialog(options, new MortgageSelectCallback(this));
    }
}
