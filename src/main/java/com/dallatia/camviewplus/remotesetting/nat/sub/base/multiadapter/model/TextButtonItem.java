/*
 * Text row with a button. The third constructor takes the button text as the inherited value,
 * clicks go through onClick to an optional listener, and tipText holds a tip string.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class TextButtonItem extends BaseSettingItem<String> {

    
    private OnButtonClickListener buttonClickListener;

    
    /**
     * Can be replaced through setTipText. Observers bound to the old holder don't see values set
     * on the new one, so swap it before binding.
     */
    private MutableLiveData<String> tipText = new SingleLiveEvent<>();

    public TextButtonItem(int itemType) {
        super(itemType);
    }

    public TextButtonItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public TextButtonItem(int itemType, String labelContent, MutableLiveData<String> buttonText) {
        super(itemType, labelContent, buttonText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_button_text_item;
    }

    public MutableLiveData<String> getTipText() {
        return tipText;
    }

    public void setTipText(MutableLiveData<String> tipText) {
        this.tipText = tipText;
    }

    public void setButtonClick(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void onClick() {
        if (buttonClickListener != null) buttonClickListener.onButtonClick();
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

}
