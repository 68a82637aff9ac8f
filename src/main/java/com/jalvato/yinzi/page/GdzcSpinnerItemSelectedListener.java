/*
 * Copies a spinner pick into the asset page record. For either province spinner, it also refills
 * the paired city spinner with that province's cities. The spinner is compared by reference, so it
 * must be one of the page's exact spinner objects.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * One listener is shared by four spinners; which record field it sets depends on which spinner it
 * is bound to.
 */
class GdzcSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final String[] options;
    final Spinner spinner;
    final Page_AddDelegate_Gdzc page;

    GdzcSpinnerItemSelectedListener(Page_AddDelegate_Gdzc page, String[] options, Spinner spinner) {
        this.page = page;
        this.options = options;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {

        // position indexes the same options array the spinner shows, so the two must stay in step.
        String selectedStr = options[position];
        if (spinner == page.province1Spinner) {
            page.record.assetLocation1 = selectedStr;
            // Looks up the province's city array in cityPicker's map. The cast requires the map's
            // values to be String arrays.
            String[] items = (String[]) page.cityPicker.mCitiesMap.get(selectedStr);
            page.setupSpinner(page.city1Spinner, items);
        } else if (spinner == page.provinceSpinner) {
            page.record.contactAddress1 = selectedStr;
            String[] items = (String[]) page.cityPicker.mCitiesMap.get(selectedStr);
            page.setupSpinner(page.citySpinner, items);
        } else if (spinner == page.city1Spinner) {
            page.record.assetLocation2 = selectedStr;
        } else if (spinner == page.citySpinner) {
            page.record.contactAddress2 = selectedStr;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
