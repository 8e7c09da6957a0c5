/*
 * Runs LAN searches through DeviceSearch and turns the JSON strings it reports into devices for
 * the list screen or into a single hit for setup. Each native report is posted to mainHandler. For
 * the list, onListResult drops repeats by ip and media port, adds the rest to onlineDevices and
 * hands the whole list to the observer, and a null report ends the search. searchHandle marks the
 * running list search and is 0 when none runs; searchOnlineDevice and stopSearchOnlineDevice keep
 * it and isSearchOnlineDevice in step. A row's add button does nothing until setContext has been
 * called.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.DeviceSearch;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.callback.OnlineMutilSearchDeviceCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import logging.Logger;

/**
 * The LAN search (the native multi-protocol search, {@link DeviceSearch}). Two uses:
 * <ul>
 * <li>the online device list ({@code OnlineDeviceActivity}): {@link #searchOnlineDevice()} fills
 * one list of {@link OnlineDeviceItem}s, handed to the observer after each result and completed
 * when the search ends; a row's add button opens the add screen with the device's address and
 * port;</li>
 * <li>the card and station setup flows: {@link #setOnlineDeviceCallback(SearchCallback)} searches
 * once and reports the first device found, or that none answered.</li>
 * </ul>
 * The native results arrive on a native thread; everything is handed on on the main thread.
 */
public class OnlineSearchModel {
    private static final String TAG = "OnlineSearchModel";
    /**
     * Both values go to every startMultiSearchDevice call, for the list search and the setup
     * search alike.
     */
    private static final int SEARCH_DELAY_MS = 0;
    private static final int SEARCH_TIMEOUT_MS = 3000;

    /** What the setup flows are told. */
    public interface SearchCallback {
        /** The first device found (its address, ports and P2P id). */
        void deviceCallback(OnlineDeviceDetail model);

        /** The search could not start or ended without a device. */
        void searchOnlineDeviceFail();
    }

    /**
     * All native reports are posted here, because LiveData.setValue throws off the main thread and
     * the observer and callbacks update views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DeviceSearch deviceSearch = new DeviceSearch();
    /**
     * One list serves for the model's whole life: every onNext hands over this same instance, and
     * a new search does not empty it; only clearList does.
     */
    private final List<OnlineDeviceItem> onlineDevices = new ArrayList<>();
    private final MutableLiveData<Boolean> isSearchOnlineDevice = new MutableLiveData<>(false);
    /**
     * Used as a plain callback; onSubscribe is never called.
     */
    private Observer<List<OnlineDeviceItem>> observer;
    private Context context;
    private long searchHandle;

    /** A row's add button: the add screen, filled with the device's address and media port. */
    public final BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            OnlineDeviceItem item = (OnlineDeviceItem) adapter.getItem(position);
            // Before setContext, or for a stale position, the tap does nothing.
            if (item == null || context == null) {
                return;
            }
            // Example: with a limit of 64 and 64 devices saved, the toast shows and the add screen
            // does not open.
            if (DeviceRepostiory.INSTANCE.getList().size() >= AppConfigManager.current.getMaxDeviceCountLimit()) {
                ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, AppConfigManager.current.getMaxDeviceCountLimit()));
                return;
            }
            // Uses the same Address and Port keys as a device QR code, so the add screen reads
            // both the same way.
            JSONObject content = new JSONObject();
            try {
                content.put("Address", item.getIp());
                content.put("Port", item.getMediaPort());
            } catch (JSONException e) {
                return;
            }
            Intent intent = new Intent(context, DeviceAddActivity.class);
            intent.putExtra(DeviceAddActivity.NAME_DECODE_CONTENT, content.toString());
            context.startActivity(intent);
        }
    };

    public void setContext(Context context) {
        this.context = context;
    }

    /** The online list's observer; the list's first search starts as it is handed in. */
    public void setObserver(Observer<List<OnlineDeviceItem>> observer) {
        this.observer = observer;
        searchOnlineDevice();
    }

    /** True while a search of the online list runs. */
    public LiveData<Boolean> getIsSearchOnlineDevice() {
        return isSearchOnlineDevice;
    }

    public void clearList() {
        onlineDevices.clear();
    }

    /** Searches the LAN for the online list; a search already running is stopped first. */
    public void searchOnlineDevice() {
        // Stopping first keeps an earlier search from running on with no handle left to stop it.
        stopSearchOnlineDevice();
        isSearchOnlineDevice.setValue(true);
        searchHandle = deviceSearch.startMultiSearchDevice(SEARCH_DELAY_MS, SEARCH_TIMEOUT_MS, new OnlineMutilSearchDeviceCallback() {
            @Override
            public void online_multi_search_callback(String param) {
                mainHandler.post(() -> onListResult(param));
            }
        });
        // A handle of 0 means the native search did not start; the flag is cleared again and the
        // observer gets onError instead of results.
        if (searchHandle == 0) {
            Logger.e(TAG, "searchOnlineDevice: the search did not start");
            isSearchOnlineDevice.setValue(false);
            if (observer != null) {
                observer.onError(new IllegalStateException("LAN search did not start"));
            }
        }
    }

    private void onListResult(String param) {
        // A null report ends the search: the handle is cleared without calling
        // stopMultiSearchDevice, and the observer gets the final list and then onComplete.
        if (param == null) {
            searchHandle = 0;
            isSearchOnlineDevice.setValue(false);
            if (observer != null) {
                observer.onNext(onlineDevices);
                observer.onComplete();
            }
            return;
        }
        try {
            OnlineDeviceItem item = new OnlineDeviceItem(new JSONObject(param));
            for (OnlineDeviceItem known : onlineDevices) {
                // Example: two replies with the same ip and media port 9000 make one row, while
                // the same ip with media port 9001 makes a second row.
                if (known.getIp().equals(item.getIp()) && known.getMediaPort() == item.getMediaPort()) {
                    return;
                }
            }
            onlineDevices.add(item);
            if (observer != null) {
                observer.onNext(onlineDevices);
            }
        } catch (JSONException e) {
            // A report that is not JSON is logged and skipped, and the search goes on.
            Logger.e(TAG, "search result: " + e.getMessage());
        }
    }

    public void stopSearchOnlineDevice() {
        // Does nothing when no search runs, so calling it twice or before any search is harmless.
        if (searchHandle != 0) {
            deviceSearch.stopMultiSearchDevice(searchHandle);
            searchHandle = 0;
            isSearchOnlineDevice.setValue(false);
        }
    }

    /** Searches once for the setup flows and reports the first device found to the callback. */
    public void setOnlineDeviceCallback(SearchCallback callback) {
        // A one-element array lets the posted lambdas set the flag; they all run on the main
        // thread, so it needs no lock.
        final boolean[] found = {false};
        long handle = deviceSearch.startMultiSearchDevice(SEARCH_DELAY_MS, SEARCH_TIMEOUT_MS, new OnlineMutilSearchDeviceCallback() {
            @Override
            public void online_multi_search_callback(String param) {
                mainHandler.post(() -> {
                    // Once a device has been reported, later reports and the end signal are
                    // ignored, so a failure never follows a success.
                    if (found[0]) {
                        return;
                    }
                    if (param == null) {
                        callback.searchOnlineDeviceFail();
                        return;
                    }
                    try {
                        JSONObject result = new JSONObject(param);
                        // Set only after the string parses, so a malformed report leaves the next
                        // one free to be reported.
                        found[0] = true;
                        // The ports go in as strings, and the last flag is true whenever the reply
                        // carries an http api version.
                        callback.deviceCallback(new OnlineDeviceDetail(null, result.optString("ip"),
                                String.valueOf(result.optInt("media port")), String.valueOf(result.optInt("web port")),
                                result.optString("p2pid"), result.optString("http api version"),
                                !result.optString("http api version").isEmpty()));
                    } catch (JSONException e) {
                        Logger.e(TAG, "search result: " + e.getMessage());
                    }
                });
            }
        });
        // Posted rather than called, so this failure, like every other outcome, arrives later on
        // the main thread.
        if (handle == 0) {
            mainHandler.post(callback::searchOnlineDeviceFail);
        }
    }
}
