package com.jalvato.yinzi.page;

import android.content.SharedPreferences;
import android.view.View;

import com.jalvato.yinzi.api.Account;

/**
 * Checks that phone number and password are filled in, then logs in.
 */
class LoginSubmitListener implements View.OnClickListener {
	
	final Page_Login login;
	final SharedPreferences.Editor editor;
	
	LoginSubmitListener(Page_Login login, SharedPreferences.Editor editor) {
		this.login = login;
		this.editor = editor;
	}

    /* Local validation (non-empty fields) with toast feedback,
     * then Account.login(phone, password, onSuccess, onFailure).
     *
     * Success: shows toast "登录成功", saves phone+password to
     * SharedPreferences, calls loadUserInfo() with a callback that
     * clears and reloads the entry lists
     * (Page_Entry.loadDetailPages, loadAssetPages, loadRecordPages),
     * then navigates to Page_Home tab 0.
     * Failure: "用户名或密码错误". */
	@Override
	public void onClick(View view) {
		// The check compares against "" without trimming, so input made only of spaces passes and
		// is sent to the server.
		if (!login.phoneNumberInput.getText().toString().equals("") && 
				!login.passwordInput.getText().toString().equals("")) {
			// LoginSuccessCallback2 reads both fields again when saving them. It stores whatever
			// they hold when the response arrives.
			Account.login(
				login.phoneNumberInput.getText().toString(), 
				login.passwordInput.getText().toString(), 
				new LoginSuccessCallback2(this),
				new LoginFailureCallback2(this)
			);
			
		} else {
			login.showToast("请完整填写登录信息");
		}
	}
}
