/*
 * Edit row that holds two independent text values, each in its own MutableLiveData. It builds on
 * the edit-tips row base and reports a fixed edit-double resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class EditDoubleItem extends RemoteSettingEditTipsItem {

    /**
     * Created without an initial value, so getValue returns null until something sets it; the
     * second field behaves the same.
     */
    private MutableLiveData<String> editValueFirst = new MutableLiveData<>();
    private MutableLiveData<String> editValueSecond = new MutableLiveData<>();

    public EditDoubleItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public MutableLiveData<String> getEditValueFirst() {
        return editValueFirst;
    }

    public MutableLiveData<String> getEditValueSecond() {
        return editValueSecond;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_double_item;
    }
}
