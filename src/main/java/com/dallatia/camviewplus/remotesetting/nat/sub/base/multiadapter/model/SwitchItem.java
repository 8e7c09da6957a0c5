/*
 * Describes an on/off row whose value is a Boolean LiveData. Constructors that take a resource id
 * resolve the string once at creation. Those that take labelValue share the caller's holder
 * instead of the default one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

public class SwitchItem extends BaseSettingItem<Boolean> {

    /**
     * Starts false and nothing in this class changes it, so callers set it through the getter.
     */
    private MutableLiveData<Boolean> isNeedIncreased = new MutableLiveData<>(false);

    public SwitchItem(int id) {
        super(id);
    }

    public SwitchItem(int id, String labelText) {
        super(id, labelText);
    }

    public SwitchItem(int id, String labelText, MutableLiveData<Boolean> labelValue) {
        super(id, labelText, labelValue);
    }

    public SwitchItem(int id, @StringRes int labelResId) {
        super(id, StringUtils.getString(labelResId));
    }

    public SwitchItem(int id, @StringRes int labelResId, MutableLiveData<Boolean> labelValue) {
        super(id, StringUtils.getString(labelResId), labelValue);
    }


    @Override
    public int getItemType() {
        return R.id.remote_setting_switch_item;
    }

    public MutableLiveData<Boolean> getIsNeedIncreased() {
        return isNeedIncreased;
    }
}
