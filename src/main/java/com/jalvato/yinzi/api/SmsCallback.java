/*
 * Used by Account.sendSmsCode; discards the response and signals the caller with null, skipping a
 * null callback.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

final class SmsCallback implements Callback {
    final Callback callback;

    SmsCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object object) {
        if (callback != null)
            callback.onResult(null);
    }
}
