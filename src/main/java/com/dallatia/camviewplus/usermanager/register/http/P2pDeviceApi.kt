/*
 * Sends peer-to-peer device add, delete, list and update calls to the cloud account service for
 * the current region. Each call first resolves the AccountApi service through init, then flatMaps
 * into the request, subscribing on the IO scheduler and delivering results on the Android main
 * thread. The region code is read from the global config on every call, and a missing code becomes
 * an empty string.
 */
package com.dallatia.camviewplus.usermanager.register.http

import api.AccountApi
import com.module.config.ConfigStore
import com.dallatia.camviewplus.usermanager.register.http.entity.device.AddP2PDevParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DelP2PDevParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.GetP2PDevListData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevResponseData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SetP2PDevInfoParam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object P2pDeviceApi {
    /**
     * The default region is read again on each call, and callers can pass another region to reach
     * a different cloud service.
     */
    @JvmStatic
    fun init(regionCode: String = ConfigStore.getGlobalConfig().getRegionCode() ?: ""): Observable<AccountApi> {
        return UserApiService.getCloudService(regionCode)
    }

    @JvmStatic
    fun addP2PDev(param: AddP2PDevParam): Observable<P2PDevResponseData> {
        // subscribeOn applies to the whole chain, so both the service lookup and the request start
        // on the IO scheduler.
        return init(ConfigStore.getGlobalConfig().getRegionCode() ?: "").flatMap { service -> service.addP2PDev(param) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun delP2PDev(param: DelP2PDevParam): Observable<P2PDevResponseData> {
        return init(ConfigStore.getGlobalConfig().getRegionCode() ?: "").flatMap { service -> service.delP2PDev(param) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun getP2PDevList(): Observable<GetP2PDevListData> {
        return init(ConfigStore.getGlobalConfig().getRegionCode() ?: "").flatMap { service -> service.getP2PDevList() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun setP2PDev(param: SetP2PDevInfoParam): Observable<P2PDevResponseData> {
        return init(ConfigStore.getGlobalConfig().getRegionCode() ?: "").flatMap { service -> service.setP2PDevInfo(param) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
