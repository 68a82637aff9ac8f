/*
 * Discards the response from PledgeRecord.submitUtf8 and signals completion to the caller with
 * null, skipping a null callback.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

final class DetailForwardCallback implements Callback {
    final Callback callback;

    DetailForwardCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        if (callback != null)
            callback.onResult(null);
    }
}
