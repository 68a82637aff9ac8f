/*
 * Stand-in for the WeChat SDK (a sign-in service that can't be had here): the authorisation
 * request the app sends.
 */
package com.tencent.mm.sdk.modelmsg;

public class SendAuth
{
	public static class Req
	{
		public String scope;
		public String state;
	}
}
