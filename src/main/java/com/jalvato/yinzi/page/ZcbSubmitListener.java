/*
 * Sends an application for the record shown on the Zcb detail page. The two callbacks report back
 * through toasts on that page.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

/**
 * 点击后提交当前 Zcb 记录的申请。
 */

class ZcbSubmitListener implements View.OnClickListener {

    final Page_Details_Zcb page;


    ZcbSubmitListener(Page_Details_Zcb page) {
        this.page = page;
    }


    @Override
    public void onClick(View button) {
        // The id comes from the static detail field the open listener filled, so it names the
        // record opened last. Success goes to the first callback and the other outcome to the
        // second.
        PledgeRecord.submitRecord(
                RequestBuilder.buildZwsqRequest("Zcb", page.detail.recordId),
                new ZcbSubmitSuccessCallback(this),
                new ZcbSubmitDuplicateCallback(this));
    }

}
