/*
 * Passed to Page_Entry.loadDetailPages by SubmitSuccessCallback. When called, it reaches back
 * through that callback and the submit listener to the form page, then goes to Page_delegate with
 * id 0.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class PostSubmitNavigateCallback implements Callback {
    final SubmitSuccessCallback listener;

    PostSubmitNavigateCallback(SubmitSuccessCallback successCallback) {
        listener = successCallback;
    }

    @Override
    public void onResult(Object obj) {
        listener.listener.page.goToPageWithId(Page_delegate.class, 0);
    }
}
