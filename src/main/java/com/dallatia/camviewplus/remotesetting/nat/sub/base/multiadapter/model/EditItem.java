/*
 * Text-input row with a String value that also carries a hint string and optional input filters
 * for the edit field.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.text.InputFilter;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class EditItem extends BaseSettingItem<String> {
    /**
     * Starts as an empty string rather than null, so it can be shown without a null check.
     */
    private String hintStr = "";
    /**
     * Null until setFilters is called; the array is kept by reference, not copied.
     */
    private InputFilter[] filters;

    
    public EditItem(int itemType) {
        super(itemType);
    }

    public EditItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public EditItem(int itemType, String labelContent, MutableLiveData<String> labelValue) {
        super(itemType, labelContent, labelValue);
    }

    /**
     * Stores the input type through the inherited setInputType, after the base constructor has set
     * up the label.
     */
    public EditItem(int itemType, int inputType, String labelContent) {
        super(itemType, labelContent);
        setInputType(inputType);
    }

    public InputFilter[] getFilters() {
        return filters;
    }

    public void setFilters(InputFilter[] filters) {
        this.filters = filters;
    }

    public String getHintStr() {
        return hintStr;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_item;
    }
}
