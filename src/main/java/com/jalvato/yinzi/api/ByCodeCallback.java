/*
 * Ignores the response and tells the caller the request finished by passing null; with a null
 * callback it does nothing.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

final class ByCodeCallback implements Callback {
    final Callback callback;

    ByCodeCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        if (callback != null)
            callback.onResult(null);
    }
}
