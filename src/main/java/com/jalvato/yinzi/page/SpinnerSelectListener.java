/*
 * Selection handler shared by the four address spinners of Page_AddDelegate_. It tells them apart
 * by comparing the spinner given at construction with the delegate's fields.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Stores the selected region and fills the dependent city spinner.
 */
class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final Page_AddDelegate_ delegate;
    final String[] items;
    final Spinner spinner;

    SpinnerSelectListener(Page_AddDelegate_ delegate, String[] items, Spinner spinner) {
        this.delegate = delegate;
        this.items = items;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView,
                               View itemView, int index, long id) {

        // index comes from the adapter, so items must list the spinner's entries in display order.
        String region = items[index];

        // A province choice writes the first address part and rebuilds the matching city spinner
        // from cityPicker.mCitiesMap. A city choice writes only the second part. A spinner
        // matching none of the four does nothing.
        if (spinner == delegate.province1Spinner) {
            delegate.record.creditorAddress1 = region;
            // A region with no entry in mCitiesMap gives null cities, which are passed on to
            // setupSpinner.
            String[] cities = (String[]) delegate.cityPicker.mCitiesMap.get(region);
            delegate.setupSpinner(delegate.city1Spinner, cities);
        } else if (spinner == delegate.province2Spinner) {
            delegate.record.personAddress1 = region;
            String[] cities = (String[]) delegate.cityPicker.mCitiesMap.get(region);
            delegate.setupSpinner(delegate.city2Spinner, cities);
        } else if (spinner == delegate.city1Spinner) {
            delegate.record.creditorAddress2 = region;
        } else if (spinner == delegate.city2Spinner) {
            delegate.record.personAddress2 = region;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
