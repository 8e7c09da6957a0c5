/*
 * Defines a button row whose click is forwarded to one optional listener; setButtonClick replaces
 * any earlier listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

/***
 * 自定义按钮bean
 * 可绑定事件
 */
public class ButtonItem extends BaseSettingItem<String> {

    public interface ButtonClickListener {
        void onButtonClick();
    }

    private ButtonClickListener buttonClick;

    public ButtonItem(int id) {
        super(id);
    }

    public ButtonItem(int id, String labelText) {
        super(id, labelText);
    }

    public ButtonItem(int id, String labelText, MutableLiveData<String> value) {
        super(id, labelText, value);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_button_item;
    }

    /**
     * Does nothing until a listener is set, so clicks that arrive before setButtonClick are
     * dropped.
     */
    public void onClick() {
        if (buttonClick != null) {
            buttonClick.onButtonClick();
        }
    }

    public void setButtonClick(ButtonClickListener buttonClick) {
        this.buttonClick = buttonClick;
    }
}
