/*
 * Base view model shared by the remote-setting pages. The fragment calls setDevice and then
 * initData. Subclasses fill pageData and originalData from their requests and report progress
 * through loading and the single-event live data. saveEnable backs three public names, so a change
 * made through any of them reaches every observer and binding. Requests are added to
 * compositeDisposable, which is cleared when the view model is cleared.
 */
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

    /**
     * The application context, not an activity's, so holding it in a view model that outlives its
     * activity keeps no activity alive.
     */
    protected Context context;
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
    /**
     * A single instance behind isSaveEnable, emptyErrorState and getSaveEnable(), so setting any
     * one of them sets all three.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(false);
    /** Whether Save is enabled, as the page layouts bind it (the same live data as getSaveEnable()). */
    public final MutableLiveData<Boolean> isSaveEnable = saveEnable;
    /** Whether every checked field is free of errors, which is what enables Save (the same live data). */
    public final MutableLiveData<Boolean> emptyErrorState = saveEnable;

    /**
     * Subclasses add each request's disposable here so onCleared can end them together.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /*
     * The page's subclasses reach the members above under the names of their own pages: the data
     * and its saved copy, the context the requests are made with, the device, and the events of a
     * load (done / failed) and of a save. Each page uses its own set of these names throughout.
     */
    /** The page's data as the user edits it, under the page's name for it. */
    protected T currentInfo, currentData, networkBaseInfo, emailParameter, pushData, responseData, response, responseBean, configRequest;
    /** The page's data as loaded or last saved, under the page's name for it. */
    protected T savedInfo, originalInfo, originalParameter, pageDataCopy, originalPageData, savedCopy, savedData, originalResponse, originalBean, savedConfigRequest;
    /** The application context, under the name the page passes it to its requests with. */
    protected final Context serverHost, baseUrl, application, appContext, deviceId, hostInfo, hostAddress, apiService, requestTag, serverAddress, host, apiConfig;
    /** The device, under the page's name for it; set with {@link #setDevice}. */
    protected RSDevice remoteSetting, rsDevice, loginManager;
    /** A page's load and save events (loaded, failed, refreshed, saved ...). */
    protected final MutableLiveData<Boolean> dataReady = new SingleLiveEvent<>(),
            dataFailed = new SingleLiveEvent<>(),
            successLiveData = new SingleLiveEvent<>(),
            failureLiveData = new SingleLiveEvent<>(),
            refreshState = new SingleLiveEvent<>(),
            initState = new SingleLiveEvent<>(),
            errorEvent = new SingleLiveEvent<>(),
            fallbackErrorEvent = new SingleLiveEvent<>(),
            dataLoaded = new SingleLiveEvent<>(),
            dataLoadFailed = new SingleLiveEvent<>(),
            isLoading = new SingleLiveEvent<>(),
            errorState = new SingleLiveEvent<>(),
            emptyState = new SingleLiveEvent<>(),
            refreshLiveData = new SingleLiveEvent<>(),
            loadMoreLiveData = new SingleLiveEvent<>(),
            loadingState = new SingleLiveEvent<>(),
            successEvent = new SingleLiveEvent<>(),
            refreshQueryException = new SingleLiveEvent<>(),
            resultLiveData = new SingleLiveEvent<>(),
            errorLiveData = new SingleLiveEvent<>(),
            saveFinished = new SingleLiveEvent<>(),
            refreshDone = new SingleLiveEvent<>(),
            saveEvent = new SingleLiveEvent<>(),
            loadDataResult = new SingleLiveEvent<>(),
            requestFailed = new SingleLiveEvent<>(),
            saveResult = new SingleLiveEvent<>(),
            groupQueryRetryFailed = new SingleLiveEvent<>(),
            groupQueryFailed = new SingleLiveEvent<>(),
            emptyLiveData = new SingleLiveEvent<>(),
            failedLiveData = new SingleLiveEvent<>(),
            loadFailedEvent = new SingleLiveEvent<>(),
            loadingEvent = new SingleLiveEvent<>(),
            refreshEvent = new SingleLiveEvent<>(),
            saveSuccessEvent = new SingleLiveEvent<>(),
            refreshFailed = new SingleLiveEvent<>(),
            saveSuccess = new SingleLiveEvent<>(),
            queryFailed = new SingleLiveEvent<>(),
            refreshResult = new SingleLiveEvent<>(),
            finishPage = new SingleLiveEvent<>(),
            saveResultLiveData = new SingleLiveEvent<>(),
            loadState = new SingleLiveEvent<>(),
            saveSuccessLiveData = new SingleLiveEvent<>(),
            retryLiveData = new SingleLiveEvent<>(),
            success = new SingleLiveEvent<>(),
            failure = new SingleLiveEvent<>(),
            resultEvent = new SingleLiveEvent<>(),
            queryFinished = new SingleLiveEvent<>();

    public BaseRemoteSettingViewModel(@NonNull Application application) {
        super(application);
        // Every Context field below is this same application context; none of them holds anything
        // else.
        context = application.getApplicationContext();
        this.serverHost = context;
        this.baseUrl = context;
        this.application = context;
        this.appContext = context;
        this.deviceId = context;
        this.hostInfo = context;
        this.hostAddress = context;
        this.apiService = context;
        this.requestTag = context;
        this.serverAddress = context;
        this.host = context;
        this.apiConfig = context;
    }

    /** Starts loading the page of {@link #device}. */
    public abstract void initData();

    /**
     * Package-private so that only the base fragment sets the device, before initData. All four
     * device fields get the same object, so any of them can be read afterwards.
     */
    void setDevice(RSDevice device) {
        this.device = device;
        this.remoteSetting = device;
        this.rsDevice = device;
        this.loginManager = device;
    }

    public RSDevice getDevice() {
        return device;
    }

    /**
     * Returns the public loading field itself; BaseRemoteSettingFragment observes it to show or
     * hide its progress dialog.
     */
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

    /**
     * Resolved against the application context, so the strings follow the app's current resources
     * and need no view.
     */
    protected String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    /**
     * formatArgs fill the resource's format specifiers, as in Context.getString(int, Object...).
     */
    protected String getString(@StringRes int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every request still running and leaves the container usable.
        compositeDisposable.clear();
    }
}
