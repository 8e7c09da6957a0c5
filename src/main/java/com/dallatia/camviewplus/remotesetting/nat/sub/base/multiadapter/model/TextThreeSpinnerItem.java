/*
 * Row with three spinners, each described by the same trio: a list of options, the checked option
 * as a String holder, and the checked position as an Integer holder built as SingleLiveEvent. A
 * contentText observable passed in by the caller holds the text shown with the row. Nothing here
 * keeps a checked item and its position in step, so callers update both.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class TextThreeSpinnerItem extends BaseSettingItem<String> {
    /**
     * Starts empty. setFirstItems replaces the list reference without copying, so later edits to
     * the passed list show up here; the second and third lists work the same way.
     */
    private List<String> firstItems = new ArrayList<>();
    private MutableLiveData<String> checkedFirstItem = new MutableLiveData<>();
    private MutableLiveData<Integer> checkedFirstPosition = new SingleLiveEvent<>();
    private List<String> secondItems = new ArrayList<>();
    private MutableLiveData<String> checkedSecondItem = new MutableLiveData<>();
    private MutableLiveData<Integer> checkedSecondPosition = new SingleLiveEvent<>();
    private List<String> thirdItems = new ArrayList<>();
    private MutableLiveData<String> checkedThirdItem = new MutableLiveData<>();
    private MutableLiveData<Integer> checkedThirdPosition = new SingleLiveEvent<>();
    /**
     * Public and also reachable through its getter and setter. It holds whatever the caller
     * passed, null included.
     */
    public ObservableField<String> contentText;

    
    /**
     * The content holder is shared with the caller, not copied, so a set on either side is seen by
     * both.
     */
    public TextThreeSpinnerItem(int itemType, String labelContent, ObservableField<String> content) {
        super(itemType, labelContent);
        this.contentText = content;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text_three_spinner_item;
    }

    public List<String> getFirstItems() {
        return firstItems;
    }

    public void setFirstItems(List<String> firstItems) {
        this.firstItems = firstItems;
    }

    public MutableLiveData<String> getCheckedFirstItem() {
        return checkedFirstItem;
    }

    public MutableLiveData<Integer> getCheckedFirstPosition() {
        return checkedFirstPosition;
    }

    public List<String> getSecondItems() {
        return secondItems;
    }

    public void setSecondItems(List<String> secondItems) {
        this.secondItems = secondItems;
    }

    public MutableLiveData<String> getCheckedSecondItem() {
        return checkedSecondItem;
    }

    public MutableLiveData<Integer> getCheckedSecondPosition() {
        return checkedSecondPosition;
    }

    public List<String> getThirdItems() {
        return thirdItems;
    }

    public void setThirdItems(List<String> thirdItems) {
        this.thirdItems = thirdItems;
    }

    public MutableLiveData<String> getCheckedThirdItem() {
        return checkedThirdItem;
    }

    public MutableLiveData<Integer> getCheckedThirdPosition() {
        return checkedThirdPosition;
    }

    public ObservableField<String> getContentText() {
        return contentText;
    }

    public void setContentText(ObservableField<String> contentText) {
        this.contentText = contentText;
    }
}
