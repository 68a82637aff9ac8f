/*
 * Receives the end of the detail page load that starts after login and drops its result, doing no
 * further work.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 详情页面内容加载完成，忽略结果。
 */

class DetailPagesLoadedCallback implements Callback {

    final PostLoginCallback parent;


    DetailPagesLoadedCallback(PostLoginCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignore.
    }

}
