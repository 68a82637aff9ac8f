package com.jalvato.yinzi.page;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalvato.yinzi.api.RegexUtil;

/**
 * Enables the verification code button only while the phone number is valid.
 */
class RegisterPhoneTextWatcher
        implements TextWatcher {
	
	final Page_Register page;
	
	RegisterPhoneTextWatcher(Page_Register page) {
		this.page = page;
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
	
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

    /* Validates phone on every keystroke. Once phone matches
     * ^1[3587]{1}[0-9]{9}$ (starts with 13/15/17/18),
     * enables the getVerifyButton. Otherwise, disables it. */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the field rather than s; both hold the new text here. Exactly 11 digits are
		// required, so a ten-digit number keeps the button disabled.
		if (RegexUtil.matchesRegex("^1[3587]{1}[0-9]{9}$", 
				page.phoneNumberInput.getText().toString())) {
			page.getVerifyButton.setEnabled(true);
			
		} else {
			page.getVerifyButton.setEnabled(false);
		}
	}
}
