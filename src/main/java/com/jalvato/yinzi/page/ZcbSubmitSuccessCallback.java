/*
 * The first callback given to the Zcb submit. It shows an "application submitted, awaiting review"
 * toast on the detail page.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 提交 Zcb 申请成功后，提示。
 */

class ZcbSubmitSuccessCallback implements Callback {

    final ZcbSubmitListener parent;


    ZcbSubmitSuccessCallback(ZcbSubmitListener parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        parent.page.showToast("申请已提交，请等待审核");
    }

}
