/*
 * Confirm button of the disposal mode dialog. It reads three numeric inputs into record.ssRatio,
 * record.fsRatio and record.creditorDiscount, shows a summary on czfsText and closes page.dialog.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.EditText;

class DisposalModeConfirmClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    final EditText ssysInput;
    final EditText fssyInput;
    final EditText zrysInput;
    DisposalModeConfirmClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk, EditText ssysInput, EditText fssyInput, EditText zrysInput) {
        this.page=page_addDelegate_gjzk;
        this.ssysInput=ssysInput;
        this.fssyInput=fssyInput;
        this.zrysInput=zrysInput;
    }
    /**
     * Only fields that are not empty are parsed and added; an empty field keeps the old record
     * value.
     */
    @Override
    public void onClick(View v) {
        // Example: inputs "10", empty and "0.8" give the summary 诉讼:10|转让:0.8; with all three
        // empty, the label shows with nothing after it.
        String result = "";

        try {
            if (!ssysInput.getText().toString().equals("")) {
                page.record.ssRatio = Double.parseDouble(ssysInput.getText().toString());
                result = "诉讼:" + ssysInput.getText().toString() + "|";
            }
            // Fields are written in order, so if a later input fails to parse, the values already
            // parsed stay in record even though the dialog stays open.
            if (!fssyInput.getText().toString().equals("")) {
                page.record.fsRatio = Double.parseDouble(fssyInput.getText().toString());
                result = result + "非诉:" + fssyInput.getText().toString() + "|";
            }
            if (!zrysInput.getText().toString().equals("")) {
                page.record.creditorDiscount = Double.parseDouble(zrysInput.getText()
                        .toString());
                result = result + "转让:" + zrysInput.getText().toString();
            }
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the dialog open.
            return;
        }
        page.czfsText.setText("处置方式：" + result);
        page.dialog.dismiss();
    }
}
