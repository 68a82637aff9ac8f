/*
 * After an asset submit succeeds, shows a pending-review toast and reloads the detail lists,
 * passing GdzcSubmitDoneCallback, which opens Page_delegate.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class GdzcSubmitSuccessCallback implements Callback {
    final GdzcSubmitClickListener parent;

    GdzcSubmitSuccessCallback(GdzcSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.showToast("发布成功，请等待审核！");
        Page_Entry.loadDetailPages(new GdzcSubmitDoneCallback(this));
    }
}
