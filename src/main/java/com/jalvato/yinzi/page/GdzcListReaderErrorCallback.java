package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 固定资产项目详情未能成功加载时忽略。
 */

class GdzcListReaderErrorCallback implements Callback {

    final GdzcListReaderCallback parent;


    GdzcListReaderErrorCallback(GdzcListReaderCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignored
    }

}
