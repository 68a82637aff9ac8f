/*
 * Settings page with a titled top bar, a back listener, and two rows: one runs the update check
 * and one clears the cache, each through its own listener.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_Setting  extends BaseActivity {
	private Topbar topbar;
	private RelativeLayout checkNewLayout;
	private RelativeLayout cleanCacheLayout;

	
	public Page_Setting()
	{
		layoutRes=R.layout.page_setting;
	}

	@Override
	public void onAfterCreate() {
		
		topbar = (Topbar) findViewById(R.id.topbar);
		checkNewLayout = (RelativeLayout)findViewById(R.id.checkNew);
		cleanCacheLayout = (RelativeLayout)findViewById(R.id.cleanCache);

		// Set top bar.
		topbar.setTopbar("设置");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new SettingRefreshListener(Page_Setting.this ));


		
		// Each row receives a new listener holding this activity.
		checkNewLayout.setOnClickListener(new SettingUpdateCheckListener(Page_Setting.this ));
		cleanCacheLayout.setOnClickListener(new ClearCacheListener(Page_Setting.this ));
	}

}
