/*
 * A form screen for entering international account information, going by its title text. It has
 * two province spinners, single- and multi-choice pop-ups, a disposal-details pop-up and an image
 * upload. onAfterCreate binds the views to fields and loads city data before setupSpinner fills
 * the province spinners. It also hands this activity to each click listener, so the listeners can
 * use the package-visible fields and the pop-up methods. showSelectDialog builds single-choice
 * rows. showDbfsDialog builds toggle rows that share one boolean array with its confirm listener,
 * and showDispositionDialog passes three input views to its confirm listener. onActivityResult
 * decodes a picked or captured image, saves it as a JPEG, adds a preview and uploads the file.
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
import java.util.ArrayList;
import java.util.Random;

//国际
public class Page_AddDelegate_Gjzk extends BaseActivity {
    private LinearLayout type1Layout;
    private LinearLayout type2Layout;
    private LinearLayout type3Layout;

    private RelativeLayout selectDebtTypeLayout;
    private RelativeLayout dbfsLayout;
    private RelativeLayout czfsLayout;
    private RelativeLayout pjyfLayout;
    private RelativeLayout ssyfLayout;
    private RelativeLayout zwflxLayout;

    TextView zwflxText;
    TextView ssyfText;
    TextView pjyfText;
    TextView czfsText;

    TextView t1Text;
    Spinner province2Spinner;
    Spinner city2Spinner;

    Spinner province1Spinner;
    Spinner city1Spinner;

    CityPicker cityPicker;
    /**
     * Shared by showSelectDialog, showDbfsDialog and showDispositionDialog. Each call replaces the
     * reference, so it holds only the pop-up opened last.
     */
    Dialog dialog;
    TextView dbfsText;//担保方式

    private Topbar topbar;
    /**
     * Created once per activity instance and final, so every listener that reaches it through this
     * activity sees the same object.
     */
    final PledgeRecord record = new PledgeRecord();
    private TextView uploadingText;
    private TextView confirmReleaseText;
    EditText creditorAmountInput;

    EditText overdueDaysInput;

    EditText phoneCallRecordInput;
    EditText entrustedPlaceInput;

    EditText creditorPhoneInput;
    EditText creditorNameInput;
    EditText creditorIdNumberInput;
    EditText personNameInput;
    EditText personPhoneInput;

    EditText inspectionPlaceInput;

    private EditText debtDescriptionInput;

    /**
     * 资产说明
     */
    EditText assetDescriptionInput;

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
    public Page_AddDelegate_Gjzk() {
        layoutRes = R.layout.page_add_deletate_;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar) findViewById(R.id.topbar);
        topbar.setTopbar("发布国际帐款信息");
        topbar.backButton.setVisibility(View.VISIBLE);
        // The back button gets CommitClick, which is a different listener class from the
        // SubmitFormClick on the confirm button.
        topbar.backButton.setOnClickListener(new CommitClick(this));
        province2Spinner = (Spinner) findViewById(R.id.province2);
        city2Spinner = (Spinner) findViewById(R.id.city2);
        province1Spinner = (Spinner) findViewById(R.id.province1);
        city1Spinner = (Spinner) findViewById(R.id.city1);
        // The layout ids do not follow field order: e4 is the inspection place and e3 the phone
        // call record. The creditor fields use e21, e31 and e41, and the person fields use e211
        // and e311.
        creditorAmountInput = (EditText) findViewById(R.id.e1);
        overdueDaysInput = (EditText) findViewById(R.id.e2);
        inspectionPlaceInput = (EditText) findViewById(R.id.e4);
        phoneCallRecordInput = (EditText) findViewById(R.id.e3);
        entrustedPlaceInput = (EditText) findViewById(R.id.e5);
        creditorPhoneInput = (EditText) findViewById(R.id.e31);
        creditorNameInput = (EditText) findViewById(R.id.e21);
        creditorIdNumberInput = (EditText) findViewById(R.id.e41);
        personNameInput = (EditText) findViewById(R.id.e211);
        personPhoneInput = (EditText) findViewById(R.id.e311);

        imageContainer = (LinearLayout) findViewById(R.id.l222);
        debtDescriptionInput = (EditText) findViewById(R.id.e8);
        assetDescriptionInput = (EditText) findViewById(R.id.assetDescription);
        t1Text = (TextView) findViewById(R.id.t1);
        confirmReleaseText = (TextView) findViewById(R.id.confirmRelease);
        zwflxText = (TextView) findViewById(R.id.zwflxText);
        ssyfText = (TextView) findViewById(R.id.ssyfText);
        pjyfText = (TextView) findViewById(R.id.pjyfText);
        czfsText = (TextView) findViewById(R.id.czfsText);
        dbfsText = (TextView) findViewById(R.id.dbfsText);
        uploadingText = (TextView) findViewById(R.id.uploading);
        selectDebtTypeLayout = (RelativeLayout) findViewById(R.id.selectDebtType);
        dbfsLayout = (RelativeLayout) findViewById(R.id.dbfs);
        czfsLayout = (RelativeLayout) findViewById(R.id.czfs);
        pjyfLayout = (RelativeLayout) findViewById(R.id.pjyf);
        zwflxLayout = (RelativeLayout) findViewById(R.id.zwflx);
        ssyfLayout = (RelativeLayout) findViewById(R.id.ssyf);
        type1Layout = (LinearLayout) findViewById(R.id.type1);
        type2Layout = (LinearLayout) findViewById(R.id.type2);
        type3Layout = (LinearLayout) findViewById(R.id.type3);

        uploadingText.setOnClickListener(new UploadCertificateClick(this));
        // Cities are loaded before the spinners are set up because the spinners are filled from
        // cityPicker.mProvinceStrings.
        cityPicker = new CityPicker(appContext);
        cityPicker.loadCities();
        setupSpinner(province2Spinner, cityPicker.mProvinceStrings);
        setupSpinner(province1Spinner, cityPicker.mProvinceStrings);


        // Listeners are attached after every field is bound and both spinners are filled, so
        // anything a listener reads is already assigned when the first click can arrive.
        selectDebtTypeLayout.setOnClickListener(new DebtTypeClick(this));
        czfsLayout.setOnClickListener(new SaveClick(this));
        pjyfLayout.setOnClickListener(new JudgmentClick(this));
        ssyfLayout.setOnClickListener(new LitigationStatusClick(this));
        zwflxLayout.setOnClickListener(new DebtorTypeClick(this));
        dbfsLayout.setOnClickListener(new GuaranteeModeClick(this));
        confirmReleaseText.setOnClickListener(new SubmitFormClick(this));
    }

    /**
     * Starts the spinner at the first entry and gives its listener the same items array and the
     * spinner it is attached to.
     */
    void setupSpinner(Spinner spinner, String[] items) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        CascadeSpinnerListener listener = new CascadeSpinnerListener(this, items, spinner);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * items must hold at least one entry, because items[0] becomes the title; with exactly one
     * entry only the title shows. For example, {"Mode", "A", "B"} gives the title Mode, then row A
     * with index 1 and row B with index 2, and only B gets the rounded-bottom background.
     */
    void showSelectDialog(final String[] items, final Callback callback){
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.popup_select_model);
        dialog.show();

        final TextView title = (TextView) dialog.findViewById(R.id.title);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.l1);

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
            int count = items.length;
            if (i == (count-1)){
                t.setBackground(getResources().getDrawable(R.drawable.yuanjiao_ww7_bottom));
            }else{
                t.setBackgroundColor(getResources().getColor(R.color.white));
            }
            t.setLayoutParams(params);

            layout.addView(t);
            // Each listener is built with its own i, which is 1-based because items[0] is the
            // title, along with its row view, the callback and the full array.
            t.setOnClickListener(new OptionDialogClick(this, t, callback, items, i));
        }
    }

    /**
     * items[0] is the title and each later entry becomes a row, as in showSelectDialog. Here,
     * though, a row click goes to CheckItemToggle, and only the confirm button's listener is given
     * the callback; cancel gets DialogCloseClick.
     */
    final void showDbfsDialog(final String[] items, final Callback callback){
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.popup_dbfs);
        dialog.show();



        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.l1);

        // A new array for each call, so earlier choices do not carry over when the dialog reopens.
        // The same reference goes to every CheckItemToggle and to MultiChoiceConfirm, so flags set
        // by taps are the ones the confirm listener reads. Its six slots cover indices 0 to 5, and
        // rows start at i = 1, so items fits a title plus at most five options.
        final boolean[] selectedItems = new boolean[]{false,false,false,false,false,false};

        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm);
        TextView cancelText = (TextView) dialog.findViewById(R.id.cancel);
        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        titleText.setText(items[0]);
        for (int i = 1; i < items.length; i++) {
            //生成动态TextView组件
            final TextView t = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            int px = (int) (getResources().getDisplayMetrics().density * 1.0f+0.5);
            params.topMargin = px;
            t.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (getResources().getDisplayMetrics().density * 10f+0.5);
            t.setPadding(padding, padding, padding, padding);
            t.setText(items[i]);
            // Sets the row text to black, which showSelectDialog rows do not do.
            t.setTextColor(getResources().getColor(R.color.black));
            int count = items.length;
            if (i == (count-1)){
                t.setBackground(getResources().getDrawable(R.drawable.yuanjiao_ww7_bottom));
            }else{
                t.setBackgroundColor(getResources().getColor(R.color.white));
            }
            t.setLayoutParams(params);

            layout.addView(t);
            // Each toggle receives the shared array, its own 1-based index and its row view.
            t.setOnClickListener(new CheckItemToggle(this, selectedItems, i, t));
        }
        // Built with the same selectedItems reference the toggles hold, so it sees the state at
        // the moment confirm is tapped.
        confirmText.setOnClickListener(new MultiChoiceConfirm(this, callback, selectedItems));
            cancelText.setOnClickListener(new DialogCloseClick(this));


    }

    /**
     * Takes no callback. The confirm listener is handed the three EditText views themselves, so it
     * can read their text at click time rather than when the dialog opened.
     */
    final void showDispositionDialog(){
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.popup_disposition);
        dialog.show();
        EditText ssysInput = (EditText) dialog.findViewById(R.id.e1);
        EditText fssyInput = (EditText) dialog.findViewById(R.id.e2);
        EditText zrysInput = (EditText) dialog.findViewById(R.id.e4);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm);
        TextView cancelText = (TextView) dialog.findViewById(R.id.cancel);
            //添加点击响应事件
            confirmText.setOnClickListener(new DisposalModeConfirmClick(this, ssysInput, fssyInput, zrysInput));
            cancelText.setOnClickListener(new DialogDismissClick(this));

    }



    /**
     * Starts empty for each activity instance; being public, it can be reached from outside this
     * package.
     */
    public ArrayList<File> imageList = new ArrayList<File>();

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
            // 10000000 to 99999999, giving names such as p99999999.jpg.
            int ran = 10000000 + new Random().nextInt(90000000);
            saveFile = new File(saveFile.getAbsolutePath(), "p"+ran+".jpg");
            try (FileOutputStream out = new FileOutputStream(saveFile)) {
                // When bitmap is null this throws inside the try, so the catch logs it, no preview
                // is added and nothing is uploaded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

                // Converts dp to px in place. The compound *= truncates, so density 1.5 gives bs =
                // 150 and ps = 15, and density 2.625 gives 262 and 26.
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

                // Flushes before try-with-resources closes the stream, after the preview has
                // already been added.
                out.flush();
            } catch ( Exception exception ) {
                AppLogger.error(exception.toString());
                return;
            }


            // Upload runs only when saving succeeded; the result goes to UploadResultCallback2.
            HttpUtil.uploadFile("", saveFile, 36000, new UploadResultCallback2(this));
        }
    }


}
