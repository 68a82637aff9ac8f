/*
 * Shows the disposition popup layout and closes on any touch that reaches the activity. Returning
 * true marks the event as consumed.
 */
package com.jalvato.yinzi.page;

import android.view.MotionEvent;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;

public class PopUp_Disposition extends BaseActivity {
    public PopUp_Disposition() {
        layoutRes = R.layout.popup_disposition;
    }


    @Override
    public void onAfterCreate() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
