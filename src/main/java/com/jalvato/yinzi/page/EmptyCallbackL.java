/*
 * Callback whose onResult ignores its result and does nothing.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

final class EmptyCallbackL implements Callback {

    @Override
    public void onResult(Object o) {

    }
}
