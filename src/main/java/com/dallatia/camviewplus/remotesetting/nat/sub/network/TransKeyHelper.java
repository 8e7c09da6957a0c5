/*
 * Turns a plain password into an EncPassword using a key fetched from the server. getTransKey
 * checks the password first, then requests the key list through EmailApi.getTransKey on the io
 * scheduler. When the response result is "success" and the list is non-empty, it encrypts the
 * password with the first key and that key's sequence number. The failing cases below reach the
 * subscriber through onError.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.function.EmailApi;

import envelope.ApiResponse;
import envelope.EncPassword;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TransKeyHelper {
    private static final String TAG = "b";
    /**
     * This is compared exactly against the response result; any other value, null included, takes
     * the error branch.
     */
    public static final String SUCCESS = "success";

    public static Observable<EncPassword> getTransKey(Context context, ApiLoginInfo apiLoginInfo, String password, boolean allowEmpty) {
        if (!allowEmpty && TextUtils.isEmpty(password)) {
            // When empty passwords are not allowed, an empty one is rejected here, before any
            // request is made; TextUtils.isEmpty also counts null as empty.
            return Observable.error(new Exception("password isEmpty!"));
        }

        return EmailApi.getTransKey(context, apiLoginInfo)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ApiResponse<TransKeyResponseBean>, ObservableSource<EncPassword>>() {
                    @Override
                    public ObservableSource<EncPassword> apply(ApiResponse<TransKeyResponseBean> transKeyResponseBeanApiResponse) throws Exception {
                        if (SUCCESS.equals(transKeyResponseBeanApiResponse.getResult())) {
                            List<TransKeyResponseBean.KeyLists> keyLists = transKeyResponseBeanApiResponse.getData().getKeyLists();

                            if (keyLists.isEmpty()) return Observable.error(new Exception("keyList isEmpty!"));

                            // only the first key is used
                            for (TransKeyResponseBean.KeyLists item : keyLists) {
                                // A key whose seq is null is encrypted with sequence 0.
                                return Observable.just(PasswordEncryptor.encPassword(item.getKey(), item.getSeq() == null ? 0 : item.getSeq(), password));
                            }
                        } else {
                           return Observable.error(new Exception("getTransKey request failed!"));
                        }
                        return null;
                    }
                });
    }

}
