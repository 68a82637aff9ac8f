/*
 * Runnable that ApiRequestTask posts to the main looper to pass a status or error string to a
 * callback.
 */
package com.jalvato.core;

final class ErrorMessageNotifier implements Runnable
{
	private final Callback callback;
	private final String message;
	
	ErrorMessageNotifier(ApiRequestTask task, Callback callback, String message)
	{
		this.callback = callback;
		this.message = message;
	}
	
	@Override
	public final void run()
	{
		callback.onResult(message);
	}
}
