/*
 * Keeps two lazily built Retrofit instances, chosen by getInstance's gzip flag and shared by every
 * caller. Each runs on an OkHttpClient with 15-second connect, read and write timeouts, and only
 * the gzip one adds GzipRequestInterceptor. StringConverterFactory turns reply bodies into String.
 * HttpErrorCallAdapterFactory wraps the RxJava2 adapter so that an error status reaches
 * subscribers as retrofit2.HttpException, the type ApiUrlBuilder.isHttpStatusCode checks for.
 */
package com.dallatia.network.retrofit.request;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit instances the device API (ApiImpl) talks through: one that sends request
 * bodies as they are and one that gzips them, for devices that accept compressed bodies. Every
 * call gives a full URL (@Url), so the base URL is never used for a request. Replies are handed
 * on as plain strings; ApiImpl parses them itself.
 */
public class RetrofitFactory {

    /**
     * Retrofit needs a base URL to build. Calls pass full URLs, which replace it.
     */
    private static final String BASE_URL = "http://127.0.0.1/";
    private static final int TIMEOUT_SECONDS = 15;

    private static Retrofit plainRetrofit;
    private static Retrofit gzipRetrofit;

    /**
     * Being synchronized makes the null check and the build one step, so two threads asking at
     * once still get one instance per flag. Both instances then live for the rest of the process.
     */
    public static synchronized Retrofit getInstance(Context context, boolean gzip) {
        if (gzip) {
            if (gzipRetrofit == null) {
                gzipRetrofit = build(true);
            }
            return gzipRetrofit;
        }
        if (plainRetrofit == null) {
            plainRetrofit = build(false);
        }
        return plainRetrofit;
    }

    private static Retrofit build(boolean gzip) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (gzip) {
            client.addInterceptor(new GzipRequestInterceptor());
        }
        // Retrofit tries converters in the order they were registered. This one declines every
        // type but String, so a service method whose reply type is anything else finds no
        // converter, and Retrofit refuses to create it.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client.build())
                .addConverterFactory(new StringConverterFactory())
                .addCallAdapterFactory(new HttpErrorCallAdapterFactory(RxJava2CallAdapterFactory.create()))
                .build();
    }

    /**
     * Hands the reply body on as text.
     */
    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                // ResponseBody.string reads the whole body into memory and closes it, decoding
                // with the Content-Type charset, or UTF-8 when there is none.
                return ResponseBody::string;
            }
            // Returning null tells Retrofit this factory does not handle the type.
            return null;
        }
    }

    /**
     * Hands on the Observables of the RxJava2 call adapter, with an HTTP error status given as
     * retrofit2.HttpException, whose error body ApiImpl reads.
     */
    private static class HttpErrorCallAdapterFactory extends CallAdapter.Factory {
        private final CallAdapter.Factory delegate;

        HttpErrorCallAdapterFactory(CallAdapter.Factory delegate) {
            this.delegate = delegate;
        }

        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // The delegate decides first. A type it cannot handle, or any return type other than
            // Observable, goes through unchanged.
            final CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) delegate.get(returnType, annotations, retrofit);
            if (adapter == null || getRawType(returnType) != Observable.class) {
                return adapter;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    // The RxJava2 adapter reports a non-2xx status as its own HttpException. This
                    // swaps it for a retrofit2.HttpException built on the same Response, so the
                    // error body is still there to read. Other errors, such as an IOException on
                    // timeout, pass through as they are.
                    return ((Observable<?>) adapter.adapt(call)).onErrorResumeNext((Throwable error) ->
                            Observable.error(error instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException
                                    ? new HttpException(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) error).response())
                                    : error));
                }
            };
        }
    }

    /**
     * Compresses the request body and marks it "Content-Encoding: gzip".
     */
    private static class GzipRequestInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // A request without a body has nothing to compress. One that already carries
            // Content-Encoding is left alone, so it is never compressed twice.
            if (original.body() == null || original.header("Content-Encoding") != null) {
                return chain.proceed(original);
            }
            // method() with the wrapped body replaces the original body and keeps the HTTP verb.
            Request compressed = original.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(original.method(), gzip(original.body()))
                    .build();
            return chain.proceed(compressed);
        }

        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    // -1 means the length is unknown, because the compressed size is only known
                    // after writing. OkHttp then sends the body chunked instead of with a
                    // Content-Length.
                    return -1;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // Closing gzipSink finishes the deflater and writes the gzip trailer. Without
                    // that close the stream would end incomplete.
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    gzipSink.close();
                }
            };
        }
    }
}
