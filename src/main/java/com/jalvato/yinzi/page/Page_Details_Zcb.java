/*
 * Shows one asset-package record on a read-only details screen. It reads a static record and
 * showExtra flag that must be set before the activity starts. onAfterCreate binds a subset of the
 * numbered rows and writes the asset fields. It fills contact and description only when showExtra
 * allows, and then attaches the back and commit listeners, each given this page.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.Topbar;

public class Page_Details_Zcb extends BaseActivity {

    /**
     * Record to display, read once in onAfterCreate. It must be set before the page opens.
     */
    public static PledgeRecord detail;
    /**
     * When false, the contact and description rows are left with the layout's text rather than
     * masked, and the commit button stays visible.
     */
    public static boolean showExtra = false;

    private Topbar topbar;
    private TextView commitButton;

    private TextView assetTypeValue, ownerValue, amountValue, disposalValue, yearsValue;
    private TextView spareOne, spareTwo, assetSourceValue, assetLocationValue;
    private TextView contactNameValue, contactAddressValue, contactPhoneValue, descriptionValue;


    public Page_Details_Zcb()
    {
        layoutRes = R.layout.page_details_zcb;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar)findViewById(R.id.topbar);
        commitButton = (TextView)findViewById(R.id.commit);

        // Only some rows are bound. t52, t72, t122 through t162 and t202 are never looked up, so
        // they keep whatever the layout defines.
        assetTypeValue = (TextView)findViewById(R.id.t12);
        ownerValue = (TextView)findViewById(R.id.t22);
        amountValue = (TextView)findViewById(R.id.t32);
        disposalValue = (TextView)findViewById(R.id.t42);
        yearsValue = (TextView)findViewById(R.id.t62);
        spareOne = (TextView)findViewById(R.id.t82);
        spareTwo = (TextView)findViewById(R.id.t92);
        assetSourceValue = (TextView)findViewById(R.id.t102);
        assetLocationValue = (TextView)findViewById(R.id.t112);
        contactNameValue = (TextView)findViewById(R.id.t172);
        contactAddressValue = (TextView)findViewById(R.id.t182);
        contactPhoneValue = (TextView)findViewById(R.id.t192);
        descriptionValue = (TextView)findViewById(R.id.t212);


        // The type comes from assetPropertyType, not collateralType, so this page shows a
        // different field than the fixed-asset page does.
        assetTypeValue.setText(detail.assetPropertyType);
        ownerValue.setText(detail.recordId);
        // Both amounts use the 万 unit without scaling, so a disposalPrice of 30 reads "￥30万".
        amountValue.setText("￥" + detail.totalAssets + "万");
        disposalValue.setText("￥" + detail.disposalPrice + "万");
        assetLocationValue.setText(detail.assetLocation1 + detail.assetLocation2);
        yearsValue.setText(detail.usefulLife + "年");
        assetSourceValue.setText(detail.assetSource);

        if (showExtra)
        {
            contactNameValue.setText(detail.contactName);
            contactAddressValue.setText(detail.contactAddress1 + detail.contactAddress2);
            contactPhoneValue.setText(detail.contactPhone);
            descriptionValue.setText(detail.assetDescription);

            commitButton.setVisibility(View.GONE);
        }

        topbar.setTopbar("资产包信息");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new ZcbDetailsBackListener(this));

        commitButton.setOnClickListener(new ZcbSubmitListener(this));
    }

}
