/*
 * Talks to an import server in two steps and reports each step's outcome as an ImportDeviceEvent
 * on the default EventBus. Creating an instance sends a client-ready request for the client id at
 * once. sendDeviceData later turns a device list into JSON, AES-encrypts it with a key built from
 * the client id and password, and uploads the ciphertext. Each request builds its own Retrofit
 * ApiService from the stored context and base URL and subscribes on the io scheduler, so events
 * are posted from a background thread. Events from the ready step carry 1 and events from the
 * upload step carry 2, and failure events also carry an HttpStatus from handleException.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine.HttpStatus;
import com.dallatia.camviewplus.retrofit.RetrofitHelper;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.camviewplus.utils.encrypt.AesEncryptor;

import api.ApiService;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import crypto.CipherException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class ImportDeviceModel extends BaseObservable {
    private static final String TAG = ImportDeviceModel.class.getSimpleName();

    private Context context;
    /**
     * After construction this always ends with '/', because the constructor appends one when it is
     * missing; both request methods build Retrofit from it.
     */
    private String  baseUrl;
    private String  clientId;
    /**
     * Read only as an input to StringHelper.createEncryptKey, together with clientId.
     */
    private String  password;

    /**
     * Backing value for the bindable selection count; it starts at 0.
     */
    private ObservableInt selectCount = new ObservableInt(0);

    public ImportDeviceModel(Context context, String baseUrl, String clientId, String password) {
        this.context = context;
        this.baseUrl = baseUrl;
        if (!baseUrl.endsWith("/")) {
            this.baseUrl += "/";
        }
        this.clientId = clientId;
        this.password = password;

        // 先发送ClientReady请求
        try {
            sendClientReady();
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, e.getMessage());

            // The synchronous failure is reported the same way as the asynchronous onError path,
            // so listeners get a single kind of failure event.
            HttpStatus status = handleException(e);

            ImportDeviceEvent event = new ImportDeviceEvent(1);
            event.setSuccess(false);
            event.setHttpStatus(status);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Maps a failure to the status carried in events. Socket, TLS handshake and unknown-host
     * errors all become ConnectError; an HTTP error response is looked up by its code, so a 404
     * response goes through valueOf(404); a CipherException becomes EncryAESError; anything else
     * stays UnknownError. The tests use instanceof, so java.net.ConnectException, a
     * SocketException subclass, also maps to ConnectError.
     */
    private HttpStatus handleException(Throwable e) {
        HttpStatus status = HttpStatus.UnknownError;

        if (e instanceof SocketException) {
            status = HttpStatus.ConnectError;

        } else if (e instanceof SSLHandshakeException) {
            status = HttpStatus.ConnectError;

        } else if (e instanceof HttpException) {
            status = HttpStatus.valueOf(((HttpException) e).code());

        } else if (e instanceof UnknownHostException) {
            status = HttpStatus.ConnectError;
        } else if (e instanceof CipherException) {
            status = HttpStatus.EncryAESError;
        }

        return status;
    }

    /**
     * Read by data binding; returns the current ObservableInt value.
     */
    @Bindable
    public int getSelectCount() {
        return selectCount.get();
    }

    /**
     * Stores the value before calling notifyPropertyChanged, so any observer that re-reads the
     * property gets the new count.
     */
    public void setSelectCount(int selectCount) {
        this.selectCount.set(selectCount);
        notifyPropertyChanged(23);
    }

    /**
     * Builds a fresh Retrofit instance for each call and subscribes on the io scheduler. Success
     * is posted from onComplete, so the type-1 success event comes after the response has been
     * read and logged; an error posts a type-1 failure with the mapped status instead.
     */
    public void sendClientReady() throws IllegalArgumentException{
        Retrofit retrofit = RetrofitHelper.getRetrofitBuilder(context, baseUrl).build();
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.sendClientReady(clientId)
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Logger.info(TAG, "sendClientReady onSubscribe");
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    Logger.info(TAG, "sendClientReady onNext: ");
                    try {
                        // string() reads the whole body; it is only logged and never parsed, so
                        // its content does not decide success.
                        String response = responseBody.string();
                        Logger.info(TAG, "response: " + response);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Logger.e(TAG, "sendClientReady onError, -- "+ e.getMessage());
                    e.printStackTrace();

                    HttpStatus status = handleException(e);

                    ImportDeviceEvent event = new ImportDeviceEvent(1);
                    event.setSuccess(false);
                    event.setHttpStatus(status);
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onComplete() {
                    Logger.info(TAG, "sendClientReady onComplete");
                    ImportDeviceEvent event = new ImportDeviceEvent(1);
                    event.setSuccess(true);
                    EventBus.getDefault().post(event);
                }
            });
    }

    public void sendDeviceData(List<DeviceImportBean> beanList) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                String plainText = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(beanList);
                // AES 加密
                String token = StringHelper.createEncryptKey(clientId, password);
                // Uses the same key derivation as printCreateDeviceInfo; changing clientId or
                // password changes the key and so the ciphertext.
                String encryptData = AesEncryptor.encrypt(plainText, token);

                // A single value is emitted, and the HTTP request is sent from the downstream
                // onNext.
                emitter.onNext(encryptData);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String ciphertext) {

                        // Each upload builds a new Retrofit and ApiService from the same baseUrl
                        // that the ready request used.
                        Retrofit retrofit = RetrofitHelper.getRetrofitBuilder(context, baseUrl).build();
                        ApiService apiService = retrofit.create(ApiService.class);

                        apiService.sendDeviceData(clientId, ciphertext)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        Logger.info(TAG, "sendDeviceData onSubscribe");
                                    }

                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        // The response body is ignored; success depends only on
                                        // reaching onComplete.
                                        Logger.info(TAG, "sendDeviceData onNext: ");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Logger.e(TAG, "sendDeviceData onError");
                                        e.printStackTrace();
                                        // Network and HTTP failures of the upload are always
                                        // posted, including UnknownError, unlike the
                                        // encryption-stage handler below.
                                        HttpStatus status = handleException(e);

                                        ImportDeviceEvent event = new ImportDeviceEvent(2);
                                        event.setSuccess(false);
                                        event.setHttpStatus(status);
                                        EventBus.getDefault().post(event);
                                    }

                                    @Override
                                    public void onComplete() {
                                        Logger.info(TAG, "sendDeviceData onComplete");
                                        ImportDeviceEvent event = new ImportDeviceEvent(2);
                                        event.setSuccess(true);
                                        EventBus.getDefault().post(event);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(TAG, "encrypt Data onError");
                        e.printStackTrace();

                        HttpStatus status = handleException(e);

                        if (status != HttpStatus.UnknownError) {
                            ImportDeviceEvent event = new ImportDeviceEvent(2);
                            event.setSuccess(false);
                            event.setHttpStatus(status);
                            EventBus.getDefault().post(event);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.info(TAG, "encrypt onComplete");

                        ImportDeviceEvent event = new ImportDeviceEvent(2);
                        event.setSuccess(true);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Debug helper that builds the fixed sample list, then logs the JSON, its length, the
     * ciphertext and its length; an encryption failure is only printed.
     */
    private void printCreateDeviceInfo() {
        String plainText = createDeviceImportObjectString();
        Logger.info(TAG,"plainText data.size: " + plainText.length());
        Logger.info(TAG,"plainText: " + plainText);

        String token = StringHelper.createEncryptKey(clientId, password);

        try {
            String encryptData = AesEncryptor.encrypt(plainText, token);
            Logger.info(TAG, "encryptData: " + encryptData);
            Logger.info(TAG, "encryptData size: " + encryptData.length());

        } catch (CipherException e) {
            e.printStackTrace();
        }
    }

    /**
     * 构造设备导入数据
     */
    private String createDeviceImportObjectString() {
        // Ten fixed entries, serialized below with the same @Expose-only Gson setup as
        // sendDeviceData, so the logged JSON has the shape an upload of this list would encrypt.
        DeviceImportBean data1 = new DeviceImportBean("version2", "Device001", "IP CAMERA", "RSV1804000414041", "172.18.12.41", 9000, "admin", "123456");
        DeviceImportBean data2 = new DeviceImportBean("version2", "Device002", "IP CAMERA", "RSV1804000424042", "172.18.12.42", 9000, "admin", "123456");
        DeviceImportBean data3 = new DeviceImportBean("version2", "Device003", "IP CAMERA", "RSV1804000434043", "172.18.12.43", 9000, "admin", "123456");
        DeviceImportBean data4 = new DeviceImportBean("version2", "Device004", "IP CAMERA", "RSV1804000444044", "172.18.12.44", 9000, "admin", "123456");
        DeviceImportBean data5 = new DeviceImportBean("version2", "Device005", "IP CAMERA", "RSV1804000454045", "172.18.12.45", 9000, "admin", "123456");
        DeviceImportBean data6 = new DeviceImportBean("version2", "Device006", "IP CAMERA", "RSV1804000464046", "172.18.12.46", 9000, "admin", "123456");
        DeviceImportBean data7 = new DeviceImportBean("version2", "Device007", "IP CAMERA", "RSV1804000474047", "172.18.12.47", 9000, "admin", "123456");
        DeviceImportBean data8 = new DeviceImportBean("version2", "Device008", "IP CAMERA", "RSV1804000484048", "172.18.12.48", 9000, "admin", "123456");
        DeviceImportBean data9 = new DeviceImportBean("version2", "Device009", "IP CAMERA", "RSV1804000494049", "172.18.12.49", 9000, "admin", "123456");
        DeviceImportBean data10 = new DeviceImportBean("version2", "Device010", "IP CAMERA", "RSV1804000504050", "172.18.12.50", 9000, "admin", "123456");

        List<DeviceImportBean> deviceImportBeanList = new ArrayList<>();

        deviceImportBeanList.add(data1);
        deviceImportBeanList.add(data2);
        deviceImportBeanList.add(data3);
        deviceImportBeanList.add(data4);
        deviceImportBeanList.add(data5);
        deviceImportBeanList.add(data6);
        deviceImportBeanList.add(data7);
        deviceImportBeanList.add(data8);
        deviceImportBeanList.add(data9);
        deviceImportBeanList.add(data10);

        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(deviceImportBeanList);
    }
}
