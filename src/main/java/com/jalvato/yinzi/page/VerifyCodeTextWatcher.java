/*
 * Live check on the registration code field: each text change matches the field's full text
 * against page.verifyCodePattern. The field is colored black when it matches and red when it does
 * not.
 */
package com.jalvato.yinzi.page;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.RegexUtil;

/**
 * Shows the verification code in red while it is not six digits.
 */
class VerifyCodeTextWatcher implements TextWatcher {

	final Page_Register page;

	VerifyCodeTextWatcher(Page_Register page) {
		this.page = page;
	}

	/**
	 * Empty, like beforeTextChanged; only onTextChanged recolors.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the page's verifyCodeInput directly instead of the s argument.
		boolean valid = RegexUtil.matchesRegex(page.verifyCodePattern, page.verifyCodeInput.getText().toString());
		page.verifyCodeInput.setTextColor(page.getResources().getColor(valid ? R.color.black : R.color.red));
	}
}
