/*
 * Application-management page with two tabs, delegate and disposition, each filled from a static
 * list of PledgeRecord objects filled outside this file. onAfterCreate shows each list's size in
 * its tab header, wires the tab toggles, a top bar add icon that opens Page_DelegationList, and
 * the back listener. It then calls populateItems once per list to append a row to that tab's
 * container for each record it can classify. Each row's click listener receives both the record
 * and the container it sits in.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.DebtItemView;
import com.jalvato.yinzi.control.Topbar;

import java.util.ArrayList;

public class Page_MyApplication extends BaseActivity {
	private Topbar topbar;
	private RelativeLayout delegateLayout;
	private RelativeLayout dispositionLayout;
	private TextView delegateCountText;
	private TextView dispositionCountText;
	TextView delegateTitle;
	TextView dispositionTitle;

	/**
	 * Static raw lists shared by every instance of this page; every element must be a PledgeRecord
	 * because populateItems casts each element without checking.
	 */
	public static ArrayList delegateList = new ArrayList();
	public static ArrayList dispositionList = new ArrayList();

	LinearLayout delegateContainer;
	LinearLayout dispositionContainer;
	private Page_CZF czfHelper = new Page_CZF();
	
	public Page_MyApplication()
	{
		layoutRes=R.layout.page_my_application;
	}

	/**
	 * Classifies each record by the first test that passes, in this order: non-empty creditorType,
	 * non-empty collateralType, non-empty assetPropertyType, then discountAmount > 0. Example:
	 * creditorType "" and collateralType "x" produce a fixed-asset row showing totalAssets and the
	 * asset locations. A record failing all four tests gets no row. The three string fields must
	 * be non-null, since equals is called on them. The check argument is not read.
	 */
	public void populateItems(ArrayList list, LinearLayout layout,
			boolean check) {
		DebtItemView debtItem;
		PledgeRecord record;

		for (int i = 0; i < list.size(); i++) {
			// A view is created for every record, but it is only added to the layout inside one of
			// the four branches.
			debtItem = new DebtItemView(Page_MyApplication.this.appContext);

			record = (PledgeRecord) list.get(i);

			// Only this branch shows the record's own creditorType, creditorAmount and person
			// addresses; the other three show a fixed type label, totalAssets and the asset
			// locations.
			if (!record.creditorType.equals("")) {
				layout.addView(debtItem);
				debtItem.debtTypeText.setText("委托类型：" + record.creditorType);
				debtItem.applyText.setText("申请状态：" + record.state);
				debtItem.amountText.setText("债权金额：" + record.creditorAmount + "万");
				debtItem.addressText.setText("所在地："+record.personAddress1+"."+record.personAddress2);
				debtItem.setOnClickListener(new MyApplicationOpenZqxxListener(Page_MyApplication.this,record,layout));
			} else if (!record.collateralType.equals("")) {
				layout.addView(debtItem);
				debtItem.debtTypeText.setText("委托类型：固定资产");
				debtItem.applyText.setText("申请状态：" + record.state);
				debtItem.amountText.setText("资产金额：" + record.totalAssets + "万");
				debtItem.addressText.setText("所在地："+record.assetLocation1+"."+record.assetLocation2);
				debtItem.setOnClickListener(new MyApplicationOpenGdzcListener(Page_MyApplication.this,record,layout));
			} else if (!record.assetPropertyType.equals("")) {
				layout.addView(debtItem);
				debtItem.debtTypeText.setText("委托类型： 资产包");
				debtItem.applyText.setText("申请状态：" + record.state);
				debtItem.amountText.setText("资产金额：" + record.totalAssets + "万");
				debtItem.addressText.setText("所在地："+record.assetLocation1+"."+record.assetLocation2);
				debtItem.setOnClickListener(new MyApplicationOpenZcbListener(Page_MyApplication.this,record,layout));
			} else if (record.discountAmount > 0.0) {
				layout.addView(debtItem);
				debtItem.debtTypeText.setText("委托类型：国际帐款");
				debtItem.applyText.setText("申请状态：" + record.state);
				debtItem.amountText.setText("资产金额：" + record.totalAssets + "万");
				debtItem.addressText.setText("所在地："+record.assetLocation1+"."+record.assetLocation2);
				debtItem.setOnClickListener(new MyApplicationOpenGjzkListener(Page_MyApplication.this,record,layout));
			}
		}

	}

	
	@Override
	public void onAfterCreate() {
		topbar = (Topbar)findViewById(R.id.topbar);
		delegateLayout = (RelativeLayout)findViewById(R.id.delegate);
		dispositionLayout = (RelativeLayout)findViewById(R.id.disposition);
		
		delegateContainer = (LinearLayout)findViewById(R.id.detyItem1);
		dispositionContainer = (LinearLayout)findViewById(R.id.detyItem2);
		
		delegateTitle = (TextView)findViewById(R.id.t1);
		dispositionTitle = (TextView)findViewById(R.id.t2);
		
		delegateCountText = (TextView)findViewById(R.id.delegateCount);
		dispositionCountText = (TextView)findViewById(R.id.dispositionCount);
		
		// The counts use the full list sizes, so they include records that populateItems skips and
		// can exceed the number of visible rows.
		delegateCountText.setText(""+delegateList.size());
		dispositionCountText.setText(""+dispositionList.size());
		
		delegateLayout.setOnClickListener(new MyApplicationShowTabOneListener(Page_MyApplication.this ));
		dispositionLayout.setOnClickListener(new MyApplicationShowTabTwoListener(Page_MyApplication.this ));
		
		
		topbar.showFunction(R.drawable.tianjia, "申请管理");
		bindPageLink(topbar.functionPic, Page_DelegationList.class);
		topbar.backButton.setVisibility(View.VISIBLE);
		// The back button here uses a page-specific refresh listener rather than a plain finish.
		topbar.backButton.setOnClickListener(new MyApplicationRefreshListener(Page_MyApplication.this ));
		
		
		
		
		// Rows are appended once during creation. Nothing here clears the containers first, so
		// they must start empty in the layout.
		populateItems(delegateList, delegateContainer, true);
		populateItems(dispositionList, dispositionContainer, false);
	}

}
