package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;


/**
 * Copies the fixed-asset form into the helper and submits it.
 */
class GdzcSubmitClickListener implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;

    GdzcSubmitClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    /**
     * Numeric fields use Double.valueOf, so invalid text throws and nothing is sent.
     */
    @Override
    public void onClick(View v) {
        try {
            if (!page.field12.getText().toString().equals("")) {
                page.helper.houseType = page.field12.getText().toString();
            }
            if (!page.field22.getText().toString().equals("")) {
                page.helper.houseArea = Double.valueOf(page.field22.getText().toString());
            }
            if (!page.field32.getText().toString().equals("")) {
                // usefulLife is written from three fields; the last non-empty one among them wins.
                page.helper.usefulLife = Double.valueOf(page.field32.getText().toString());
            }
            if (!page.field13.getText().toString().equals("")) {
                page.helper.deviceName = page.field13.getText().toString();
            }
            if (!page.field23.getText().toString().equals("")) {
                page.helper.purchasePrice = Double.valueOf(page.field23.getText().toString());
            }
            if (!page.field33.getText().toString().equals("")) {
                page.helper.usefulLife = Double.valueOf(page.field33.getText().toString());
            }
            if (!page.field1.getText().toString().equals("")) {
                page.helper.landOwnerRight = page.field1.getText().toString();
            }
            if (!page.field2.getText().toString().equals("")) {
                page.helper.landAcquisition = page.field2.getText().toString();
            }
            if (!page.field3.getText().toString().equals("")) {
                page.helper.landUse = page.field3.getText().toString();
            }
            if (!page.field4.getText().toString().equals("")) {
                page.helper.landArea = Double.valueOf(page.field4.getText().toString());
            }
            if (!page.field3b.getText().toString().equals("")) {
                page.helper.usefulLife = Double.valueOf(page.field3b.getText().toString());
            }
            if (!page.field7.getText().toString().equals("")) {
                page.helper.totalAssets = Double.valueOf(page.field7.getText().toString());
            }
            if (!page.field8.getText().toString().equals("")) {
                page.helper.disposalPrice = Double.valueOf(page.field8.getText().toString());
            }
            if (!page.assetDescriptionInput.getText().toString().equals("")) {
                page.helper.assetDescription = page.assetDescriptionInput.getText().toString();
            }
            if (!page.field9.getText().toString().equals("")) {
                page.helper.contactName = page.field9.getText().toString();
            }
            if (!page.field11.getText().toString().equals("")) {
                page.helper.contactPhone = page.field11.getText().toString();
            }
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the form open and sends nothing.
            return;
        }

        // Needs a logged-in account; a null currentAccount throws here.
        String map = RequestBuilder.buildAssetRequest("Gdzc_Add", Account.currentAccount.userId, page.helper);
        PledgeRecord.submitUtf8(map, new GdzcSubmitSuccessCallback(this), new GdzcSubmitErrorCallback(this));
    }
}
