/*
 * Stand-in for the WeChat SDK (a sign-in service that can't be had here): there is no WeChat app
 * to hand requests to, so each request is only kept, with the app id it was sent under.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory
{
	public static final List<String> sentAppIds = new ArrayList<String>();
	public static final List<SendAuth.Req> sentRequests = new ArrayList<SendAuth.Req>();

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature)
	{
		return request -> {
			sentAppIds.add(appId);
			sentRequests.add(request);
			return true;
		};
	}
}
