/*
 * Sends JSON POST requests through one of two Retrofit-created services and turns each reply into
 * an Observable of ApiResponse. The first getInstance call builds the single instance and stores
 * the application context, which the static request-body builders read for debug logging. Each
 * loadData variant serializes its parameters, picks a service by path, runs the call on the io
 * scheduler, delivers on the Android main thread, parses the text into the caller's Type, and uses
 * onErrorReturn to replace upstream errors with a response built from the HTTP error body or an
 * empty one. loadJsonData takes the same route but hands back raw JSON text.
 */
package com.dallatia.network.dallatia.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import io.reactivex.annotations.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.DebugUtils;
import com.dallatia.network.dallatia.util.GsonUtils;
import com.dallatia.network.retrofit.request.RequestParam;
import com.dallatia.network.retrofit.request.RetrofitFactory;

import envelope.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ApiImpl {

    private static final String TAG = "ApiImpl";

    /**
     * Stores only the application context taken in the constructor, so this static field holds no
     * Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static ApiImpl instance;
    /**
     * Static so the static generateRequestBody overloads can read it; it stays null until the
     * first getInstance call.
     */
    private static Context appContext;
    /**
     * Built from RetrofitFactory with the flag false, gzipService with true; getApiService picks
     * one per path.
     */
    private final DallatiaPostApi plainService;
    private final DallatiaPostApi gzipService;

    private ApiImpl(Context context) {
        appContext = context.getApplicationContext();
        plainService = RetrofitFactory.getInstance(context, false).create(DallatiaPostApi.class);
        gzipService = RetrofitFactory.getInstance(context, true).create(DallatiaPostApi.class);
    }

    /**
     * For an HTTP error, rewrites the error body so its code value becomes the HTTP status, then
     * parses it as the requested type. The offsets assume a layout like {"code": 1, "data": null}:
     * indexOf of code plus 7 keeps {"code": with its trailing space, lastIndexOf of data minus 3
     * resumes at the comma, so a 404 gives {"code": 404, "data": null}. A body without a data key
     * makes the start index negative, throws IndexOutOfBoundsException and falls through to the
     * empty response.
     */
    private <T> ApiResponse<T> generateErrorCodeResponse(@NonNull Throwable error, Type type) {
        Logger.w(TAG, "errorResponse: %s", error.getMessage());
        if (ApiUrlBuilder.isHttpStatusCode(error)) {
            ResponseBody body = ((HttpException) error).response().errorBody();
            try {
                String result = body.string();
                // Replace the text between the "code" key and the "data" key with the HTTP status code
                String newResult = result.substring(0, result.indexOf("code") + 7) + ((HttpException) error).code()
                        + result.substring(result.lastIndexOf("data") - 3);
                Logger.e(TAG, "onError result: " + result);
                return GsonUtils.getGson().fromJson(newResult, type);
            } catch (IOException | IndexOutOfBoundsException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        // Fallback for non-HTTP errors and every caught exception: an ApiResponse whose data is
        // null and whose other fields keep their defaults.
        ApiResponse<T> response = new ApiResponse<>();
        response.setData(null);
        return response;
    }

    /**
     * Parses an HTTP error body with the same type as a success, so a server error in the normal
     * envelope reaches subscribers as an ordinary ApiResponse rather than an error signal.
     */
    private <T> ApiResponse<T> generateErrorResponse(@NonNull Throwable error, Type type) {
        Logger.w(TAG, "errorResponse: %s", error.getMessage());
        if (ApiUrlBuilder.isHttpStatusCode(error)) {
            ResponseBody body = ((HttpException) error).response().errorBody();
            try {
                String string = body.string();
                Logger.e(TAG, "onError result: " + string);
                return GsonUtils.getGson().fromJson(string, type);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        ApiResponse<T> response = new ApiResponse<>();
        response.setData(null);
        return response;
    }

    /**
     * Every path returns the same failed JSON; the error body is read only so it can be logged.
     */
    private String generateJsonErrorResponse(@NonNull Throwable error) {
        Logger.w(TAG, "errorResponse: %s", error.getMessage());
        if (ApiUrlBuilder.isHttpStatusCode(error)) {
            ResponseBody body = ((HttpException) error).response().errorBody();
            try {
                String string = body.string();
                Logger.e(TAG, "onError result: " + string);
                return "{\"result\":\"failed\"}";
            } catch (IOException e) {
                e.printStackTrace();
                return "{\"result\":\"failed\"}";
            }
        }
        return "{\"result\":\"failed\"}";
    }


    /**
     * Passes text through unchanged, logging it in debug builds; a null result stays null, which
     * Observable.just in the caller rejects with a NullPointerException that onErrorReturn then
     * turns into the failed JSON.
     */
    private String generateJsonResponse(String result) {
        if (DebugUtils.isApkInDebug(appContext)) {
            Logger.d(TAG, "generateResponse<<<: " + result);
        }
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Serializes with a fresh default Gson, not the shared GsonUtils instance that parses replies.
     */
    public static RequestBody generateRequestBody(RequestParam requestParam) {
        return generateRequestBody(new Gson().toJson(requestParam));
    }

    public static RequestBody generateRequestBody(String json) {
        // Tags the body as UTF-8 JSON; the debug check reads appContext, which is null if no
        // instance has been built yet.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (DebugUtils.isApkInDebug(appContext)) {
            Logger.d(TAG, " generateRequest>>>: " + json);
        }
        return body;
    }


    public static RequestBody generateRequestBody(HashMap<String, Object> parameters) {
        return generateRequestBody(new Gson().toJson(parameters));
    }

    /**
     * Parses with the shared GsonUtils Gson; a null body returns null, which the calling flatMap
     * hands to Observable.just, raising an error that generateErrorResponse turns into an empty
     * response.
     */
    private <T> ApiResponse<T> generateResponse(String result, Type type) {
        if (DebugUtils.isApkInDebug(appContext)) {
            Log.i(TAG, "generateResponse<<<: " + result);
        }
        if (result != null) {
            return GsonUtils.getGson().fromJson(result, type);
        } else {
            return null;
        }
    }

    /**
     * Same as the two-argument form except that it parses with the Gson the caller supplies.
     */
    private <T> ApiResponse<T> generateResponse(String result, Type type, Gson gson) {
        if (DebugUtils.isApkInDebug(appContext)) {
            Log.i(TAG, "generateResponse<<<: " + result);
        }
        if (result != null) {
            return gson.fromJson(result, type);
        } else {
            return null;
        }
    }

    /**
     * ApiUrlBuilder decides per path; any path it rejects goes to plainService.
     */
    private DallatiaPostApi getApiService(String path) {
        if (ApiUrlBuilder.isSupportGzipEncoding(path)) {
            return gzipService;
        }
        return plainService;
    }

    /**
     * Creates the instance on first use; later calls ignore their context argument.
     */
    public static ApiImpl getInstance(Context context) {
        if (instance == null) {
            instance = new ApiImpl(context);
        }
        return instance;
    }

    /**
     * Serializes the request parameter with a fresh Gson and delegates to the three-argument
     * String form.
     */
    public <T> Observable<ApiResponse<T>> loadData(String path, RequestParam requestParam, Type type) {
        return loadData(path, new Gson().toJson(requestParam), type);
    }

    public <T> Observable<ApiResponse<T>> loadData(
            String path, String parameters1,
            RequestParam requestParam, Type type
    ) {
        return loadData(path, parameters1, new Gson().toJson(requestParam), type);
    }

    public <T> Observable<ApiResponse<T>> loadData(
            String path,
            String parameters1,
            String parameters2,
            RequestParam requestParam, Type type
    ) {
        return loadData(path, parameters1, parameters2, new Gson().toJson(requestParam), type);
    }

    /**
     * The parse in flatMap comes after observeOn, so Gson deserialization runs on the main thread,
     * not the io thread.
     */
    public <T> Observable<ApiResponse<T>> loadData(String path, String parameters1, String parameters2, String requestParam, Type type) {
        RequestBody body = generateRequestBody(requestParam);
        return getApiService(path)
                .loadData(path, parameters1, parameters2, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> Observable.just(this.<T>generateResponse(res, type)))
                .onErrorReturn(throwable -> generateErrorResponse(throwable, type));
    }

    /**
     * Matches the five-argument form except that converter builds the ApiResponse from the raw
     * text; errors still go through generateErrorResponse.
     */
    public <T> Observable<ApiResponse<T>> loadData(String path, String parameters1, String parameters2, String requestParam, Type type, ResponseConverter<T> converter) {
        RequestBody body = generateRequestBody(requestParam);
        return getApiService(path)
                .loadData(path, parameters1, parameters2, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> Observable.just(converter.convertBean(res, type)))
                .onErrorReturn(throwable -> generateErrorResponse(throwable, type));
    }

    /**
     * Here parameters2 becomes the request body and only parameters1 is passed to the service as
     * an extra argument.
     */
    public <T> Observable<ApiResponse<T>> loadData(String path, String parameters1, String parameters2, Type type) {
        RequestBody body = generateRequestBody(parameters2);
        return getApiService(path)
                .loadData(path, parameters1, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> Observable.just(this.<T>generateResponse(res, type)))
                .onErrorReturn(throwable -> generateErrorResponse(throwable, type));
    }

    public <T> Observable<ApiResponse<T>> loadData(String path, String parameters, Type type) {
        RequestBody body = generateRequestBody(parameters);
        return getApiService(path)
                .loadData(path, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> Observable.just(this.<T>generateResponse(res, type)))
                .onErrorReturn(throwable -> generateErrorResponse(throwable, type));
    }

    /**
     * Differs from the five-argument loadData only in its error path, which patches the HTTP
     * status into the code field.
     */
    public <T> Observable<ApiResponse<T>> loadDataErrorCode(String path, String parameters1, String parameters2, String requestParam, Type type) {
        RequestBody body = generateRequestBody(requestParam);
        return getApiService(path)
                .loadData(path, parameters1, parameters2, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> Observable.just(this.<T>generateResponse(res, type)))
                .onErrorReturn(throwable -> generateErrorCodeResponse(throwable, type));
    }

    /**
     * Yields raw JSON text instead of a parsed object; any error becomes the fixed failed JSON.
     */
    public Observable<String> loadJsonData(String path, String parameters1, String parameters2, String requestParam) {
        RequestBody body = generateRequestBody(requestParam);
        return getApiService(path)
                .loadJsonData(path, parameters1, parameters2, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> Observable.just(generateJsonResponse(res)))
                .onErrorReturn(throwable -> generateJsonErrorResponse(throwable));
    }

}
