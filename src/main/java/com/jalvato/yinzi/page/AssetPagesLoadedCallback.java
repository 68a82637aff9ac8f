/*
 * Receives the end of the asset page load that starts after login and drops its result, doing no
 * further work.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 资产页面内容加载完成，忽略结果。
 */

class AssetPagesLoadedCallback implements Callback {

    final PostLoginCallback parent;


    AssetPagesLoadedCallback(PostLoginCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignore.
    }

}
