package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Zqxx 项目详情未能成功加载时忽略。
 */

class ZqxxListReaderErrorCallback implements Callback {

    final ZqxxListReaderCallback parent;


    ZqxxListReaderErrorCallback(ZqxxListReaderCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignored
    }

}
