/*
 * A form screen for entering asset details, with province spinners, pop-up pickers and a photo
 * upload. onAfterCreate binds each view to a field and loads city data. It then fills both
 * province spinners through setupSpinner and attaches one listener object per clickable row, each
 * built with this activity so it can use the package-visible fields. showSelectDialog builds a
 * single-choice pop-up: the first array entry is the title and the remaining entries become
 * tappable rows. onActivityResult turns a picked or captured image into a bitmap, saves it as a
 * JPEG, shows a preview in imageContainer and then uploads the saved file.
 */
package com.jalvato.yinzi.page;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvato.core.AppLogger;
import com.jalvato.core.BaseActivity;
import com.jalvato.core.Callback;
import com.jalvato.core.HttpUtil;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.CityPicker;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.Topbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Fields with no access modifier are package-visible, so the listener classes in this package,
 * which are handed this activity, can reach the views, the record and the dialog.
 */
public class Page_AddDelegate_Gdzc extends BaseActivity {
    LinearLayout type1Layout;
    LinearLayout type2Layout;
    LinearLayout type3Layout;
    TextView sfdyText;
    TextView ssyfText;
    TextView pjyfText;
    TextView assetSourceText;

    TextView dbfsText;//担保方式
    TextView t1Text;
    Spinner provinceSpinner;
    Spinner citySpinner;
    Spinner province1Spinner;
    Spinner city1Spinner;

    CityPicker cityPicker;
    /**
     * Holds only the most recent pop-up, because each showSelectDialog call replaces the
     * reference.
     */
    Dialog dialog;
    TextView t22Text;
    TextView t23Text;

    private RelativeLayout selectDebtTypeLayout;
    private RelativeLayout sfdyLayout1;
    private RelativeLayout zcLayout;
    private RelativeLayout ssyfLayout1;
    private RelativeLayout pjyfLayout1;
    private RelativeLayout syqz1Layout;
    private RelativeLayout syqz2Layout;
    private RelativeLayout syqz3Layout;

    private Topbar topbar;
    /**
     * Created once per activity instance and final, so every listener that reaches it through this
     * activity sees the same object.
     */
    final PledgeRecord record = new PledgeRecord();
    private TextView uploadingText;
    private TextView confirmReleaseText;
    EditText landOwnerRightInput;

    EditText landAcquisitionInput;

    EditText landUseInput;
    EditText landUsefulLifeInput;

    EditText landAreaInput;
    EditText houseTypeInput;
    EditText houseAreaInput;
    EditText houseUsefulLifeInput;
    EditText deviceNameInput;
    EditText purchasePriceInput;
    EditText deviceUsefulLifeInput;

    EditText totalAssetsInput;

    EditText disposalPriceInput;

    /**
     * 资产说明
     */
    EditText assetDescriptionInput;


    EditText contactNameInput;

    EditText contactPhoneInput;

    private LinearLayout imageContainer;
    /**
     * Built once when the class loads, from the external storage root at that moment.
     */
    static final File cameraDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    /**
     * Read by onActivityResult for every request code other than 3019, so it must point at the
     * captured photo before such a result arrives; Uri.fromFile throws on null.
     */
    File photoFile;

    /**
     * Only chooses the layout resource; the views are looked up later, in onAfterCreate.
     */
    public Page_AddDelegate_Gdzc() {
        layoutRes = R.layout.page_add_deletate_gdzc;
    }

    @Override
    public void onAfterCreate() {
        imageContainer = (LinearLayout) findViewById(R.id.l222);

        topbar = (Topbar) findViewById(R.id.topbar);
        topbar.setTopbar("添加");
        topbar.backButton.setVisibility(View.VISIBLE);

        topbar.backButton.setOnClickListener(new GdzcCloseClickListener(this));

        provinceSpinner = (Spinner) findViewById(R.id.province);
        citySpinner = (Spinner) findViewById(R.id.city);

        province1Spinner = (Spinner) findViewById(R.id.province1);
        city1Spinner = (Spinner) findViewById(R.id.city1);

        // The layout ids do not follow field order: e4 is the land area and e3 the land use, and
        // the house and device groups use two-digit ids. Check this mapping before renaming ids.
        landOwnerRightInput = (EditText) findViewById(R.id.e1);
        landAcquisitionInput = (EditText) findViewById(R.id.e2);
        landAreaInput = (EditText) findViewById(R.id.e4);
        landUseInput = (EditText) findViewById(R.id.e3);
        landUsefulLifeInput = (EditText) findViewById(R.id.e5);
        houseTypeInput = (EditText) findViewById(R.id.e12);
        houseAreaInput = (EditText) findViewById(R.id.e22);
        houseUsefulLifeInput = (EditText) findViewById(R.id.e32);
        deviceNameInput = (EditText) findViewById(R.id.e13);
        purchasePriceInput = (EditText) findViewById(R.id.e23);
        deviceUsefulLifeInput = (EditText) findViewById(R.id.e33);
        totalAssetsInput = (EditText) findViewById(R.id.e7);
        disposalPriceInput = (EditText) findViewById(R.id.e8);
        assetDescriptionInput = (EditText) findViewById(R.id.assetDescription);

        contactNameInput = (EditText) findViewById(R.id.e9);
        contactPhoneInput = (EditText) findViewById(R.id.e11);
        t1Text = (TextView) findViewById(R.id.t1);
        dbfsText = (TextView) findViewById(R.id.dbfsText);
        t22Text = (TextView) findViewById(R.id.t22);
        t23Text = (TextView) findViewById(R.id.t23);
        confirmReleaseText = (TextView) findViewById(R.id.confirmRelease);
        sfdyText = (TextView) findViewById(R.id.sfdyText);
        assetSourceText = (TextView) findViewById(R.id.zclyText);
        ssyfText = (TextView) findViewById(R.id.ssyfText);
        pjyfText = (TextView) findViewById(R.id.pjyfText);
        uploadingText = (TextView) findViewById(R.id.uploading);
        selectDebtTypeLayout = (RelativeLayout) findViewById(R.id.selectDebtType);
        sfdyLayout1 = (RelativeLayout) findViewById(R.id.sfdy);

        zcLayout = (RelativeLayout) findViewById(R.id.zcly);
        pjyfLayout1 = (RelativeLayout) findViewById(R.id.pjyf);
        ssyfLayout1 = (RelativeLayout) findViewById(R.id.ssyf);
        syqz1Layout = (RelativeLayout) findViewById(R.id.syqz1);
        syqz2Layout = (RelativeLayout) findViewById(R.id.syqz2);
        syqz3Layout = (RelativeLayout) findViewById(R.id.syqz3);

        type1Layout = (LinearLayout) findViewById(R.id.type1);
        type2Layout = (LinearLayout) findViewById(R.id.type2);
        type3Layout = (LinearLayout) findViewById(R.id.type3);


        // loadCities must run before setupSpinner, because both spinners are filled from
        // cityPicker.mProvinceStrings.
        cityPicker = new CityPicker(appContext);
        cityPicker.loadCities();
        setupSpinner(provinceSpinner, cityPicker.mProvinceStrings);
        setupSpinner(province1Spinner, cityPicker.mProvinceStrings);


        // Listeners are attached after every field is bound, so any field a listener reads is
        // already assigned when the first click can arrive.
        uploadingText.setOnClickListener(new UploadDialogClickListener(this));
        selectDebtTypeLayout.setOnClickListener(new AssetTypeClickListener(this));
        sfdyLayout1.setOnClickListener(new MortgageClickListener(this));
        syqz1Layout.setOnClickListener(new LandCertificateClickListener(this));
        syqz2Layout.setOnClickListener(new PropertyCertClick(this));
        syqz3Layout.setOnClickListener(new InvoiceClick(this));
        zcLayout.setOnClickListener(new AssetSourceClick(this));
        ssyfLayout1.setOnClickListener(new LitigationClick(this));
        pjyfLayout1.setOnClickListener(new GdzcDecisionClickListener(this));
        confirmReleaseText.setOnClickListener(new GdzcSubmitClickListener(this));
    }

    /**
     * Starts the spinner at the first entry and gives its listener the same items array and the
     * spinner it is attached to.
     */
    void setupSpinner(Spinner spinner, String[] items) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        GdzcSpinnerItemSelectedListener listener = new GdzcSpinnerItemSelectedListener(this, items, spinner);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * items must hold at least one entry, because items[0] becomes the title; with exactly one
     * entry the pop-up shows only the title. For example, {"Type", "A", "B"} gives the title Type,
     * then row A with index 1 and row B with index 2, and only B gets the rounded-bottom
     * background.
     */
    void showSelectDialog(final String[] items, final Callback callback){
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.popup_select_model);
        dialog.show();

        final TextView title = (TextView) dialog.findViewById(R.id.title);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.l1);

        final boolean[] selectedItems = new boolean[]{false,false,false,false,false};
        title.setText(items[0]);
        for (int i = 1; i < items.length; i++) {
            //生成动态TextView组件
            final TextView t = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Converts 1dp to px with rounding. Density 1.5 gives (int)(2.0) = 2 px; density 3.0
            // gives (int)(3.5) = 3 px.
            int px = (int) (getResources().getDisplayMetrics().density * 1.0f+0.5);
            params.topMargin = px;
            t.setGravity(Gravity.CENTER_HORIZONTAL);
            // Uses the same rounding for the 10dp padding: density 1.5 gives (int)(15.5) = 15 px.
            int padding = (int) (getResources().getDisplayMetrics().density * 10f+0.5);
            t.setPadding(padding, padding, padding, padding);
            t.setText(items[i]);
            int itemCount = items.length;
            if (i == (itemCount-1)){
                t.setBackground(getResources().getDrawable(R.drawable.yuanjiao_ww7_bottom));
            }else{
                t.setBackgroundColor(getResources().getColor(R.color.white));
            }
            t.setLayoutParams(params);

            layout.addView(t);
            // Each listener is built with its own i, which is 1-based because items[0] is the
            // title, along with its row view, the callback and the full array.
            t.setOnClickListener(new PickerConfirmClickListener(this, t, callback, items, i));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled pick, is ignored, so nothing is previewed or
        // uploaded.
        if (resultCode == RESULT_OK) {
            Uri originalUri;
            // Request code 3019 takes the image URI from the returned Intent; every other code
            // falls back to photoFile.
            if ( requestCode == 3019 ) {
                // 图库
                originalUri = data.getData();
            } else {
                // 照相
                originalUri = Uri.fromFile(photoFile);
            }

            Bitmap bitmap = null;
            try {
                // If the stream cannot be opened or read, the catch only logs and bitmap stays
                // null. decodeStream also returns null for data it cannot decode.
                InputStream input = getContentResolver().openInputStream(originalUri);
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch ( FileNotFoundException exception ) {
                AppLogger.error(exception.toString());
            } catch ( IOException exception ) {
                exception.printStackTrace();
            }

            // Creates the YinZi folder on first use. The return value of mkdir is not checked, so
            // an existing folder is reused.
            File saveFile = new File(Environment.getExternalStorageDirectory(), "YinZi");
            saveFile.mkdir();
            // nextInt(90000000) yields 0 to 89999999, so ran always has eight digits, from
            // 10000000 to 99999999, giving names such as p10000000.jpg.
            int ran = 10000000 + new Random().nextInt(90000000);
            saveFile = new File(saveFile.getAbsolutePath(), "p"+ran+".jpg");
            try (FileOutputStream out = new FileOutputStream(saveFile)) {
                // The preview is added between writing and closing the file, so if anything here
                // throws, no preview appears and nothing is uploaded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

                // Converts dp to px in place. The compound *= truncates, so density 2.625 gives bs
                // = 262 and ps = 26.
                int bs = 100, ps = 10;
                double density = getResources().getDisplayMetrics().density;
                bs *= density;
                ps *= density;
                //图片的宽高都是100dip
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bs, bs);
                ImageView imageView = new ImageView(appContext);
                imageView.setLayoutParams(params);
                imageView.setPadding(ps, ps, ps, ps);
                imageView.setImageBitmap(bitmap);
                imageContainer.addView(imageView, params);

                out.flush();
            } catch ( Exception exception ) {
                AppLogger.error(exception.toString());
                return;
            }


            // Runs only when the save above succeeded; the result goes to UploadResultCallback.
            HttpUtil.uploadFile("", saveFile, 36000, new UploadResultCallback(this));
        }
    }


}
