/*
 * Submit button of Page_AddDelegate_Gjzk. It copies the amount, the overdue days and the text
 * inputs into owner.record and starts one upload per file in owner.imageList. It then builds a
 * Zqxx_Add request from the record and the current account's userId and submits it.
 * PublishSuccessCallback and PublishFailureCallback handle the outcome.
 */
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
	 * Copies only the fields that are not empty into record, so empty inputs keep earlier values.
	 */
	@Override
	public void onClick(View v) {

		// Both numbers are parsed before any text field is copied, but a valid amount is already
		// stored if the days text then fails to parse.
		try {
			if (!owner.creditorAmountInput.getText().toString().equals("")) {
				owner.record.creditorAmount = Double.parseDouble(

						owner.creditorAmountInput.getText().toString());
			}
			if (!owner.overdueDaysInput.getText().toString().equals("")) {
				owner.record.overdueDays = Integer.parseInt(

						owner.overdueDaysInput.getText().toString());
			}
		} catch (NumberFormatException e) {
			// Text that is not a number leaves the form open and sends nothing.
			return;
		}
		if (!owner.inspectionPlaceInput.getText().toString().equals("")) {
			owner.record.inspectionPlace = owner.inspectionPlaceInput.getText().toString();
		}

		if (!owner.phoneCallRecordInput.getText().toString().equals("")) {
			owner.record.phoneCallRecord = owner.phoneCallRecordInput.getText().toString();
		}
		if (!owner.entrustedPlaceInput.getText().toString().equals("")) {
			owner.record.entrustedPlace = owner.entrustedPlaceInput.getText().toString();
		}
		if (!owner.creditorNameInput.getText().toString().equals("")) {
			owner.record.creditorName = owner.creditorNameInput.getText().toString();
		}
		if (!owner.creditorPhoneInput.getText().toString().equals("")) {
			owner.record.creditorPhone = owner.creditorPhoneInput.getText().toString();
		}
		if (!owner.creditorIdNumberInput.getText().toString().equals("")) {
			owner.record.creditorIdNumber = owner.creditorIdNumberInput.getText().toString();
		}
		if (!owner.personNameInput.getText().toString().equals("")) {
			owner.record.personName = owner.personNameInput.getText().toString();
		}
		// Input names and record fields differ here: the phone goes to personPhoneAlt1, and the
		// next input goes to debtDescription.
		if (!owner.personPhoneInput.getText().toString().equals("")) {
			owner.record.personPhoneAlt1 = owner.personPhoneInput.getText().toString();
		}
		if (!owner.assetDescriptionInput.getText().toString().equals("")) {
			owner.record.debtDescription = owner.assetDescriptionInput.getText().toString();
		}

		// Each upload gets fresh UploadDoneCallback and UploadErrorCallback objects, and both
		// ignore their result; an empty list starts no uploads.
		for (File f1 : owner.imageList) {
			PledgeRecord.uploadFile(f1,new UploadDoneCallback(this),new UploadErrorCallback(this));
		}
		// The request is built from record as it stands now, after the copies above.
		String paramJson =  RequestBuilder.buildBondRequest("Zqxx_Add", Account.currentAccount.userId, owner.record);
		PledgeRecord.submitUtf8(paramJson,new PublishSuccessCallback(this),new PublishFailureCallback(this));
	}

}
