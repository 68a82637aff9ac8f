/*
 * Reads every fixed-asset input into the page record inside one try block, then builds an asset
 * request for the signed-in user and submits it. GdzcSubmitSuccessCallback and
 * GdzcSubmitErrorCallback report back through the page. A text input only overwrites its field
 * when it is non-empty, so values set earlier by selection dialogs and spinners, such as
 * collateralType or assetLocation1, travel in the same record.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;


/**
 * Copies the fixed-asset form into the record and submits it.
 */
class GdzcSubmitClickListener implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;

    GdzcSubmitClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Fields are copied in order, so a bad number stops the copying midway. Inputs before it
        // have already changed the record, later ones are skipped, and nothing is sent.
        try {
            if (!page.houseTypeInput.getText().toString().equals("")) {
                page.record.houseType = page.houseTypeInput.getText().toString();
            }
            if (!page.houseAreaInput.getText().toString().equals("")) {
                // Double.valueOf accepts forms like '120', '1e3' and ' 5 ', but '1,200' throws.
                page.record.houseArea = Double.valueOf(page.houseAreaInput.getText().toString());
            }
            if (!page.houseUsefulLifeInput.getText().toString().equals("")) {
                // Three inputs (house, device and land) all write usefulLife, and the last
                // non-empty one in this order wins. For example, house 20 and land 50 leaves 50.
                page.record.usefulLife = Double.valueOf(page.houseUsefulLifeInput.getText().toString());
            }
            if (!page.deviceNameInput.getText().toString().equals("")) {
                page.record.deviceName = page.deviceNameInput.getText().toString();
            }
            if (!page.purchasePriceInput.getText().toString().equals("")) {
                page.record.purchasePrice = Double.valueOf(page.purchasePriceInput.getText().toString());
            }
            if (!page.deviceUsefulLifeInput.getText().toString().equals("")) {
                page.record.usefulLife = Double.valueOf(page.deviceUsefulLifeInput.getText().toString());
            }
            if (!page.landOwnerRightInput.getText().toString().equals("")) {
                page.record.landOwnerRight = page.landOwnerRightInput.getText().toString();
            }
            if (!page.landAcquisitionInput.getText().toString().equals("")) {
                page.record.landAcquisition = page.landAcquisitionInput.getText().toString();
            }
            if (!page.landUseInput.getText().toString().equals("")) {
                page.record.landUse = page.landUseInput.getText().toString();
            }
            if (!page.landAreaInput.getText().toString().equals("")) {
                page.record.landArea = Double.valueOf(page.landAreaInput.getText().toString());
            }
            if (!page.landUsefulLifeInput.getText().toString().equals("")) {
                page.record.usefulLife = Double.valueOf(page.landUsefulLifeInput.getText().toString());
            }
            // Page_delegate's list shows this totalAssets value followed by 万.
            if (!page.totalAssetsInput.getText().toString().equals("")) {
                page.record.totalAssets = Double.valueOf(page.totalAssetsInput.getText().toString());
            }
            if (!page.disposalPriceInput.getText().toString().equals("")) {
                page.record.disposalPrice = Double.valueOf(page.disposalPriceInput.getText().toString());
            }
            if (!page.assetDescriptionInput.getText().toString().equals("")) {
                page.record.assetDescription = page.assetDescriptionInput.getText().toString();
            }
            if (!page.contactNameInput.getText().toString().equals("")) {
                page.record.contactName = page.contactNameInput.getText().toString();
            }
            if (!page.contactPhoneInput.getText().toString().equals("")) {
                page.record.contactPhone = page.contactPhoneInput.getText().toString();
            }
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the form open and sends nothing.
            return;
        }

        // Account.currentAccount must be set. The request carries the full record, not just the
        // fields read above.
        String map = RequestBuilder.buildAssetRequest("Gdzc_Add", Account.currentAccount.userId, page.record);
        PledgeRecord.submitUtf8(map, new GdzcSubmitSuccessCallback(this), new GdzcSubmitErrorCallback(this));
    }
}
