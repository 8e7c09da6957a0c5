/*
 * Returns an unbuilt Retrofit builder, so the caller adds its converter factory and calls build;
 * every call makes a new OkHttp client rather than sharing one.
 */
package com.dallatia.camviewplus.retrofit;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit for a server whose address the user brought in (the PC client of a device import):
 * the given base URL, RxJava 2 calls, 15 s timeouts.
 */
public class RetrofitHelper {

    public static Retrofit.Builder getRetrofitBuilder(Context context, String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit throws IllegalArgumentException here for a base URL that does not parse or
        // whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
