/*
 * Opens Page_Register and sets the static verifyCountdown to 1. After a successful registration,
 * that value sends the user to Page_UpToDisposition.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class RegisterWayOtherListener
        implements View.OnClickListener {
	
	final Page_RegisterWay page;
	
	RegisterWayOtherListener(Page_RegisterWay page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		//go to page_register 
		page.goToPage(Page_Register.class);
		Page_Register.verifyCountdown = 1;
		
	}
}
