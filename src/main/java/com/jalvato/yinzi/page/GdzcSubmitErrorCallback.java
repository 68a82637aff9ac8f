package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Submission errors are received here and shown in a toast.
 */
class GdzcSubmitErrorCallback implements Callback {
    final GdzcSubmitClickListener parent;

    GdzcSubmitErrorCallback(GdzcSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.showToast("发布失败");
    }
}
