package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络设置BaseSettingItem 创建类
 * 通过key键值映射
 */
public class MultiItemBuilder {

    /**
     * Maps a setting key to the single builder that knows how to make its row. It is filled once
     * in the static block and only read afterwards. Keys are matched exactly, and a key missing
     * from the map (or a null key) resolves to defaultBuilder.
     */
    private static final Map<String, ItemBuilder> builderByKey = new HashMap<>();
    /**
     * Fallback for unmapped keys: every method returns null, so callers get null rather than an
     * exception for a key this class does not know.
     */
    private static ItemBuilder defaultBuilder = new ItemBuilder() {
        @Override
        public <V1, V2> BaseSettingItem buildMultiDoubleItem(int itemType, String title, V1 v1, V2 v2, boolean isEnable, int length, int inputType, int regexType) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiEditItem(int regexType, String title, V value, boolean isEnable, int length, int inputType) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiNumberRangeTipsItem(int itemType, String title, V value, boolean isEnable, int min, int max, int inputType, int regex, boolean isLeft) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiPassWordItem(int itemType, String title, V value, boolean isEnable, int length, int passType) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiSpinnerItem(int regexType, String title, V value, boolean isEnable, int dataType, String tips, boolean isChecked) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiSwitchItem(int regexType, String title, boolean isEnable, V value) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiTipsItem(int regexType, String title, V value, boolean isEnable, int length, int inputType, int regx, boolean isLeft) {
            return null;
        }
    };

    static {
        // 网络基础参数
        builderByKey.put("dhcp", ItemBuilderType.SWITCH_ITEM);
        builderByKey.put("ip_address", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("subnet_mask", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("gateway", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("ipv6_address", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("ipv6_prefixlen", ItemBuilderType.EDIT_NUMBER_RANGE_TIPS_ITEM);
        builderByKey.put("ipv6_gateway", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("dhcpv6", ItemBuilderType.SWITCH_ITEM);
        builderByKey.put("dns1", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("dns2", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("ipv6_dns1", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("ipv6_dns2", ItemBuilderType.EDIT_TIPS_ITEM);

        //组播设置
        builderByKey.put("main_multicast_enable", ItemBuilderType.SWITCH_ITEM);
        builderByKey.put("main_multicast_address", ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("main_multicast_port", ItemBuilderType.EDIT_TIPS_ITEM);

        // These keys are generic names shared by several settings pages, so any page using
        // "enable", "username" or "password" gets these row types. A repeated put with the same
        // key would silently replace the earlier mapping.
        builderByKey.put("enable",ItemBuilderType.SWITCH_ITEM);
        builderByKey.put("username",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("password",ItemBuilderType.EDIT_TIPS_ITEM);

        //邮件推送
        builderByKey.put("email_enable",ItemBuilderType.SWITCH_ITEM);
        builderByKey.put("encryption",ItemBuilderType.SPINNER_ITEM);
        builderByKey.put("smtp_port",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("sender",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("smtp_server",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("recvemail_1",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("recvemail_2",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("recvemail_3",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("interval_time",ItemBuilderType.SPINNER_ITEM);

        //p2p
        builderByKey.put("p2p",ItemBuilderType.SWITCH_ITEM);

        //upnp
        builderByKey.put("external_ip",ItemBuilderType.EDIT_TIPS_ITEM);
        // Mapped to a switch, so only buildMultiSwitchItem produces a row for this key. Calling
        // any other build method with it returns null.
        builderByKey.put("forward_port",ItemBuilderType.SWITCH_ITEM);

        //wifi
        builderByKey.put("ssid",ItemBuilderType.EDIT_TIPS_ITEM);
        // Mapped to a text row, so only buildMultiTipsItem yields a non-null item for this key.
        builderByKey.put("status",ItemBuilderType.EDIT_TIPS_ITEM);

        // pppoe
        builderByKey.put("pppoe_net_card",ItemBuilderType.SPINNER_ITEM);

        //通用
        builderByKey.put("mac_address",ItemBuilderType.EDIT_TIPS_ITEM);


        //多协议
        builderByKey.put("poedhcp",ItemBuilderType.SWITCH_ITEM);
        builderByKey.put("poe_ip_address",ItemBuilderType.EDIT_TIPS_ITEM);
        builderByKey.put("poe_subnet_mask",ItemBuilderType.EDIT_TIPS_ITEM);

        // 远程管理类型
        builderByKey.put("network_mode_type", ItemBuilderType.SPINNER_ITEM);
        builderByKey.put("health_model_enable", ItemBuilderType.SWITCH_ITEM);
        builderByKey.put("email_type", ItemBuilderType.SPINNER_ITEM);
        builderByKey.put("activated_account", ItemBuilderType.EDIT_TIPS_ITEM);
    }

    /**
     * 构建双项编辑类型
     *
     * @param key        名称key
     * @param regexType  条目类型
     * @param title      名称
     * @param v1         值
     * @param v2         值
     * @param isEnable   是否可用
     * @param length     输入长度
     * @param inputType  输入类型
     * @param regexType1 正则表达式类型
     */
    public static <V1, V2> BaseSettingItem buildMultiDoubleItem(String key, int regexType, String title, V1 v1, V2 v2,
                                                                boolean isEnable, int length, int inputType, int regexType1) {
        // The key decides which builder runs, and the method name decides which row kind is asked
        // for. Both must agree: a key mapped to anything other than EDIT_DOUBLE_ITEM returns null
        // here, because the enum's non-overridden methods return null.
        ItemBuilder builder = builderByKey.get(key);
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiDoubleItem(regexType, title, v1, v2, isEnable, length, inputType, regexType1);
    }

    /**
     * 编辑类型
     *
     * @param key       名称key
     * @param regexType 条目类型
     * @param title     名称
     * @param value     值
     * @param isEnable  是否可用
     * @param length    输入长度
     * @param inputType 输入类型
     */
    public static <V> BaseSettingItem buildMultiEditItem(String key, int regexType, String title, V value, boolean isEnable, int length, int inputType) {
        // Returns non-null only when the key is mapped to EDIT_ITEM. Otherwise the enum default or
        // defaultBuilder yields null.
        ItemBuilder builder = builderByKey.get(key);
        return (builder == null ? defaultBuilder : builder).buildMultiEditItem(
                regexType, title, value, isEnable, length, inputType
        );
    }

    /**
     * 数字限制范围的编辑类型
     *
     * @param key       名称key
     * @param regexType 条目类型
     * @param title     名称
     * @param value     值
     * @param isEnable  是否可用
     * @param min       最小值
     * @param max       最大值
     * @param inputType 输入类型
     * @param regex     正则表达式类型
     */
    public static <V> BaseSettingItem buildMultiNumberRangeTipsItem(
            String key, int regexType, String title, V value, boolean isEnable,
            int min, int max, int inputType, int regex) {
        // Convenience overload that passes false for the IME "done" flag.
        return buildMultiNumberRangeTipsItem(key, regexType, title, value, isEnable, min, max, inputType, regex, false);
    }

    /**
     * 数字限制范围的编辑类型
     *
     * @param key        名称key
     * @param regexType  条目类型
     * @param title      名称
     * @param value      值
     * @param isEnable   是否可用
     * @param min        最小值
     * @param max        最大值
     * @param inputType  输入类型
     * @param regex      正则表达式类型
     * @param regexType1 输入法是否显示完成动作
     */
    public static <V> BaseSettingItem buildMultiNumberRangeTipsItem(String key, int regexType, String title, V value,
                                                                    boolean isEnable, int min, int max, int inputType, int regex, boolean regexType1) {
        // Only keys mapped to EDIT_NUMBER_RANGE_TIPS_ITEM (for example "ipv6_prefixlen") build a
        // row here. Every other key gives null.
        ItemBuilder builder = builderByKey.get(key);
        return (builder == null ? defaultBuilder : builder).buildMultiNumberRangeTipsItem(
                regexType, title, value, isEnable, min, max, inputType, regex, regexType1
        );
    }

    /**
     * 密码类型编辑
     *
     * @param key       名称key
     * @param regexType 条目类型
     * @param title     名称
     * @param value     值
     * @param isEnable  是否可用
     * @param length    输入长度
     * @param inputType 输入类型
     */
    public static <V> BaseSettingItem buildMultiPassWordItem(String key, int regexType, String title, V value, boolean isEnable, int length, int inputType) {
        // This dispatches to buildMultiPassWordItem on the looked-up builder, so the result depends
        // on the key being mapped to a builder that overrides it.
        ItemBuilder builder = builderByKey.get(key);
        return (builder == null ? defaultBuilder : builder).buildMultiPassWordItem(
                regexType, title, value, isEnable, length, inputType
        );
    }

    /**
     * 下拉类型
     *
     * @param key          名称key
     * @param itemType     条目类型
     * @param title        名称
     * @param value        值
     * @param isEnable     是否可用
     * @param checkedItem  当前选项
     * @param tips         文字提示
     * @param checkedEmail 提示是否为错误信息
     */
    public static <V> BaseSettingItem buildMultiSpinnerItem(String key, int itemType, String title, V value, boolean isEnable, int checkedItem,
                                                            String tips, boolean checkedEmail) {
        // value is passed through as the option list and checkedItem as the selected index. Only
        // SPINNER_ITEM keys such as "encryption" or "interval_time" produce a row.
        ItemBuilder builder = builderByKey.get(key);
        return (builder == null ? defaultBuilder : builder).buildMultiSpinnerItem(
                itemType, title, value, isEnable, checkedItem, tips, checkedEmail
        );
    }

    /**
     * 开关类型
     *
     * @param key      名称key
     * @param itemType 条目类型
     * @param title    名称
     * @param isEnable 是否可用
     * @param value    值
     */
    public static <V> BaseSettingItem buildMultiSwitchItem(String key, int itemType, String title, boolean isEnable, V value) {
        // Only SWITCH_ITEM keys produce a row. value is later cast to Boolean, so a non-Boolean
        // value fails at that cast.
        ItemBuilder builder = builderByKey.get(key);
        return (builder == null ? defaultBuilder : builder).buildMultiSwitchItem(
                itemType, title, isEnable, value
        );
    }

    /**
     * 输入类型
     *
     * @param key       名称key
     * @param itemType  条目类型
     * @param title     名称
     * @param value     值
     * @param isEnable  是否可用
     * @param length    输入长度
     * @param inputType 输入类型
     * @param regex     正则表达式
     */
    public static <V> BaseSettingItem buildMultiTipsItem(String key, int itemType, String title, V value, boolean isEnable, int length, int inputType, int regex) {
        // Convenience overload that passes false for the IME "done" flag.
        return buildMultiTipsItem(key, itemType, title, value, isEnable, length, inputType, regex, false);
    }

    /**
     * 输入类型
     *
     * @param key        名称key
     * @param itemType   条目类型
     * @param title      名称
     * @param value      值
     * @param isEnable   是否可用
     * @param length     输入长度
     * @param inputType  输入类型
     * @param regex      正则表达式
     * @param regexType1 输入法是否显示完成动作
     */
    public static <V> BaseSettingItem buildMultiTipsItem(String key, int itemType, String title, V value,
                                                         boolean isEnable, int length, int inputType, int regex, boolean regexType1) {
        // Only EDIT_TIPS_ITEM keys produce a row. value is later cast to String.
        ItemBuilder builder = builderByKey.get(key);
        return (builder == null ? defaultBuilder : builder).buildMultiTipsItem(
                itemType, title, value, isEnable, length, inputType, regex, regexType1
        );
    }

}
