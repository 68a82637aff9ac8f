/*
 * After a successful submit, shows a toast asking the user to wait for review. It then has
 * Page_Entry reload its detail pages, passing PostSubmitNavigateCallback, which goes on to
 * Page_delegate.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class SubmitSuccessCallback implements Callback {
    final SubmitClickListener listener;

    SubmitSuccessCallback(SubmitClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        listener.page.showToast("发布成功，请等待审核！");
        Page_Entry.loadDetailPages(new PostSubmitNavigateCallback(this));
    }
}
