/*
 * Streams a file's bytes as a body part with a fixed binary transfer encoding. The public
 * constructor runs through a chain of private ones, each filling in a default, so the MIME type
 * becomes application/octet-stream and the charset null.
 */
package com.jalvato.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

final class FileContentBody extends ContentBody
{
	private final String charset;
	private final String fileName;
	private final File file;

	public FileContentBody(File file)
	{
		this(file, "application/octet-stream");
	}

	private FileContentBody(File file, String mimeType)
	{
		this(file, mimeType, null);
	}

	private FileContentBody(File file, String mimeType, String charset)
	{
		this(file, null, mimeType, null);
	}

	/**
	 * The stored name always comes from file.getName(), e.g. "a/b/photo.jpg" gives "photo.jpg".
	 */
	private FileContentBody(File file, String fileName, String mimeType, String charset)
	{
		super(mimeType);

		if (file == null)
			throw new IllegalArgumentException("File may not be null");

		this.file = file;
		this.fileName = file.getName();
		this.charset = charset;
	}

	@Override
	public final void writeTo(OutputStream out)
	{
		try
		{
			if (out == null)
				throw new IllegalArgumentException("Output stream may not be null");

			InputStream in = new FileInputStream(this.file);
			try
			{
				// Copies in 4096-byte chunks until read returns -1; the finally block closes the
				// input even if a write fails.
				byte[] tmp = new byte[4096];
				while (true)
				{
					int l = in.read(tmp);

					if (l == -1)
						break;

					out.write(tmp, 0, l);
				}

				out.flush();
			}
			finally
			{
				in.close();
			}
		}
		catch (Throwable t)
		{
			// The generic cast lets checked exceptions such as IOException escape unchanged
			// without a throws clause.
			throw rethrow(t);
		}
	}

	@Override
	public final String getCharset()
	{
		return this.charset;
	}

	@Override
	public final String getTransferEncoding()
	{
		return "binary";
	}

	@Override
	public final long getContentLength()
	{
		return this.file.length();
	}

	@Override
	public final String getFileName()
	{
		return this.fileName;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
		throws T
	{
		throw ((T)t);
	}
}
