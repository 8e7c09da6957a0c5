/*
 * Lists a device's on/off manual alarm outputs as switches and sends each change back at once.
 * onCreate builds a scroll view holding an empty vertical list, looks the device up by its key and
 * calls load only when the device has login info. load fetches the page into the page field and
 * always ends in showOutputs, which rebuilds the rows from it. Each switch calls save, which edits
 * page in place and posts the whole of it.
 */
package com.dallatia.camviewplus.live.manualalarm;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ItemManualAlarmBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPaths;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The manual alarm outputs of a device (extra DEVICE_KEY): the device's manual alarm page
 * (/API/PreviewChannel/ManualAlarm/Get) is read, each on/off output in it gets a switch, and a
 * switch turned sends the page back with that output changed (.../Set).
 */
public class ManualAlarmSettingActivity extends BaseActivity {

    private LinearLayout listLayout;
    private RSDevice device;
    /**
     * Null when the fetch failed or had no data. Because save edits it in place, every request
     * carries all changes made since the load.
     */
    private JSONObject page;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        // A missing extra gives key -1. An unknown device, or one without login info, leaves the
        // screen empty and sends no request.
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DEVICE_KEY", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        load();
    }

    private void load() {
        ApiLoginInfo info = device.getApiLoginInfo();
        ApiImpl.getInstance(this).loadJsonData(ApiUrlBuilder.getUrl(info, ApiPaths.manualAlarmGetPath),
                        info.getCookie(), info.getToken(), "{\"version\":\"1.0\",\"data\":{}}")
                .subscribe(response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        // optJSONObject gives null when data is missing or is not an object.
                        page = json.optJSONObject("data");
                    } catch (JSONException e) {
                        page = null;
                    }
                    showOutputs();
                }, throwable -> ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR));
    }

    private void showOutputs() {
        // The list is cleared first, so a failed reload leaves an empty list rather than old rows.
        listLayout.removeAllViews();
        if (page == null) {
            return;
        }
        Iterator<String> keys = page.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = page.opt(key);
            // Suppose data holds a set to true and b set to 3. Only a gets a row, shown checked; b
            // has no switch but stays in page and is sent back unchanged by save.
            if (!(value instanceof Boolean)) {
                continue;
            }
            ItemManualAlarmBinding row = ItemManualAlarmBinding.inflate(getLayoutInflater(), listLayout, true);
            row.channelTitle.setText(key);
            row.alarmOutSwitch.setChecked((Boolean) value);
            // The listener is set after setChecked, so filling in the stored state sends no save.
            row.alarmOutSwitch.setOnCheckedChangeListener((button, isChecked) -> save(key, isChecked));
        }
    }

    private void save(String key, boolean on) {
        try {
            page.put(key, on);
            JSONObject request = new JSONObject().put("version", "1.0").put("data", page);
            ApiLoginInfo info = device.getApiLoginInfo();
            ApiImpl.getInstance(this).loadJsonData(ApiUrlBuilder.getUrl(info, ApiPaths.manualAlarmSetPath),
                            info.getCookie(), info.getToken(), request.toString())
                    .subscribe(response -> {
                        // Any response text containing success counts. On failure only a toast
                        // shows, and both the switch and page keep the new value.
                        if (response == null || !response.contains("success")) {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }, throwable -> ToastUtils.showShort(R.string.LIVE_SAVE_FAILED));
        } catch (JSONException e) {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }
}
