/*
 * Opens the fixed asset detail page when a delegation list row is clicked, and hands that row's
 * record to the page through static fields.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import com.jalvato.yinzi.api.PledgeRecord;

/**
 * 点击后跳转到「固定资产」详情页面。
 */

class DelegationGdzcOpenListener implements View.OnClickListener {

    final Page_DelegationList page;
    final PledgeRecord record;


    DelegationGdzcOpenListener(Page_DelegationList page, PledgeRecord record) {
        this.page = page;
        this.record = record;
    }


    @Override
    public void onClick(View view) {
        page.goToPage(Page_Details_Gdzc.class);
        // These fields are static, so each click overwrites any record stored by an earlier click,
        // and showExtra is cleared every time.
        Page_Details_Gdzc.detail = record;
        Page_Details_Gdzc.showExtra = false;
    }

}
