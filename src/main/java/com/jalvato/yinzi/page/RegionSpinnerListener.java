/*
 * One listener class serves four spinners on the asset-package form, in two province/city pairs:
 * one pair for the asset location and one for the contact address. It writes the picked name into
 * the matching field of the static sharedRecord. A province pick also refills its paired city
 * spinner.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class RegionSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Page_AddDelegate_Zcb page;
    final String[] items;
    final Spinner spinner;

    RegionSpinnerListener(Page_AddDelegate_Zcb zcb, String[] ss, Spinner spinner2) {
        page = zcb;
        items = ss;
        spinner = spinner2;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        String str = items[i];
        // Spinners are matched by reference, so each instance must be built with the exact spinner
        // object the page holds. A spinner that matches none of the four changes nothing.
        if (spinner == page.province1Spinner) {
            Page_AddDelegate_Zcb.sharedRecord.assetLocation1 = str;
            // The province name is stored as picked, with no suffix. The same string keys the city
            // lookup that fills city1Spinner.
            String[] cities = (String[]) page.cityPicker.mCitiesMap.get(str);
            page.setupSpinner(page.city1Spinner, cities);
        } else if (spinner == page.provinceSpinner) {
            Page_AddDelegate_Zcb.sharedRecord.contactAddress1 = str;
            String[] cities = (String[]) page.cityPicker.mCitiesMap.get(str);
            page.setupSpinner(page.citySpinner, cities);
        } else if (spinner == page.city1Spinner) {
            Page_AddDelegate_Zcb.sharedRecord.assetLocation2 = str;
        } else if (spinner == page.citySpinner) {
            Page_AddDelegate_Zcb.sharedRecord.contactAddress2 = str;
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
