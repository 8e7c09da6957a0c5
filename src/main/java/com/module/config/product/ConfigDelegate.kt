/*
 * Exposes one switchable AppConfig. Every call is forwarded to the implementation that was
 * installed last, starting with DefaultConfig. Callers that read settings through this object see
 * a replacement set by setDelegate on their next call, without changing their references.
 */
package com.module.config.product

/**
 * 配置委托类，用于访问当前应用的配置
 * 在组件初始化或运行时可以替换委托实现
 */
object ConfigDelegate : AppConfig {
    /**
     * Starts as DefaultConfig and can only be replaced by a non-null AppConfig, so forwarding
     * always has a target.
     */
    private var delegate: AppConfig = DefaultConfig

    override fun getCountryCode(): String = delegate.getCountryCode()
    override fun getLanguageCode(): String = delegate.getLanguageCode()
    override fun getBrandName(): String = delegate.getBrandName()
    override fun getDomainSuffix(): String = delegate.getDomainSuffix()
    override fun getProductCode(): String = delegate.getProductCode()
    override fun getAppCode(): String = delegate.getAppCode()
    override fun getLegacyAppCode(): String = delegate.getLegacyAppCode()
    override fun getUiVersion(): String = delegate.getUiVersion()
    override fun isDebugMode(): Boolean = delegate.isDebugMode()
    override fun isLogEnabled(): Boolean = delegate.isLogEnabled()
    override fun getPortForRegion(regionCode: String): Int = delegate.getPortForRegion(regionCode)
    override fun getGuideUrl(): String = delegate.getGuideUrl()
    override fun getHelpUrl(): String = delegate.getHelpUrl()
    override fun getPrivacyPolicyUrl(): String = delegate.getPrivacyPolicyUrl()
    override fun getTermsOfServiceUrl(): String = delegate.getTermsOfServiceUrl()
    override fun getCloudPrivacyUrl(): String = delegate.getCloudPrivacyUrl()
    override fun getTimeZoneListUrl(): String = delegate.getTimeZoneListUrl()

    /**
     * Affects all later forwarded calls; values that callers read earlier are not refreshed.
     */
    fun setDelegate(config: AppConfig) {
        delegate = config
    }
}
