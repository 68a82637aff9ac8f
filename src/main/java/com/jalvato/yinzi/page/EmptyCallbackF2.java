/*
 * Callback that keeps its LoginDataReloadCallback parent but ignores every result and returns at
 * once.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class EmptyCallbackF2 implements Callback {

    final LoginDataReloadCallback parent;

    EmptyCallbackF2(LoginDataReloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
