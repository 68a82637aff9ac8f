package com.jalvato.core;

/**
 * Where and how trace records are sent; sendMode 1 is a socket, 2 sends nothing.
 */
final class TraceSettings
{
	String socketHost = "127.0.0.1";
	/**
	 * TraceSender always takes the port from here, and the host only when jalvato.address is
	 * unset.
	 */
	int socketPort = 8090;
	int sendMode = 1;
	boolean sendDate = false;
	boolean sendThreadName = true;
}
