/*
 * Abstract base for a body part: it holds a non-null MIME type, checked once in the constructor,
 * and leaves the bytes, charset, transfer encoding, length and file name to subclasses.
 */
package com.jalvato.core;

import java.io.OutputStream;

abstract class ContentBody
{
	private final String mimeType;

	public ContentBody(String mimeType)
	{
		if (mimeType == null)
			throw new IllegalArgumentException("MIME type may not be null");

		this.mimeType = mimeType;
	}

	public String getMimeType()
	{
		return this.mimeType;
	}

	public abstract void writeTo(OutputStream out);

	public abstract String getCharset();

	public abstract String getTransferEncoding();

	public abstract long getContentLength();

	public abstract String getFileName();
}
