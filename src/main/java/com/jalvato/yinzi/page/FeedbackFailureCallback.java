/*
 * Failure callback for feedback submission; it keeps its submit listener parent but ignores the
 * result.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class FeedbackFailureCallback implements Callback {

    final FeedbackSubmitListener parent;

    FeedbackFailureCallback(FeedbackSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {

    }
}
