/*
 * Downloads RegionData with a GET whose path depends on customId.
 */
package api

import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface RegionApi {
    /**
     * customId fills the path segment, so "abc" requests /platform/abc/regions.json.
     */
    @GET("/platform/{customId}/regions.json")
    fun getRegion(@Path("customId") customId: String):
            Observable<RegionData>
}
