/*
 * Copies the bond form's inputs into page.record and submits it as a "Zqxx_Add" request for
 * Account.currentAccount's userId. SaveAddNoOpCallback and OwnerEmptyCallback are passed as the
 * two callbacks.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

class SaveAddClickListener implements View.OnClickListener {
    final Page_AddDelegate page;

    SaveAddClickListener(Page_AddDelegate delegate) {
        page = delegate;
    }

    @Override
    public void onClick(View view) {
        page.record.creditorName = page.creditorNameInput.getText().toString();
        page.record.creditorPhone = page.creditorPhoneInput.getText().toString();
        try {
            // Name and phone are written to page.record before these parses. An empty field or
            // text like "12a" therefore returns with those two already updated, while the ID
            // number and person name keep their old values.
            page.record.creditorAmount = Double.parseDouble(page.creditorAmountInput.getText().toString());
            page.record.overdueDays = Integer.parseInt(page.overdueDaysInput.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the form open and sends nothing.
            return;
        }
        page.record.creditorIdNumber = page.creditorIdNumberInput.getText().toString();
        page.record.personName = page.personNameInput.getText().toString();
        PledgeRecord.submitUtf8(
                RequestBuilder.buildBondRequest("Zqxx_Add", Account.currentAccount.userId, page.record),
                new SaveAddNoOpCallback(this),
                new OwnerEmptyCallback(this)
        );
    }
}
