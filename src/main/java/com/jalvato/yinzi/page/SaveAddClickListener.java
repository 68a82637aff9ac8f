package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

/**
 * Copies the creditor inputs into page.selector and submits them as a "Zqxx_Add" request.
 */
class SaveAddClickListener implements View.OnClickListener {
    final Page_AddDelegate page;

    SaveAddClickListener(Page_AddDelegate delegate) {
        page = delegate;
    }

    @Override
    public void onClick(View view) {
        page.selector.creditorName = page.input111.getText().toString();
        page.selector.creditorPhone = page.input222.getText().toString();
        try {
            // The parse calls throw unless the amount holds a decimal number and the overdue days hold
            // an integer, blank text included.
            page.selector.creditorAmount = Double.parseDouble(page.input1.getText().toString());
            page.selector.overdueDays = Integer.parseInt(page.input2.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the form open and sends nothing.
            return;
        }
        page.selector.creditorIdNumber = page.input333.getText().toString();
        page.selector.personName = page.input4.getText().toString();
        RequestBuilder.buildBondRequest("Zqxx_Add", Account.currentAccount.userId, page.selector);
        PledgeRecord.submitUtf8(
                RequestBuilder.buildBondRequest("Zqxx_Add", Account.currentAccount.userId, page.selector),
                new SaveAddNoOpCallback(this),
                new OwnerEmptyCallback(this)
        );
    }
}
