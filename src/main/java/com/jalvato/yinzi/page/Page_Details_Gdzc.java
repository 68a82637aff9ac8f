/*
 * Shows one fixed-asset pledge record on a read-only details screen. The record and the showExtra
 * flag come in through static fields, and both must be set before this activity is created because
 * onAfterCreate reads them directly and does nothing else to fetch data. onAfterCreate binds the
 * views first. It then fills the three rows whose meaning depends on the collateral type, then the
 * rows every type shares, and then the contact rows if they are allowed. Last, it attaches the
 * back and commit listeners, each given this page.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.Topbar;

public class Page_Details_Gdzc extends BaseActivity {

    /**
     * Record to display. It is read only inside onAfterCreate, so changing it after the page has
     * opened does not refresh the text.
     */
    public static PledgeRecord detail;
    /**
     * When true, the contact rows are filled and the commit button is hidden. When false, those
     * rows keep the layout's own text and commit stays visible. Being static, the value stays in
     * force for later openings until something resets it.
     */
    public static boolean showExtra = false;

    private Topbar topbar;
    private TextView commitButton;

    private TextView categoryValue, ownerValue, amountValue, taxValue, yearValue;
    private TextView nameValue, sizeValue, rightsValue, statusValue, validityValue;
    private TextView typeLabel, areaLabel, remarkValue;
    private TextView addressValue;
    private TextView contactName, contactPhone, contactAddress;
    private TextView spareOne, spareTwo, spareThree, spareFour, spareFive, spareSix;
    private RelativeLayout row6, row7, row8, row9;


    /**
     * The constructor only picks the layout. No view exists yet, so every findViewById call waits
     * until onAfterCreate.
     */
    public Page_Details_Gdzc()
    {
        layoutRes = R.layout.page_details_gdzc;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar)findViewById(R.id.topbar);
        commitButton = (TextView)findViewById(R.id.commit);

        categoryValue = (TextView)findViewById(R.id.t12);
        ownerValue = (TextView)findViewById(R.id.t22);
        amountValue = (TextView)findViewById(R.id.t32);
        taxValue = (TextView)findViewById(R.id.t42);
        nameValue = (TextView)findViewById(R.id.t52);
        yearValue = (TextView)findViewById(R.id.t62);
        sizeValue = (TextView)findViewById(R.id.t72);
        rightsValue = (TextView)findViewById(R.id.t82);
        statusValue = (TextView)findViewById(R.id.t92);
        remarkValue = (TextView)findViewById(R.id.t102);
        addressValue = (TextView)findViewById(R.id.t112);
        validityValue = (TextView)findViewById(R.id.t122);
        spareOne = (TextView)findViewById(R.id.t132);
        spareTwo = (TextView)findViewById(R.id.t142);
        spareThree = (TextView)findViewById(R.id.t152);
        spareFour = (TextView)findViewById(R.id.t162);
        contactName = (TextView)findViewById(R.id.t172);
        contactAddress = (TextView)findViewById(R.id.t182);
        contactPhone = (TextView)findViewById(R.id.t192);
        spareFive = (TextView)findViewById(R.id.t202);
        spareSix = (TextView)findViewById(R.id.t212);


        // These TextViews hold the row captions rather than values, so the type-specific blocks
        // below can relabel rows 5 and 7.
        typeLabel = (TextView)findViewById(R.id.t51);
        areaLabel = (TextView)findViewById(R.id.t71);
        remarkValue = (TextView)findViewById(R.id.t202);
        spareSix = (TextView)findViewById(R.id.t212);

        row6 = (RelativeLayout)findViewById(R.id.r6);
        row7 = (RelativeLayout)findViewById(R.id.r7);
        row8 = (RelativeLayout)findViewById(R.id.r8);
        row9 = (RelativeLayout)findViewById(R.id.r9);


        // The three type checks are separate ifs on exact string matches for land, property and
        // equipment. A type that matches none leaves rows t52, t72 and t122 and both captions with
        // the layout's text. For example, a landArea of 120 shows as "120平方米".
        if(detail.collateralType.equals("土地"))
        {
            nameValue.setText(detail.landOwnerRight);
            sizeValue.setText(detail.landArea + "平方米");
            validityValue.setText(detail.landOwnerEnd);
            typeLabel.setText("土地使用权人");
            areaLabel.setText("土地面积");

        }
        if (detail.collateralType.equals("房产"))
        {
            nameValue.setText(detail.houseType);
            sizeValue.setText(detail.houseArea + "平方米");
            // For property, the validity row shows the house location rather than a date.
            validityValue.setText(detail.houseLocation);
            typeLabel.setText("房产性质");
            areaLabel.setText("房产面积");

        }
        if(detail.collateralType.equals("设备"))
        {
            nameValue.setText(detail.deviceName);
            // For equipment, the area row holds a price instead, so a purchasePrice of 8 shows as
            // "￥8元". Its caption is changed to match.
            sizeValue.setText("￥" + detail.purchasePrice + "元");
            validityValue.setText(detail.receipt);
            typeLabel.setText("设备名称");
            areaLabel.setText("购买价格");

        }


        categoryValue.setText(detail.collateralType);
        ownerValue.setText(detail.recordId);
        // Amounts carry the 万 (ten-thousand) unit, so a totalAssets of 50 shows as "￥50万". Neither
        // value is scaled.
        amountValue.setText("￥" + detail.totalAssets + "万");
        taxValue.setText("￥" + detail.disposalPrice + "万");
        // The two location parts are joined with no separator between them.
        addressValue.setText(detail.assetLocation1 + detail.assetLocation2);
        yearValue.setText(detail.usefulLife + "年");
        rightsValue.setText(detail.repaymentMonth);
        statusValue.setText(detail.averageRepayment);
        remarkValue.setText(detail.assetSource);

        if (showExtra)
        {
            contactName.setText(detail.contactName);
            contactAddress.setText(detail.contactAddress1 + detail.contactAddress2);
            contactPhone.setText(detail.contactPhone);

            // The commit button is hidden only in the extra-details view. Its listener is still
            // attached below either way.
            commitButton.setVisibility(View.GONE);
        }

        topbar.setTopbar("固定资产信息");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new GdzcDetailsBackListener(this));

        commitButton.setOnClickListener(new GdzcSubmitListener(this));
    }

}
