package com.jalvato.yinzi.page;

import android.os.Environment;
import android.view.View;

import com.jalvato.core.HttpUtil;

import java.io.File;

/**
 * Click handler for the settings page that empties the response cache and deletes the "YinZi" folder
 * under external storage, then confirms with a toast.
 */
class ClearCacheListener implements View.OnClickListener {
	final Page_Setting settingPage;

	ClearCacheListener(final Page_Setting page) {
		this.settingPage = page;
	}

	@Override
	public void onClick(final View v) {
		HttpUtil.clearCache();
		// The folder's files go first, since only an empty folder can be deleted.
		File folder = new File(Environment.getExternalStorageDirectory(), "YinZi");
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		folder.delete();
		this.settingPage.showToast("已为你清除缓存！");
	}

}
