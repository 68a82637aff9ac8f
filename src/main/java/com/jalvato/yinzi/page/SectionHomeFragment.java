/*
 * Home tab fragment that links its summary buttons to their pages, shows counts from Page_Entry's
 * lists, and fills a container with record views twenty at a time. addItems turns each record in
 * the current window into a DebtItemView whose click opens the matching detail page.
 * HomeMoreClickListener moves the window and calls addItems again, while HomeRefreshListener runs
 * PreloadTask on pull-to-refresh. onInitView must run before either listener fires, since it finds
 * the container and the scroll view they use.
 */
package com.jalvato.yinzi.page;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseFragment;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.DebtItemView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class SectionHomeFragment extends BaseFragment {
	private RelativeLayout delegateButton;
	private RelativeLayout dispositionButton;
	private RelativeLayout projectButton;
	private TextView delegateCount;
	private TextView dispositionCount;
	private TextView projectCount;
	private TextView telText;
	private TextView showMoreText;
	public PullToRefreshScrollView refreshScrollView;
	LinearLayout itemContainer;
	public Account account = null;
	/**
	 * The field holds the list object that Page_Entry.recordItems referred to at construction.
	 * Later edits to that list show here, but a new list assigned there later does not.
	 */
	public ArrayList items = Page_Entry.recordItems;
	/**
	 * End of the 20-record window. addItems shows indices pageOffset-20 through pageOffset-1, so
	 * the first call shows 0 to 19.
	 */
	int pageOffset = 20;

	public SectionHomeFragment() {
		this.layoutId = R.layout.section_home;
	}

	public void addItems(ArrayList list, LinearLayout container) {
		// The loop also stops at the list size: with 27 records and pageOffset 40, it shows
		// indices 20 to 26. A record that matches none of the four branches still uses a slot, so
		// a window holding 3 such records adds 17 views.
		for (int i = this.pageOffset - 20; i < this.pageOffset
				&& i < list.size(); i++) {
			final PledgeRecord item = (PledgeRecord) list.get(i);

			final DebtItemView view = new DebtItemView(this.appContext);
			// Only the first matching type adds the view, so a record with two non-empty types
			// is shown once.
			if (!item.creditorType.equals("")) {
				container.addView(view);
				view.debtTypeText.setText("委托类型：" + item.creditorType);
				view.applyText.setText("申请处置");
				view.amountText.setText("债权金额：" + item.creditorAmount + "万");
				view.addressText.setText("所在地：" + item.personAddress1 + "."
						+ item.personAddress2);
				view.setOnClickListener(new HomeDetailsZqxxClickListener(this,
						item));
			} else if (!item.assetPropertyType.equals("")) {
				container.addView(view);
				view.debtTypeText.setText("委托类型： 资产包");
				view.applyText.setText("申请处置");
				view.amountText.setText("资产金额：" + item.totalAssets + "万");
				view.addressText.setText("所在地：" + item.assetLocation1 + "."
						+ item.assetLocation2);
				view.setOnClickListener(new HomeDetailsZcbClickListener(this,
						item));
			} else if (!item.collateralType.equals("")) {
				container.addView(view);
				view.debtTypeText.setText("委托类型：固定资产");
				view.applyText.setText("申请处置");
				view.amountText.setText("资产金额：" + item.totalAssets + "万");
				view.addressText.setText("所在地：" + item.assetLocation1 + "."
						+ item.assetLocation2);
				view.setOnClickListener(new HomeDetailsGdzcClickListener(this,
						item));
			} else if (item.discountAmount > 0) {
				container.addView(view);
				view.debtTypeText.setText("委托类型：国际帐款");
				view.applyText.setText("申请处置");
				view.amountText.setText("资产金额：" + item.totalAssets + "万");
				view.addressText.setText("所在地：" + item.assetLocation1 + "."
						+ item.assetLocation2);
				view.setOnClickListener(new DetailsClickListener(this, item));
			}
		}

	}

	@Override
	public void onInitView() {

		this.delegateButton = (RelativeLayout) this
				.findView(R.id.delegate);
		this.dispositionButton = (RelativeLayout) this
				.findView(R.id.disposition);
		this.projectButton = (RelativeLayout) this
				.findView(R.id.project);
		this.delegateCount = (TextView) this
				.findView(R.id.delegateCount);
		this.dispositionCount = (TextView) this
				.findView(R.id.dispositionCount);
		this.projectCount = (TextView) this
				.findView(R.id.projectCount);
		this.itemContainer = (LinearLayout) this
				.findView(R.id.debtTypeItem);
		this.showMoreText = (TextView) this
				.findView(R.id.showMore);
		this.bindPageLink(this.delegateButton, Page_delegate.class);
		this.bindPageLink(this.dispositionButton, Page_CZF.class);
		this.telText = (TextView) this
				.findView(R.id.tel);

		// 模块上的内容
		this.telText.setText(Account.currentAccount.phone);
		// The two int sizes are added before the empty string turns the sum into a String, so
		// sizes 3 and 2 show "5", not "32".
		this.delegateCount
				.setText(Page_Entry.detailItems.size()
						+ Page_Entry.summaryItems.size() + "");
		this.dispositionCount
				.setText(Page_Entry.fixedAssetItems.size()
						+ Page_Entry.loanItems.size() + "");
		this.addItems(this.items, this.itemContainer);

		// 显示更多点击事件
		this.showMoreText.setOnClickListener(new HomeMoreClickListener(this));
		// 刷新功能
		this.refreshScrollView = (PullToRefreshScrollView) this
				.findView(R.id.pull_refresh_scrollview);

		this.refreshScrollView.setOnRefreshListener(new HomeRefreshListener(
				this));
	}
}
