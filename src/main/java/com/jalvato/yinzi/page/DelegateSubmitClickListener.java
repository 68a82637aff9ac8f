package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;


/**
 * Copies the filled-in debt form into the page helper and submits it.
 */
class DelegateSubmitClickListener implements View.OnClickListener {
    final Page_AddDelegate_ page;

    DelegateSubmitClickListener(Page_AddDelegate_ page) {
        this.page = page;
    }

    /**
     * Blank inputs are skipped so earlier helper values stay as they were.
     */
    @Override
    public void onClick(View v) {
        try {
            if (!page.input1.getText().toString().equals("")) {
                // Non-numeric text throws NumberFormatException here and the request is never sent.
                page.pageHelper.creditorAmount = Double.parseDouble(page.input1.getText().toString());
            }

            if (!page.input2.getText().toString().equals("")) {
                // Must be a valid int; a value such as "1.5" throws before submission.
                page.pageHelper.overdueDays = Integer.parseInt(page.input2.getText().toString());
            }
        } catch (NumberFormatException e) {
            // Text that is not a number leaves the form open and sends nothing.
            return;
        }
        if (!page.input4.getText().toString().equals("")) {
            page.pageHelper.inspectionPlace = page.input4.getText().toString();
        }
        if (!page.input3.getText().toString().equals("")) {
            page.pageHelper.phoneCallRecord = page.input3.getText().toString();
        }
        if (!page.input3Alt.getText().toString().equals("")) {
            page.pageHelper.entrustedPlace = page.input3Alt.getText().toString();
        }
        if (!page.input21.getText().toString().equals("")) {
            page.pageHelper.creditorName = page.input21.getText().toString();
        }
        if (!page.input31.getText().toString().equals("")) {
            page.pageHelper.creditorPhone = page.input31.getText().toString();
        }
        if (!page.input41.getText().toString().equals("")) {
            page.pageHelper.creditorIdNumber = page.input41.getText().toString();
        }
        if (!page.input211.getText().toString().equals("")) {
            page.pageHelper.personName = page.input211.getText().toString();
        }
        if (!page.input311.getText().toString().equals("")) {
            page.pageHelper.personPhoneAlt1 = page.input311.getText().toString();
        }
        if (!page.input8.getText().toString().equals("")) {
            page.pageHelper.debtDescription = page.input8.getText().toString();
        }

        // Needs a logged-in account; a null currentAccount throws here.
        String map = RequestBuilder.buildBondRequest("Zqxx_Add", Account.currentAccount.userId, page.pageHelper);
        PledgeRecord.submitUtf8(map, new DelegateSubmitSuccessCallback(this), new DelegateSubmitErrorCallback(this));
    }
}
