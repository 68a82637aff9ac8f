/*
 * Sends an application for the record shown on the Zqxx detail page. The two callbacks report back
 * through toasts on that page.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

/**
 * 点击后提交当前 Zqxx 记录的申请。
 */

class ZqxxSubmitListener implements View.OnClickListener {

    final Page_Details_Zqxx page;


    ZqxxSubmitListener(Page_Details_Zqxx page) {
        this.page = page;
    }


    @Override
    public void onClick(View view) {
        // The id comes from the static detail field the open listener filled, so it names the
        // record opened last. Success goes to the first callback and the other outcome to the
        // second.
        PledgeRecord.submitRecord(
                RequestBuilder.buildZwsqRequest("Zqxx", page.detail.recordId),
                new ZqxxSubmitSuccessCallback(this),
                new ZqxxSubmitDuplicateCallback(this));
    }

}
