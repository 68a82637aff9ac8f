/*
 * Click handler on Page_Login whose only action is calling goBackToPreviousPage on the page it was
 * built with.
 */
package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Goes back to the previous page.
 */
class LoginButtonListener
        implements View.OnClickListener {
	
	final Page_Login login;
	
	LoginButtonListener(Page_Login login) {
		this.login = login;
	}
	
	@Override
	public void onClick(View view) {
		login.goBackToPreviousPage();
	}
}
