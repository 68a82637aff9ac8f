/*
 * Shows a choice dialog of debtor kinds on the debt page and hands the pick to
 * DebtTypeSelectCallback.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DebtTypeClickListener implements android.view.View.OnClickListener {
    final Page_AddDelegate_ page;

    DebtTypeClickListener(Page_AddDelegate_ page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Entry zero is a title, not a debtor kind.
        String[] options = {
                "债务方类型",
                "企业",
                "个人",

        };

        page.showSelectDialog(options, new DebtTypeSelectCallback(this));
    }
}
