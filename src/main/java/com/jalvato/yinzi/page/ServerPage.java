/*
 * Fills the service section's grid with six square tiles, each a ServerItemView whose icon and
 * label come from two parallel arrays by index. Tile size comes from the screen width in pixels
 * and the display density. Each tile gets a ServerItemClickListener holding its index, which
 * decides the page the tile opens.
 */
package com.jalvato.yinzi.page;

import android.util.DisplayMetrics;
import android.widget.GridLayout;

import com.jalvato.core.BaseFragment;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.ServerItemView;

public class ServerPage extends BaseFragment {

    private GridLayout serverItemList;

    public ServerPage() {
        layoutId = R.layout.section_server;
    }

    @Override
    public void onInitView() {
        serverItemList = (GridLayout) findView(R.id.serverItemList);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        double screenDensity = dm.density;
        int[] icons = new int[]{R.drawable.fabu_, R.drawable.guanl, R.drawable.tjcz,
                R.drawable.czgl, R.drawable.question, R.drawable.kefu};

        String[] labels = new String[]{"不良资产发布", "我的发布管理", "添加处置", "处置管理", "常见问题解答", "在线客服"};

        // The loop bound comes from icons, so labels needs at least as many entries.
        for (int i = 0; i < icons.length; i++) {
            ServerItemView item = new ServerItemView(appContext);
            item.label.setText(labels[i]);
            item.icon.setImageResource(icons[i]);
            // The view is added first because GridLayout supplies its LayoutParams in addView;
            // before that, getLayoutParams returns null.
            serverItemList.addView(item);
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) item.getLayoutParams();
            // Subtracts 48 dp and halves the rest: a 1080 px screen at density 3 gives (1080 -
            // 144) / 2 = 468 px per side.
            lp.width = (int) ((screenWidth - 48 * screenDensity) / 2);
            lp.height = lp.width;
            // Each margin is 8 dp, which is 24 px at density 3.
            lp.setMargins((int) (8 * screenDensity), (int) (8 * screenDensity),
                    (int) (8 * screenDensity), (int) (8 * screenDensity));
            item.setLayoutParams(lp);
            item.setBackgroundResource(R.drawable.yuanjiao_wg7);
            item.setOnClickListener(new ServerItemClickListener(this, i));
        }

    }

}
