/*
 * Click handler on Page_Setting that calls checkForUpdate only when AppStarter's current and
 * latest versions differ.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.core.AppStarter;

class SettingUpdateCheckListener
        implements View.OnClickListener {
	
	final Page_Setting page;
	
	SettingUpdateCheckListener(Page_Setting page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		// The check is exact string equality, so any difference in the strings starts an update
		// check.
		if (!AppStarter.getCurrentVersion().equals(AppStarter.getLatestVersion())) 
			AppStarter.checkForUpdate(page, 
				new UpdateSuccessCallback(this),
				new UpdateFailureCallback(this)
			);
		else {
			page.showToast("当前版本已是最新版！");
		}
	}
}
