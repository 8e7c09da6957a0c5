/*
 * Declares the Retrofit GET on the token path with the uid query. Its Observable emits the parsed
 * ServerTokenBean, whose token then authorises PushServerApi.delServerToken.
 */
package pushauth;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The vendor push auth server (devauth.*, an outside server): trades the access token a device
 * gave this phone for a push-server token. The request goes to a resolved address, so the host
 * name is sent in the Host header.
 */
public interface DeviceAuthApi {

    @GET("token")
    Observable<ServerTokenBean> getServerToken(@Header("Host") String host,
                                               @Header("Authorization") String authorization,
                                               @Query("uid") String uniqueId);
}
