/*
 * Change-password form with old, new and confirm fields. The update button's listener and the back
 * button's cancel listener both hold this activity.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_UpdataPassword  extends BaseActivity {
	private Topbar topbar;
	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	private TextView updateButton;
	
	public Page_UpdataPassword()
	{
		layoutRes=R.layout.page_updata_password;
	}
	
	@Override
	public void onAfterCreate() {

		topbar = (Topbar)findViewById(R.id.topbar);
		// Basic info.
		
		oldPasswordInput = (EditText) findViewById(R.id.old_password);
		newPasswordInput = (EditText) findViewById(R.id.password1);
		confirmPasswordInput = (EditText) findViewById(R.id.password2);
		updateButton = (TextView) findViewById(R.id.updata);

		// Set top bar.
		topbar.setTopbar("更改密码");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new UpdatePasswordCancelListener(Page_UpdataPassword.this ));

		// The submit listener receives only the activity, so it reads the three fields through
		// this page.
		updateButton.setOnClickListener(new UpdatePasswordSubmitListener(Page_UpdataPassword.this));
	}
}
