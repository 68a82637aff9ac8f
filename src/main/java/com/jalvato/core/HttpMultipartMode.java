package com.jalvato.core;

/**
 * Enumeration of the modes in which a multipart/form-data {@link HttpEntity} could be built.
 */
enum HttpMultipartMode 
{
	/**
	 * STRICT writes every part header; BROWSER_COMPATIBLE writes only disposition and type.
	 */
	STRICT, BROWSER_COMPATIBLE
}
