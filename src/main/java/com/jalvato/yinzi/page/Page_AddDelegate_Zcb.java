/*
 * Screen for entering an asset-package delegation. onAfterCreate binds the form views, fills two
 * province spinners from a CityPicker, and hands the upload text, the three selector rows and the
 * submit button to separate listener classes. showSelectDialog builds a popup: the first array
 * element is the title, and each later element is a clickable row tied to its index.
 * onActivityResult decodes the returned image, saves a JPEG copy, adds a thumbnail to
 * imageContainer and then starts the upload of that copy. The record being filled is the static
 * sharedRecord, which onAfterCreate replaces, so listeners reach it through the class.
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

public class Page_AddDelegate_Zcb extends BaseActivity {

    /**
     * Camera folder under the external storage root, resolved once when the class loads.
     */
    static final File cameraDir = new File(Environment.getExternalStorageDirectory()
            + "/DCIM/Camera");
    /**
     * The record this screen fills, static so that its listeners and callbacks reach it; each
     * time the screen opens it starts from a new one.
     */
    public static PledgeRecord sharedRecord = new PledgeRecord();
    Spinner province1Spinner, city1Spinner, citySpinner;
    CityPicker cityPicker;
    private RelativeLayout debtTypeLayout, sourceLayout, disposeLayout;
    private Topbar topbar;
    /**
     * File a camera capture is expected to be written to; onActivityResult reads it for every
     * request code except 3019.
     */
    File photoFile;
    private LinearLayout imageContainer;
    Dialog selectDialog;
    TextView headerText;
    private TextView dbfsTextView, labelView, labelView2, confirmReleaseView;
    TextView zclyTextView, labelView3;
    private TextView uploadingText;
    EditText totalAssetsInput, disposalPriceInput, assetDescriptionInput, contactNameInput, contactPhoneInput;
    Spinner provinceSpinner;

    public Page_AddDelegate_Zcb() {
        super();
        layoutRes = R.layout.page_add_deletate_zcb;
    }

    /**
     * Binds the array to the spinner, starts on index 0 and passes the same array and spinner to
     * RegionSpinnerListener, so a selected position can be mapped back to its item.
     */
    void setupSpinner(Spinner spinner, String[] items) {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, items);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new RegionSpinnerListener(this, items, spinner));
    }

    /**
     * items[0] is the title and items[1..] become rows, so a one-element array shows only a title
     * and an empty array throws at items[0]. Each call replaces selectDialog, so the field holds
     * only the latest dialog.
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
            // Converts dp to pixels with rounding: 1dp at density 1.5 gives (int)(1.5 + 0.5) = 2
            // px.
            lp.topMargin = (int) (1.0f * density + 0.5);
            t.setGravity(Gravity.CENTER_HORIZONTAL);
            // 10dp of padding on each side: at density 2.75 this is (int)(27.5 + 0.5) = 28 px.
            t.setPadding((int) (10.0f * density + 0.5), (int) (10.0f * density + 0.5),
                    (int) (10.0f * density + 0.5), (int) (10.0f * density + 0.5));
            t.setText(item);
            // Only the last row gets the rounded-bottom drawable and the others are plain white;
            // with two items, the single row at i = 1 is the last.
            if (i == items.length - 1) {
                t.setBackground(getResources().getDrawable(R.drawable.yuanjiao_ww7_bottom));
            } else
                t.setBackgroundColor(getResources().getColor(R.color.white));
            t.setLayoutParams(lp);
            layout.addView(t);
            // The listener receives the row, the callback, the whole array and the row's index,
            // counted from 1 because index 0 is the title.
            t.setOnClickListener(new AssetOptionItemClickListener(this, t, callback, items, i));
        }
    }

    @Override
    public void onAfterCreate() {
        // A fresh record on every open keeps values from an earlier visit out of the new form.
        sharedRecord = new PledgeRecord();
        topbar = (Topbar) findViewById(R.id.topbar);
        topbar.setTopbar("添加");
        topbar.backButton.setVisibility(View.VISIBLE);

        topbar.backButton.setOnClickListener(new ReturnClick(this));
        provinceSpinner = (Spinner) findViewById(R.id.province);
        citySpinner = (Spinner) findViewById(R.id.city);
        province1Spinner = (Spinner) findViewById(R.id.province1);
        city1Spinner = (Spinner) findViewById(R.id.city1);
        totalAssetsInput = (EditText) findViewById(R.id.e7);
        disposalPriceInput = (EditText) findViewById(R.id.e8);
        assetDescriptionInput = (EditText) findViewById(R.id.assetDescription);
        contactNameInput = (EditText) findViewById(R.id.e9);
        contactPhoneInput = (EditText) findViewById(R.id.e11);
        imageContainer = (LinearLayout) findViewById(R.id.l2);
        uploadingText = (TextView) findViewById(R.id.uploading);
        headerText = (TextView) findViewById(R.id.t1);
        dbfsTextView = (TextView) findViewById(R.id.dbfsText);
        labelView = (TextView) findViewById(R.id.t11);
        labelView2 = (TextView) findViewById(R.id.t23);
        confirmReleaseView = (TextView) findViewById(R.id.confirmRelease);
        // Bound to the same id as labelView, so both fields hold one view.
        labelView3 = (TextView) findViewById(R.id.t11);
        zclyTextView = (TextView) findViewById(R.id.zclyText);
        debtTypeLayout = (RelativeLayout) findViewById(R.id.selectDebtType);
        sourceLayout = (RelativeLayout) findViewById(R.id.zcly);
        disposeLayout = (RelativeLayout) findViewById(R.id.czfs);

        cityPicker = new CityPicker(appContext);
        // loadCities is called before mProvinceStrings is handed to the spinners below.
        cityPicker.loadCities();
        // Both province spinners share one array; the two city spinners get no adapter here.
        setupSpinner(provinceSpinner, cityPicker.mProvinceStrings);
        setupSpinner(province1Spinner, cityPicker.mProvinceStrings);

        uploadingText.setOnClickListener(new ZcbUploadCertificateClick(this));

        debtTypeLayout.setOnClickListener(new AssetTypeClickListener2(this));

        sourceLayout.setOnClickListener(new AssetSourceClickListener(this));

        disposeLayout.setOnClickListener(new DisputeHandlingClickListener(this));

        confirmReleaseView.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            // request 3019 returns a picked image uri; otherwise the image was written to photoFile
            Uri uri;
            if (requestCode == 3019)
                uri = data.getData();
            else
                uri = Uri.fromFile(photoFile);
            // If opening or decoding fails, originPic stays null, and the compress call below then
            // throws into the generic catch, which logs and returns before any upload.
            Bitmap originPic = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                originPic = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (FileNotFoundException e) {
                AppLogger.error(e.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            File dir = new File(Environment.getExternalStorageDirectory(), "YinZi");
            // The return value of mkdir is not checked, so an existing folder is fine.
            dir.mkdir();
            Random r = new Random();
            // nextInt(90000000) gives 0..89999999, and adding 10000000 always yields eight digits:
            // a draw of 0 names the file p10000000.jpg. A repeated number reuses that name and
            // overwrites the file.
            int i = r.nextInt(90000000) + 10000000;
            File f = new File(dir.getAbsolutePath(), "p" + i + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(f)) {
                // Writes the full decoded bitmap at JPEG quality 90 to the new file.
                originPic.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                double density = getResources().getDisplayMetrics().density;
                // The thumbnail is a 100dp square with 10dp padding: at density 3.0 it is 300 px
                // with 30 px padding. It shows the full bitmap, not a scaled copy.
                int imageWidth = (int) (100 * density);
                int paddingWidth = (int) (10 * density);
                ImageView iv = new ImageView(appContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                iv.setLayoutParams(lp);
                iv.setPadding(paddingWidth, paddingWidth, paddingWidth, paddingWidth);
                iv.setImageBitmap(originPic);
                imageContainer.addView(iv, lp);

                // Flushes before try-with-resources closes the stream, so the upload below reads a
                // complete file.
                fos.flush();
            } catch (Exception e) {
                AppLogger.error(e.toString());
                return;
            }

            // The saved copy is uploaded once the writing above succeeded. The result is handled
            // by FileUrlUploadCallback.
            HttpUtil.uploadFile("", f, 10 * 60 * 60, new FileUrlUploadCallback(this));
        }
    }
}
