/*
 * The first callback given to the Zqxx submit. It shows an "application submitted, awaiting
 * review" toast on the detail page.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 提交 Zqxx 申请成功后，提示。
 */

class ZqxxSubmitSuccessCallback implements Callback {

    final ZqxxSubmitListener parent;


    ZqxxSubmitSuccessCallback(ZqxxSubmitListener parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        parent.page.showToast("申请已提交，请等待审核");
    }

}
