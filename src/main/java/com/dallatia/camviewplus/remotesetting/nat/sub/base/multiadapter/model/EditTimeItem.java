/*
 * Time-entry row that keeps hour and minute as two separate MutableLiveData strings next to the
 * inherited label and value. It also holds an observable flag that hides the label text.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class EditTimeItem extends BaseSettingItem<String> {
    /**
     * These holders are final and never replaced, so observers attached once stay attached. Both
     * start with no value.
     */
    private final MutableLiveData<String> editHourValue = new MutableLiveData<>();
    private final MutableLiveData<String> editMinuteValue = new MutableLiveData<>();
    
    /**
     * Starts as false, so the label is shown until someone sets this to true.
     */
    private ObservableField<Boolean> hideLabelText = new ObservableField<>(false);

    public EditTimeItem(int itemType) {
        super(itemType);
    }

    public EditTimeItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public EditTimeItem(int itemType, String labelContent, MutableLiveData<String> labelValue) {
        super(itemType, labelContent, labelValue);
    }

    public EditTimeItem(int itemType, int inputType, String labelContent) {
        super(itemType, labelContent);
        setInputType(inputType);
    }

    public MutableLiveData<String> getEditHourValue() {
        return editHourValue;
    }

    public MutableLiveData<String> getEditMinuteValue() {
        return editMinuteValue;
    }

    /**
     * Returns the observable holder itself, not its current Boolean, so callers can set or observe
     * it.
     */
    public ObservableField<Boolean> isHideLabelText() {
        return hideLabelText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_time_item;
    }
}
