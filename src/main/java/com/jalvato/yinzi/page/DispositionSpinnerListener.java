/*
 * Selection listener used by the province and city spinners of Page_UpToDisposition, which it
 * tells apart by identity with the stored spinner. It records the chosen name in the user session
 * and, for a province, refills the city spinner.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class DispositionSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Spinner spinner;
	final Page_UpToDisposition dispositionPage;
	final String[] items;

	DispositionSpinnerListener(final Page_UpToDisposition page,
			String[] items, Spinner spinner) {
		this.dispositionPage = page;
		this.items = items;
		this.spinner = spinner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the items array given at construction, so that array must be the one,
		// in the same order, that fills this spinner.
		String item = items[position];
		if (this.spinner == this.dispositionPage.provinceSpinner) {
			this.dispositionPage.userSession.region1 = item;
			// The province name keys the city picker's map, and the value is cast to that
			// province's array of city names.
			String[] cities = (String[]) dispositionPage.cityPicker.mCitiesMap.get(item);
			this.dispositionPage.setupSpinner(
					this.dispositionPage.citySpinner, cities);
		} else if (this.spinner == this.dispositionPage.citySpinner) {
			this.dispositionPage.userSession.region2 = item;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
