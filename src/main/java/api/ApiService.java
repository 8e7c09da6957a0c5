/*
 * Retrofit endpoints for two form-encoded POSTs, each resolved against the client's base URL and
 * returning an RxJava Observable of the raw OkHttp body, so callers parse the reply themselves;
 * both send client_id and DeviceData adds the data field.
 */
package api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The PC client that imports the phone's devices (its address and token come in the
 * "RSDev://devices/import" QR): the phone says it is ready, then sends the device list encrypted
 * with the key both sides derive from the client id and the token.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("ClientReady")
    Observable<ResponseBody> sendClientReady(@Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("DeviceData")
    Observable<ResponseBody> sendDeviceData(@Field("client_id") String clientId, @Field("data") String data);
}
