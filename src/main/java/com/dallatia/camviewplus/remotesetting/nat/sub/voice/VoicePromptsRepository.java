/*
 * Loads, removes and plays audio prompts on a device over VoicePromptsApi and reports each step
 * into LiveData as doing, then succeed or fail. Loading runs first: it fetches the device's range,
 * picks a file format from it into downloadMode, then fetches the prompt data in that format and
 * caches the bean and the audio list. Removal and playback use that cached format, so they fail at
 * once until a load has got past the range step. Each running request is held as a Disposable so
 * onClear can cancel it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.function.VoicePromptsApi;

import envelope.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import functional.ThrowingFunction;

public class VoicePromptsRepository {
    private final ApiLoginInfo apiLoginInfo;
    /**
     * Format names compared against the range's download mode items; their order of preference is
     * set in getDownloadMode.
     */
    private static final String WAV_FORMAT = "wav";
    private static final String MP3_FORMAT = "mp3";
    private static final String AAC_FORMAT = "aac";

    private VoicePromptsBean voicePromptsBean;
    private VoicePromptsRange voicePromptsRange;
    /** 文件类型 */
    private String downloadMode;
    private Disposable playUrlDisposable;
    private Disposable removeDisposable;
    private Disposable transformDisposable;

    private Context context;

    public VoicePromptsRepository(Context context, ApiLoginInfo apiLoginInfo) {
        this.context = context;
        this.apiLoginInfo = apiLoginInfo;
    }

    /**
     * Fills the device's URL template by replacing each literal IP, Port and FileName token, then
     * appends a dot and the format. Example: template "IP:Port/FileName", ip "h", port 80, name
     * "bell" and mode "aac" give "h:80/bell.aac". Returns null when no format has been chosen.
     */
    private String genPlayUrl(String playName) {
        if (downloadMode != null) {
            String url = voicePromptsBean.getInfo().getUrl();
            return url.replace("IP", apiLoginInfo.getIp())
                    .replace("Port", String.valueOf(apiLoginInfo.getPort()))
                    .replace("FileName", playName) + "." + downloadMode;
        }
        return null;
    }

    /**
     * 获取较优的downloadMode，优先级如下
     * aac > mp3 > wav
     * */
    private String getDownloadMode() {
        // The checks cover a missing range, a missing download mode and an empty item list, and
        // all three give null. When none of the three known formats is listed, the first item the
        // device lists is used as is.
        if (voicePromptsRange != null
                && voicePromptsRange.getDownloadMode() != null
                && !CollectionUtils.isEmpty(voicePromptsRange.getDownloadMode().getItems())) {
            if (voicePromptsRange.getDownloadMode().getItems().contains(AAC_FORMAT)) {
                return AAC_FORMAT;
            } else if (voicePromptsRange.getDownloadMode().getItems().contains(MP3_FORMAT)) {
                return MP3_FORMAT;
            } else if (voicePromptsRange.getDownloadMode().getItems().contains(WAV_FORMAT)) {
                return WAV_FORMAT;
            }

            return voicePromptsRange.getDownloadMode().getItems().get(0);
        }

        return null;
    }

    /**
     * Sets doing first, then chains the range request into the data request with flatMap, so the
     * data request only starts once the range succeeded and has a format. Any non-success result
     * or error at either step ends as a fail with the message "fail".
     */
    public void genPlayUrl(MutableLiveData<Resource<List<String>>> mutableLiveData) {
        mutableLiveData.setValue(Resource.newIdleDoing());
        playUrlDisposable = VoicePromptsApi.getVoicePromptsRange(context, this.apiLoginInfo)
                .flatMap(new ThrowingFunction<ApiResponse<VoicePromptsRange>, Observable<ApiResponse<VoicePromptsBean>>>() {
                    @Override
                    public Observable<ApiResponse<VoicePromptsBean>> apply(@NonNull ApiResponse<VoicePromptsRange> response) throws Exception {
                        // The range is cached before the empty check, so getDownloadMode reads the
                        // fresh range when the check passes.
                        if ("success".equals(response.getResult())) {
                            List<String> items = response.getData().getDownloadMode().getItems();
                            voicePromptsRange = response.getData();
                            if (CollectionUtils.isEmpty(items)) {
                                // An error here skips the data request and goes straight to the
                                // error handler, which posts fail.
                                return Observable.error(new Throwable("DownloadMode is Empty!"));
                            }
                            downloadMode = getDownloadMode();
                            return VoicePromptsApi.getVoicePromptsData(context, apiLoginInfo, downloadMode);
                        } else {
                            return Observable.error(new Throwable("get range Failed!"));
                        }
                    }
                })
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        // The cached bean supplies the URL template for genPlayUrl and the channel
                        // and speaker lists read by the view model.
                        voicePromptsBean = response.getData();
                        audioList = response.getData().getAudioList();
                        mutableLiveData.setValue(Resource.newIdleSucceed(audioList));
                    } else {
                        mutableLiveData.setValue(Resource.newIdleFail("fail"));
                    }
                }, throwable -> mutableLiveData.setValue(Resource.newIdleFail("fail")));
    }

    public VoicePromptsBean getVoicePromptsBean() {
        return voicePromptsBean;
    }

    /**
     * Drops the context and cancels whichever of the three requests is still running, so no
     * callback posts into LiveData after this.
     */
    public void onClear() {

        context = null;
        if (playUrlDisposable != null && !playUrlDisposable.isDisposed()) {
            playUrlDisposable.dispose();
        }

        if (removeDisposable != null && !removeDisposable.isDisposed()) {
            removeDisposable.dispose();
        }

        if (transformDisposable != null && !transformDisposable.isDisposed()) {
            transformDisposable.dispose();
        }

    }

    /**
     * Latest audio list from the device, replaced by each successful load or removal.
     */
    private List<String> audioList;

    /**
     * Posts the list the device returns after the removal into the same LiveData the load uses, so
     * one observer sees both. Without a chosen format no request is sent and fail is posted.
     */
    public void removeAudio(int index, MutableLiveData<Resource<List<String>>> liveData ) {
        liveData.setValue(Resource.newIdleDoing());
        if (downloadMode != null) {
            removeDisposable = VoicePromptsApi.removeAudio(context, apiLoginInfo, index, downloadMode)
                    .subscribe(response -> {
                        if ("success".equals(response.getResult())) {
                            audioList = response.getData().getAudioList();
                            liveData.setValue(Resource.newIdleSucceed(audioList));
                        } else {
                            liveData.setValue(Resource.newIdleFail("fail"));
                        }
                    }, throwable -> liveData.setValue(Resource.newIdleFail("fail")));
        } else {
            liveData.setValue(Resource.newIdleFail("fail"));
        }
    }

    /**
     * On success the result is a play URL built from the given name, not data from the response.
     * Without a chosen format no request is sent and fail is posted.
     */
    public void transformAudio(int index, String name, MutableLiveData<Resource<String>> liveData) {
        liveData.setValue(Resource.newIdleDoing());
        if (downloadMode != null) {
            transformDisposable = VoicePromptsApi.playAudio(context, apiLoginInfo, index, downloadMode)
                    .subscribe(response -> {
                        if ("success".equals(response.getResult())) {
                            liveData.setValue(Resource.newIdleSucceed(genPlayUrl(name)));
                        } else {
                            liveData.setValue(Resource.newIdleFail("fail"));
                        }
                    }, throwable -> liveData.setValue(Resource.newIdleFail("fail")));
        } else {
            liveData.setValue(Resource.newIdleFail("fail"));
        }
    }

}
