/*
 * On tap, opens the debt-search page's select dialog with the overdue-time options. The pick goes
 * to an OverdueTimeSelectCallback, which records it in slot 1 of selectedValues.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class OverdueTimeClickListener implements View.OnClickListener {
    final Page_DebtSearch page;

    OverdueTimeClickListener(Page_DebtSearch debtSearch) {
        page = debtSearch;
    }

    @Override
    public void onClick(View view) {
        String[] strArr = {"逾期时间", "无限制", "一年以内", "两年以内", "两年以上"};
        page.showSelectDialog(strArr, new OverdueTimeSelectCallback(this));
    }
}
