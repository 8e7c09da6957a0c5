/*
 * Builds RxJava observables that change alarm settings on a remote device by exchanging JSON
 * messages through RSRemoteSetting. Observable.create defers the work, so nothing is sent until
 * something subscribes, and each new subscription runs the whole exchange again. setAlarmSwitch
 * reads the current alarm schedule, flips one field and writes the whole object back. setIoAlarm
 * sends a single per-channel message and reports the outcome as a Boolean.
 */
package com.dallatia.camviewplus.functions;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmRemoteApi {

    public static Observable<Integer> setAlarmSwitch(RSDevice device, boolean isOn) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", new JSONObject());
                jsonObject.put("msgType", "getAlarmScheduleInfo");
                // The reply string is the device's whole current schedule. It is parsed and sent
                // back with only msgType and AKeyAlarm changed, so every other schedule field
                // keeps the value the device reported.
                String data = RSRemoteSetting.getParameter(device, 429, 900, jsonObject);
                Throwable error = null;
                // Both the empty string and the literal "err" count as a failed read. A reply that
                // is not valid JSON, or that has no data object, throws JSONException out of
                // subscribe, and Observable.create delivers that to onError.
                if (!"".equals(data) && !"err".equals(data)) {
                    jsonObject = new JSONObject(data);
                    jsonObject.put("msgType", "setAlarmScheduleInfo");
                    jsonObject.getJSONObject("data").put("AKeyAlarm", isOn ? 1 : 0);
                    // A result value of 0 completes the stream without emitting any Integer, so
                    // callers must react to onComplete rather than to onNext.
                    if (RSRemoteSetting.setParameter(device, 429, 2000, jsonObject.toString()).getValue() == 0) {
                        emitter.onComplete();
                        return;
                    } else {
                        error = new Throwable("Failed to set parameters!");
                    }
                } else {
                    error = new Throwable("Failed to get parameters!");
                }

                // Only the two failure branches reach this point, because the success path returns
                // above. onComplete and onError are therefore never both called.
                emitter.onError(error);
            }
        });
    }

    public static Observable<Boolean> setIoAlarm(RSChannel channel, boolean isOn) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                JSONObject jsonObject = new JSONObject();
                JSONObject data = new JSONObject();
                RSDefine.RSErrorCode result = RSDefine.RSErrorCode.rs_fail;
                try {
                    jsonObject.put("msgType", "SetIoAlarmStateChg");
                    data.put("chn", channel.getModel().getChannelNO());
                    // On maps to IoAlarmState 0 and off maps to 2. For example, isOn false on
                    // channel number 3 sends msgType SetIoAlarmStateChg with a data object holding
                    // chn 3 and IoAlarmState 2.
                    data.put("IoAlarmState", isOn ? 0 : 2);
                    jsonObject.put("data", data);
                    Logger.e("TAG", "setIOAlarm param: " + jsonObject.toString());
                    result = RSRemoteSetting.setParameter(channel.getmDevice(), 429, 2000, jsonObject.toString());
                    Logger.e("TAG", "setIOAlarm param ret: "+ result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                // Emits true only when setParameter returned exactly rs_success. Any other code is
                // emitted as false, not as an error.
                emitter.onNext(RSDefine.RSErrorCode.rs_success.equals(result));
            }
        });

    }
}
