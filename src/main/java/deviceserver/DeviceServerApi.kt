/*
 * A Retrofit interface: each call POSTs a BaseRequest envelope as the JSON body and yields an
 * Observable of a BaseResponse. Because the Observable is cold, nothing is sent until it is
 * subscribed.
 */
package deviceserver

import app.device.payload.DeviceInfoData
import app.device.payload.KeyData
import app.device.payload.SetWifiRequest
import app.device.payload.SystemTime
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The setup API a PoE doorbell serves on its own hotspot (the "/API/APNetworkCfg/" pages).
 */
interface DeviceServerApi {

    /**
     * A Unit payload means the request body carries no page data.
     */
    @POST("/API/APNetworkCfg/DeviceInfo/Get")
    fun getDeviceInfo(@Body request: BaseRequest<Unit>): Observable<BaseResponse<DeviceInfoData>>

    /**
     * The reply's KeyData carries the key and seq that TransKeyCrypto.encrypt takes.
     */
    @POST("/API/APNetworkCfg/TransKey/Get")
    fun getTransKey(@Body request: BaseRequest<Unit>): Observable<BaseResponse<KeyData>>

    /**
     * With a Unit reply page, only the envelope's result tells whether the call worked.
     */
    @POST("/API/APNetworkCfg/DateTime/Set")
    fun initSystemTime(@Body request: BaseRequest<SystemTime>): Observable<BaseResponse<Unit>>

    @POST("/API/APNetworkCfg/Wifi/Set")
    fun setWifi(@Body request: BaseRequest<SetWifiRequest>): Observable<BaseResponse<Unit>>
}
