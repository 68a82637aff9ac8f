/*
 * Used by Account.saveProfile; drops the response and calls the caller's callback with null when
 * one exists.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

final class ForwardCallback implements Callback {
    final Callback callback;

    ForwardCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        if (callback != null)
            callback.onResult(null);
    }
}
