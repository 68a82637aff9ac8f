/*
 * Click handler bound to one navigation target: each click asks the held BaseActivity to switch to
 * activityClass at pageId, using the stored enter and exit animations.
 */
package com.jalvato.core;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener
{
	private final BaseActivity activity;
	private final Class activityClass;
	private final int pageId;
	private final int enterAnim;
	private final int exitAnim;

	ActivityClickListener(BaseActivity activity, Class activityClass, int pageId, int enterAnim, int exitAnim)
	{
		this.activity = activity;
		this.activityClass = activityClass;
		this.pageId = pageId;
		this.enterAnim = enterAnim;
		this.exitAnim = exitAnim;
	}

	@Override
	public final void onClick(View view)
	{
		activity.switchToPage(activityClass, pageId, enterAnim, exitAnim);
	}
}
