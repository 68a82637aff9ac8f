/*
 * Sends a WeChat OAuth authorization request for MePage, asking for the snsapi_userinfo scope with
 * the state set to yinzi.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

class WeChatLoginListener implements View.OnClickListener {

    final MePage page;

    WeChatLoginListener(MePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // A new IWXAPI is made on each click; false turns off its signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(page.appContext, "YOUR_WECHAT_APP_ID", false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value in its response, which lets the reply be matched to this
        // request.
        req.state = "yinzi";
        api.sendReq(req);
    }

}
