/*
 * Defines the product settings that the app reads: brand, codes, UI version, debug and log flags,
 * port choice, and help and legal URLs. Country, language, UI version, both flags, the port rule
 * and the time-zone URL have default bodies, so an implementation only has to supply the rest. The
 * port rule reads the global region from ConfigStore when no region is given.
 */
package com.module.config.product

import com.module.config.ConfigStore

/**
 * 产品配置接口
 */
interface AppConfig {

    /**
     * String values returned by getUiVersion; the interface default is UI_VERSION_1.
     */
    companion object {
        /**
         * UI版本常量
         */
        const val UI_VERSION_1 = "ui_1.0"
        const val UI_VERSION_2 = "ui_2.0"
    }

    /**
     * 获取国家代码
     */
    fun getCountryCode(): String = ""

    /**
     * 获取语言代码
     */
    fun getLanguageCode(): String = ""

    /**
     * 获取品牌名称
     */
    fun getBrandName(): String

    /**
     * 获取域名后缀
     */
    fun getDomainSuffix(): String

    /**
     * 获取产品代码
     */
    fun getProductCode(): String

    /**
     * 获取App代码
     */
    fun getAppCode(): String

    /**
     * 获取遗留的应用程序代码（待办任务：替换为getAppCode）
     */
    @Deprecated(message = "replace with getAppCode", replaceWith = ReplaceWith("getAppCode"))
    fun getLegacyAppCode(): String

    /**
     * 获取UI版本
     */
    fun getUiVersion(): String = UI_VERSION_1

    /**
     * 是否处于调试模式
     */
    fun isDebugMode(): Boolean = false

    /**
     * 是否启用日志记录
     */
    fun isLogEnabled(): Boolean = false

    /**
     * 根据地区代码获取对应的端口
     * @param regionCode 地区代码，空字符串时按全局配置的地区判断
     * @return 端口号
     */
    fun getPortForRegion(regionCode: String): Int {
        // Matching is exact and case-sensitive, so an empty code gives 43444 only when ConfigStore
        // reports "cn", "cn" always gives 43444, and any other code, including "CN", gives 443.
        return when (regionCode) {
            "" -> if ("cn" == ConfigStore.getGlobalConfig().getRegionCode()) 43444 else 443  // 未指定地区 - 全局配置为 cn 用 43444，其他用 443
            "cn" -> 43444  // 中国 - 用 43444
            else -> 443  // 其他 - 用 443
        }
    }

    /**
     * 获取用户指南URL
     */
    fun getGuideUrl(): String

    /**
     * 获取帮助URL
     */
    fun getHelpUrl(): String

    /**
     * 获取隐私政策URL
     */
    fun getPrivacyPolicyUrl(): String

    /**
     * 获取服务条款URL
     */
    fun getTermsOfServiceUrl(): String

    /**
     * 获取云服务隐私URL
     */
    fun getCloudPrivacyUrl(): String

    /**
     * 获取时区列表URL（可选实现）
     */
    fun getTimeZoneListUrl(): String = ""

}
