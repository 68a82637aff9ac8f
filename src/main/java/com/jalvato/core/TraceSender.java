package com.jalvato.core;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Sends the queued trace records to the viewer over one kept socket. When nobody listens, the
 * record is dropped and the socket is opened again for a later one.
 */
final class TraceSender extends Thread
{
	static final Object queueLock = new Object();
	static final Object signal = new Object();
	static ArrayList queue = new ArrayList();
	private Socket socket;

	TraceSender()
	{
		// A daemon, so this endless loop never keeps the process alive.
		setDaemon(true);
	}

	@Override
	public final void run()
	{
		while (true)
		{
			try
			{
				synchronized (signal)
				{
					// Wakes on a notify of signal, or otherwise once a second. Records queued in
					// between go out in the next pass.
					signal.wait(1000);
				}
			}
			catch (InterruptedException e)
			{
				return;
			}
			ArrayList records;
			synchronized (queueLock)
			{
				// The list is swapped under the lock, so code queueing records never waits on the
				// network.
				records = queue;
				queue = new ArrayList();
			}
			for (int i = 0; i < records.size(); i++)
			{
				// Checked for each record, so switching to mode 2 drops the rest of a batch
				// already taken.
				if (Reporter.settings.sendMode != 2)
				{
					send((ArrayList)records.get(i));
				}
			}
		}
	}

	/**
	 * A record is its lines joined by '\0' after a byte-order mark, in UTF-16LE, framed by the
	 * byte 123 and the little-endian length of what follows.
	 */
	private void send(ArrayList record)
	{
		StringBuilder text = new StringBuilder("\uFEFF");
		for (int i = 0; i < record.size(); i++)
		{
			text.append(record.get(i)).append('\0');
		}
		byte[] bytes = text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_16LE);
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(123);
		for (int i = 0; i < 4; i++)
		{
			// write keeps the low 8 bits, giving the length little-endian. 300 bytes gives 2C 01
			// 00 00.
			frame.write(bytes.length >> (8 * i));
		}
		frame.write(bytes, 0, bytes.length);
		try
		{
			if (socket == null)
			{
				String address = System.getProperty("jalvato.address");
				socket = new Socket();
				// The jalvato.address property replaces the host only. Its port part is ignored.
				socket.connect(new InetSocketAddress(address == null ? Reporter.settings.socketHost : address.split(":")[0], Reporter.settings.socketPort), 1000);
			}
			OutputStream out = socket.getOutputStream();
			frame.writeTo(out);
			out.flush();
		}
		catch (Exception e)
		{
			try
			{
				socket.close();
			}
			catch (Exception closing)
			{
			}
			// The record is lost. A null socket makes the next record reconnect.
			socket = null;
		}
	}
}
