/*
 * The second callback given to the Zqxx submit. It shows a "do not submit again" toast on the
 * detail page reached through its listener.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Zqxx 申请已经提交，提示无需重复提交。
 */

class ZqxxSubmitDuplicateCallback implements Callback {

    final ZqxxSubmitListener parent;


    ZqxxSubmitDuplicateCallback(ZqxxSubmitListener parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        parent.page.showToast("你已申请，请勿重复提交！");
    }

}
