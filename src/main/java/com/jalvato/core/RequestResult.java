package com.jalvato.core;

/**
 * What BaseRequest.execute hands back; callers don't read it.
 */
final class RequestResult
{
	/**
	 * Holds nothing; source is not kept.
	 */
	RequestResult(Object source)
	{
	}
}
