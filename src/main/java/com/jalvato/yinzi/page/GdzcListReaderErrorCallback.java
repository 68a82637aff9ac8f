/*
 * When a fixed asset detail fails to load, still counts it as settled so the parent's counter can
 * reach 4. The failed record goes into no list.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 固定资产项目详情未能成功加载时也计数，计数到 4 时通知回调。
 */

class GdzcListReaderErrorCallback implements Callback {

    final GdzcListReaderCallback parent;


    GdzcListReaderErrorCallback(GdzcListReaderCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object ignored) {
        parent.counter[0]++;
        // Fires only on the step to exactly 4, so the parent's callback runs once.
        if (parent.counter[0] == 4) {
            parent.callback.onResult(null);
        }
    }

}
