/*
 * A form page for adding an entry. The constructor picks the layout. onAfterCreate finds the
 * selector rows, text inputs and labels, then wires the confirm button to SaveAddClickListener and
 * the back button to AddDelegateClickListener. The selector rows are found here but get no
 * listeners. The inputs meant for other classes are package-visible, and record gives each page
 * instance one PledgeRecord.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.Topbar;

public class Page_AddDelegate extends BaseActivity{
	public Page_AddDelegate(){
		this.layoutRes = R.layout.page_add_deletate;
	}


    @Override public void onAfterCreate() {
    	//对象
		topbar = (Topbar)findViewById(R.id.topbar);
		// These layouts are kept as fields, but no click handlers are set on them in this method.
		debtTypeLayout = (RelativeLayout)findViewById(R.id.selectDebtType);
		disposiWayLayout = (RelativeLayout)findViewById(R.id.selectDisposiWay);
		sellLayout = (RelativeLayout)findViewById(R.id.isSell);
		addressLayout = (RelativeLayout)findViewById(R.id.selectAddress);
		dbfsLayout = (RelativeLayout)findViewById(R.id.dbfs);
		
		this.overdueDaysInput = (EditText)this.findViewById(R.id.e2);
		this.creditorAmountInput = (EditText)this.findViewById(R.id.e1);
		this.personNameInput = (EditText)this.findViewById(R.id.e4);
		this.input6 = (EditText)this.findViewById(R.id.e6);
		this.remark = (EditText)this.findViewById(R.id.remark);
		this.creditorIdNumberInput = (EditText)this.findViewById(R.id.e333);
		this.creditorPhoneInput = (EditText)this.findViewById(R.id.e222);
		this.creditorNameInput = (EditText)this.findViewById(R.id.e111);
		this.label2222 = (TextView)this.findViewById(R.id.t2222);
		this.label22 = (TextView)this.findViewById(R.id.t22);
		this.label5 = (TextView)this.findViewById(R.id.e5);
		
		// The confirm listener receives this page, so every input lookup above has to finish
		// before it is attached.
		this.confirmButton = (TextView)this.findViewById(R.id.confirmRelease);
		confirmButton.setOnClickListener(new SaveAddClickListener(this));

		
		topbar.setTopbar("添加");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new AddDelegateClickListener(this));
    }

	private Topbar topbar;

	private RelativeLayout sellLayout;
	private RelativeLayout addressLayout;
	private RelativeLayout debtTypeLayout;
	private RelativeLayout disposiWayLayout;
	/**
	 * Package-visible, unlike the private fields, so classes in this package can read the entered
	 * values.
	 */
	EditText overdueDaysInput;
	EditText creditorNameInput;
	EditText creditorAmountInput;
	EditText personNameInput;
	private EditText input6;
	private EditText remark;
	private RelativeLayout dbfsLayout;
	private TextView label5;
	private TextView label22;
	private TextView label2222;
	EditText creditorIdNumberInput;
	EditText creditorPhoneInput;

	/**
	 * Final and created together with the page, so every holder of this page sees the same record
	 * for as long as the page exists.
	 */
	final PledgeRecord record = new PledgeRecord();
	private TextView confirmButton;

	


		
}
