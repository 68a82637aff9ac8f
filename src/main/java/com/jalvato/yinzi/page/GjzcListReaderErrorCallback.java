package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Gjzc 项目详情未能成功加载时忽略。
 */

class GjzcListReaderErrorCallback implements Callback {

    final GjzcListReaderCallback parent;


    GjzcListReaderErrorCallback(GjzcListReaderCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignored
    }

}
