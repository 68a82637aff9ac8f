/*
 * The second callback MePage hands to Account.loadCurrentUser; its onResult leaves the page
 * unchanged.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class MeUpdateCallback implements Callback {

    final MePage page;

    MeUpdateCallback(MePage page) {
        this.page = page;
    }

    @Override
    public void onResult(Object result) {
    }

}
