/*
 * Holds a drop-down row: the option list, the chosen item and the chosen position as LiveData, and
 * an optional tip whose visibility follows its text. setTipText keeps tipText and showTipText in
 * step, and isErrorMessage starts true.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.unpeeklivedata.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class SpinnerItem extends BaseSettingItem<String> {

    private List<String> items = new ArrayList<>(); // 列表

    private final MutableLiveData<String> checkedItem = new MutableLiveData<>();

    private final UnPeekLiveData<Integer> checkedPosition = new UnPeekLiveData<>();

    private final MutableLiveData<String> tipText = new MutableLiveData<>();

    private final MutableLiveData<Boolean> showTipText = new MutableLiveData<>(false);
    
    private final MutableLiveData<Boolean> isErrorMessage = new MutableLiveData<>(true);//默认是错误提示

    public SpinnerItem(int id) {
        super(id);
    }

    public SpinnerItem(int id, String labelText) {
        super(id, labelText);
    }

    public MutableLiveData<String> getCheckedItem() {
        return checkedItem;
    }

    public UnPeekLiveData<Integer> getCheckedPosition() {
        return checkedPosition;
    }

    public MutableLiveData<Boolean> getIsErrorMessage() {
        return isErrorMessage;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_spinner_item;
    }

    public List<String> getItems() {
        return items;
    }

    public MutableLiveData<Boolean> getShowTipText() {
        return showTipText;
    }

    public LiveData<String> getTipText() {
        return tipText;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    /**
     * A blank tip such as "" or "  " is stored but hidden. A null tip throws from isBlank after
     * tipText has already been set.
     */
    public void setTipText(String tipText) {
        this.tipText.setValue(tipText);
        showTipText.setValue(!tipText.isBlank());

    }

    /**
     * A plain int rather than LiveData, so changes are not pushed to bound views.
     */
    private int visible = 0;

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}
