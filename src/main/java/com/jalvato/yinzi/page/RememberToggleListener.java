/*
 * Click handler on Page_Login that flips login.rememberMe. It keeps the field, the checkbox
 * drawable (gou when on, white when off) and the isRemember preference in step.
 */
package com.jalvato.yinzi.page;

import android.content.SharedPreferences;
import android.view.View;

import com.jalvato.yinzi.R;

/**
 * Toggles whether login info is remembered and updates the checkbox icon accordingly.
 */
class RememberToggleListener
        implements View.OnClickListener {
	
	final Page_Login login;
	final SharedPreferences.Editor editor;
	
	RememberToggleListener(Page_Login login, SharedPreferences.Editor editor) {
		this.login = login;
		this.editor = editor;
	}
	
	@Override
	public void onClick(View view) {
		if (login.rememberMe) {
			login.rememberMe = false;
			login.agreementIcon.setImageResource(R.drawable.white);
			editor.putBoolean("isRemember", false);
			// commit writes synchronously, so the stored flag matches the field before the handler
			// returns.
			editor.commit();
			
		} else {
			login.rememberMe = true;
			login.agreementIcon.setImageResource(R.drawable.gou);
			editor.putBoolean("isRemember", true);
			editor.commit();
		}
	}
}
