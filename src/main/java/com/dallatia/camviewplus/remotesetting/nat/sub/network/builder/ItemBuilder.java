package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

/**
 * 网络设置BaseSettingItem 构建方式
 */
public interface ItemBuilder {
    <V> BaseSettingItem buildMultiEditItem(int regexType, String title, V value, boolean isEnable, int length, int inputType);

    <V1, V2> BaseSettingItem buildMultiDoubleItem(int regexType, String title, V1 v1, V2 v2, boolean isEnable, int length, int inputType, int regexType1);

    <V> BaseSettingItem buildMultiNumberRangeTipsItem(int regexType, String title, V value, boolean isEnable, int min, int max, int inputType, int regex, boolean isLeft);

    <V> BaseSettingItem buildMultiPassWordItem(int regexType, String title, V value, boolean isEnable, int length, int passType);

    <V> BaseSettingItem buildMultiSpinnerItem(int regexType, String title, V value, boolean isEnable, int dataType, String tips, boolean isChecked);

    <V> BaseSettingItem buildMultiSwitchItem(int regexType, String title, boolean isEnable, V value);

    <V> BaseSettingItem buildMultiTipsItem(int regexType, String title, V value, boolean isEnable, int length, int inputType, int regx, boolean isLeft);

}
