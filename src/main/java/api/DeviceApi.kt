/*
 * Declares the HTTP calls made to a device during network setup, with paths under
 * /API/APNetworkCfg. Each call POSTs a BaseRequest envelope whose type argument is the payload and
 * returns an RxJava Observable of a BaseResponse typed by the result. Unit fills the slot where a
 * call sends or returns no data.
 */
package api

import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DeviceInfoData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.KeyData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SystemTime
import com.dallatia.camviewplus.usermanager.register.http.entity.device.WifiParam

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation, so each method's path and body shape must match what the
 * device expects.
 */
interface DeviceApi {

    /**
     * 获取APNetworkCfg TransKey
     */
    @POST("/API/APNetworkCfg/TransKey/Get")
    fun getTransKey(@Body request: BaseRequest<Unit>):
            Observable<BaseResponse<KeyData>>

    /**
     * 设置APNetworkCfg wifi
     */
    @POST("/API/APNetworkCfg/rxcamviewWifi/Set")
    fun setAPNetworkCfg(@Body request: BaseRequest<WifiParam>):
            Observable<BaseResponse<Unit>>

    /**
     * 获取设备信息
     */
    @POST("/API/APNetworkCfg/DeviceInfo/Get")
    fun getDeviceInfo(@Body request: BaseRequest<Unit>):
            Observable<BaseResponse<DeviceInfoData>>

    /**
     * 设置设备系统时间
     */
    @POST("/API/APNetworkCfg/DateTime/Set")
    fun initSystemTime(@Body request: BaseRequest<SystemTime>):
            Observable<BaseResponse<Unit>>
}
