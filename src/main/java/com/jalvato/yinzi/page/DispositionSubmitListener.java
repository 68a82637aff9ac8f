/*
 * Click handler that copies the ten profile inputs of Page_UpToDisposition into the shared user
 * session and sends the session with Account.saveProfile. DispositionSubmitCallback handles the
 * reply.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.RequestBuilder;

class DispositionSubmitListener implements View.OnClickListener {
	final Page_UpToDisposition dispositionPage;

	DispositionSubmitListener(final Page_UpToDisposition page) {
		this.dispositionPage = page;
	}

	@Override
	public void onClick(View v) {
		// Inputs are stored as typed, empty strings included. They must be in the session before
		// the request is built from it below.
		dispositionPage.userSession.companyName = dispositionPage.companyNameInput
				.getText().toString();
		dispositionPage.userSession.legalRepresentative = dispositionPage.legalRepresentativeInput
				.getText().toString();
		dispositionPage.userSession.industryType = dispositionPage.industryTypeInput
				.getText().toString();
		dispositionPage.userSession.businessScope = dispositionPage.businessScopeInput
				.getText().toString();
		dispositionPage.userSession.companyScale = dispositionPage.companyScaleInput
				.getText().toString();
		dispositionPage.userSession.staffNumber = dispositionPage.staffNumberInput
				.getText().toString();
		dispositionPage.userSession.email = dispositionPage.emailInput
				.getText().toString();
		dispositionPage.userSession.introduction = dispositionPage.introductionInput
				.getText().toString();
		dispositionPage.userSession.contactName1 = dispositionPage.contactNameInput
				.getText().toString();
		dispositionPage.userSession.contactPhone1 = dispositionPage.contactPhoneInput
				.getText().toString();
		// A new callback wraps this listener so that the reply can reach the page through the
		// dispositionPage field.
		Account.saveProfile(
				RequestBuilder.buildUserProfileRequest(dispositionPage.userSession),
				new DispositionSubmitCallback(this));
	}
}
