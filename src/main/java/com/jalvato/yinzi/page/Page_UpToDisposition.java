/*
 * Form for upgrading the current account to a disposing party. It looks up eleven text inputs, a
 * province spinner and a city spinner, and wires a cancel listener to the back button and a submit
 * listener to the confirm button. A CityPicker built from the app context loads the city data, and
 * its province names fill the province spinner. The city spinner is looked up here but only filled
 * elsewhere.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.CityPicker;
import com.jalvato.yinzi.control.Topbar;

public class Page_UpToDisposition extends BaseActivity {
	private Topbar topbar;
	EditText companyNameInput;
	EditText legalRepresentativeInput;
	EditText industryTypeInput;
	EditText businessScopeInput;
	EditText companyScaleInput;
	EditText staffNumberInput;
	EditText emailInput;
	private EditText eighthInput;
	EditText introductionInput;
	EditText contactNameInput;
	EditText contactPhoneInput;
	Spinner provinceSpinner;
	Spinner citySpinner;
	private TextView confirmButton;

	/**
	 * Captured when the page object is built, so a later reassignment of Account.currentAccount is
	 * not seen here.
	 */
	Account userSession = Account.currentAccount;
	CityPicker cityPicker;

	public Page_UpToDisposition() {
		layoutRes=R.layout.page_up_disposition;
	}

	/**
	 * Installs a plain spinner adapter over the given strings and selects the first entry. It then
	 * attaches a DispositionSpinnerListener that holds the items and the spinner.
	 */
	void setupSpinner(Spinner spinner, String[] items) {
		spinner.setAdapter(new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, items));

		spinner.setSelection(0);

		spinner.setOnItemSelectedListener(new DispositionSpinnerListener(Page_UpToDisposition.this ,items,spinner));
	}

	@Override
	public void onAfterCreate() {
		topbar = (Topbar) findViewById(R.id.topbar);
		confirmButton = (TextView) findViewById(R.id.confirmRelease);

		companyNameInput = (EditText) findViewById(R.id.e1);
		legalRepresentativeInput = (EditText) findViewById(R.id.e2);
		industryTypeInput = (EditText) findViewById(R.id.e3);
		businessScopeInput = (EditText) findViewById(R.id.e4);
		companyScaleInput = (EditText) findViewById(R.id.e5);
		staffNumberInput = (EditText) findViewById(R.id.e6);
		emailInput = (EditText) findViewById(R.id.e7);
		eighthInput = (EditText) findViewById(R.id.e8);
		introductionInput = (EditText) findViewById(R.id.e9);
		contactNameInput = (EditText) findViewById(R.id.e10);
		contactPhoneInput = (EditText) findViewById(R.id.e11);

		provinceSpinner = (Spinner) findViewById(R.id.province1);
		citySpinner = (Spinner) findViewById(R.id.city1);

		topbar.setTopbar("升级处置方");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new DispositionCancelListener(Page_UpToDisposition.this ));

		cityPicker = new CityPicker(Page_UpToDisposition.this.appContext);
		// loadCities must run before mProvinceStrings is read on the next line.
		cityPicker.loadCities();
		setupSpinner(provinceSpinner, cityPicker.mProvinceStrings);

		
		confirmButton.setOnClickListener(new DispositionSubmitListener (Page_UpToDisposition.this ));
	}
}
