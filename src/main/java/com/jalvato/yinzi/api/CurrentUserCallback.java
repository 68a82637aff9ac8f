/*
 * Discards the system-info response and calls the caller's callback with null, if one was given.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

final class CurrentUserCallback implements Callback {
    final Callback callback;

    CurrentUserCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object object) {
        if (callback != null)
            callback.onResult(null);
    }
}
