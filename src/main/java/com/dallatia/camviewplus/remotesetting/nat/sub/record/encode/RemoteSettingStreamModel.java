package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
import com.dallatia.network.dallatia.function.StreamConfigApi;

import java.util.List;

import envelope.ApiResponse;
import envelope.ResponseData;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One stream page (main, sub or mobile stream) of a device: reads the stream's range and settings
 * (/API/StreamConfig/<Stream>/Range and Get), hands them to StreamSettingRepository, which builds
 * and edits the rows, and saves the edited settings. Save is enabled once the page has loaded.
 */
public class RemoteSettingStreamModel extends AndroidViewModel {

    /** The stream kinds of the page. */
    public enum StreamKind {
        MAIN, SUB, MOBILE
    }

    public final MutableLiveData<Boolean> isSaveEnable = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadFailed = new SingleLiveEvent<>();
    private final MutableLiveData<List<BaseSettingItem>> items = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private RSDevice device;
    private StreamKind kind = StreamKind.MAIN;
    private StreamSettingRepository repository;

    public RemoteSettingStreamModel(@NonNull Application application) {
        super(application);
    }

    public void setDevice(RSDevice device, StreamKind kind) {
        this.device = device;
        this.kind = kind;
        this.repository = new StreamSettingRepository(device);
    }

    public StreamSettingRepository getRepository() {
        return repository;
    }

    public LiveData<List<BaseSettingItem>> getItems() {
        return items;
    }

    public void loadData(boolean showToast) {
        loading.setValue(true);
        Observable<ApiResponse<StreamRangeBean>> range;
        Observable<ApiResponse<StreamResponseBean>> param;
        if (kind == StreamKind.SUB) {
            range = StreamConfigApi.getSubStreamRange(getApplication(), device.getApiLoginInfo());
            param = StreamConfigApi.getSubStreamParam(getApplication(), device.getApiLoginInfo());
        } else if (kind == StreamKind.MOBILE) {
            range = StreamConfigApi.getMobileStreamRange(getApplication(), device.getApiLoginInfo());
            param = StreamConfigApi.getMobileStreamParam(getApplication(), device.getApiLoginInfo());
        } else {
            range = StreamConfigApi.getMainStreamRange(getApplication(), device.getApiLoginInfo());
            param = StreamConfigApi.getMainStreamParam(getApplication(), device.getApiLoginInfo());
        }
        disposables.add(Observable.zip(range, param, (rangeResponse, paramResponse) -> {
            if (!"success".equals(rangeResponse.getResult()) || !"success".equals(paramResponse.getResult())
                    || rangeResponse.getData() == null || paramResponse.getData() == null) {
                throw new IllegalStateException("stream load error");
            }
            repository.initItemData(rangeResponse.getData(), paramResponse.getData(), items);
            return true;
        }).subscribe(ok -> {
            loading.setValue(false);
            isSaveEnable.setValue(true);
            if (showToast) {
                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            }
        }, throwable -> {
            loading.setValue(false);
            loadFailed.setValue(true);
        }));
    }

    public void refresh() {
        loadData(true);
    }

    public void setItemData(int type, Object value) {
        repository.setItemData(type, value);
    }

    public boolean checkDataChange() {
        return repository != null && repository.checkDataChange();
    }

    /** Sends the stream's edited settings; on success they become the saved state. */
    public void saveData() {
        StreamResponseBean data = repository.getResponseData();
        if (data == null) {
            return;
        }
        Observable<ApiResponse<ResponseData>> save;
        if (kind == StreamKind.SUB) {
            save = StreamConfigApi.saveSubStreamParam(getApplication(), device.getApiLoginInfo(), data);
        } else if (kind == StreamKind.MOBILE) {
            save = StreamConfigApi.saveMobileStreamParam(getApplication(), device.getApiLoginInfo(), data);
        } else {
            save = StreamConfigApi.saveMainStreamParam(getApplication(), device.getApiLoginInfo(), data);
        }
        loading.setValue(true);
        disposables.add(save.subscribe(response -> {
            loading.setValue(false);
            if ("success".equals(response.getResult())) {
                repository.saveData();
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        }, throwable -> {
            loading.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
