/*
 * Handles one Gjzc detail. The list record's state chooses the static Page_Entry list that gets
 * the detail, then the parent's shared counter moves on one step. On the step that makes the count
 * 4, all three lists are sorted and the parent's callback runs.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.PledgeRecord;
import java.util.Collections;

/**
 * Gjzc 项目详情加载成功后，按原记录的状态（未审核、已审核或已完成）放入对应列表；计数到 4 时排序后通知回调。
 */

class GjzcRecordReaderCallback implements Callback {

    final GjzcListReaderCallback parent;
    final PledgeRecord record;


    GjzcRecordReaderCallback(GjzcListReaderCallback parent, PledgeRecord record) {
        this.parent = parent;
        this.record = record;
    }


    @Override
    public void onResult(Object details) {
        PledgeRecord detail = (PledgeRecord) details;
        // The state is copied from the list record onto the detail, replacing whatever the detail
        // carried. A state other than these three adds nothing to a list, but it is still counted
        // below.
        if (record.state.equals("未审核")) {
            detail.state = "未审核";
            Page_Entry.fixedAssetItems.add(detail);
        } else if (record.state.equals("已审核")) {
            detail.state = "已审核";
            Page_Entry.loanItems.add(detail);
        } else if (record.state.equals("已完成")) {
            detail.state = "已完成";
            Page_Entry.assetPackageItems.add(detail);
        }

        parent.counter[0]++;
        // Only the step to exactly 4 fires. For example, 3 to 4 sorts all three lists with one
        // comparator and signals once, while 4 to 5 does nothing.
        if (parent.counter[0] == 4) {
            EntryDateComparator comparator = new EntryDateComparator();
            Collections.sort(Page_Entry.fixedAssetItems, comparator);
            Collections.sort(Page_Entry.loanItems, comparator);
            Collections.sort(Page_Entry.assetPackageItems, comparator);

            parent.callback.onResult(null);
        }
    }

}
