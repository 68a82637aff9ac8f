/*
 * Immutable name/value pair whose toString gives the header line form, for example "Content-Type:
 * text/plain".
 */
package com.jalvato.core;

/**
 * One header line of a multipart part.
 */
final class Header
{
	private final String name;
	private final String value;

	Header(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public final String getName()
	{
		return name;
	}

	public final String getValue()
	{
		return value;
	}

	@Override
	public final String toString()
	{
		return name + ": " + value;
	}
}
