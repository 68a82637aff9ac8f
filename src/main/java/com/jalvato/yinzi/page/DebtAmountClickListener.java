/*
 * On tap, opens the debt-search page's select dialog with the debt-amount options. The pick goes
 * to a DebtAmountSelectCallback, which records it in slot 4 of selectedValues.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DebtAmountClickListener implements View.OnClickListener {
    final Page_DebtSearch page;

    DebtAmountClickListener(Page_DebtSearch debtSearch) {
        page = debtSearch;
    }

    @Override
    public void onClick(View view) {
        String[] strArr = {"债务金额", "无限制", "10万一下", "10-100万", "100万以上"};
        page.showSelectDialog(strArr, new DebtAmountSelectCallback(this));
    }
}
