/*
 * Opens the multi-choice guarantee dialog on the debt page. GuaranteeTypeSelectCallback gets the
 * same options array, so its labels line up with the checked flags.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class GuaranteeTypeClickListener implements android.view.View.OnClickListener {
    final Page_AddDelegate_ page;

    GuaranteeTypeClickListener(Page_AddDelegate_ page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        String[] options = {
                "担保方式（可多选）",
                "他人担保",
                "担保公司",
                "抵押",
                "质押",
                "其他",

        };

        page.showDbfsDialog(options, new GuaranteeTypeSelectCallback(this, options));
    }
}
