/*
 * Keeps the property certificate answer, cast to String, in record.houseLocation and shows it on
 * t22Text after the certificate label.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class PropertyCertSelected implements Callback {
    final PropertyCertClick clickListener;
    PropertyCertSelected(PropertyCertClick propertyCertClick) {
        this.clickListener=propertyCertClick;
    }

    @Override
    public void onResult(Object data) {
        clickListener.page.record.houseLocation = (String) data;
        clickListener.page.t22Text.setText("房产证：" + clickListener.page.record.houseLocation);
    }
}
