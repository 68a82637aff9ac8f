/*
 * Login screen: onAfterCreate looks up the views and opens the private "userInfo" preferences. It
 * creates one editor and hands it to the editor-action, remember-toggle and submit listeners, so
 * all of them write through the same pending set of changes. When the stored remember flag is set,
 * the saved user name and password are filled in and the check icon is shown. The forget-password
 * text opens the first forget-password page, and the top bar's back button gets its own listener.
 */
package com.jalvato.yinzi.page;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_Login extends BaseActivity {
	private Topbar topbar;

	EditText phoneNumberInput;
	EditText passwordInput;
	private TextView forgetPasswordButton;
	private TextView loginButton;
	private SharedPreferences userPreferences;

	// Remember Password
	boolean rememberMe = false;
	private RelativeLayout rememberLayout;
	ImageView agreementIcon;

	
	public Page_Login()
	{
		layoutRes=R.layout.page_login;
	}
	
	@Override
	public void onAfterCreate() {
		topbar = (Topbar) findViewById(R.id.topbar);	
		phoneNumberInput = (EditText) findViewById(R.id.phoneNumber);
		passwordInput = (EditText) findViewById(R.id.password1);
		loginButton = (TextView) findViewById(R.id.loginButton);
		agreementIcon = (ImageView) findViewById(R.id.agreement);
		forgetPasswordButton = (TextView) findViewById(R.id.forgetPassword);

		userPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
		// A single Editor is created here and passed to three listener types, so every change they
		// make lands in this one object.
		final SharedPreferences.Editor accountEditor = userPreferences.edit();

		// Login page function.
		phoneNumberInput.setOnEditorActionListener(new LoginEditorActionListener(Page_Login.this,accountEditor));
		// The password field gets a different listener class from the phone field, though both
		// receive the same editor.
		passwordInput.setOnEditorActionListener(new LoginEditorActionListenerAlt(Page_Login.this,accountEditor));
			
	
		// Bind link.
		bindPageLink(forgetPasswordButton,
				Page_ForgetPassword1.class);

		// Remember me option.
		rememberLayout = (RelativeLayout) findViewById(R.id.r3);
		// Missing keys default to false and to "" below, so on first use both fields stay empty
		// and the blank icon is shown.
		rememberMe = userPreferences.getBoolean("isRemember", false);
		
		if (rememberMe) {
			phoneNumberInput.setText(userPreferences.getString("userName", ""));
			passwordInput.setText(userPreferences.getString("password", ""));
			agreementIcon.setImageResource(R.drawable.gou);
		} else {
			agreementIcon.setImageResource(R.drawable.white);
		}

		rememberLayout.setOnClickListener(new RememberToggleListener(Page_Login.this,accountEditor));

		// Set top bar.
		topbar.setTopbar("登录");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new LoginButtonListener(Page_Login.this));

		loginButton.setOnClickListener(new LoginSubmitListener(Page_Login.this,accountEditor));
	}
}
