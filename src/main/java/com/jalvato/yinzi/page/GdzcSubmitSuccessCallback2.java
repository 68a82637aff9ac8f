/*
 * The first callback given to the fixed asset submit. It shows an "application submitted, awaiting
 * review" toast on the detail page.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 提交「固定资产」申请成功后，提示。
 */

class GdzcSubmitSuccessCallback2 implements Callback {

    final GdzcSubmitListener parent;


    GdzcSubmitSuccessCallback2(GdzcSubmitListener parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        parent.page.showToast("申请已提交，请等待审核");
    }

}
