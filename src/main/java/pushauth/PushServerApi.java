/*
 * Declares the Retrofit DELETE on the token path that drops this phone's registration. The
 * authorization header carries the server token, and the raw ResponseBody is left for the caller
 * to read.
 */
package pushauth;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The vendor push server (ps.*, an outside server): deletes this phone's registration, authorised
 * by the server token from DeviceAuthApi; the reply body contains "ok" on success.
 */
public interface PushServerApi {

    @DELETE("token")
    Observable<ResponseBody> delServerToken(@Header("Host") String host,
                                            @Header("Authorization") String authorization,
                                            @Query("uid") String uniqueId);
}
