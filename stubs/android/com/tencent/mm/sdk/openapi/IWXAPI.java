/*
 * Stand-in for the WeChat SDK (a sign-in service that can't be had here).
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendAuth;

public interface IWXAPI
{
	boolean sendReq(SendAuth.Req request);
}
