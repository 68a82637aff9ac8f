/*
 * Release-type chooser: fills a GridLayout with six tiles taken from parallel title, subtitle and
 * icon arrays. Each tile is sized to half the screen width and proportioned 1:1.4. Its click
 * listener receives the tile's index, 0 to 5.
 */
package com.jalvato.yinzi.page;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridLayout;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.ReleaseItemView;
import com.jalvato.yinzi.control.Topbar;

public class Page_Release extends BaseActivity {

	private GridLayout releaseGrid;
	private Topbar topbar;

	public Page_Release() {
		this.layoutRes=R.layout.page_release;
	}

	@Override
	public void onAfterCreate() {
		topbar = (Topbar) findViewById(R.id.topbar);
		releaseGrid = (GridLayout) findViewById(R.id.releaseItem);

		topbar.setTopbar("发布");
		topbar.backButton.setVisibility(View.VISIBLE);

		topbar.backButton.setOnClickListener(new ReleaseRefreshListener(Page_Release.this ));

		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		double density = dm.density;

		String[] titles = { "逾期贷款", "企业商账", "个人债权", "固定资产", "资产包", "国际帐款" };
		String[] subtitles = { "按合同约定到期未归还的贷款", "企业经营过程中或商业交往中，形成的应收账款、逾期和不良账款等",
				"个人与个人、个人与企业之间的逾期借款", "包括土地、房产、设备", "金融机构、企业、个人持有的多个债权或资产的集合",
				"企业在国际商业交往中产生的应收账款和其他应收款" };
		int[] icons = { R.drawable.t1, R.drawable.t2, R.drawable.t3,
				R.drawable.t4, R.drawable.t5, R.drawable.t6 };

		// The loop is bounded by icons.length, so titles and subtitles need at least as many
		// entries, in the same order.
		for (int i = 0; i < icons.length; i++) {
			ReleaseItemView item = new ReleaseItemView(Page_Release.this.appContext);
			item.titleText.setText(titles[i]);
			item.subtitleText.setText(subtitles[i]);
			item.icon.setImageResource(icons[i]);

			releaseGrid.addView(item);
			// The params are read after addView because the grid only assigns its own LayoutParams
			// once the child has been added.
			GridLayout.LayoutParams lp = (GridLayout.LayoutParams) item.getLayoutParams();

			// Two columns, each with 8dp margins on both sides, use 32dp of width. Example: 1080px
			// wide at density 3 gives (1080-96)/2 = 492px wide and (int)(492*1.4) = 688px tall.
			lp.width = (int) ((screenWidth - 32 * density) / 2);
			lp.height = (int) (lp.width * 1.4);

			lp.setMargins((int) (8 * density), (int) (8 * density),
					(int) (8 * density), (int) (8 * density));
			item.setLayoutParams(lp);
			item.setBackgroundResource(R.drawable.yuanjiao_wg7);

			item.setOnClickListener(new ReleaseTypeListener(Page_Release.this ,i));
		}
	}
}
