/*
 * Keeps headers in insertion order while indexing them by lowercase name, so lookups ignore case
 * and every duplicate under one name is kept.
 */
package com.jalvato.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FormHeaders implements Iterable<Header>
{
	private final List<Header> headers = new LinkedList<Header>();
	private final Map<String, List<Header>> index = new HashMap<String, List<Header>>();

	public final Header findByName(String name)
	{
		// Locale.US keeps case folding independent of the device locale; a null name throws here.
		String lcName = name.toLowerCase(Locale.US);
		List headers = index.get(lcName);
		if ((headers == null) || (headers.isEmpty()))
		{
			return null;
		}
		// With duplicates the earliest added header is returned, e.g. "X-A" then "x-a" yields
		// "X-A".
		return ((Header)headers.get(0));
	}

	public final void add(Header header)
	{
		String lcName = header.getName().toLowerCase(Locale.US);
		List headers = index.get(lcName);
		if (headers == null)
		{
			headers = new LinkedList();
			index.put(lcName, headers);
		}

		headers.add(header);
		this.headers.add(header);
	}

	@Override
	public final Iterator<Header> iterator()
	{
		// Callers iterate all headers in add order but cannot remove them through the iterator.
		return Collections.unmodifiableList(headers).iterator();
	}

	@Override
	public final String toString()
	{
		return this.headers.toString();
	}
}
