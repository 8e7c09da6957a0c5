/*
 * Turns a latitude and longitude into an Address on an IO thread and delivers the result on the
 * Android main thread through the given callbacks. The returned Disposable lets the caller cancel
 * delivery. Errors reach failure through ThrowableCallback, which also logs them.
 */
package com.dallatia.camviewplus.usermanager.register.util

import android.location.Address
import android.location.Geocoder
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import java.util.Locale

object AsyncGeocoderUtil {
    /**
     * A single Geocoder is bound to the application context and the US locale, so address text
     * comes back in that locale.
     */
    private val geocoder = Geocoder(Utils.getApp(), Locale.US)

    /**
     * 反地理编码
     * 通过经纬度获取地址信息
     * @param latitude 纬度
     * @param longitude 经度
     * @param success 成功回调
     * @param failure 失败回调
     */
    fun reverseGeocode(
        latitude: Double,
        longitude: Double,
        success: (Address) -> Unit,
        failure: (Throwable) -> Unit
    ): Disposable {
        val observable = Observable.fromCallable {
            try {
                // Asks for up to 100 results but uses only the first one.
                geocoder.getFromLocation(latitude, longitude, 100)?.get(0)
            } catch (t: Exception) {
                Logger.logMessage("AsyncGeocoderUtil throwable,", Gson().toJson(t))
                t.printStackTrace()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        return observable.subscribe(
            { (success(it as Address)) },
            (ThrowableCallback(failure))
        )
    }
}
