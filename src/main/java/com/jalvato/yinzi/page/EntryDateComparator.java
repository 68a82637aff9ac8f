/*
 * Orders PledgeRecords by addTime descending, so a record with the larger addTime sorts before the
 * smaller one.
 */
package com.jalvato.yinzi.page;

import com.jalvato.yinzi.api.PledgeRecord;

import java.util.Comparator;

public class EntryDateComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        PledgeRecord entry1 = (PledgeRecord) o1;
        PledgeRecord entry2 = (PledgeRecord) o2;

        return entry2.addTime.compareTo(entry1.addTime);
    }
}
