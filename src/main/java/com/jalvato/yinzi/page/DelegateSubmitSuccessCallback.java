/*
 * After a debt submit succeeds, shows a pending-review toast and reloads the detail lists, passing
 * DelegateSubmitDoneCallback, which opens Page_delegate.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DelegateSubmitSuccessCallback implements Callback {
    final DelegateSubmitClickListener parent;

    DelegateSubmitSuccessCallback(DelegateSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.showToast("发布成功，请等待审核！");
        Page_Entry.loadDetailPages(new DelegateSubmitDoneCallback(this));
    }
}
