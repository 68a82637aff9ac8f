package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Submission errors are received here and shown in a toast.
 */
class DelegateSubmitErrorCallback implements Callback {
    final DelegateSubmitClickListener parent;

    DelegateSubmitErrorCallback(DelegateSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.showToast("发布失败");
    }
}
