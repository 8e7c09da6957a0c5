/*
 * Retrofit endpoints declared as suspend functions, so each call must run inside a coroutine and
 * yields the parsed BaseResponse or throws. The leading slash resolves each path against the base
 * URL's host, dropping any path the base URL carries.
 */
package api

import app.device.payload.KeyList
import app.device.payload.KeyType
import app.device.payload.NetParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The device's own HTTP API on the LAN, reached at the address found by the wired search: the
 * transfer keys and the cloud/network parameters of a new device.
 */
interface BleUuids {

    @POST("/API/APNetworkCfg/TransKey/Get")
    suspend fun getTransKey(@Body request: BaseRequest<KeyType>): BaseResponse<KeyList>

    @POST("/API/APNetworkCfg/NetParam/Set")
    suspend fun setNetParam(@Body request: BaseRequest<NetParam>): BaseResponse<Unit>
}
