/*
 * Shows three tabbed lists of PledgeRecord rows, filled from Page_Entry's detailItems,
 * summaryItems and debtItems, with each list's size in a counter. Setup runs in onAfterCreate: it
 * looks up views, wires the pull-to-refresh, top bar and tab listeners, then builds one row per
 * record. Each row's kind comes from the first record field that is set, and that kind picks the
 * row's click listener, which receives the record.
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
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class Page_delegate extends BaseActivity {
    private Topbar topbar;
    private RelativeLayout caseLayout1;
    private RelativeLayout caseLayout2;
    private RelativeLayout caseLayout3;

    private TextView housekeeperView;
    private TextView delegateCountView;
    private TextView dispositionCountView;
    private TextView projectCountView;

    TextView delegateTabText;
    TextView dispositionTabText;
    TextView projectTabText;

    /**
     * These fields hold the list objects Page_Entry has when the page is built, not copies. A
     * later change to those same lists shows up in the next addDebtItems call, but a reassigned
     * Page_Entry field does not.
     */
    ArrayList delegateList = Page_Entry.detailItems;
    ArrayList dispositionList = Page_Entry.summaryItems;
    ArrayList projectList = Page_Entry.debtItems;
    int pageIndex = 0;

    LinearLayout delegateItemsLayout;
    LinearLayout dispositionItemsLayout;
    LinearLayout projectItemsLayout;
    public PullToRefreshScrollView refreshScrollView;

    public Page_delegate() {
        layoutRes = R.layout.page_delegate;
    }

    /**
     * Clears the container, then adds a DebtItemView for each record that fits one of four kinds;
     * a record that fits none adds nothing. Every element must be a PledgeRecord, and the three
     * type strings must be non-null because equals is called on them.
     */
    public void addDebtItems(ArrayList list, LinearLayout view) {
        view.removeAllViews();
        for (Object o : list) {
            // Call constructor to create View.
            PledgeRecord record = (PledgeRecord) o;
            DebtItemView debtItem = new DebtItemView(appContext);
            // Kinds are checked in order, so a record with a non-empty creditorType is always a
            // debt row, even if collateralType is also set.
            if (!record.creditorType.equals("")) {
                view.addView(debtItem);
                debtItem.debtTypeText.setText("委托类型：" + record.creditorType);
                debtItem.applyText.setText("处置状态：" + record.reviewStatus);
                // Amounts print through double concatenation, so 50 shows as 50.0万.
                debtItem.amountText.setText("债权金额：" + record.creditorAmount + "万");
                debtItem.addressText.setText("所在地：" + record.personAddress1 + "." + record.personAddress2);
                debtItem.setOnClickListener(
                        new DelegateDetailsZqxxClickListener(this, record)
                );

            } else if (!record.collateralType.equals("")) {
                view.addView(debtItem);
                debtItem.debtTypeText.setText("委托类型：固定资产");

                debtItem.applyText.setText("处置状态：" + record.reviewStatus);
                debtItem.amountText.setText("资产金额：" + record.totalAssets + "万");
                debtItem.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                debtItem.setOnClickListener(
                        new DelegateDetailsGdzcClickListener(this, record)
                );
            } else if (!record.assetPropertyType.equals("")) {
                view.addView(debtItem);
                debtItem.debtTypeText.setText("委托类型： 资产包");

                debtItem.applyText.setText("处置状态：" + record.reviewStatus);
                debtItem.amountText.setText("资产金额：" + record.totalAssets + "万");
                debtItem.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                debtItem.setOnClickListener(
                        new DelegateDetailsZcbClickListener(this, record)
                );
            } else if (record.discountAmount > 0.0) {
                view.addView(debtItem);
                debtItem.debtTypeText.setText("委托类型：国际帐款");

                debtItem.applyText.setText("处置状态：" + record.reviewStatus);
                debtItem.amountText.setText("资产金额：" + record.totalAssets + "万");
                debtItem.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                debtItem.setOnClickListener(
                        new DelegateDetailsGjzkClickListener(this, record)
                );
            }


        }
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar) findViewById(R.id.topbar);
        caseLayout1 = (RelativeLayout) findViewById(R.id.case1);
        caseLayout2 = (RelativeLayout) findViewById(R.id.case2);
        caseLayout3 = (RelativeLayout) findViewById(R.id.case3);

        housekeeperView = (TextView) findViewById(R.id.housekeeper);
        delegateCountView = (TextView) findViewById(R.id.delegateCount);
        dispositionCountView = (TextView) findViewById(R.id.dispositionCount);
        projectCountView = (TextView) findViewById(R.id.projectCount);

        delegateTabText = (TextView) findViewById(R.id.t1);
        dispositionTabText = (TextView) findViewById(R.id.t2);
        projectTabText = (TextView) findViewById(R.id.t3);

        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        refreshScrollView.setOnRefreshListener(new DelegateRefreshListener(this));
        housekeeperView.setOnClickListener(new DelegateReleaseButtonListener(this));


        topbar.showFunction(R.drawable.tianjia, "我的委托");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new DelegateCancelListener(this));

        topbar.functionPic.setOnClickListener(new DelegateReleaseOpenListener(this));

        delegateItemsLayout = (LinearLayout) findViewById(R.id.debtTypeItem1);
        dispositionItemsLayout = (LinearLayout) findViewById(R.id.debtTypeItem2);
        projectItemsLayout = (LinearLayout) findViewById(R.id.debtTypeItem3);

        // The counters show the full list sizes. addDebtItems may add fewer rows, because records
        // matching no kind are skipped.
        delegateCountView.setText("" + delegateList.size());
        dispositionCountView.setText("" + dispositionList.size());
        projectCountView.setText("" + projectList.size());

        // Tab Click
        caseLayout1.setOnClickListener(new DelegateTabFirstListener(this));
        // Each tab layout gets its own listener, and all three listeners receive this page.
        caseLayout2.setOnClickListener(new DelegateTabSecondListener(this));
        caseLayout3.setOnClickListener(new DelegateTabThirdListener(this));

        // addDebtItems clears its container first, so running it again for the same container
        // rebuilds the rows instead of duplicating them.
        addDebtItems(delegateList, delegateItemsLayout);
        addDebtItems(dispositionList, dispositionItemsLayout);
        addDebtItems(projectList, projectItemsLayout);
    }
}
