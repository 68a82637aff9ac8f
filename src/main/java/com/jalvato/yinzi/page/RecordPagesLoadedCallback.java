/*
 * Receives the end of the record page load that starts after login and drops its result, doing no
 * further work.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 记录页面内容加载完成，忽略结果。
 */

class RecordPagesLoadedCallback implements Callback {

    final PostLoginCallback parent;


    RecordPagesLoadedCallback(PostLoginCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignore.
    }

}
