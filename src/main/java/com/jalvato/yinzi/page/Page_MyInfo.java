/*
 * Profile page: the update-password row opens Page_UpdataPassword, and the upgrade row opens
 * Page_UpToDisposition. The upgrade row is revealed only for accounts that have a company name.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.control.Topbar;

public class Page_MyInfo  extends BaseActivity {
	private RelativeLayout upToLayout;
	private Topbar topbar;
	private RelativeLayout updatePasswordLayout;

	public Page_MyInfo()
	{
		layoutRes=R.layout.page_my_info;
	}

	@Override
	public void onAfterCreate() {
		topbar = (Topbar)findViewById(R.id.topbar);
		// Set top bar.
		topbar.setTopbar("个人资料");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new MyInfoRefreshListener(Page_MyInfo.this ));
			
		// Update Password.
		updatePasswordLayout = (RelativeLayout) findViewById(R.id.updatePassword);
		upToLayout = (RelativeLayout)findViewById(R.id.upTo);


		bindPageLink(updatePasswordLayout, Page_UpdataPassword.class);

		// Account.currentAccount and its companyName must be non-null here. With an empty name,
		// the row keeps whatever visibility the layout gives it.
		if(!(Account.currentAccount.companyName.equals("")))
		{
			upToLayout.setVisibility(View.VISIBLE);
		}
		// The link is bound whatever the row's visibility, so it works as soon as the row is
		// shown.
		bindPageLink(upToLayout, Page_UpToDisposition.class);
	}

}
