/*
 * Shows one debt record on a read-only details screen, using the same layout as Page_Details_Zqxx.
 * The record and the showExtra flag come from static fields that must be set before the activity
 * starts. onAfterCreate binds the views and writes the plain fields. It joins the active guarantee
 * flags into one "|"-separated string and builds a second such string from the non-negative
 * collection ratios. It then either shows the creditor's and debtor's personal fields or masks
 * each of them with asterisks, and finally attaches the back and commit listeners, each given this
 * page.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.Topbar;

public class Page_Details_Gjzk extends BaseActivity {

    /**
     * Record to display. It is read only in onAfterCreate, so it must be assigned before this page
     * is started.
     */
    public static PledgeRecord detail;
    /**
     * Chooses between the real personal fields with commit hidden, and asterisk masks with commit
     * visible. It is static, so it persists across openings.
     */
    public static boolean showExtra = false;

    private Topbar topbar;
    private TextView commitButton;

    private TextView typeValue, ownerValue, amountValue, monthsValue, guaranteeValue;
    private TextView interestValue, hasPledgeValue, ssInspectionValue, fsInspectionValue;
    private TextView onSiteValue, otherGuaranteeValue, entrustedValue;
    private TextView creditorNameValue, creditorPhoneValue, creditorIdValue, creditorAddressValue;
    private TextView personNameValue, personPhoneAltValue, personTypeValue, personAddressValue, debtDescValue;
    private RelativeLayout row6, row7, row8, row9;


    public Page_Details_Gjzk()
    {
        // The layout is shared with the other debt details page, so the row ids t12 through t212
        // mean the same thing in both.
        layoutRes = R.layout.page_details_zqxx;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar)findViewById(R.id.topbar);
        commitButton = (TextView)findViewById(R.id.commit);

        typeValue = (TextView)findViewById(R.id.t12);
        ownerValue = (TextView)findViewById(R.id.t22);
        amountValue = (TextView)findViewById(R.id.t32);
        monthsValue = (TextView)findViewById(R.id.t42);
        guaranteeValue = (TextView)findViewById(R.id.t52);
        interestValue = (TextView)findViewById(R.id.t62);
        hasPledgeValue = (TextView)findViewById(R.id.t72);
        ssInspectionValue = (TextView)findViewById(R.id.t82);
        fsInspectionValue = (TextView)findViewById(R.id.t92);
        onSiteValue = (TextView)findViewById(R.id.t102);
        otherGuaranteeValue = (TextView)findViewById(R.id.t112);
        entrustedValue = (TextView)findViewById(R.id.t122);
        creditorNameValue = (TextView)findViewById(R.id.t132);
        creditorPhoneValue = (TextView)findViewById(R.id.t142);
        creditorIdValue = (TextView)findViewById(R.id.t152);
        creditorAddressValue = (TextView)findViewById(R.id.t162);
        personNameValue = (TextView)findViewById(R.id.t172);
        personPhoneAltValue = (TextView)findViewById(R.id.t182);
        personTypeValue = (TextView)findViewById(R.id.t192);
        personAddressValue = (TextView)findViewById(R.id.t202);
        debtDescValue = (TextView)findViewById(R.id.t212);

        row6 = (RelativeLayout)findViewById(R.id.r6);
        row7 = (RelativeLayout)findViewById(R.id.r7);
        row8 = (RelativeLayout)findViewById(R.id.r8);
        row9 = (RelativeLayout)findViewById(R.id.r9);


        typeValue.setText(detail.creditorType);
        ownerValue.setText(detail.recordId);
        amountValue.setText("￥" + detail.creditorAmount + "万");
        // overdueDays is shown with a month suffix, so 3 becomes "3个月". The number itself is
        // passed through unchanged.
        monthsValue.setText(detail.overdueDays + "个月");


        // Each set flag appends its label followed by "|". With tradeGuarantee and mortgage set,
        // this gives "他人担保|抵押|" before trimming.
        String guarantee = "";
        if (detail.tradeGuarantee)
            guarantee += "他人担保|";
        if (detail.guaranteeCompany)
            guarantee += "担保公司|";
        if (detail.mortgage)
            guarantee += "抵押|";
        if (detail.otherGuarantee)
            guarantee += "其他|";
        // Only a non-empty string is trimmed, because substring(0, -1) on "" would throw
        // StringIndexOutOfBoundsException. With no flags set, the row stays blank.
        if (!guarantee.equals(""))
            guarantee = guarantee.substring(0, guarantee.length() - 1);

        guaranteeValue.setText(guarantee);


        String interest = "";
        // A ratio is listed only when it is zero or more, so 0 is still shown and a negative value
        // drops that option. With ssRatio 30, fsRatio -1 and creditorDiscount 0, the row reads
        // "诉讼催收(30%)|转让(0%)".
        if (detail.ssRatio >= 0)
            interest += "诉讼催收("+detail.ssRatio+"%)|";
        if (detail.fsRatio >= 0)
            interest += "非诉催收("+detail.fsRatio+"%)|";
        if (detail.creditorDiscount >= 0)
            interest += "转让("+detail.creditorDiscount+"%)|";
        if (!interest.equals(""))
            interest = interest.substring(0, interest.length() - 1);

        interestValue.setText(interest);


        // The row reads "有" unless configUrl is exactly the empty string. Because equals is called
        // on the literal, a null configUrl does not throw and also counts as "有".
        if (!"".equals(detail.configUrl))
            hasPledgeValue.setText("有");
        else
            hasPledgeValue.setText("无");

        ssInspectionValue.setText(detail.repaymentMonth);
        fsInspectionValue.setText(detail.averageRepayment);
        onSiteValue.setText(detail.inspectionPlace);
        otherGuaranteeValue.setText(detail.phoneCallRecord);
        entrustedValue.setText(detail.entrustedPlace);


        if (showExtra)
        {
            creditorNameValue.setText(detail.creditorName);
            creditorPhoneValue.setText(detail.creditorPhone);
            creditorIdValue.setText(detail.creditorIdNumber);
            // Both address parts are joined with "·" here, unlike the plain concatenation on the
            // asset pages.
            creditorAddressValue.setText(detail.creditorAddress1 + "·" + detail.creditorAddress2);
            personNameValue.setText(detail.personName);
            personPhoneAltValue.setText(detail.personPhoneAlt1);
            personTypeValue.setText(detail.personType);
            personAddressValue.setText(detail.personAddress1 +"·"+ detail.personAddress2);
            debtDescValue.setText(detail.debtDescription);

            commitButton.setVisibility(View.GONE);
        }
        else
        {
            // Without showExtra, every personal field is replaced by asterisks, so none of the
            // record's personal data reaches the screen. The description uses six asterisks
            // instead of four.
            creditorNameValue.setText("****");
            creditorPhoneValue.setText("****");
            creditorIdValue.setText("****");
            creditorAddressValue.setText("****");
            personNameValue.setText("****");
            personPhoneAltValue.setText("****");
            personTypeValue.setText("****");
            personAddressValue.setText("****");
            debtDescValue.setText("******");
        }

        topbar.setTopbar("债权信息");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new GjzkDetailsBackListener(this));

        // The commit listener is attached even when the button is hidden, so the listener never
        // has to check showExtra to know whether it can be clicked.
        commitButton.setOnClickListener(new GjzkSubmitListener(this));
    }

}
