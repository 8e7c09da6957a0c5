/*
 * Retrofit service for POST requests whose full target is given per call through @Url, each
 * emitting the raw response body as a String Observable; the overloads differ only in which
 * headers and body they send.
 */
package com.dallatia.network.dallatia.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface DallatiaPostApi {

    @POST
    Observable<String> loadData(@Url String url, @Header("host") String hostIp, @Header("Authorization") String token, @Header("X-RS-Request-ID") String requestId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<String> loadData(@Url String url, @Body RequestBody body);

    @POST
    Observable<String> loadData(@Url String url, @Header("Authorization") String token, @Body RequestBody body);

    @POST
    Observable<String> loadData(@Url String url, @Header("Cookie") String cookie, @Header("X-csrftoken") String token, @Body RequestBody body);

    /**
     * Sends the same headers and body as the Cookie/X-csrftoken loadData overload; only the method
     * name differs.
     */
    @POST
    Observable<String> loadJsonData(@Url String url, @Header("Cookie") String cookie, @Header("X-csrftoken") String token, @Body RequestBody body);

}
