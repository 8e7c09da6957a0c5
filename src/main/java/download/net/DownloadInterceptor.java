/*
 * OkHttp interceptor that sends the request on unchanged and swaps the response body for a
 * ProgressResponseBody, which wraps the original body and the listener given at construction.
 */
package download.net;

import androidx.annotation.NonNull;

import com.module.pdfloader.downloadmanager.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadInterceptor implements Interceptor {

    private ProgressResponseBody.ProgressListener listener;

    public DownloadInterceptor(ProgressResponseBody.ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * The request is not modified; only the response body is replaced, and the headers and status
     * stay as returned.
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        //拦截
        Response originalResponse = chain.proceed(chain.request());
        //包装响应体并返回
        return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), listener)).build();
    }
}
