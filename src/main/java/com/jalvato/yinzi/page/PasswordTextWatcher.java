/*
 * Live check on the registration password field: each text change matches the field's whole
 * current text against page.passwordPattern. The field turns black on a match and red otherwise.
 */
package com.jalvato.yinzi.page;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.RegexUtil;

/**
 * Shows the password in red while it is not 6 to 12 word characters.
 */
class PasswordTextWatcher implements TextWatcher {

	final Page_Register page;

	PasswordTextWatcher(Page_Register page) {
		this.page = page;
	}

	/**
	 * Only onTextChanged acts; this and beforeTextChanged are empty because TextWatcher requires
	 * them.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the page's passwordInput directly instead of the s argument.
		boolean valid = RegexUtil.matchesRegex(page.passwordPattern, page.passwordInput.getText().toString());
		page.passwordInput.setTextColor(page.getResources().getColor(valid ? R.color.black : R.color.red));
	}
}
