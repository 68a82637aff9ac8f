/*
 * List screen that, on create, renders every record of Page_Entry.recordItems as one row with no
 * paging. Each row's label and detail listener depend on the first non-empty of creditorType,
 * collateralType and assetPropertyType, or else on a positive discountAmount. Records matching
 * none of these get no row. The top bar carries a search icon linked to Page_DebtSearch, and its
 * back button goes to DelegationListBackListener.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.DebtItemView;
import com.jalvato.yinzi.control.Topbar;

import java.util.ArrayList;

public class Page_DelegationList extends BaseActivity {
    private Topbar topbar;
    private LinearLayout itemLayout;

    /**
     * Refers to the same list object the Page_Entry static held when this page was built.
     */
    public ArrayList delegateItems = Page_Entry.recordItems;

    public Page_DelegationList() {
        super();
        layoutRes = R.layout.page_deletation_list;
    }

    /**
     * Adds every record in one pass; the unchecked cast throws ClassCastException on an element
     * that is not a PledgeRecord.
     */
    public void addDelegationItems(ArrayList list, LinearLayout layout) {
        for (final PledgeRecord record : (ArrayList<PledgeRecord>) list) {
            final DebtItemView view = new DebtItemView(appContext);
            if (!record.creditorType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：" + record.creditorType);
                // Rows show the record's add time instead of an action label.
                view.applyText.setText(record.addTime);
                view.amountText.setText("债权金额：" + record.creditorAmount + "万");
                view.addressText.setText("所在地：" + record.personAddress1 + "." + record.personAddress2);
                view.setOnClickListener(new DelegationZqxxOpenListener(this, record));
            } else if (!record.collateralType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：固定资产");
                view.applyText.setText(record.addTime);
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new DelegationGdzcOpenListener(this, record));
            } else if (!record.assetPropertyType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型： 资产包");
                view.applyText.setText(record.addTime);
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new DelegationZcbOpenListener(this, record));
            } else if (record.discountAmount > 0) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：国际帐款");
                view.applyText.setText(record.addTime);
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new DelegationGjzkOpenListener(this, record));
            }
        }
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar) findViewById(R.id.topbar);
        itemLayout = (LinearLayout) findViewById(R.id.deletationItem);
        topbar.showFunction(R.drawable.search_bai, "委托列表");
        topbar.backButton.setVisibility(View.VISIBLE);
        // The search icon in the top bar opens Page_DebtSearch.
        bindPageLink(topbar.functionPic, Page_DebtSearch.class);

        topbar.backButton.setOnClickListener(new DelegationListBackListener(this));
        addDelegationItems(delegateItems, itemLayout);
    }
}
