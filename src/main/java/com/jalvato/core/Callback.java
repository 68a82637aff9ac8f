/*
 * Single-method hook that HttpUtil tasks and confirm dialogs take for their result.
 */
package com.jalvato.core;

public interface Callback
{
	void onResult(Object result);
}
