package com.jalvato.core;

/**
 * One level item of a trace window (warning, error or debug); it adds nothing to BaseRequest.
 */
final class MenuItem extends BaseRequest
{
	MenuItem(BaseRequest parent, boolean generateId)
	{
		// When generateId is false, requestId keeps its inherited value.
		if (generateId)
		{
			requestId = new UniqueId().toString();
		}
	}
}
