/*
 * Opens and closes a face parameter session through FaceIntelligence for the device behind the
 * attached live video view model, and mirrors the session's status replies into an observable
 * string. startHumanFaceParam shows the loading indicator and hides it again if the start fails.
 * Otherwise the status callback, posted to the main thread, stores the reply and hides the
 * indicator. setVideoViewModel must be called first; until then start returns without doing
 * anything.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.functions.FaceIntelligence;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.FaceIntelligenceCallback;

/**
 * The face intelligence session of the live window's device: started when the panel opens,
 * stopped when it closes; the device's last status reply is kept for the panel.
 */
public class FaceIntelligenceViewModel implements FaceIntelligenceCallback {

    public final ObservableField<String> status = new ObservableField<>("");
    private final FaceIntelligence faceIntelligence = new FaceIntelligence();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LiveVideoViewViewModel videoViewModel;
    private LoadInterface loadInterface;

    void setVideoViewModel(LiveVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    void setLoadInterface(LoadInterface loadInterface) {
        this.loadInterface = loadInterface;
    }

    public void startHumanFaceParam() {
        // Walks from the video view model to the channel, the device and its connection; a null at
        // any link means there is no device to reach, so nothing is shown or started.
        RSChannel channel = videoViewModel == null ? null : videoViewModel.getRsChannel();
        RSDevice device = channel == null ? null : channel.getmDevice();
        if (device == null || device.getmConnection() == null) {
            return;
        }
        if (loadInterface != null) {
            loadInterface.showLoading();
        }
        // On success the indicator stays up until human_face_param_status_callback or
        // stopHumanFaceParam dismisses it.
        if (faceIntelligence.startHumanFaceParam(device.getmConnection().getDeviceId(), this) != RSDefine.RSErrorCode.rs_success
                && loadInterface != null) {
            loadInterface.dismissLoading();
        }
    }

    public void stopHumanFaceParam() {
        // Dismisses the indicator even when no reply has arrived, so closing the panel does not
        // leave it showing.
        faceIntelligence.stopHumanFaceParam();
        if (loadInterface != null) {
            loadInterface.dismissLoading();
        }
    }

    public boolean isSessionClose() {
        // A session id of 0 is read as no open session.
        return faceIntelligence.getSessionId() == 0;
    }

    @Override
    public void human_face_param_data_callback(byte[] data) {
    }

    @Override
    public void human_face_param_status_callback(String param) {
        // Posting to the main looper makes the ObservableField change, and the TextView update it
        // drives, happen on the UI thread. A null reply is stored as an empty string.
        mainHandler.post(() -> {
            status.set(param == null ? "" : param);
            if (loadInterface != null) {
                loadInterface.dismissLoading();
            }
        });
    }
}
