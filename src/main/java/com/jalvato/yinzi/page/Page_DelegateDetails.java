/*
 * Detail screen that reads every value from the static delegateRecord, which must be set before
 * the screen starts, or the first read throws NullPointerException. The views are filled by id,
 * and the variable names don't match what they show: delegateNameText shows reviewStatus and
 * assetTypeText shows creditorPhone. It then builds two parallel "|"-separated lists for the three
 * handling options, the month count and a yes/no for configUrl.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.Topbar;

public class Page_DelegateDetails extends BaseActivity {
    private Topbar topbar;
    private TextView titleText, delegateNameText, assetNameText, amountText, assetTypeText,
            statusText, locationText, rightsText, rightsPercentText, durationText, mortgageText;
    /**
     * Static so that the opening screen can hand the record over before this activity starts.
     */
    public static PledgeRecord delegateRecord;

    public Page_DelegateDetails() {
        super();
        layoutRes = R.layout.page_delegate_details;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar) findViewById(R.id.topbar);
        titleText = (TextView) findViewById(R.id.t122);
        delegateNameText = (TextView) findViewById(R.id.t22);
        assetNameText = (TextView) findViewById(R.id.t44);
        assetTypeText = (TextView) findViewById(R.id.t55);
        amountText = (TextView) findViewById(R.id.t66);
        statusText = (TextView) findViewById(R.id.t77);
        locationText = (TextView) findViewById(R.id.t88);
        rightsText = (TextView) findViewById(R.id.t99);
        rightsPercentText = (TextView) findViewById(R.id.t101);
        durationText = (TextView) findViewById(R.id.t1111);
        mortgageText = (TextView) findViewById(R.id.t1212);

        titleText.setText(Page_DelegateDetails.delegateRecord.creditorType);
        delegateNameText.setText(Page_DelegateDetails.delegateRecord.reviewStatus);
        assetNameText.setText(Page_DelegateDetails.delegateRecord.creditorName);
        assetTypeText.setText(Page_DelegateDetails.delegateRecord.creditorPhone);
        amountText.setText("" + Page_DelegateDetails.delegateRecord.creditorAmount);
        statusText.setText(Page_DelegateDetails.delegateRecord.personName);
        locationText.setText(Page_DelegateDetails.delegateRecord.personAddress1
                + Page_DelegateDetails.delegateRecord.personAddress2);
        // An option is included when its value is 0 or more, so 0 counts and negatives are left
        // out. With ssRatio 30, fsRatio -1 and creditorDiscount 0, the result is "诉讼催收|债权转让|" and
        // "30%|0%|". Every entry, including the last, ends in "|".
        String rights = new String();
        String rightsPercents = new String();
        if (Page_DelegateDetails.delegateRecord.ssRatio >= 0) {
            rights += "诉讼催收|";
            rightsPercents += Page_DelegateDetails.delegateRecord.ssRatio + "%|";
        }
        if (Page_DelegateDetails.delegateRecord.fsRatio >= 0) {
            rights += "非诉催收|";
            rightsPercents += Page_DelegateDetails.delegateRecord.fsRatio + "%|";
        }
        if (Page_DelegateDetails.delegateRecord.creditorDiscount >= 0) {
            rights += "债权转让|";
            rightsPercents += Page_DelegateDetails.delegateRecord.creditorDiscount + "%|";
        }
        rightsText.setText(rights);
        rightsPercentText.setText(rightsPercents);
        // overdueDays is shown followed by the 个月 suffix.
        durationText.setText(Page_DelegateDetails.delegateRecord.overdueDays + "个月");
        // Only a null configUrl shows "无"; an empty string still shows "有".
        if (Page_DelegateDetails.delegateRecord.configUrl != null)
            mortgageText.setText("有");
        else
            mortgageText.setText("无");

        topbar.setTopbar("资产详情");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new DelegateDetailsBackListener(this));
    }
}
