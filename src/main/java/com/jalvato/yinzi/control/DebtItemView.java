/*
 * A list-row view that inflates its own layout and exposes its four text views as public fields,
 * so whoever fills a row writes to them directly. In the layout editor preview the lookups are
 * skipped and the fields stay null.
 */
package com.jalvato.yinzi.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.yinzi.R;

public class DebtItemView extends RelativeLayout {


	
	public DebtItemView(Context context) {
		this(context,null);
	}

	public DebtItemView(Context context, AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.view_debt_item, this,true);
		
		if(!isInEditMode()){
			debtTypeText = (TextView)findViewById(R.id.debtType);
			applyText = (TextView)findViewById(R.id.apply);
			amountText = (TextView)findViewById(R.id.amount);
			addressText = (TextView)findViewById(R.id.address);
		}
	}
	
	

	public TextView debtTypeText;
	public TextView applyText;
	public TextView amountText;
	public TextView addressText;



	
}
