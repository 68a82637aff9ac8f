package com.jalvato.yinzi.page;

import android.content.DialogInterface;

/**
 * Finishes the page if the user taps the positive button on the dialog.
 */
class LoginWayExitDialogListener implements DialogInterface.OnClickListener {
	
	final Page_LoginWay page;
	
	LoginWayExitDialogListener(Page_LoginWay page) {
		this.page = page;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Negative and neutral buttons match no case, so they leave the page open.
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			page.finish();
			break;
		}
	}
}
