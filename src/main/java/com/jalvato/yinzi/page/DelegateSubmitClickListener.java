/*
 * Reads the debt form's text fields into the page record, builds a bond request for the signed-in
 * user, and submits it with success and error callbacks that report back through the page. The two
 * numeric fields are parsed first, inside one try, so a bad number stops the whole submit before
 * any text field is copied. On success, control passes on through DelegateSubmitSuccessCallback
 * and then DelegateSubmitDoneCallback.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;


/**
 * Copies the filled-in debt form into the page record and submits it.
 */
class DelegateSubmitClickListener implements View.OnClickListener {
    final Page_AddDelegate_ page;

    DelegateSubmitClickListener(Page_AddDelegate_ page) {
        this.page = page;
    }

    /**
     * Blank inputs are skipped so earlier record values stay as they were.
     */
    @Override
    public void onClick(View v) {
        // The amount is parsed as a double and the overdue days as an int. For example, '12.5'
        // days throws and returns here, but an amount parsed just before it is already kept in the
        // record.
        try {
            if (!page.creditorAmountInput.getText().toString().equals("")) {
                page.record.creditorAmount = Double.parseDouble(page.creditorAmountInput.getText().toString());
            }

            if (!page.overdueDaysInput.getText().toString().equals("")) {
                page.record.overdueDays = Integer.parseInt(page.overdueDaysInput.getText().toString());
            }
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the form open and sends nothing.
            return;
        }
        if (!page.inspectionPlaceInput.getText().toString().equals("")) {
            page.record.inspectionPlace = page.inspectionPlaceInput.getText().toString();
        }
        if (!page.phoneCallRecordInput.getText().toString().equals("")) {
            page.record.phoneCallRecord = page.phoneCallRecordInput.getText().toString();
        }
        if (!page.entrustedPlaceInput.getText().toString().equals("")) {
            page.record.entrustedPlace = page.entrustedPlaceInput.getText().toString();
        }
        if (!page.creditorNameInput.getText().toString().equals("")) {
            page.record.creditorName = page.creditorNameInput.getText().toString();
        }
        if (!page.creditorPhoneInput.getText().toString().equals("")) {
            page.record.creditorPhone = page.creditorPhoneInput.getText().toString();
        }
        if (!page.creditorIdNumberInput.getText().toString().equals("")) {
            page.record.creditorIdNumber = page.creditorIdNumberInput.getText().toString();
        }
        if (!page.personNameInput.getText().toString().equals("")) {
            page.record.personName = page.personNameInput.getText().toString();
        }
        if (!page.personPhoneInput.getText().toString().equals("")) {
            // The single phone input is stored as personPhoneAlt1.
            page.record.personPhoneAlt1 = page.personPhoneInput.getText().toString();
        }
        if (!page.debtDescriptionInput.getText().toString().equals("")) {
            page.record.debtDescription = page.debtDescriptionInput.getText().toString();
        }

        // Account.currentAccount must be set at this point. The request is built from the whole
        // record, so it includes values from earlier selection dialogs such as personType.
        String map = RequestBuilder.buildBondRequest("Zqxx_Add", Account.currentAccount.userId, page.record);
        PledgeRecord.submitUtf8(map, new DelegateSubmitSuccessCallback(this), new DelegateSubmitErrorCallback(this));
    }
}
