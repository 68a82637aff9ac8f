/*
 * Search screen with three selector rows that open option dialogs through their listeners, a
 * province spinner filled from CityPicker, and a commit button handled by
 * SearchExecuteClickListener. showSelectDialog builds the title-plus-rows popup and ties each row
 * to DebtSearchOptionClickListener with its index. addSearchResults renders every record of a list
 * at once, labelling it by which type field is set and showing addTime where the management list
 * shows an action label. The fields are package-visible so the listener classes can read and
 * update them.
 */
package com.jalvato.yinzi.page;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.CityPicker;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.DebtItemView;
import com.jalvato.yinzi.control.Topbar;

import java.util.ArrayList;

public class Page_DebtSearch extends BaseActivity {
    private Topbar topbar;
    private RelativeLayout rangeLayout1, rangeLayout2, rangeLayout3;
    TextView typeText;
    TextView yearText, amountText;
    private TextView commitSearchView;
    Spinner provinceSpinner, citySpinner;
    CityPicker cityPicker;
    Dialog selectDialog;
    LinearLayout searchResultLayout;
    /**
     * Five slots, all null until something assigns them.
     */
    String[] selectedValues = new String[5];

    public Page_DebtSearch() {
        super();
        layoutRes = R.layout.page_search;
    }

    /**
     * Same spinner setup as the add screen, but selection goes to ProvinceSpinnerListener.
     */
    void setupSpinner(Spinner spinner, String[] items) {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, items);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new ProvinceSpinnerListener(this, items, spinner));
    }

    /**
     * items[0] becomes the title and items[1..] become rows; an empty array throws at items[0],
     * and each call replaces selectDialog.
     */
    void showSelectDialog(String[] items, Callback callback) {
        selectDialog = new Dialog(this, R.style.CustomDialog);
        selectDialog.setContentView(R.layout.popup_select_model);
        selectDialog.show();
        TextView titleview = (TextView) selectDialog.findViewById(R.id.title);
        final LinearLayout layout = (LinearLayout) selectDialog.findViewById(R.id.l1);
        titleview.setText(items[0]);
        for (int i = 1; i < items.length; i++) {
            String item = items[i];
            final TextView t = new TextView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            float density = getResources().getDisplayMetrics().density;
            // 1dp margin rounded to pixels: at density 2.0 it is (int)(2.0 + 0.5) = 2 px.
            lp.topMargin = (int) (1.0f * density + 0.5);
            t.setGravity(Gravity.CENTER_HORIZONTAL);
            t.setPadding((int) (10.0f * density + 0.5), (int) (10.0f * density + 0.5),
                    (int) (10.0f * density + 0.5), (int) (10.0f * density + 0.5));
            t.setText(item);
            // The last row alone gets the rounded-bottom background.
            if (i == items.length - 1) {
                t.setBackground(getResources().getDrawable(R.drawable.yuanjiao_ww7_bottom));
            } else
                t.setBackgroundColor(getResources().getColor(R.color.white));
            t.setLayoutParams(lp);
            layout.addView(t);

            // The row's index i, counted from 1, is passed along with the full array so the
            // listener can relate the click to its item.
            t.setOnClickListener(new DebtSearchOptionClickListener(this, t, callback, items, i));
        }
    }

    /**
     * No paging: every record is added in one pass. The unchecked cast means a non-PledgeRecord
     * element throws ClassCastException inside the loop.
     */
    public void addSearchResults(ArrayList list, LinearLayout layout) {
        for (final PledgeRecord record : (ArrayList<PledgeRecord>) list) {
            final DebtItemView view = new DebtItemView(appContext);
            // The first non-empty of creditorType, collateralType and assetPropertyType decides
            // the row; a positive discountAmount counts only when all three are empty, and a
            // record matching nothing is skipped.
            if (!record.creditorType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：" + record.creditorType);
                // The add time fills the slot that the management list uses for its fixed action
                // label.
                view.applyText.setText(record.addTime);
                view.amountText.setText("债权金额：" + record.creditorAmount + "万");
                view.addressText.setText("所在地：" + record.personAddress1 + "." + record.personAddress2);
                view.setOnClickListener(new OpenZqxxDetailsFromSearchListener(this, record));
            } else if (!record.collateralType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：固定资产");
                view.applyText.setText(record.addTime);
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new DebtSearchOpenListener(this, record));
            } else if (!record.assetPropertyType.equals("")) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型： 资产包");
                view.applyText.setText(record.addTime);
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                // The detail listeners here differ from the management list's, so opening a record
                // from search takes its own path.
                view.setOnClickListener(new OpenZcbDetailsFromSearchListener(this, record));
            } else if (record.discountAmount > 0) {
                layout.addView(view);
                view.debtTypeText.setText("委托类型：国际帐款");
                view.applyText.setText(record.addTime);
                view.amountText.setText("资产金额：" + record.totalAssets + "万");
                view.addressText.setText("所在地：" + record.assetLocation1 + "." + record.assetLocation2);
                view.setOnClickListener(new OpenGjzkDetailsFromSearchListener(this, record));
            }
        }
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar) findViewById(R.id.topbar);
        rangeLayout1 = (RelativeLayout) findViewById(R.id.r1);
        rangeLayout2 = (RelativeLayout) findViewById(R.id.r2);
        rangeLayout3 = (RelativeLayout) findViewById(R.id.r3);
        typeText = (TextView) findViewById(R.id.zwlxText);
        yearText = (TextView) findViewById(R.id.yqsjText);
        amountText = (TextView) findViewById(R.id.zwjeText);
        provinceSpinner = (Spinner) findViewById(R.id.province1);
        citySpinner = (Spinner) findViewById(R.id.city1);
        commitSearchView = (TextView) findViewById(R.id.commitSearch);
        searchResultLayout = (LinearLayout) findViewById(R.id.searchResult);

        topbar.setTopbar("搜索");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new DebtSearchRefreshClickListener(this));

        commitSearchView.setOnClickListener(new SearchExecuteClickListener(this));

        cityPicker = new CityPicker(appContext);
        cityPicker.loadCities();
        // loadCities runs before mProvinceStrings is read; citySpinner gets no adapter here.
        setupSpinner(provinceSpinner, cityPicker.mProvinceStrings);

        // The three selector rows open, in order, the debt type, overdue time and debt amount
        // choices.
        rangeLayout1.setOnClickListener(new DebtTypeClickListener2(this));
        rangeLayout2.setOnClickListener(new OverdueTimeClickListener(this));
        rangeLayout3.setOnClickListener(new DebtAmountClickListener(this));
    }
}
