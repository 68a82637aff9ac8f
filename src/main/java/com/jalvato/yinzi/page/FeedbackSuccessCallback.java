/*
 * On a successful submission, shows a confirmation toast on the Page_Feedback reached through the
 * submit listener.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class FeedbackSuccessCallback implements Callback {

    final FeedbackSubmitListener parent;

    FeedbackSuccessCallback(FeedbackSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        parent.owner.showToast("提交成功！Thanks");
    }
}
