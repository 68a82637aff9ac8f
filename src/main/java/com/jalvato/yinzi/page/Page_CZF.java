/*
 * Management screen that shows the user's phone number, two totals taken from Page_Entry's static
 * lists, and a block of delegation rows. The lists are bound when the page object is built.
 * onAfterCreate reads their sizes once and renders the first block. addDelegationItems pages
 * through a list in steps of 20 and chooses each row's label and detail listener by which type
 * field of the record is set.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.DebtItemView;
import com.jalvato.yinzi.control.Topbar;

import java.util.ArrayList;

public class Page_CZF extends BaseActivity {
    public Account accountInfo = null;
    private Topbar topbar;
    private RelativeLayout delegateLayout, dispositionLayout, projectLayout, searchBarLayout;
    private TextView showMoreView, userTelView, count1View, count2View;
    private TextView delegateCountView, dispositionCountView, projectCountView;
    private int pageIndex = 0;
    /**
     * Each field refers to the same list object that the Page_Entry static held at construction; a
     * later reassignment of the static field is not seen here.
     */
    ArrayList debtItems = Page_Entry.fixedAssetItems;
    ArrayList dispositionItems = Page_Entry.loanItems;
    ArrayList projectItems = Page_Entry.assetPackageItems;
    ArrayList delegateItems = Page_Entry.recordItems;

    public int loadedPages = 0;
    public int itemCount = 0;
    public int totalCount = 0;

    LinearLayout debtTypeLayout;

    /**
     * End index (exclusive) of the last block rendered; 0 before the first call.
     */
    private int pageSize = 0;

    public Page_CZF() {
        super();
        layoutRes = R.layout.page_czf;
    }

    /**
     * Each call moves the window 20 further. With 45 records, the first call covers 0–19, the
     * second 20–39, the third 40–44, and a fourth adds nothing while pageSize grows to 80. Records
     * that match no branch still use a slot in the block.
     */
    public void addDelegationItems(ArrayList list, LinearLayout layout) {
        pageSize += 20;
        // adds the next block of 20 records, stopping at the end of the list
        for (int number = pageSize - 20; number < pageSize && number < list.size(); number++) {
            final PledgeRecord record = (PledgeRecord) list.get(number);

            final DebtItemView view = new DebtItemView(appContext);
            // The branches are checked in order, so the first non-empty of creditorType,
            // collateralType and assetPropertyType wins, and discountAmount is checked only when
            // all three are empty.
            if (!record.creditorType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：" + record.creditorType);
                view.applyText.setText("申请处置");
                view.amountText.setText("债权金额：" + record.creditorAmount + "万");
                view.addressText.setText("所在地：" + record.personAddress1 + "." + record.personAddress2);
                // Each record type opens a different detail listener, and each listener captures
                // its own record.
                view.setOnClickListener(new OpenZqxxDetailsListener(this, record));
            } else if (!record.collateralType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：固定资产");
                view.applyText.setText("申请处置");
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new OpenGdzcDetailsListener(this, record));
            } else if (!record.assetPropertyType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型： 资产包");
                view.applyText.setText("申请处置");
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new OpenZcbDetailsListener(this, record));
            } else if (record.discountAmount > 0) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：国际帐款");
                view.applyText.setText("申请处置");
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new OpenGjzkDetailsListener(this, record));
            }
        }
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar) findViewById(R.id.topbar);
        delegateLayout = (RelativeLayout) findViewById(R.id.delegate);
        dispositionLayout = (RelativeLayout) findViewById(R.id.disposition);
        projectLayout = (RelativeLayout) findViewById(R.id.project);
        searchBarLayout = (RelativeLayout) findViewById(R.id.searchBar);
        showMoreView = (TextView) findViewById(R.id.showMore);
        count1View = (TextView) findViewById(R.id.count1);
        count2View = (TextView) findViewById(R.id.count2);
        delegateCountView = (TextView) findViewById(R.id.delegateCount);
        dispositionCountView = (TextView) findViewById(R.id.dispositionCount);
        projectCountView = (TextView) findViewById(R.id.projectCount);
        userTelView = (TextView) findViewById(R.id.userTel);

        debtTypeLayout = (LinearLayout) findViewById(R.id.debtTypeItem);

        bindPageLink(searchBarLayout, Page_DebtSearch.class);
        delegateLayout.setOnClickListener(new OpenApplicationListener(this));
        dispositionLayout.setOnClickListener(new OpenDispositionListener(this));
        topbar.setTopbar("处置管理");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new ReloadClickListener(this));

        // Account.currentAccount must already be set when this page opens.
        userTelView.setText(Account.currentAccount.phone);
        // count1 is debt plus disposition items and count2 is disposition plus project items:
        // sizes 3, 2 and 5 show "5" and "7".
        count1View.setText("" + (debtItems.size() + dispositionItems.size()));
        count2View.setText("" + (dispositionItems.size() + projectItems.size()));
        // Renders only the first block of up to 20 records.
        addDelegationItems(delegateItems, debtTypeLayout);

        showMoreView.setOnClickListener(new SearchClickListener(this));
    }
}
