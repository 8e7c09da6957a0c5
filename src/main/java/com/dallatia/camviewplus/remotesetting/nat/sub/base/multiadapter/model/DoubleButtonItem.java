/*
 * Row model with two buttons that routes each click to its own caller-supplied listener.
 * onLeftClick and onRightClick forward a click to whichever listener was last set for that side.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class DoubleButtonItem extends BaseSettingItem<String> {

    private OnButtonClickListener leftButtonClickListener;
    private OnButtonClickListener rightButtonClickListener;

    public DoubleButtonItem(int itemType) {
        super(itemType);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_double_button_item;
    }


    public void setLeftButtonClick(OnButtonClickListener listener) {
        this.leftButtonClickListener = listener;
    }

    public void setRightButtonClick(OnButtonClickListener listener) {
        this.rightButtonClickListener = listener;
    }

    /**
     * Does nothing when no left listener has been set; each setLeftButtonClick call replaces the
     * earlier listener.
     */
    public void onLeftClick() {
        if (leftButtonClickListener != null) leftButtonClickListener.onButtonClick();
    }

    /**
     * Same rule for the right button: with no listener the click is dropped.
     */
    public void onRightClick() {
        if (rightButtonClickListener != null) rightButtonClickListener.onButtonClick();
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

}
