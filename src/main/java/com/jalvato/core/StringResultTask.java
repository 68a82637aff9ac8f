/*
 * Runnable that passes a status string to a callback; RequestTask posts it onto the main looper.
 */
package com.jalvato.core;

final class StringResultTask implements Runnable {

	private final Callback callback;
	private final String s;

	StringResultTask(RequestTask t, Callback cb, String o) {
		callback = cb;
		s = o;
	}

	@Override
	public final void run() {
		callback.onResult(s);
	}

}
