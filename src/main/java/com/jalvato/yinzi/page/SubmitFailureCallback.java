package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * A failed submit is shown in a toast, and the form stays as it is.
 */
class SubmitFailureCallback implements Callback {
    final SubmitClickListener listener;

    SubmitFailureCallback(SubmitClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        listener.page.showToast("发布失败");
    }
}
