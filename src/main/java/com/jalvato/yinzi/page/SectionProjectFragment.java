/*
 * Project tab fragment that builds a grid of twelve icon tiles and a row of two larger tiles. Each
 * grid tile is bound to a ProjectItemClickListener with its index, and each row tile to a
 * ProjectSectionClickListener. Tile sizes come from the screen width in pixels, so the tiles scale
 * to the display.
 */
package com.jalvato.yinzi.page;

import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.jalvato.core.BaseFragment;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.ProjectItemView;

public class SectionProjectFragment extends BaseFragment {
	private LinearLayout linearLayout;
	private GridLayout gridLayout;

	public SectionProjectFragment() {
		this.layoutId = R.layout.section_project;
	}

	@Override
	public void onInitView() {

		this.gridLayout = (GridLayout) this
				.findView(R.id.gridlayoutView);
		this.linearLayout = (LinearLayout) this
				.findView(R.id.linearLayoutView);
		final int width = this.getResources().getDisplayMetrics().widthPixels;
		final double dp = this.getResources().getDisplayMetrics().density;
		// 图标文件
		final int[] drawables = {
				R.drawable.sxrcx,
				R.drawable.qyzx, R.drawable.zscq, R.drawable.ylc,
				R.drawable.tjsp, R.drawable.yzk, R.drawable.yjj,
				R.drawable.ygy, R.drawable.yjz, R.drawable.yhb,
				R.drawable.ybg, R.drawable.ycx };
		// 宫格文字
		final String[] texts = {
				"失信人查询", "企业征信",
				"知识产权", "银理财", "银库", "银折扣", "银基金",
				"银公益", "银家政", "银红包", "银报告", "银出行" };
		final int[] drawables2 = {
				R.drawable.sy,
				R.drawable.yhk };
		final String[] texts2 = { "收益", "银行卡" };
		// texts is read with the index of drawables, so both arrays must keep the same length and
		// order. The same holds for texts2 and drawables2.
		for (int i = 0; i < drawables.length; i++) {
			final ProjectItemView item = new ProjectItemView(
					this.appContext);// 实例化宫格
			item.label.setText(texts[i]);
			item.icon.setImageResource(drawables[i]);
			item.setBackgroundResource(R.color.white);
			this.gridLayout.addView(item);// 添加宫格

			// The tile is added first so the grid gives it default GridLayout parameters, which
			// makes this cast and the edits below possible.
			final GridLayout.LayoutParams params = (GridLayout.LayoutParams) item
					.getLayoutParams();

			// 宫格布局设置:每行3个以及边框设置
			params.width = (int) ((width - 1.0 * dp) / 3);
			params.height = params.width;
			params.setMargins(0, 0, 1, 1);
			item.setLayoutParams(params);
			item.setOnClickListener(new ProjectItemClickListener(this, i));

		}
		for (int i = 0; i < drawables2.length; i++) {
			final ProjectItemView item = new ProjectItemView(
					this.appContext);
			item.label.setText(texts2[i]);
			item.label.setTextColor(this.getResources().getColor(
					R.color.white));
			item.icon.setImageResource(drawables2[i]);
			item.setBackgroundResource(R.color.gray2);
			this.linearLayout.addView(item);

			final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item
					.getLayoutParams();
			// 设置布局
			params.width = (int) (width / 2.0);
			params.height = (int) (params.width * 0.7);

			params.setMargins(0, 0, 1, 1);

			item.setLayoutParams(params);
			item.setOnClickListener(new ProjectSectionClickListener(this, i));

		}

	}
}
