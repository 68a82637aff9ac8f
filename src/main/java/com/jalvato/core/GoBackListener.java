/*
 * Click handler that sends the held activity back to its previous page on every click.
 */
package com.jalvato.core;

import android.view.View;

final class GoBackListener implements View.OnClickListener
{
	private final BaseActivity activity;

	GoBackListener(BaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.goBackToPreviousPage();
	}
}
