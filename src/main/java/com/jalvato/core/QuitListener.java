package com.jalvato.core;

/**
 * Confirmed quit: the platform's own back, which closes the app's only activity.
 */
final class QuitListener implements Callback
{
	private final BaseActivity activity;

	QuitListener(BaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result)
	{
		// Uses the platform's back rather than the activity's own back handling.
		activity.superOnBackPressed();
	}
}
