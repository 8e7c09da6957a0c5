/*
 * Downloads a file over HTTP with OkHttp, stores it through FileUtils and reports progress and
 * outcome to a DownloadListener. download() builds a client with a 20 MiB disk cache, a header
 * logger, a cache-logging interceptor and a network interceptor that wraps the body to count
 * bytes. The call runs asynchronously, so listener methods are called from OkHttp's callback
 * thread. Reading from the network maps to progress 0–30, the arrival of a response sets 30, and a
 * saved file reports 50 for writing. onResponse calls downloadFinish after both success and
 * failure.
 */
package com.module.pdfloader.downloadmanager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.module.pdfloader.utils.FileUtils;

import callback.DownloadListener;
import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class DownloadManager {
    private static final String TAG = "DownloadManager";

    /**
     * May be null; the enqueue callbacks check it before each use.
     */
    private DownloadListener listener;

    public DownloadManager(DownloadListener listener) {
        this.listener = listener;
    }

    private static void logOkHttp(String message) {
        Logger.debug("OKHttp", message);
    }

    /**
     * Runs as an application interceptor, so it sees the final response whether it came from the
     * cache, the network, or both. A conditional cache hit has both cacheResponse and
     * networkResponse set.
     */
    private Response proceedAndLog(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Logger.debug("DownloadManager", "cacheResponse: " + response.cacheResponse());
        if (response.cacheResponse() != null) {
            logCacheHeaders("cacheResponse", response.cacheResponse());
        }

        Logger.debug("DownloadManager", "--------------------------------------------------");
        Logger.debug("DownloadManager", "networkResponse: " + response.networkResponse());
        if (response.networkResponse() != null) {
            logCacheHeaders("networkResponse", response.networkResponse());
        }

        return response;
    }

    /**
     * Logs only cache-control, age, date and etag, in that order, and only the ones present. A
     * response with no headers logs nothing, not even the BEGIN and END markers.
     */
    private void logCacheHeaders(String label, Response response) {
        Set headerNames = response.headers().names();
        if (!headerNames.isEmpty()) {
            List cacheHeaders = Arrays.asList("cache-control", "age", "date", "etag");
            Logger.debug("OKHttp-Cache", ">>>>>>>>>>>>>>>" + " BEGIN [" + label + "] ===");
            Iterator iterator = cacheHeaders.iterator();

            while (iterator.hasNext()) {
                String headerName = (String) iterator.next();
                if (headerNames.contains(headerName)) {
                    Logger.debug("OKHttp-Cache", "[Header] " + headerName + ": " + response.headers().get(headerName));
                }
            }

            Logger.debug("OKHttp-Cache", "<<<<<<<<<<<<<<<" + " END   [" + label + "] ===");
        }
    }

    public void release() {}

    public void download(Context context, String url) {
        // Lets the cache answer this request with a stored response that is up to 24 hours old.
        CacheControl cacheControl = new CacheControl.Builder().maxAge(24, TimeUnit.HOURS).build();
        Request request = new Request.Builder().url(url).cacheControl(cacheControl).build();

        // Each call creates a new client and a Cache in the app cache directory, limited to 20 ×
        // 1024 × 1024 bytes.
        Cache cache = new Cache(context.getCacheDir(), 20 * 1024 * 1024);
        ProgressResponseBody.ProgressListener progressListener = (bytesRead, contentLength, done) -> {
            if (done) {
                Logger.debug(TAG, "ProgressListener -- Download finished, bytes: " + bytesRead);
            }

            // Map network progress (0-100) to the first 30% of the overall progress
            int progress = (int) (100 * bytesRead / contentLength);
            listener.downloadFileProgress(progress * 30 / 100);
        };

        // OkHttp logging interceptor, logs at the Level.HEADERS level
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor((message) -> {
            logOkHttp(message);
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)

                // Logs the cache related headers
                .addInterceptor((chain) -> {
            return proceedAndLog(chain);
        })
                // Wraps the response body to report download progress
                .addNetworkInterceptor(
                        new Interceptor() {
                            @NonNull
                            @Override
                            public Response intercept(@NonNull Chain chain) throws IOException {
                                Response response = chain.proceed(chain.request());
                                return response.newBuilder()
                                        .body(new ProgressResponseBody(response.body(), progressListener))
                                        .build();
                            }
                        })
                .cache(cache)
                .build();

        client
                .newCall(request)
                .enqueue(
                        new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                Logger.error(TAG, "download failed" + e);
                                if (listener != null) {
                                    listener.downloadFail();
                                }
                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull final Response response) {
                                if (listener != null) {
                                    // Marks the network stage as done once a response is
                                    // delivered, whether it came from the network or the cache.
                                    listener.downloadFileProgress(30);
                                }
                                // Keeps its initial value if saving throws, and downloadFinish
                                // then receives that value.
                                String fileSavePath = "";
                                try {
                                    File file = FileUtils.saveResponse(context, url, response);
                                    fileSavePath = file.getAbsolutePath();
                                    if (listener != null) {
                                        listener.downloadSuccess(fileSavePath);
                                        listener.writeFileProgress(50);
                                    }

                                } catch (final Exception e) {
                                    e.printStackTrace();
                                    Logger.error(TAG, "download failed: " + e.getMessage());
                                    if (listener != null) {
                                        listener.downloadFail();
                                    }

                                } finally {
                                    if (listener != null) {
                                        // Sits in finally, so it follows either downloadSuccess or
                                        // downloadFail and always comes last.
                                        listener.downloadFinish(fileSavePath);
                                    }

                                }
                            }
                        });
    }
}
