/*
 * The first callback MePage hands to Account.loadCurrentUser; its onResult ignores the result and
 * changes nothing.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class MeInitCallback implements Callback {

    final MePage page;

    MeInitCallback(MePage page) {
        this.page = page;
    }

    @Override
    public void onResult(Object result) {
    }

}
