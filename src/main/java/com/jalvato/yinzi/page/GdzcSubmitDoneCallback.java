/*
 * Given to Page_Entry.loadDetailPages after an asset submit succeeds. Its result opens
 * Page_delegate with id 0 from the asset page.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class GdzcSubmitDoneCallback implements Callback {
    final GdzcSubmitSuccessCallback parent;

    GdzcSubmitDoneCallback(GdzcSubmitSuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.parent.page.goToPageWithId(Page_delegate.class, 0);
    }
}
