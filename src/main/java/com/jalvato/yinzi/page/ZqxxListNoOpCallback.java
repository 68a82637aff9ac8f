/*
 * Accepts any result, null included, and does nothing with it.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 忽略结果的回调。
 */

final class ZqxxListNoOpCallback implements Callback {

    @Override
    public void onResult(Object ignored) {
        // Ignore.
    }

}
