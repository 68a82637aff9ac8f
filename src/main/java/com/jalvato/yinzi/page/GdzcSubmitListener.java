/*
 * Sends an application for the record shown on the fixed asset detail page. The two callbacks
 * report back through toasts on that page.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

/**
 * 点击后提交当前「固定资产」记录的申请。
 */

class GdzcSubmitListener implements View.OnClickListener {

    final Page_Details_Gdzc page;


    GdzcSubmitListener(Page_Details_Gdzc page) {
        this.page = page;
    }


    @Override
    public void onClick(View view) {
        // The id comes from the static detail field an open listener filled, so it names the
        // record opened last. Success goes to the first callback and the other outcome to the
        // second.
        PledgeRecord.submitRecord(
                RequestBuilder.buildZwsqRequest("固定资产", page.detail.recordId),
                new GdzcSubmitSuccessCallback2(this),
                new GdzcSubmitDuplicateCallback(this));
    }

}
