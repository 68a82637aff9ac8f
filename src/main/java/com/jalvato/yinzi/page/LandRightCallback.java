/*
 * Writes the selected land use right certificate answer, cast to String, to landOwnerEnd on the
 * listener's page record and shows it on that page's t1Text.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class LandRightCallback implements Callback {
    final LandCertificateClickListener listener;
    LandRightCallback(LandCertificateClickListener landCertificateClickListener) {
        this.listener=landCertificateClickListener;
    }

    @Override
    public void onResult(Object data) {
        listener.page.record.landOwnerEnd = (String) data;
        listener.page.t1Text.setText("土地使用权证：" + listener.page.record.landOwnerEnd);
    }
}
