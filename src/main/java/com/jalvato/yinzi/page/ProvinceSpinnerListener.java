/*
 * One listener class serves both the province and city spinners of the debt-search page. It tells
 * them apart by comparing its stored spinner by reference with page.provinceSpinner and
 * page.citySpinner.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class ProvinceSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Page_DebtSearch page;
    final Spinner spinner;
    final String[] items;

    ProvinceSpinnerListener(Page_DebtSearch debtSearch, String[] ss, Spinner spinner1) {
        page = debtSearch;
        items = ss;
        spinner = spinner1;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        String s = items[i];
        if (spinner == page.provinceSpinner) {
            // A province pick stores the name plus "省" in slot 2. It then refills citySpinner with
            // that province's cities, looked up in cityPicker.mCitiesMap by the bare name.
            page.selectedValues[2] = s + "省";
            String[] cities = (String[]) page.cityPicker.mCitiesMap.get(s);
            page.setupSpinner(page.citySpinner, cities);
        } else if (spinner == page.citySpinner) {
            // A city pick is stored with "市" appended in slot 3. A spinner matching neither
            // reference is ignored.
            page.selectedValues[3] = s + "市";
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
