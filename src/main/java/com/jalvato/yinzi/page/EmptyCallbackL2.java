/*
 * Callback that keeps its LoginDataReloadCallbackAlt parent but ignores every result and returns
 * at once.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class EmptyCallbackL2 implements Callback {

    final LoginDataReloadCallbackAlt parent;

    EmptyCallbackL2(LoginDataReloadCallbackAlt parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
