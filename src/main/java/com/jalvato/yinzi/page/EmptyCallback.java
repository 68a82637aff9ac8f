/*
 * Accepts any result, null included, and does nothing with it.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 发送未使用的结果时，用于丢弃结果。
 */

final class EmptyCallback implements Callback {

    @Override
    public void onResult(Object ignored) {
        // Ignored
    }

}
