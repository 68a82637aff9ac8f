/*
 * Its three overrides are empty, and Writer's other write methods funnel into
 * write(char[],int,int), so their output is dropped too.
 */
package com.jalvato.core;

import java.io.Writer;

/**
 * Discards everything written to it.
 */
final class NullWriter extends Writer
{
	@Override
	public final void write(char[] buffer, int offset, int count)
	{
	}

	@Override
	public final void flush()
	{
	}

	@Override
	public final void close()
	{
	}
}
