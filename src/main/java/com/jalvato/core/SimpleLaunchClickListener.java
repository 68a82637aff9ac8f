/*
 * On click, asks whichever BaseActivity is current at that moment to go to the stored activity
 * class with the stored int code.
 */
package com.jalvato.core;

import android.view.View;

final class SimpleLaunchClickListener implements View.OnClickListener
{
	private final Class activityClass;
	private final int requestCode;
	
	SimpleLaunchClickListener(BaseFragment fragment, Class activityClass, int requestCode)
	{
		this.activityClass = activityClass;
		this.requestCode = requestCode;
	}
	
	@Override
	public final void onClick(View view)
	{
		BaseActivity.currentInstance.goToPageWithId(activityClass, requestCode);
	}
}
