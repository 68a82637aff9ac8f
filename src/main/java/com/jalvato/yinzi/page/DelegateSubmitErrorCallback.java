package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Submission errors are received here and given no handling.
 */
class DelegateSubmitErrorCallback implements Callback {
    final DelegateSubmitClickListener parent;

    DelegateSubmitErrorCallback(DelegateSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
    }
}
