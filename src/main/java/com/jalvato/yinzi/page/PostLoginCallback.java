/*
 * Runs once user info has loaded. It starts the detail, asset and record page loads one after
 * another without waiting between them, and gives each its own completion callback.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 用户信息加载后，开始加载各页面内容。
 */

class PostLoginCallback implements Callback {

    final LoginSuccessCallback parent;


    PostLoginCallback(LoginSuccessCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        Page_Entry.loadDetailPages(new DetailPagesLoadedCallback(this));
        Page_Entry.loadAssetPages(new AssetPagesLoadedCallback(this));
        Page_Entry.loadRecordPages(new RecordPagesLoadedCallback(this));
    }

}
