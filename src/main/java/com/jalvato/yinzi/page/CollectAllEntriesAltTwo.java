/*
 * Appends one batch of PledgeRecord results to the static Page_Entry.recordItems list and records
 * the batch in a one-element counter array other callbacks may share.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.PledgeRecord;

import java.util.ArrayList;
import java.util.Collections;

final class CollectAllEntriesAltTwo implements Callback {

    final int[] counter;
    final Callback listener;

    CollectAllEntriesAltTwo(int[] counter, Callback listener) {
        this.counter = counter;
        this.listener = listener;
    }

    @Override
    public void onResult(Object o) {

        ArrayList<PledgeRecord> resultList = (ArrayList<PledgeRecord>) o;

        for(PledgeRecord item: resultList) {
            Page_Entry.recordItems.add(item);
        }

        counter[0]++;

        // Only the call that lifts the shared count to exactly 4 sorts the full list by descending
        // addTime and notifies the listener with null.
        if (counter[0] == 4) {

            EntryDateComparator c = new EntryDateComparator();
            Collections.sort(Page_Entry.recordItems, c);

            listener.onResult(null);
        }

    }
}
