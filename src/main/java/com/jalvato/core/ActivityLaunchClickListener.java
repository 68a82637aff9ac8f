/*
 * A click listener that, on each click, asks the current BaseActivity to switch to one fixed
 * activity class, passing 0 and two stored int arguments.
 */
package com.jalvato.core;

import android.view.View;

final class ActivityLaunchClickListener implements View.OnClickListener
{
	private final Class activityClass;
	private final int firstArg;
	private final int secondArg;
	
	ActivityLaunchClickListener(BaseFragment fragment, Class activityClass, int firstArg, int secondArg)
	{
		this.activityClass = activityClass;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}
	
	@Override
	public final void onClick(View view)
	{
		// Uses the static currentInstance, so it acts on whichever activity is current when the
		// click happens.
		BaseActivity.currentInstance.switchToPage(activityClass, 0, firstArg, secondArg);
	}
}
