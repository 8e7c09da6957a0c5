package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The view model of a remote-setting page of one device: the page's data as loaded
 * ({@link #pageData}) and as last saved ({@link #originalData}), and the page state its fragment
 * shows (loading, a failed query, whether Save is enabled). The fragment hands it the device and
 * then calls {@link #initData()}.
 */
public abstract class BaseRemoteSettingViewModel<T> extends AndroidViewModel {

    protected final Context context;
    protected RSDevice device;
    /** The page's data as the user edits it. */
    protected T pageData;
    /** The page's data as loaded or last saved; an edit shows as a difference from it. */
    protected T originalData;

    /** True while a request of the page runs (the fragment shows a progress dialog). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    protected final MutableLiveData<Boolean> loadingLiveData = new SingleLiveEvent<>();
    /** Set when loading the page failed. */
    protected final MutableLiveData<Boolean> loadFailed = new SingleLiveEvent<>();
    /** Set when the device's answer to a query could not be used (the fragment offers a retry). */
    protected final MutableLiveData<Boolean> appearQueryException = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(false);

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseRemoteSettingViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    /** Starts loading the page of {@link #device}. */
    public abstract void initData();

    void setDevice(RSDevice device) {
        this.device = device;
    }

    public RSDevice getDevice() {
        return device;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public MutableLiveData<Boolean> getAppearQueryException() {
        return appearQueryException;
    }

    public MutableLiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    protected String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    protected String getString(@StringRes int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
