package com.jalvato.core;

/**
 * One trace line being built: its node id, and the member tree sent with it.
 */
final class RequestContext
{
	String sessionId;
	boolean includeStack = false;
	StackTraceNode entry = new StackTraceNode();

	RequestContext(BaseRequest parent, boolean generateId)
	{
		if (generateId)
		{
			// Without generateId, sessionId stays null.
			sessionId = new UniqueId().toString();
		}
	}
}
