/*
 * On tap, opens the debt-search page's select dialog with the debt-type options. The pick goes to
 * a DebtTypeSelectCallback2, which records it in slot 0 of selectedValues.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DebtTypeClickListener2 implements View.OnClickListener {
    final Page_DebtSearch page;

    DebtTypeClickListener2(Page_DebtSearch debtSearch) {
        page = debtSearch;
    }

    @Override
    public void onClick(View view) {
        String[] strArr = {"债务类型", "无限制", "个人债权", "逾期贷款", "企业商账", "固定资产", "资产包", "国际帐款"};
        page.showSelectDialog(strArr, new DebtTypeSelectCallback2(this));
    }
}
