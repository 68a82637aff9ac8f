/*
 * A form page for publishing a debt record. onAfterCreate finds every input, spinner and selector
 * row, loads the city list, fills both province spinners and gives each row a listener that holds
 * this page. The rows can use three dialog helpers: a single-choice list, a multi-choice list with
 * confirm and cancel, and a three-field input form. Each helper stores its Dialog in the shared
 * dialog field. Photos come back through onActivityResult, which decodes the image, saves a small
 * JPEG copy, adds a thumbnail, starts an upload and records the file.
 */
package com.jalvato.yinzi.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

public class Page_AddDelegate_ extends BaseActivity{
	public Page_AddDelegate_(){
		this.layoutRes = R.layout.page_add_deletate_;
	}


    @Override public void onAfterCreate() {
    	//对象
		topbar = (Topbar)findViewById(R.id.topbar);
		topbar.setTopbar("发布债权信息");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new AddDelegateAltClickListener(this));

		// Every listener created below receives this page, so these lookups must run first for the
		// fields to be set.
		this.province2Spinner = (Spinner)this.findViewById(R.id.province2);
		this.city2Spinner = (Spinner)this.findViewById(R.id.city2);
		this.province1Spinner = (Spinner)this.findViewById(R.id.province1);
		this.city1Spinner = (Spinner)this.findViewById(R.id.city1);
		this.creditorAmountInput = (EditText)this.findViewById(R.id.e1);
		this.overdueDaysInput = (EditText)this.findViewById(R.id.e2);
		this.inspectionPlaceInput = (EditText)this.findViewById(R.id.e4);
		this.phoneCallRecordInput = (EditText)this.findViewById(R.id.e3);
		this.entrustedPlaceInput = (EditText)this.findViewById(R.id.e5);
		this.creditorPhoneInput = (EditText)this.findViewById(R.id.e31);
		this.creditorNameInput = (EditText)this.findViewById(R.id.e21);
		this.creditorIdNumberInput = (EditText)this.findViewById(R.id.e41);
		this.personNameInput = (EditText)this.findViewById(R.id.e211);
		this.personPhoneInput = (EditText)this.findViewById(R.id.e311);
		this.photoContainer = (LinearLayout)this.findViewById(R.id.l222);
		this.debtDescriptionInput = (EditText)this.findViewById(R.id.e8);
		this.assetDescription = (EditText)this.findViewById(R.id.assetDescription);
		this.titleText = (TextView)this.findViewById(R.id.t1);
		
		this.confirmText = (TextView)this.findViewById(R.id.confirmRelease);
		this.zwflxText = (TextView)this.findViewById(R.id.zwflxText);
		this.ssyfText = (TextView)this.findViewById(R.id.ssyfText);
		this.pjyfText = (TextView)this.findViewById(R.id.pjyfText);
		this.czfsText = (TextView)this.findViewById(R.id.czfsText);
		this.dbfsText = (TextView)this.findViewById(R.id.dbfsText);
		
		
		this.uploadingText = (TextView)this.findViewById(R.id.uploading);
		

		debtTypeLayout = (RelativeLayout)findViewById(R.id.selectDebtType);
		dbfsLayout = (RelativeLayout)findViewById(R.id.dbfs);
		czfsLayout = (RelativeLayout)findViewById(R.id.czfs);
		pjyfLayout = (RelativeLayout)findViewById(R.id.pjyf);
		zwflxLayout = (RelativeLayout)findViewById(R.id.zwflx);
		ssyfLayout = (RelativeLayout)findViewById(R.id.ssyf);
		
		type1Layout = (LinearLayout)this.findViewById(R.id.type1);
		type2Layout = (LinearLayout)this.findViewById(R.id.type2);
		type3Layout = (LinearLayout)this.findViewById(R.id.type3);
		
		// This is the only listener wired to the uploading label. Photos are added to the page
		// only later, in onActivityResult.
		uploadingText.setOnClickListener(new ImageSourceDialogListener(this));
		
		
		
		
		
		
		// Built on the application context rather than on the activity.
		this.cityPicker = new CityPicker(this.appContext);
		// Loads cities here so that cityPicker.mProvinceStrings is filled before the spinners below use
		// it.
		this.cityPicker.loadCities();
		// Only the two province spinners get an adapter here. The city spinners are found but not
		// filled in this method.
		setupSpinner(province2Spinner, cityPicker.mProvinceStrings);
		setupSpinner(province1Spinner, cityPicker.mProvinceStrings);
		
		//事件
		debtTypeLayout.setOnClickListener(new DebtTypeListener(this));
		czfsLayout.setOnClickListener(new DelegateActionListener(this));
		pjyfLayout.setOnClickListener(new JudgmentStatusListener(this));
		ssyfLayout.setOnClickListener(new LawsuitStatusListener(this));
		zwflxLayout.setOnClickListener(new DebtTypeClickListener(this));
		dbfsLayout.setOnClickListener(new GuaranteeTypeClickListener(this));
		confirmText.setOnClickListener(new DelegateSubmitClickListener(this));
    }

	/**
	 * Binds the array to the spinner with the platform's simple item layout and selects the first
	 * entry, so the array must not be empty. It then attaches a SpinnerSelectListener that keeps
	 * the same array and spinner.
	 */
	void setupSpinner(Spinner spinner, String[] array) {
		ArrayAdapter adapter   = new ArrayAdapter(this,android.R.layout.simple_spinner_item, array); 
		spinner.setAdapter(adapter);
		spinner.setSelection(0);
		spinner.setOnItemSelectedListener(new SpinnerSelectListener(this,array,spinner));
	}

	//array[0] 为标题，其余为选项
	void showSelectDialog(String[] array, Callback callback) {
		
		// Opens a single-choice dialog: array[0] becomes the title and each later entry a tappable
		// row. Each row's listener gets the callback, the array and that row's index in the array,
		// so the first option passes 1, not 0. The new Dialog replaces any earlier one in the
		// dialog field.
		dialog = new Dialog(this, R.style.CustomDialog);
		dialog.setContentView(R.layout.popup_select_model);
		dialog.show();
		
		TextView titleText = (TextView)dialog.findViewById(R.id.title);
		LinearLayout layout  = (LinearLayout)dialog.findViewById(R.id.l1);
		titleText.setText(array[0]);
		
		// iterator is post-incremented in the test, so inside the loop body it equals the array
		// index plus one. That is why iterator-1 is passed to the listener, and why
		// iterator==array.length marks the last option.
		int iterator=0;
		for(String name:array){
			if(iterator++==0){//跳过标题 只需要按钮！
				continue;
			}
			TextView label = new TextView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// Pixel sizes are dp times density plus 0.5, then truncated, which rounds to the
			// nearest pixel. At density 1.5 the 10dp padding becomes (int)15.5 = 15 and the 1dp
			// margin becomes (int)2.0 = 2.
			float mDensity = getResources().getDisplayMetrics().density;
			params.topMargin = (int) (1 * mDensity + 0.5);
			label.setGravity(Gravity.CENTER_HORIZONTAL);
			int topPadding = (int) (10.0f * mDensity + 0.5);
			int rightPadding = (int) (10.0f * mDensity + 0.5);
			int leftPadding = (int) (10.0f * mDensity + 0.5);
			int bottomPadding = (int) (10.0f * mDensity + 0.5);
			label.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
			
			label.setText(name);
			// Example: a title plus three options gives length 4, so only the option at index 3
			// gets the rounded-bottom drawable. The others get plain white.
			if(iterator==array.length){
				label.setBackground(getResources().getDrawable(R.drawable.yuanjiao_ww7_bottom));
			}else {
				label.setBackgroundColor(getResources().getColor(R.color.white));
			}
			
			label.setLayoutParams(params);
			layout.addView(label);
			
			label.setOnClickListener(new DialogItemClickListener(this,label,callback,array,iterator-1));
			
		}
	}
	

	//多选对话框，逐项勾选后确认
	final void showDbfsDialog(String[] array, Callback callback) {
		
		// In this multi-choice variant, tapping a row goes to a ToggleColorListener that gets the
		// selected array, the row's array index and the label. The confirm button hands the
		// callback that same array. selected has six slots.
		dialog = new Dialog(this, R.style.CustomDialog);
		dialog.setContentView(R.layout.popup_dbfs);
		dialog.show();
		
		LinearLayout layout  = (LinearLayout)dialog.findViewById(R.id.l1);
		// Created fresh for each dialog, so choices made in an earlier dialog are not carried
		// over. Only the listeners created in this method share it.
		boolean selected[] = new boolean[]{false,false,false,false,false,false};
		TextView confirmText = (TextView)dialog.findViewById(R.id.confirm);
		TextView cancelText = (TextView)dialog.findViewById(R.id.cancel);
		TextView titleText = (TextView)dialog.findViewById(R.id.title);
		titleText.setText(array[0]);
		
		int iterator = 0;
		for(String name:array){
			if (iterator++==0){//跳过标题 只需要按钮！
				continue;
			}
			
			TextView label = new TextView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			float mDensity = getResources().getDisplayMetrics().density;
			params.topMargin = (int) (1 * mDensity + 0.5);
			label.setGravity(Gravity.CENTER_HORIZONTAL);
			int topPadding = (int) (10.0f * mDensity + 0.5);
			int rightPadding = (int) (10.0f * mDensity + 0.5);
			int leftPadding = (int) (10.0f * mDensity + 0.5);
			int bottomPadding = (int) (10.0f * mDensity + 0.5);
			label.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
			
			label.setText(name);
			// Black text is set explicitly here. The single-choice dialog leaves the text color at
			// its default.
			label.setTextColor(getResources().getColor(R.color.black));
			if(iterator==array.length){
				label.setBackground(getResources().getDrawable(R.drawable.yuanjiao_ww7_bottom));
			}else {
				label.setBackgroundColor(getResources().getColor(R.color.white));
			}
			
			label.setLayoutParams(params);
			layout.addView(label);
			
			label.setOnClickListener(new ToggleColorListener(this,selected,iterator-1,label));
			
		}


		confirmText.setOnClickListener(new ConfirmListener(this,callback,selected));
		// Cancel gets only this page, not the callback or the selected array.
		cancelText.setOnClickListener(new CloseDialogListener(this));
	}
	
	
	//处置方式条目所用
	final void showDispositionDialog() {
		
		// Opens a dialog with three text inputs and reads none of them here. The three EditTexts
		// are passed to the confirm listener, so their text is still reachable when confirm is
		// tapped, after the user has typed.
		dialog = new Dialog(this, R.style.CustomDialog);
		dialog.setContentView(R.layout.popup_disposition);
		dialog.show();
		
		EditText litigationEdit = (EditText)dialog.findViewById(R.id.e1);
		EditText nonLitigationEdit = (EditText)dialog.findViewById(R.id.e2);
		EditText transferEdit = (EditText)dialog.findViewById(R.id.e4);
		TextView confirmText = (TextView)dialog.findViewById(R.id.confirm);
		TextView cancelText = (TextView)dialog.findViewById(R.id.cancel);


		confirmText.setOnClickListener(new AddDelegateSubmitListener(this,litigationEdit,nonLitigationEdit,transferEdit));
		cancelText.setOnClickListener(new DismissDialogListener(this));
    }

	CityPicker cityPicker;
	private RelativeLayout dbfsLayout;
	Spinner province2Spinner;
	private LinearLayout photoContainer;
	private TextView confirmText;
	private TextView uploadingText;
	EditText debtDescriptionInput;
	EditText creditorNameInput;
	EditText assetDescription;
	private LinearLayout type1Layout;
	private LinearLayout type2Layout;
	private LinearLayout type3Layout;
	private RelativeLayout czfsLayout;
	private RelativeLayout ssyfLayout;
	
	EditText creditorAmountInput;
	EditText inspectionPlaceInput;
	EditText entrustedPlaceInput;
	TextView titleText;
	TextView pjyfText;
	TextView dbfsText;
	TextView czfsText;
	TextView ssyfText;
	TextView zwflxText;
	EditText overdueDaysInput;
	EditText phoneCallRecordInput;
	EditText creditorPhoneInput;
	Spinner city2Spinner;
	EditText personPhoneInput;
	private Topbar topbar;
	Spinner province1Spinner;
	Spinner city1Spinner;
	/**
	 * The camera target for any request code other than 3019. onActivityResult builds a file Uri
	 * from it, so it must be set before such a request returns.
	 */
	File photoFile;

	EditText creditorIdNumberInput;
	final PledgeRecord record = new PledgeRecord();
	/**
	 * Raw, untyped lists. photoFiles gets one entry per image that was saved successfully.
	 */
	public ArrayList imageList = new ArrayList();
	public ArrayList photoFiles = new ArrayList();
	EditText personNameInput;
	
	private RelativeLayout debtTypeLayout;
	private RelativeLayout pjyfLayout;
	private RelativeLayout zwflxLayout;
	/**
	 * Holds only the most recently opened dialog, because each show method overwrites it.
	 */
	Dialog dialog;






	
	/**
	 * Resolved once, when the class loads, under the external storage root.
	 */
	static final File cameraDir = new File(Environment.getExternalStorageDirectory()+"/DCIM/Camera");

	
	/**
	 * Results other than RESULT_OK are ignored. Otherwise the image is read through the content
	 * resolver, decoded, written as a JPEG into a YinZi folder on external storage, shown as a
	 * square thumbnail, uploaded, and appended to photoFiles.
	 */
	@Override 
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		
		if(resultCode==Activity.RESULT_OK){
		Uri uri;
		
		//3019 时图片来自返回的 intent，否则来自拍照文件
		if(requestCode==3019){
			uri = intent.getData();
		}else {
			uri = Uri.fromFile(photoFile);
		}

		// Logs the Uri's path followed by its scheme at error level, under the tag path.
		Log.e("path", uri.getPath()+uri.getScheme());
		Bitmap bitmap = null;
		File file = null;
		try {
			// Read and decode errors are only logged. bitmap then stays null, compress throws
			// below, and that catch logs it and returns.
			InputStream input  = this.getContentResolver().openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(input);
			input.close();
		} catch (FileNotFoundException exc) {
			AppLogger.error(exc.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}

		File sdDir = Environment.getExternalStorageDirectory();//获取跟目录  
		File folder = new File(sdDir, "YinZi");
		// Creates only this one folder level and ignores the result, so an existing folder is
		// reused.
		folder.mkdir();

		 
		// nextInt(90000000) returns 0 to 89999999, so number always has eight digits, 10000000 to
		// 99999999. For example, a draw of 0 gives p10000000.jpg.
		int number = new Random().nextInt(90000000) + 10000000;
		file = new File(folder.getAbsolutePath(), "p"+number+".jpg");
		
		// try-with-resources closes the stream even if compress or the view code throws. Quality
		// 10 writes a heavily compressed copy, while the thumbnail below shows the full decoded
		// bitmap.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
			out.flush();
			
			
			// Density is multiplied and truncated with no rounding. At density 2.75 the thumbnail
			// is (int)275.0 = 275 px square, with (int)27.5 = 27 px padding.
			double factor = getResources().getDisplayMetrics().density;
			
			int width = (int)(100.0*factor);
			int padding= (int)(10.0*factor);

			// Built on appContext and added with the same square params. Each returned image
			// appends one more thumbnail to the photo row.
			ImageView imageView = new ImageView(appContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(params);
			imageView.setPadding(padding,padding,padding,padding);//左上右下
			imageView.setImageBitmap(bitmap);//载入方式

			photoContainer.addView(imageView,params);
			
		} catch (Exception e) {
			AppLogger.error(e.toString());
			return;
		}
		
		// Runs only when saving succeeded, so the upload and the list below get a written file.
		HttpUtil.uploadFile("", file, 10*3600, new FileUrlCallback(this));
		
		
	
	// Reached only after the save succeeded, so photoFiles lists only files that were written.
	photoFiles.add(file);
		
		}
		
	
	}
	
	

	  
}
