/*
 * Stores the chosen mortgage answer in mortgageFlag and repeats it in the mortgage label. The
 * answer must arrive as a String.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class MortgageSelectCallback implements Callback {
    final MortgageClickListener parent;

    MortgageSelectCallback(MortgageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.record.mortgageFlag = (String) result;
        parent.page.sfdyText.setText("是否抵押：" + parent.page.record.mortgageFlag);
    }
}
