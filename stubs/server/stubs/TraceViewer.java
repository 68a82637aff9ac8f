/*
 * Stand-in for the trace viewer that AppLogger's records go to (a desktop host program that
 * can't be had here): it listens on loopback at the trace port, keeps each record it receives as
 * its lines, and prints them.
 */
package stubs;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TraceViewer extends Thread
{
	public final List<List<String>> records = Collections.synchronizedList(new ArrayList<List<String>>());
	private final ServerSocket server;
	private Socket connection;

	public TraceViewer(int port) throws IOException
	{
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		setDaemon(true);
		start();
	}

	@Override
	public void run()
	{
		while (!server.isClosed())
		{
			try (Socket socket = server.accept())
			{
				connection = socket;
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true)
				{
					if (in.read() != 123)
					{
						break;
					}
					byte[] size = new byte[4];
					in.readFully(size);
					byte[] text = new byte[(size[0] & 255) | (size[1] & 255) << 8 | (size[2] & 255) << 16 | (size[3] & 255) << 24];
					in.readFully(text);
					String lines = new String(text, StandardCharsets.UTF_16LE).substring(1);
					List<String> record = Arrays.asList(lines.split("\0"));
					System.out.println("trace: " + record);
					records.add(record);
				}
			}
			catch (IOException e)
			{
				// the app went away; wait for it to connect again
			}
		}
	}

	public void close() throws IOException
	{
		server.close();
		if (connection != null)
		{
			connection.close();
		}
	}
}
