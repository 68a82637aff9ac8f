/*
 * Callback that keeps its LoginDataReloadCallback parent but ignores each result, returning at
 * once.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class EmptyCallbackE implements Callback {

    final LoginDataReloadCallback parent;

    EmptyCallbackE(LoginDataReloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
