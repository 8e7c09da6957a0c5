/*
 * Resolves the AccountApi client to use for a country code in three network steps. A region server
 * maps the country to a region, a route server for that region returns domain data, and that
 * domain data picks the server AccountApi talks to. All state lives in this singleton: the built
 * services, the chosen domain, and in-memory copies of the region and domain disk caches, which
 * act as fallbacks when a network step fails. getCloudService is the entry point, and it keeps
 * reusing the built AccountApi until a different country code sets domainChanged.
 */
package com.dallatia.camviewplus.usermanager.register.http

import api.AccountApi
import api.DomainApi
import api.RegionApi
import app.network.interceptor.RetryWithNextDomainInterceptor
import app.network.interceptor.UserAgentInterceptor
import app.register.exceptionHandling
import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData
import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData
import com.dallatia.camviewplus.usermanager.register.util.matchRegion
import com.dallatia.camviewplus.utils.configapp.appConfig
import app.domain.BaseUrlRepository as DomainPool
import app.domain.DomainDiskCache
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import logging.Logger
import java.util.LinkedHashMap
import java.util.Random

object UserApiService {
    private const val TAG = "UserApiService"
    private const val HTTPS = "https"

    private var port = 0
    private var domain: String? = null
    /**
     * Set when initDomainServer switches to another country, and cleared by initServer once
     * AccountApi has been rebuilt.
     */
    private var domainChanged = false
    private var initialized = false
    private lateinit var domainService: DomainApi
    private lateinit var cloudService: AccountApi
    private lateinit var domainDiskCache: DomainDiskCache
    private lateinit var retryInterceptor: RetryWithNextDomainInterceptor

    private val random = Random()
    /**
     * Maps country code to domain data. checkDomainDiskCache fills it from disk once, and
     * writeDomainDiskCache writes the whole map back.
     */
    private val domainCache: MutableMap<String, DomainData> = LinkedHashMap<String, DomainData>()
    private var domainCacheLoaded = false
    private var regionData: RegionData? = null
    private var domainData: DomainData? = null
    private lateinit var countryCode: String

    private val mUserAgentInterceptor by lazy {
        UserAgentInterceptor()
    }

    @JvmStatic
    fun getCloudService(countryCode: String): Observable<AccountApi> {
        // A blank code is only logged, and the lookup still goes ahead with it.
        if (countryCode.isBlank()) {
            Logger.e(TAG, "getCloudService countryCode is null")
        }
        return getRegionCode(countryCode).flatMap { domainApi ->
            if (::cloudService.isInitialized && !domainChanged) {
                Observable.just(cloudService)
            } else {
                val cloudCustomId = appConfig.cloudCustomId
                // This is the route request path, so country US with custom id abc gives US/abc.
                val regionCode = "$countryCode/$cloudCustomId"
                // Read before the request, so a cached entry is ready as the fallback if getDomain
                // fails.
                val domainCache = checkDomainDiskCache(countryCode)
                domainService.getDomain(regionCode)
                    .subscribeOn(Schedulers.io())
                    .map(Function { domainInfo: DomainData ->
                        initServer(domainInfo)
                        // Saved only after initServer has built a client from this data.
                        writeDomainDiskCache(countryCode, domainInfo)
                        cloudService
                    })
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext { throwable: Throwable ->
                        Logger.e(TAG, "Error!!! getCloudService " + throwable.message)
                        // A cached entry with a non-empty ipList rebuilds the client without the
                        // network; otherwise the error message decides which error is reported.
                        if (domainCache != null) {
                            initServer(domainCache)
                            Observable.just(cloudService)
                        } else {
                            val message = throwable.message
                            // A DNS failure message maps to unreachable, and any other message
                            // maps to region not support.
                            if (message!!.contains("Unable to resolve host")) {
                                exceptionHandling("unreachable")
                                Observable.error(Throwable("unreachable"))
                            } else {
                                exceptionHandling("region not support")
                                Observable.error(Throwable("region not support"))
                            }
                        }
                    }
            }
        }
    }

    private fun checkDomainDiskCache(regionCode: String): DomainData? {
        if (!::domainDiskCache.isInitialized) {
            domainDiskCache = DomainDiskCache()
        }
        // Disk is read only on the first call. Later calls use the in-memory map, which
        // writeDomainDiskCache keeps current.
        if (!domainCacheLoaded) {
            domainCacheLoaded = true
            val cached = domainDiskCache.read()
            domainCache.clear()
            if (cached != null && !cached.isEmpty()) {
                domainCache.putAll(cached)
            }
        }
        val domainData = domainCache[regionCode]
        // An entry with an empty ipList counts as a miss.
        return if (domainData == null || domainData.ipList.isEmpty()) {
            null
        } else domainData
    }

    private fun getRegionCode(countryCode: String): Observable<DomainApi> {
        if (countryCode.isNullOrBlank()) {
            Logger.e(TAG, "Error!!! regionCode is null or blank")
        }
        Logger.info(TAG, "getRegionCode countryCode: " + countryCode)
        // Once region data is held in memory, the region server is not queried again while this
        // process runs.
        val cachedRegionData = regionData
        if (cachedRegionData != null) {
            val matchRegion = cachedRegionData.matchRegion(countryCode)
            return initDomainServer(matchRegion, countryCode)
        }
        val regionServerUrl: String = appConfig.cloudRegionServerUrl
        val service = getService(RegionApi::class.java, regionServerUrl)
        val cloudCustomId = appConfig.cloudCustomId
        return service.getRegion(cloudCustomId)
            .flatMap(Function { regionData: RegionData ->
                writeRegionDiskCache(regionData)
                val matchRegion = regionData.matchRegion(countryCode)
                initDomainServer(matchRegion, countryCode)
            })
            .onErrorResumeNext { throwable: Throwable ->
                Logger.e(TAG, "Error!!! getRegionCode " + throwable.message)
                // On a network failure, the region list is taken from disk, and
                // readRegionDiskCache also loads it into regionData.
                val cacheRegionData = readRegionDiskCache()
                if (cacheRegionData != null) {
                    val region = cacheRegionData.matchRegion(countryCode)
                    initDomainServer(region, countryCode)
                } else {
                    exceptionHandling("getRegionCode error")
                    Observable.error(Throwable("getRegionCode error"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Works like getService but registers the retry interceptor ahead of the user agent
     * interceptor, so it runs first on each request.
     */
    private fun <T> getRetryDomainService(
        clazz: Class<T>, baseUrl: String,
        retry: RetryWithNextDomainInterceptor
    ): T {
        return RetrofitClient.Builder()
            .host(baseUrl)
            .addInterceptor(retry)
            .addInterceptor(mUserAgentInterceptor)
            .enableLogging(false)
            .build().create(clazz)
    }

    /**
     * Each call builds a new Retrofit client with logging off, and the shared user agent
     * interceptor carries the current country code.
     */
    private fun <T> getService(clazz: Class<T>, baseUrl: String): T {
        return RetrofitClient.Builder()
            .host(baseUrl)
            .addInterceptor(mUserAgentInterceptor)
            .enableLogging(false)
            .build().create(clazz)
    }

    private fun initDomainServer(regionCode: String?, country: String): Observable<DomainApi> {
        // The route host is route, then the region code, then cloudServerUrl, so region eu gives
        // routeeu followed by cloudServerUrl.
        val domainServer = "route" + regionCode + appConfig.cloudServerUrl
        // A cloudServerUrl with its own scheme (a local stand-in) is the route server itself.
        val baseUrl = if ("://" in appConfig.cloudServerUrl) appConfig.cloudServerUrl + "/" else "https://$domainServer/"
        // The first call stores the country and builds domainService. Later calls rebuild it only
        // for a different country, and they set domainChanged so getCloudService fetches domain
        // data again.
        if (!::domainService.isInitialized) {
            countryCode = country
            mUserAgentInterceptor.countryCode = countryCode
            domainService = getService(DomainApi::class.java, baseUrl)
        } else {
            if (countryCode == country) {
                Logger.info(TAG, "regionCode is same: $country")
            } else {
                countryCode = country
                mUserAgentInterceptor.countryCode = countryCode
                domainChanged = true
                domainService = getService(DomainApi::class.java, baseUrl)
            }
        }
        return Observable.just(
            domainService
        )
    }

    /**
     * Follows the scheme of cloudServerUrl, so built server URLs use http only when that setting
     * does.
     */
    private fun scheme() = if (appConfig.cloudServerUrl.startsWith("http://")) "http" else HTTPS

    private fun initServer(domainInfo: DomainData) {
        domainData = domainInfo
        port = domainInfo.port
        val domainPrefixes = domainInfo.domainPrefixes
        var selectServer = ""
        val serverUrlList: MutableList<String> = ArrayList()
        if (domainPrefixes != null) {
            // Picks one prefix at random as the primary server. For example, 3 prefixes with
            // nextInt returning 47 give index 47 % 3 = 2, and the other two prefixes go into
            // serverUrlList.
            val index = random.nextInt(100) % domainPrefixes.size
            for (i in domainPrefixes.indices) {
                val url = domainPrefixes[i] + ".rxviewpro.com"
                // Each URL joins the scheme, the prefix with its fixed host suffix, and the port
                // from the domain data.
                val serverUrl = scheme() + "://" + url + ":" + port
                if (index == i) {
                    domain = url
                    selectServer = serverUrl
                } else {
                    serverUrlList.add(serverUrl)
                }
            }
        } else {
            // Without prefixes, the single domain is both the primary server and the only entry in
            // the list.
            domain = domainInfo.domain ?: "unknown"
            selectServer = "${scheme()}://$domain:$port"
            serverUrlList.add(selectServer)
        }
        domainChanged = false
        initialized = true
        // A new pool replaces any earlier one. It holds the URLs not chosen as primary, or the
        // sole URL when there are no prefixes.
        retryInterceptor = RetryWithNextDomainInterceptor(DomainPool(serverUrlList))
        cloudService = getRetryDomainService(AccountApi::class.java, selectServer, retryInterceptor)
    }

    private fun readRegionDiskCache(): RegionData? {
        if (!::domainDiskCache.isInitialized) {
            domainDiskCache = DomainDiskCache()
        }
        // Loading the result into regionData here means getRegionCode skips the network on later
        // calls.
        regionData = domainDiskCache.readRegion()
        return regionData
    }

    private fun writeDomainDiskCache(countryCode: String, domainInfo: DomainData) {
        if (!::domainDiskCache.isInitialized) {
            domainDiskCache = DomainDiskCache()
        }
        // Disk is written only when the stored entry is not equal to the new DomainData.
        if (domainCache[countryCode] != domainInfo) {
            domainCache[countryCode] = domainInfo
            domainDiskCache.write(domainCache)
        }
    }

    private fun writeRegionDiskCache(regionInfo: RegionData) {
        if (!::domainDiskCache.isInitialized) {
            domainDiskCache = DomainDiskCache()
        }
        regionData = regionInfo
        domainDiskCache.writeRegion(regionInfo)
    }
}
