/*
 * Handed to Page_Entry.loadDetailPages after a debt submit succeeds. Its result opens
 * Page_delegate with id 0 from the form page.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DelegateSubmitDoneCallback implements Callback {
    final DelegateSubmitSuccessCallback parent;

    DelegateSubmitDoneCallback(DelegateSubmitSuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.parent.page.goToPageWithId(Page_delegate.class, 0);
    }
}
