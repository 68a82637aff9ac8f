/*
 * Used by Account.sendMessage; drops the response body and calls the caller's callback with null,
 * if there is one.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

final class SaveInfoCallback implements Callback {
    final Callback callback;

    SaveInfoCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        if (callback != null)
            callback.onResult(null);
    }
}
