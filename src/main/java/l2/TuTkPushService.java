/*
 * Each method is a GET on the tpns endpoint, with cmd and os fixed in the path and the other
 * arguments sent as query parameters. register and bind return Observables; unbind and sync return
 * Calls that the caller must execute or enqueue.
 */
package l2;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit API of the TUTK push server (an outside server, not served here): registers this
 * phone's token, binds/unbinds a device push ID to the phone and resyncs the bindings.
 */
public interface TuTkPushService {

    @GET("tpns?cmd=client&os=android")
    Observable<ResponseBody> registerTuTkPush(@Query("appid") String appId, @Query("udid") String udid,
                                              @Query("token") String token);

    /**
     * The device push ID goes under the uid key, while udid names this phone.
     */
    @GET("tpns?cmd=mapping&os=android")
    Observable<ResponseBody> bindingTuTkPush(@Query("appid") String appId, @Query("uid") String pushId,
                                             @Query("udid") String udid);

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @GET("tpns?cmd=rm_mapping&os=android")
    Call<ResponseBody> unBindingTuTkPush(@Query("appid") String appId, @Query("uid") String pushId,
                                         @Query("udid") String udid);

    /**
     * map is passed as given; Retrofit URL-encodes it as a query value.
     */
    @GET("tpns?cmd=mapsync&os=android")
    Call<ResponseBody> syncTuTkPush(@Query("appid") String appId, @Query("udid") String udid,
                                    @Query("map") String map);
}
