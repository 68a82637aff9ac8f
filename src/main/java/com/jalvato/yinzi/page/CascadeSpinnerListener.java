/*
 * One selection listener serves four address spinners on Page_AddDelegate_Gjzk. It tells them
 * apart by comparing the stored spinner reference, writes the chosen name into the matching record
 * field and refills the city spinner when a province changes.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class CascadeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Page_AddDelegate_Gjzk page;
    final String[] items;
    final Spinner spinner;
    CascadeSpinnerListener(Page_AddDelegate_Gjzk page_addDelegate_gjzk, String[] provinces, Spinner parent) {
        this.page=page_addDelegate_gjzk;
        this.items=provinces;
        this.spinner=parent;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View v,
            int position, long id) {
        // items must line up with the spinner's entries position by position, or the wrong name is
        // stored.
        String selected = items[position];
        if (spinner == page.province1Spinner) {
            page.record.creditorAddress1 = selected;
            // For example, picking a province in province1Spinner stores it in creditorAddress1,
            // looks up its city array in cityPicker.mCitiesMap and rebuilds city1Spinner from that
            // array.
            String[] cities = (String[]) page.cityPicker.mCitiesMap.get(selected);
            page.setupSpinner(page.city1Spinner, cities);
        } else if (spinner == page.province2Spinner) {
            page.record.personAddress1 = selected;
            String[] cities = (String[]) page.cityPicker.mCitiesMap.get(selected);
            page.setupSpinner(page.city2Spinner, cities); // 根据所选省份更新二级城市列表
        } else if (spinner == page.city1Spinner) {
            page.record.creditorAddress2 = selected;
        } else if (spinner == page.city2Spinner) {
            page.record.personAddress2 = selected;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
