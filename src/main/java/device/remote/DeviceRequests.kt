/*
 * Calls a device's local HTTP API. Each method wraps its payload in a BaseRequest tagged with
 * version 1.0, builds a new service client for the given device address and suspends until the
 * response returns.
 */
package device.remote

import api.BleUuids
import app.device.payload.KeyList
import app.device.payload.KeyType
import app.device.payload.NetParam
import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse

/**
 * Device remote request repository class, abstracts data access from device remote apis.
 */

class DeviceRequests {

    /**
     * Requests the keys named in keyTypeList from the device at deviceUrl.
     */
    suspend fun fetchTransKey(deviceUrl :String,
                              keyTypeList : List<String>
    ) : BaseResponse<KeyList> {
        val keyType = KeyType(keyList = keyTypeList)
        val request = BaseRequest(version = API_VERSION, data = keyType)

        val baseUrl = HTTP_PREFIX + deviceUrl
        val service = RetrofitClient.Builder()
            .host(baseUrl)
            .build()
            .create(BleUuids::class.java)

        return service.getTransKey(request)
    }

    /**
     * Sends the network parameters to the device; the response has no data, only Unit.
     */
    suspend fun updateNetParam(deviceUrl: String, netParam: NetParam) : BaseResponse<Unit> {
        val request = BaseRequest(version = API_VERSION, data = netParam)

        val baseUrl = HTTP_PREFIX + deviceUrl
        val service = RetrofitClient.Builder()
            .host(baseUrl)
            .build()
            .create(BleUuids::class.java)

        return service.setNetParam(request)
    }

    companion object {
        private const val HTTP_PREFIX = "http://"
        private const val API_VERSION = "1.0"
    }

}
