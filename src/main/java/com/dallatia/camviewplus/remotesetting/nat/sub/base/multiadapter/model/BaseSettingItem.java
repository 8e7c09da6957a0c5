/*
 * Holds the shared state of one row in a remote-settings list: an id, label text, input limits,
 * unit text, a disabled flag and a typed value held both as an ObservableField and as a
 * MutableLiveData. Subclasses pick the row kind through getItemType, which MultiItemEntity
 * requires so a multi-type adapter can choose a layout for each row. Constructors fix the id and
 * label, and everything else is set afterwards through setters. The value holders can be swapped
 * in by a constructor or a setter, so views should read them through the getters once setup is
 * finished.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.text.InputType;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.SingleLiveEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseSettingItem<T>  implements MultiItemEntity {

    /**
     * Marker annotation with SOURCE retention, so the compiler drops it and it cannot be read by
     * reflection at runtime.
     */
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewBindingTarget {
    }

    private int id;
    private int inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS; // 文本框类型
    /**
     * RemoteSettingEditTipsItem uses this as the length threshold in its byte-length rule; the
     * default of 32 matches inputMaxLength.
     */
    private int inputLength = 32;
    private int inputMinLength = 0;
    private int inputMaxLength = 32;
    private String labelText = ""; // 文本框说明文字
    private int labelId; // 多语言替换id
    private String unitText = null; //单位文字
    /**
     * Independent of labelValue: nothing in this class copies a value between the two holders.
     */
    private ObservableField<T> observableLabelValue = new ObservableField<>();
    private MutableLiveData<T> labelValue = new SingleLiveEvent<>(); // 用于存储数值

    /**
     * Starts false, so a row is enabled until something posts true to it.
     */
    private MutableLiveData<Boolean> disable = new MutableLiveData<>(false); // 整个条目是否可用

    public BaseSettingItem(int id) {
        this.id = id;
    }

    public BaseSettingItem(int id, String labelText) {
        this.id = id;
        this.labelText = labelText;
    }

    /**
     * The resource string is resolved once here, so the label keeps the text of the language that
     * is active when the row is built.
     */
    public BaseSettingItem(int id, @StringRes int labelResId) {
        this.id = id;
        this.labelText =  StringUtils.getString(labelResId);
    }

    /**
     * Replaces the default SingleLiveEvent holder with the caller's instance, so the row and the
     * caller share one value holder.
     */
    public BaseSettingItem(int id, String labelText, MutableLiveData<T> labelValue) {
        this.id = id;
        this.labelText = labelText;
        this.labelValue = labelValue;
    }

    public BaseSettingItem(int id, int labelId, String labelText) {
        this.id = id;
        this.labelId = labelId;
        this.labelText = labelText;
    }

    /**
     * Replaces the default ObservableField with the caller's, leaving labelValue at its default
     * holder.
     */
    public BaseSettingItem(int id, String labelText, ObservableField<T> observableLabelValue) {
        this.id = id;
        this.labelText = labelText;
        this.observableLabelValue = observableLabelValue;
    }

    public MutableLiveData<Boolean> getDisable() {
        return disable;
    }

    public int getId() {
        return id;
    }

    public int getInputLength() {
        return inputLength;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public int getInputMaxLength() {
        return inputMaxLength;
    }

    public void setInputMaxLength(int inputMaxLength) {
        this.inputMaxLength = inputMaxLength;
    }

    public int getInputMinLength() {
        return inputMinLength;
    }

    public void setInputMinLength(int inputMinLength) {
        this.inputMinLength = inputMinLength;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public MutableLiveData<T> getLabelValue() {
        return labelValue;
    }

    public ObservableField<T> getObservableLabelValue() {
        return observableLabelValue;
    }

    public void setObservableLabelValue(ObservableField<T> observableLabelValue) {
        this.observableLabelValue = observableLabelValue;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }
}
