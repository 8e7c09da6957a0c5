/*
 * An enum of builders that turn raw setting values into list-row models for the network settings
 * screens. Each constant overrides exactly one ItemBuilder method, and the class-level methods
 * below return null for every other build call. MultiItemBuilder maps a key such as "dhcp" to a
 * constant and calls the method for that row kind. The model is created from the row type and
 * title, the generic value is cast to what the model holds, and its LiveData fields are filled.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordItem;

import java.util.List;

/**
 * 网络设置BaseSettingItem 构建方式
 */
enum ItemBuilderType implements ItemBuilder {

    EDIT_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiEditItem(
                int regexType, String title, V value, boolean isEnable, int length, int inputType) {
            // The value must be a String or null; any other type throws ClassCastException at the
            // cast below.
            EditItem baseSettingItem = new EditItem(regexType, title);
            baseSettingItem.getLabelValue().setValue((String) value);
            baseSettingItem.getDisable().setValue(isEnable);
            baseSettingItem.setInputType(inputType);
            return baseSettingItem;
        }
    },
    PASSWORD_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiPassWordItem(
                int regexType, String title, V value, boolean isEnable, int length, int regexType1) {
            // The final int parameter is applied as the input type, the same role inputType has in
            // EDIT_ITEM, even though it arrives under a different name.
            UserPasswordItem baseSettingItem = new UserPasswordItem(regexType, title);
            baseSettingItem.getLabelValue().setValue((String) value);
            baseSettingItem.getDisable().setValue(isEnable);
            baseSettingItem.setInputType(regexType1);

            return baseSettingItem;
        }
    },

    EDIT_TIPS_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiTipsItem(
                int regexType, String title, V value, boolean isEnable, int length, int inputType, int regex, boolean regexType1) {
            // The input type and maximum length are set before the text. The flag argument decides
            // whether the keyboard shows a done action.
            RemoteSettingEditTipsItem baseSettingItem = new RemoteSettingEditTipsItem(regexType, title);
            baseSettingItem.setInputType(inputType);
            baseSettingItem.setInputLength(length);
            MutableLiveData<String> labelValue = baseSettingItem.getLabelValue();
            String text = (String) value;
            labelValue.setValue(text);
            baseSettingItem.getDisable().setValue(isEnable);
            baseSettingItem.setRegexType(regex);
            baseSettingItem.setImeActionDone(regexType1);
            // The initial text is validated only after the regex type and other settings are in
            // place, so the row can show its tip state as soon as it is built.
            baseSettingItem.checkTextRegex(text);
            return baseSettingItem;
        }
    },
    EDIT_DOUBLE_ITEM {
        @Override
        public <V1, V2> BaseSettingItem buildMultiDoubleItem(
                int regexType, String title, V1 v1, V2 v2, boolean isEnable, int length, int inputType, int regexType1) {
            // The two values fill the first and second edit fields and must both be String or
            // null. Only regexType1 is applied as the regex type; length and inputType are not
            // passed on.
            EditDoubleItem baseSettingItem = new EditDoubleItem(regexType, title);
            baseSettingItem.getEditValueFirst().setValue((String) v1);
            baseSettingItem.getEditValueSecond().setValue((String) v2);
            baseSettingItem.getDisable().setValue(isEnable);
            baseSettingItem.setRegexType(regexType1);
            return baseSettingItem;
        }
    },
    SWITCH_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiSwitchItem(
                int regexType, String title, boolean isEnable, V value) {
            // The value must be a Boolean or null. For example, passing "true" as a String throws
            // ClassCastException.
            BaseSettingItem<Boolean> baseSettingItem = new SwitchItem(regexType, title);
            baseSettingItem.getLabelValue().setValue((Boolean) value);
            baseSettingItem.getDisable().setValue(isEnable);
            return baseSettingItem;
        }
    },
    SPINNER_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiSpinnerItem(
                int regexType, String title, V value, boolean isEnable, int dataType, String tips, boolean isChecked) {
            SpinnerItem baseSettingItem = new SpinnerItem(regexType, title);
            // This is an unchecked cast. A value that is not a List<String> fails only later, when
            // the items are read, not here. dataType is used as the index of the initially checked
            // entry.
            baseSettingItem.setItems((List<String>) value);
            baseSettingItem.getCheckedPosition().setValue(dataType);
            baseSettingItem.getDisable().setValue(isEnable);
            // TextUtils.isEmpty is true for both null and "". For example, tips = null leaves the
            // tip text and the error flag untouched, so isChecked is ignored.
            if (!TextUtils.isEmpty(tips)) {
                baseSettingItem.setTipText(tips);
                baseSettingItem.getIsErrorMessage().setValue(isChecked);
            }
            return baseSettingItem;
        }
    },
    EDIT_NUMBER_RANGE_TIPS_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiNumberRangeTipsItem(
                int regexType, String title, V value, boolean isEnable, int min,
                int max, int inputType, int regex, boolean isLeft) {
            // This builds the same model as EDIT_TIPS_ITEM, but it sets a min/max numeric range
            // instead of a maximum length. The initial text is still checked last.
            RemoteSettingEditTipsItem baseSettingItem = new RemoteSettingEditTipsItem(regexType, title);
            baseSettingItem.setInputType(inputType);
            baseSettingItem.setMin(min);
            baseSettingItem.setMax(max);
            MutableLiveData<String> labelValue = baseSettingItem.getLabelValue();
            String text = (String) value;
            labelValue.setValue(text);
            baseSettingItem.getDisable().setValue(isEnable);
            baseSettingItem.setRegexType(regex);
            baseSettingItem.setImeActionDone(isLeft);
            baseSettingItem.checkTextRegex(text);
            return baseSettingItem;
        }
    },

    /**
     * The semicolon ends the constant list. The methods that follow are the shared fallbacks that
     * a constant inherits for every build method it does not override.
     */
    ;

    // 各类型只重写自身对应的构建方法，其余方法默认返回null
    @Override
    public <V1, V2> BaseSettingItem buildMultiDoubleItem(
            int regexType, String title, V1 v1, V2 v2, boolean isEnable, int length, int inputType, int regexType1) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiEditItem(
            int regexType, String title, V value, boolean isEnable, int length, int inputType) {
        // For example, SWITCH_ITEM.buildMultiEditItem(...) reaches this method and returns null,
        // so callers must pair each key with the method that matches its constant.
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiNumberRangeTipsItem(
            int regexType, String title, V value, boolean isEnable, int min,
            int max, int inputType, int regex, boolean isLeft) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiPassWordItem(
            int regexType, String title, V value, boolean isEnable, int length, int regexType1) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiSpinnerItem(
            int regexType, String title, V value, boolean isEnable, int dataType, String tips, boolean isChecked) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiSwitchItem(
            int regexType, String title, boolean isEnable, V value) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiTipsItem(
            int regexType, String title, V value, boolean isEnable, int length, int inputType, int regex, boolean regexType1) {
        return null;
    }

}
