package com.jalvato.core;

/**
 * State every trace node shares: whether it sends, its id, its icon and the window it writes to.
 */
abstract class RequestBase
{
	/**
	 * Unset fields keep Java defaults: false, null and 0.
	 */
	protected boolean enabled;
	protected String requestId;
	protected int itemType;
	protected String ownerId;
}
