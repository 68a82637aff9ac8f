/*
 * Registration form with name, password, confirm-password, phone and verification-code inputs.
 * Text watchers are attached to the password, phone and code fields, and separate listeners handle
 * sending the code, submitting and going back. The phone pattern requires 11 digits: a 1, then one
 * of 3, 5, 8 or 7, then nine more digits, so "13812345678" matches and "12812345678" does not.
 */
package com.jalvato.yinzi.page;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_Register extends BaseActivity {
	private Topbar topbar;
	EditText nameInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	EditText phoneNumberInput;
	EditText verifyCodeInput;
	TextView getVerifyButton;
	private TextView registerButton;

	// Patterns for input validation.
	final String phonePattern = "^1[3587]{1}[0-9]{9}$";
	/**
	 * Accepts 6 to 12 word characters (letters, digits, underscore): "abc123" passes, while
	 * "abc12" and "abc-123" fail.
	 */
	final String passwordPattern = "^\\w{6,12}$";
	/**
	 * Exactly six digits, for example "123456".
	 */
	final String verifyCodePattern = "^\\d{6}$";

	static String cachedText;
	/**
	 * Static, so the countdown value outlives a single instance of the page and is shared across
	 * instances.
	 */
	public static int verifyCountdown = 0;

	public Page_Register() {
		layoutRes = R.layout.page_register;
	}

	
	/**
	 * Configured for 60000 ms in total with a 1000 ms tick, giving about sixty one-second ticks;
	 * it is created with the page object, and nothing in this class starts it.
	 */
	CountDownTimer verifyTimer = new RegisterCountdownTimer(Page_Register.this, 60000L, 1000L);
	
	@Override
	public void onAfterCreate() {
		topbar = (Topbar) findViewById(R.id.topbar);
		nameInput = (EditText) findViewById(R.id.name);
		passwordInput = (EditText) findViewById(R.id.password1);
		confirmPasswordInput = (EditText) findViewById(R.id.password2);
		phoneNumberInput = (EditText) findViewById(R.id.phoneNumber);
		verifyCodeInput = (EditText) findViewById(R.id.verify);
		getVerifyButton = (TextView) findViewById(R.id.getVerify);
		registerButton = (TextView) findViewById(R.id.registerButton);

		passwordInput.addTextChangedListener(new PasswordTextWatcher(Page_Register.this));
		phoneNumberInput.addTextChangedListener(new RegisterPhoneTextWatcher(Page_Register.this));
		verifyCodeInput.addTextChangedListener(new VerifyCodeTextWatcher(Page_Register.this));

		topbar.setTopbar("注册");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new RegisterRefreshListener(Page_Register.this));

		getVerifyButton.setOnClickListener(new RegisterSendCodeListener(Page_Register.this));
		registerButton.setOnClickListener(new RegisterSubmitListener(Page_Register.this));
	}
}
