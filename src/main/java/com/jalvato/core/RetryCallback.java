package com.jalvato.core;

final class RetryCallback implements Callback
{
	private final BaseActivity request;
	private final Callback callback;

	RetryCallback(NetworkErrorCallback networkErrorCallback, BaseActivity request, Callback callback)
	{
		this.request = request;
		this.callback = callback;
	}

	@Override
	public final void onResult(Object error)
	{
		// Reissues the same request with the same callback. The error argument is not used.
		AppStarter.checkUpdateThenLoad(request, callback, false);
	}
}
