/*
 * Joins the checked guarantee names into a label and sets five record flags. It reads the boolean
 * array by the same index as the options array it was given.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Turns the checked flags into a label and five boolean fields on the page record.
 */
class GuaranteeTypeSelectCallback implements Callback {
    final GuaranteeTypeClickListener parentClick;
    final String[] options;

    GuaranteeTypeSelectCallback(GuaranteeTypeClickListener parentClick, String[] options) {
        this.parentClick = parentClick;
        this.options = options;
    }

    @Override
    public void onResult(Object result) {
        boolean[] checkList = (boolean[]) result;
        String selects = "担保方式：";
        // Starting at 1 skips the title entry. Each pick adds its name and '|'; for example, flags
        // 1 and 3 give 担保方式：他人担保|抵押|.
        for (int i = 1; i < checkList.length; i++) {
            if (checkList[i]) {
                selects = selects + options[i] + "|";
            }
        }

        parentClick.page.dbfsText.setText(selects);
        // Indexes 1 to 5 are read directly, so the array needs at least six entries.
        parentClick.page.record.tradeGuarantee = checkList[1];
        parentClick.page.record.guaranteeCompany = checkList[2];
        parentClick.page.record.mortgage = checkList[3];
        parentClick.page.record.pledge = checkList[4];
        parentClick.page.record.otherGuarantee = checkList[5];
    }
}
