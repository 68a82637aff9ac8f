/*
 * On any result, reruns AppStarter.checkUpdateThenLoad for the stored activity and callback with
 * false, whatever value it receives.
 */
package com.jalvato.core;

final class RetryCallback implements Callback
{
	private final BaseActivity activity;
	private final Callback callback;

	RetryCallback(NetworkErrorCallback networkErrorCallback, BaseActivity activity, Callback callback)
	{
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void onResult(Object error)
	{
		AppStarter.checkUpdateThenLoad(activity, callback, false);
	}
}
