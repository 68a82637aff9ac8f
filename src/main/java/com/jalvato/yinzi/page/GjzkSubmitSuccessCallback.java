/*
 * The first callback given to the Gjzk submit. It shows an "application submitted, awaiting
 * review" toast on the detail page.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 提交 Gjzk 申请成功后，提示。
 */

class GjzkSubmitSuccessCallback implements Callback {

    final GjzkSubmitListener parent;


    GjzkSubmitSuccessCallback(GjzkSubmitListener parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        parent.page.showToast("申请已提交，请等待审核");
    }

}
