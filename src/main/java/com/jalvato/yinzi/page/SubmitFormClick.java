package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

import java.io.File;

class SubmitFormClick implements View.OnClickListener {
	final Page_AddDelegate_Gjzk owner;
	SubmitFormClick (Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
		this.owner=page_addDelegate_gjzk;
	}

	/**
	 * Copies only the fields that are not empty into helper, so empty inputs keep earlier values.
	 */
	@Override
	public void onClick(View v) {

		try {
			if (!owner.field1.getText().toString().equals("")) {
				// A value that is not a number throws NumberFormatException, and nothing is uploaded
				// or sent.
				owner.helper.creditorAmount = Double.parseDouble(

						owner.field1.getText().toString());
			}
			if (!owner.field2.getText().toString().equals("")) {
				// Overdue days must be a whole number, or parseInt throws and the submit stops here.
				owner.helper.overdueDays = Integer.parseInt(

						owner.field2.getText().toString());
			}
		} catch (NumberFormatException e) {
			// Text that is not a number leaves the form open and sends nothing.
			return;
		}
		if (!owner.field4.getText().toString().equals("")) {
			owner.helper.inspectionPlace = owner.field4.getText().toString();
		}

		if (!owner.field3.getText().toString().equals("")) {
			owner.helper.phoneCallRecord = owner.field3.getText().toString();
		}
		if (!owner.field3b.getText().toString().equals("")) {
			owner.helper.entrustedPlace = owner.field3b.getText().toString();
		}
		if (!owner.field21.getText().toString().equals("")) {
			owner.helper.creditorName = owner.field21.getText().toString();
		}
		if (!owner.field31.getText().toString().equals("")) {
			owner.helper.creditorPhone = owner.field31.getText().toString();
		}
		if (!owner.field13.getText().toString().equals("")) {
			owner.helper.creditorIdNumber = owner.field13.getText().toString();
		}
		if (!owner.field22.getText().toString().equals("")) {
			owner.helper.personName = owner.field22.getText().toString();
		}
		if (!owner.field32.getText().toString().equals("")) {
			owner.helper.personPhoneAlt1 = owner.field32.getText().toString();
		}
		if (!owner.assetDescriptionInput.getText().toString().equals("")) {
			owner.helper.debtDescription = owner.assetDescriptionInput.getText().toString();
		}

		// The uploads are started but not awaited; the form below is sent at once, so configUrl
		// may not yet hold their URLs.
		for (File f1 : owner.imageList) {
			PledgeRecord.uploadFile(f1,new UploadDoneCallback(this),new UploadErrorCallback(this));
		}
		// The request is built from helper as it stands now, after the copies above.
		String paramJson =  RequestBuilder.buildBondRequest("Zqxx_Add", Account.currentAccount.userId, owner.helper);
		PledgeRecord.submitUtf8(paramJson,new PublishSuccessCallback(this),new PublishFailureCallback(this));
	}

}
