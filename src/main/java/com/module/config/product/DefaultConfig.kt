/*
 * Supplies the fallback product settings that ConfigDelegate forwards to until another
 * implementation is installed.
 */
package com.module.config.product

/**
 * 默认配置实现
 */
object DefaultConfig : AppConfig {
    /**
     * The brand is empty. Country, language and the port rule are not overridden, so they keep
     * AppConfig's defaults: empty codes and a port chosen by region.
     */
    override fun getBrandName(): String = ""
    override fun isDebugMode(): Boolean = false
    override fun getDomainSuffix(): String = ".vendor-portal.example"
    override fun getUiVersion(): String = AppConfig.UI_VERSION_1
    override fun getProductCode(): String = "00"
    override fun getAppCode(): String = "A00"
    override fun isLogEnabled(): Boolean = false
    override fun getLegacyAppCode(): String = "00"

    override fun getGuideUrl(): String = "https://info.vendor-portal.example/mobile/guide/guide.html"
    override fun getHelpUrl(): String = "https://info.vendor-portal.example/mobile/help/help.html"
    override fun getPrivacyPolicyUrl(): String = "https://info.vendor-portal.example/mobile/legal/privacypolicy.en.html"
    override fun getTermsOfServiceUrl(): String = "https://info.vendor-portal.example/mobile/legal/termsofservice.en.html"
    override fun getCloudPrivacyUrl(): String = "https://info.cloud-portal.example/mobile/legal/cloudprivacy.en.html"
    override fun getTimeZoneListUrl(): String = "https://info.vendor-portal.example/common/TimeZone/TimeZoneList.json"
}
