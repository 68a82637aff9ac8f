/*
 * Apache HttpEntity for a multipart/form-data body. addPart wraps each named ContentBody in a
 * MultipartEntry and appends it to one HttpMultipart, which supplies the length and writes the
 * bytes. The boundary given to that multipart is the same one put in the Content-Type header, so
 * the two always agree.
 */
package com.jalvato.core;

import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * A multipart/form-data request body made of the parts added to it.
 */
final class MultipartEntity implements HttpEntity
{
	/**
	 * 32 hex characters (a UUID with its dashes removed), new for each entity.
	 */
	private final String boundary = UUID.randomUUID().toString().replace("-", "");
	private final HttpMultipart multipart;

	MultipartEntity(HttpMultipartMode mode)
	{
		multipart = new HttpMultipart("form-data", null, boundary, mode);
	}

	public final void addPart(String name, ContentBody body)
	{
		multipart.addPart(new MultipartEntry(name, body));
	}

	@Override
	public final boolean isRepeatable()
	{
		return false;
	}

	@Override
	public final boolean isChunked()
	{
		// A negative length from the multipart makes the body go out chunked.
		return getContentLength() < 0;
	}

	@Override
	public final long getContentLength()
	{
		return multipart.getContentLength();
	}

	@Override
	public final org.apache.http.Header getContentType()
	{
		return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	@Override
	public final org.apache.http.Header getContentEncoding()
	{
		return null;
	}

	@Override
	public final InputStream getContent()
	{
		// The body can only be streamed through writeTo, so it cannot be read back as a stream.
		throw new UnsupportedOperationException("Multipart form entity does not implement getContent()");
	}

	@Override
	public final void writeTo(OutputStream out) throws IOException
	{
		multipart.writeTo(out);
	}

	@Override
	public final boolean isStreaming()
	{
		return false;
	}

	@Override
	public final void consumeContent()
	{
	}
}
