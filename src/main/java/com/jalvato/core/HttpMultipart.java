/*
 * Writes a multipart body. Each part gets a "--boundary" line, its headers, a blank line, its body
 * and a line break, and a closing "--boundary--" line ends the body. STRICT mode writes every
 * header in US-ASCII. BROWSER_COMPATIBLE mode writes only Content-Disposition, plus Content-Type
 * when the body has a MIME type, in the chosen charset. getContentLength runs the same writer
 * without bodies to measure the framing, then adds the body lengths.
 */
package com.jalvato.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;

final class HttpMultipart
{
    private final List parts;
	private final HttpMultipartMode mode;
	private final Charset charset;
	private final String boundary;
	/**
	 * Shared byte constants, filled once by the static block at the end of the class.
	 */
	private static final ByteArrayBuffer crlf;
    private static final ByteArrayBuffer dashes;
	private static final ByteArrayBuffer colonSeparator;

	
    public HttpMultipart(final String s, final Charset charset, final String boundary,final HttpMultipartMode httpMultipartMode)
    {
        if (boundary == null)
        {
			throw new IllegalArgumentException("Multipart boundary may not be null");
        }
        mode = httpMultipartMode;
		// A null boundary has already been rejected above; a null charset falls back to US-ASCII.
		if (charset == null)
		{
			this.charset=Charsets.US_ASCII;
		}
		else
		{
			this.charset = charset;
		}
		this.boundary = boundary;
		parts = new ArrayList();
	}

	private static ByteArrayBuffer toBytes(final Charset charset, final String string) {
		final ByteBuffer bytes = charset.encode(CharBuffer.wrap(string));
		
		// Copies only the bytes between position and limit, since the encoder's backing array can
		// be longer than its output.
		ByteArrayBuffer result = new ByteArrayBuffer(bytes.remaining());
		result.append(bytes.array(), bytes.position(), bytes.remaining());
		return result;
	}
    
	private static void writeField(final Header nameValuePair,final Charset charset,final OutputStream out) throws IOException
	{
		writeStringWithCharset(nameValuePair.getName(), charset, out);
		writeBuffer(colonSeparator, out);
		writeStringWithCharset(nameValuePair.getValue(), charset, out);
		writeBuffer(crlf, out);
	}

	private void writeParts( final HttpMultipartMode mode,final OutputStream out,final boolean writeContent) throws IOException
	{
       
		// The boundary is encoded with the body charset, while dashes and CRLFs are always
		// US-ASCII.
		final ByteArrayBuffer boundaryBytes = toBytes(charset,boundary);
		final Iterator<MultipartEntry> iterator = parts.iterator();
		while (iterator.hasNext()) 
        {
			MultipartEntry part= iterator.next();
			writeBuffer(dashes, out);
			writeBuffer(boundaryBytes, out);
			writeBuffer(crlf, out);
			FormHeaders h= part.getHeaders();

			switch (mode) 
            {
			case STRICT:
			// Header names and values are written in US-ASCII here, whatever charset was given.
			for (final Header field : h)
                {
					writeString(field.getName(), out);
					writeBuffer(colonSeparator, out);
					writeString(field.getValue(), out);
					writeBuffer(crlf, out);
			}
			
			break;

			case BROWSER_COMPATIBLE:
				writeField(h.findByName("Content-Disposition"),charset,out);
				if (part.getBody().getMimeType() != null) 
                {
					writeField(h.findByName("Content-Type"),charset,out);
				}
				break;
			}
			// A blank line ends the header block. With writeContent false only framing bytes are
			// written, which is what getContentLength counts.
			writeBuffer(crlf, out);
			if(writeContent) {
				part.getBody().writeTo(out);
			}
			writeBuffer(crlf, out);
		}
		// Closing delimiter. Example: boundary "xyz" with one part gives "--xyz\r\n", its headers,
		// "\r\n", the body and "\r\n", then "--xyz--\r\n".
		writeBuffer(dashes, out);
		writeBuffer(boundaryBytes, out);
		writeBuffer(dashes, out);
		writeBuffer(crlf, out);
	}

	private static void writeString(final String string,final OutputStream out) throws IOException
    {
		writeBuffer(toBytes(Charsets.US_ASCII,string), out);
	}

	private static void writeStringWithCharset(final String string,final Charset charset,final OutputStream out) throws IOException
    {
		writeBuffer(toBytes(charset,string), out);
	}

	private static void writeBuffer(final ByteArrayBuffer buffer,final OutputStream out) throws IOException
	{
		out.write(buffer.buffer(),0,buffer.length());
	}
	
	public final List getParts()
	{
		// Returns the list itself, so changes made through it change what writeTo writes.
		return parts;
	}

	public final void addPart(MultipartEntry part) 
    {
		// A null part is ignored without error.
		if (part != null) 
			parts.add(part);
	}

	public final void writeTo(final OutputStream out) throws IOException
	{
		writeParts(mode,out,true);
	}

	public final long getContentLength() 
    {
		long length = 0;
		final Iterator<MultipartEntry> iterator = parts.iterator();
		while (iterator.hasNext()) 
        {
			final MultipartEntry part = iterator.next();
			final long bodyLength = part.getBody().getContentLength();
			// One body of unknown (negative) length makes the whole length unknown, reported as
			// -1.
			if (bodyLength < 0) 
            {
				return -1;
			}
			length += bodyLength;
		}
		// Framing is measured by writing it for real without bodies, so header bytes count in the
		// same charset writeTo uses. Example: bodies of 10 and 20 bytes with 150 framing bytes
		// give 180.
		ByteArrayOutputStream framing = new ByteArrayOutputStream();
		try {
			writeParts(mode,framing,false);
			return length + framing.toByteArray().length;
		} catch(IOException e) {
			
		}
		// Reached only when measuring the framing throws an IOException.
		return -1;
	}
    
	static 
    {
		// Built once at class load, in US-ASCII.
		crlf = toBytes(Charsets.US_ASCII, "\r\n");
		dashes = toBytes(Charsets.US_ASCII, "--");
		colonSeparator = toBytes(Charsets.US_ASCII,": ");
	}


}
