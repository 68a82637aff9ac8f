package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Zcb 项目详情未能成功加载时忽略。
 */

class ZcbListReaderErrorCallback implements Callback {

    final ZcbListReaderCallback parent;


    ZcbListReaderErrorCallback(ZcbListReaderCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignored
    }

}
