package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.RegexUtil;

/**
 * Performs local validation:
 * <ul>
 *     <li>valid phone number;</li>
 *     <li>valid password (6 to 12 word characters);</li>
 *     <li>same initial and confirmed password;</li>
 *     <li>valid verification code (6 to 12 word characters);</li>
 * </ul>
 */
class RegisterSubmitListener
        implements View.OnClickListener {
	
	final Page_Register page;
	
	RegisterSubmitListener(Page_Register page) {
		this.page = page;
	}

    /*
     * Local validation:
     *   - phone must match ^1[3587]{1}[0-9]{9}$ (13/15/17/18 prefix)
     *   - password must match ^\w{6,12}$ (6-12 word characters)
     *   - password == confirmPassword
     *   - verification code must match ^\w{6,12}$
     * On validation failure, show toast.
     * On validation success, call Account.register(code, phone,
     *   password, name, onSuccess, onFailure).
     * On success, auto-logins and navigates to Page_Home or
     *   Page_UpToDisposition.
     */
	@Override
	public void onClick(View view) {
		// All three patterns are evaluated up front, but only the first failing rule is reported,
		// in this order: phone, password, match, code.
		boolean accPattern = RegexUtil.matchesRegex("^1[3587]{1}[0-9]{9}$",
				page.phoneNumberInput.getText().toString());
		// Length is bounded on both sides, so 5-character and 13-character passwords both fail.
		boolean pwdPattern = RegexUtil.matchesRegex("^\\w{6,12}$",
				page.passwordInput.getText().toString());
		boolean codePattern = RegexUtil.matchesRegex("^\\w{6,12}$",
				page.verifyCodeInput.getText().toString());
		
		if (!accPattern) {
			page.showToast("手机号码格式错误");
			
		} else if (!pwdPattern) {
			page.showToast("请输入6-12位密码");
			
		} else if (!page.passwordInput.getText().toString()
				.equals(page.confirmPasswordInput.getText().toString())) {
			page.showToast("两次密码不一致");
			
		} else if (!codePattern) {
			page.showToast("验证码错误");
			
		} else {
			// Arguments go in the order code, phone, password, name. nameInput is not validated
			// and may be empty.
			Account.register(
				page.verifyCodeInput.getText().toString(),
				page.phoneNumberInput.getText().toString(),
				page.passwordInput.getText().toString(),
				page.nameInput.getText().toString(),
				new RegisterSuccessCallback(this),
				new RegisterErrorCallback(this)
			);
		}
	}
}
