/*
 * Callback that keeps its LoginDataReloadCallback parent but ignores every result and returns at
 * once.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class EmptyCallbackD2 implements Callback {

    final LoginDataReloadCallback parent;

    EmptyCallbackD2(LoginDataReloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
