/*
 * Lets the user choose between two registration routes, each button wired to its own listener that
 * holds this activity.
 */
package com.jalvato.yinzi.page;

import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;

public class Page_RegisterWay extends BaseActivity {
	private TextView registerButtonOne;
	private TextView registerButtonTwo;

	public Page_RegisterWay() {
		layoutRes=R.layout.page_register_way;
	}

	@Override
	public void onAfterCreate() {
		registerButtonOne = (TextView) findViewById(R.id.registerButton1);
		registerButtonTwo = (TextView) findViewById(R.id.registerButton2);
		registerButtonOne.setOnClickListener(new RegisterWayPhoneListener(Page_RegisterWay.this ));
		registerButtonTwo.setOnClickListener(new RegisterWayOtherListener(Page_RegisterWay.this ));
	}

}
