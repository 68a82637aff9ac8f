/*
 * Gathers the asset-package form into the static sharedRecord, which the dialog and spinner
 * listeners also fill, then submits it as a "Zcb_Add" land request. Empty inputs are skipped, so
 * such a field keeps whatever value sharedRecord already held. Both numbers are parsed before any
 * text field is copied.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

class SubmitClickListener implements View.OnClickListener {
    final Page_AddDelegate_Zcb page;

    SubmitClickListener(Page_AddDelegate_Zcb zcb) {
        page = zcb;
    }

    @Override
    public void onClick(View view) {
        try {
            // If totalAssets parses but disposalPrice does not, totalAssets is already stored when
            // the method returns. For example, "5000" and "abc" store 5000.0 and send nothing.
            if (!page.totalAssetsInput.getText().toString().equals("")) {
                Page_AddDelegate_Zcb.sharedRecord.totalAssets = Double.valueOf(page.totalAssetsInput.getText().toString());
            }
            if (!page.disposalPriceInput.getText().toString().equals("")) {
                Page_AddDelegate_Zcb.sharedRecord.disposalPrice = Double.valueOf(page.disposalPriceInput.getText().toString());
            }
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the form open and sends nothing.
            return;
        }
        // Text fields are copied only when non-empty. Clearing an input therefore leaves the
        // earlier value in sharedRecord rather than blanking it.
        if (!page.assetDescriptionInput.getText().toString().equals("")) {
            Page_AddDelegate_Zcb.sharedRecord.assetDescription = page.assetDescriptionInput.getText().toString();
        }
        if (!page.contactNameInput.getText().toString().equals("")) {
            Page_AddDelegate_Zcb.sharedRecord.contactName = page.contactNameInput.getText().toString();
        }
        if (!page.contactPhoneInput.getText().toString().equals("")) {
            Page_AddDelegate_Zcb.sharedRecord.contactPhone = page.contactPhoneInput.getText().toString();
        }
        // The request carries the current account's userId; success and failure are each handled
        // by their own callback.
        PledgeRecord.submitUtf8(
                RequestBuilder.buildLandRequest(
                        "Zcb_Add",
                        Account.currentAccount.userId,
                        Page_AddDelegate_Zcb.sharedRecord
                ),
                new SubmitSuccessCallback(this),
                new SubmitFailureCallback(this)
        );
    }
}
