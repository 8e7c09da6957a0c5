/*
 * Row that shows a QR code. Its content text starts as the label and can later be replaced by
 * setContentText without changing the label.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class QrCodeItem extends BaseSettingItem {
    private String contentText;

    public QrCodeItem(int itemType, String labelContent) {
        super(itemType, labelContent);
        this.contentText = labelContent;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_qr_code_item;
    }
}
