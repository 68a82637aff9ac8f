/*
 * Builds three part headers from the ContentBody when constructed. Content-Disposition carries the
 * field name and the body's file name, Content-Type carries the MIME type with an optional
 * charset, and Content-Transfer-Encoding is taken from the body.
 */
package com.jalvato.core;

/**
 * One form field of a multipart body with the headers that describe its content.
 */
final class MultipartEntry
{
	private final FormHeaders headers = new FormHeaders();
	private final ContentBody body;

	MultipartEntry(String name, ContentBody body)
	{
		this.body = body;
		headers.add(new Header("Content-Disposition", "form-data; name=\"" + name + "\"; filename=\"" + body.getFileName() + "\""));
		StringBuilder type = new StringBuilder(body.getMimeType());
		// Without a charset the type stays bare, for example image/jpeg instead of image/jpeg;
		// charset=UTF-8.
		if (body.getCharset() != null)
		{
			type.append("; charset=").append(body.getCharset());
		}
		headers.add(new Header("Content-Type", type.toString()));
		headers.add(new Header("Content-Transfer-Encoding", body.getTransferEncoding()));
	}

	public final FormHeaders getHeaders()
	{
		return headers;
	}

	public final ContentBody getBody()
	{
		return body;
	}
}
