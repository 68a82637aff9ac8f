package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;
import java.util.ArrayList;

/**
 * 对「固定资产」列表中的每个项目，启动加载其详细信息。
 */

final class GdzcListReaderCallback implements Callback  {

    final int[] counter;
    final Callback callback;


    GdzcListReaderCallback(int[] counter, Callback callback) {
        this.counter = counter;
        this.callback = callback;
    }


    @Override
    public void onResult(Object result) {
        for (Object obj : (ArrayList<?>) result) {
            // 依次载入每个项目的详情。
            final PledgeRecord record = (PledgeRecord) obj;
            PledgeRecord.loadByCode(
                    RequestBuilder.buildRawRequest("Gdzc_Details_Reader", "Gdzc_id", record.recordId),
                    new GdzcRecordReaderCallback(this, record),
                    new GdzcListReaderErrorCallback(this));
        }
    }

}
