/*
 * Fetches DomainData with a GET to an address chosen at call time.
 */
package api

import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

interface DomainApi {
    @GET
    fun getDomain(@Url url: String):
            Observable<DomainData>
}
