/*
 * Base of the page repositories that do the device requests for a settings page. The range and
 * originalData are kept between the abstract steps: loadData fetches them, and genSettingItems
 * turns them into items posted to the page's live data. setItemData writes edits back and can
 * update saveEnable, and saveData sends the result. The context and device are fixed at
 * construction, and the alias fields let each repository use its own names for the same values.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

import envelope.ApiResponse;
import envelope.ResponseData;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads and saves one settings page of a device: R is the page's range (what the device allows),
 * D its data. A subclass fetches both, turns them into the page's items, takes the user's edits
 * back into the data and sends it.
 */
public abstract class BaseSettingRepository<R, D> {

    protected final Context context;
    protected final RSDevice device;
    /**
     * Filled by a subclass's load; genSettingItems reads it together with the data to build the
     * items.
     */
    protected R rangeData;
    /** The data as loaded or last saved; an edit shows as a difference from it. */
    protected D originalData;
    /**
     * Subclasses add their request disposables here; disposables below is the same container under
     * another name.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /*
     * The repositories reach the members above under the names of their own pages: the range,
     * the data and its saved copy, the context, the device and the disposables.
     */
    protected R range, pageRange, disarmingRange;
    /** The page's data as the user edits it. */
    protected D data, config, bean, request, imageControlBean, settingData, response;
    protected D savedConfig, originalBean, originalRequest, originalConfig;
    protected final Context mContext;
    protected final RSDevice mDeviceBean;
    protected final RSDevice loginManager;
    protected final CompositeDisposable disposables = compositeDisposable;

    /**
     * The context and device are also stored under mContext/mDeviceBean/loginManager, so those
     * names always hold the same objects as context/device.
     */
    public BaseSettingRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        this.mContext = context;
        this.mDeviceBean = device;
        this.loginManager = device;
    }

    /** Loads the page and posts its items (or the failure) to the live data. */
    public abstract void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData, boolean isReload);

    /** Sends the edited data and posts the state of the save. */
    public abstract void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> liveData);

    /** Makes the page's items from the range and the data. */
    protected abstract List<BaseSettingItem<?>> genSettingItems();

    /** Takes the edit of an item back into the data; the page is reposted when it changes. */
    public abstract void setItemData(int itemId, Object value, MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData, MutableLiveData<Boolean> saveEnable);

    /** Copies the settings of one channel to the selected channels. */
    public abstract void copy(String fromChannelName, List<String> selected, MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData);
}
