/*
 * Loads, edits and saves one encode stream through StreamConfigApi. initData creates a
 * StreamSettingRepository for the device and calls refresh. refresh zips the stream's range and
 * settings queries; when both succeed, the repository builds the rows into items, and otherwise
 * queryFailed is set. The fragment sends row changes to setItemData, which updates the repository
 * and turns Save on while checkDataChange is true. saveData sends the repository's response data
 * and, on success, calls the repository's saveData. streamType must be set before any of these
 * calls, because range, param and save each choose the main, sub or mobile call from it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.dallatia.function.StreamConfigApi;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import java.util.List;

import envelope.ApiResponse;
import envelope.ResponseData;
import logging.Logger;
import io.reactivex.Observable;

/**
 * One encode stream page (main, sub or mobile stream, by the menu row that opened it): loads the
 * stream's range and settings together, has the repository build and edit the rows, and sends the
 * online channels' settings on save. Save is enabled while the settings differ from the device's.
 */
public class RemoteSettingStreamModel extends BaseRemoteSettingViewModel<StreamResponseBean> {

    private static final String TAG = "RemoteSettingStreamModel";

    /** Which stream the page edits. */
    public enum StreamType {
        MAIN, SUB, MOBILE
    }

    /**
     * Stays MAIN until the fragment calls setStreamType from the intent.
     */
    private StreamType streamType = StreamType.MAIN;
    /**
     * Stays null until initData runs with a logged-in device. setItemData, checkDataChange and
     * saveData all check it first.
     */
    private StreamSettingRepository repository;
    /**
     * Filled by the repository; the fragment posts each new list to the adapter.
     */
    private final MutableLiveData<List<BaseSettingItem>> items = new MutableLiveData<>();
    /**
     * Set to true when either query fails or returns no data, and false after a good load. The
     * fragment shows a retry dialog on true.
     */
    private final MutableLiveData<Boolean> queryFailed = new MutableLiveData<>();

    public RemoteSettingStreamModel(@NonNull Application application) {
        super(application);
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }

    public MutableLiveData<List<BaseSettingItem>> getItems() {
        return items;
    }

    public MutableLiveData<Boolean> getQueryFailed() {
        return queryFailed;
    }

    public StreamSettingRepository getRepository() {
        return repository;
    }

    @Override
    public void initData() {
        // Without a device or its login info there is nothing to query. The repository then stays
        // null and the page stays empty.
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        repository = new StreamSettingRepository(device);
        refresh();
    }

    /** Loads the stream's range and settings from the device anew. */
    public void refresh() {
        // Checked again because the fragment's retry dialog can call refresh directly.
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        loading.setValue(true);
        // zip waits for both responses and combines them. It gives a two-element array only when
        // both report "success" and both carry data. For example, a successful range response with
        // a failed settings response gives an empty array.
        Observable.zip(range(), param(), (rangeResponse, paramResponse) -> {
            if ("success".equals(rangeResponse.getResult()) && rangeResponse.getData() != null
                    && "success".equals(paramResponse.getResult()) && paramResponse.getData() != null) {
                return new Object[]{rangeResponse.getData(), paramResponse.getData()};
            }
            return new Object[0];
        }).subscribe(pages -> {
            loading.setValue(false);
            // The freshly loaded rows match the device, so Save starts off until a row changes.
            getSaveEnable().setValue(false);
            if (pages.length == 2) {
                // The rows are built here, on the main thread, where the repository posts them.
                repository.initItemData((StreamRangeBean) pages[0], (StreamResponseBean) pages[1], items);
                queryFailed.setValue(false);
            } else {
                // Either response failed or had no data, so no rows are built.
                queryFailed.setValue(true);
            }
        }, throwable -> {
            Logger.e(TAG, "stream page query failed: " + throwable);
            loading.setValue(false);
            queryFailed.setValue(true);
        });
    }

    public void setItemData(int type, Object value) {
        if (repository == null) {
            return;
        }
        repository.setItemData(type, value);
        // Save follows the repository's own comparison after every change. It turns back off when
        // checkDataChange reports no difference again.
        getSaveEnable().setValue(repository.checkDataChange());
    }

    public boolean checkDataChange() {
        return repository != null && repository.checkDataChange();
    }

    public void saveData() {
        // Without a repository, or with nothing changed, no request is sent.
        if (repository == null || !repository.checkDataChange()) {
            return;
        }
        loading.setValue(true);
        save(repository.getResponseData()).subscribe(response -> {
            loading.setValue(false);
            if ("success".equals(response.getResult())) {
                // The repository is told only after the device reports success. A failed result or
                // error leaves the repository untouched and Save still on, so the user can try
                // again.
                repository.saveData();
                getSaveEnable().setValue(false);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            }
        }, throwable -> {
            loading.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * MAIN and any other value fall through to the main stream call. param and save below choose
     * in the same way.
     */
    private Observable<ApiResponse<StreamRangeBean>> range() {
        switch (streamType) {
            case SUB:
                return StreamConfigApi.getSubStreamRange(context, device.getApiLoginInfo());
            case MOBILE:
                return StreamConfigApi.getMobileStreamRange(context, device.getApiLoginInfo());
            default:
                return StreamConfigApi.getMainStreamRange(context, device.getApiLoginInfo());
        }
    }

    private Observable<ApiResponse<StreamResponseBean>> param() {
        switch (streamType) {
            case SUB:
                return StreamConfigApi.getSubStreamParam(context, device.getApiLoginInfo());
            case MOBILE:
                return StreamConfigApi.getMobileStreamParam(context, device.getApiLoginInfo());
            default:
                return StreamConfigApi.getMainStreamParam(context, device.getApiLoginInfo());
        }
    }

    private Observable<ApiResponse<ResponseData>> save(StreamResponseBean bean) {
        switch (streamType) {
            case SUB:
                return StreamConfigApi.saveSubStreamParam(context, device.getApiLoginInfo(), bean);
            case MOBILE:
                return StreamConfigApi.saveMobileStreamParam(context, device.getApiLoginInfo(), bean);
            default:
                return StreamConfigApi.saveMainStreamParam(context, device.getApiLoginInfo(), bean);
        }
    }
}
