/*
 * Lets a user switch a device's disarming options on and off. The whole page is read once as JSON.
 * Every boolean in its data object, and in the nested "action" object, gets a switch labelled with
 * its key. Turning a switch writes the value into the in-memory page and sends the whole page
 * back. Subclasses change only the path.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A device's disarming (extra DevicePrimaryKey): the disarming page (/API/AlarmConfig/Disarming/)
 * is read, its on/off settings (the disarm switch and the actions it silences) get a switch each,
 * and a switch turned sends the page back changed.
 */
public class DisarmingSetActivity extends BaseActivity {

    /**
     * Holds the switches; rebuilt by showSwitches each time the page is read.
     */
    private LinearLayout listLayout;
    private RSDevice device;
    /**
     * The page's data object as last read and changed in place; null when reading or parsing
     * failed.
     */
    private JSONObject page;

    /** The page's path without Get/Set. */
    protected String basePath() {
        return "/API/AlarmConfig/Disarming/";
    }

    @Override
    public int getLayoutResId() {
        // No layout resource; the view tree is built in code in onCreate.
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
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            // Without a device or login the page stays empty and open; nothing is requested.
            return;
        }
        ApiLoginInfo info = device.getApiLoginInfo();
        // The Get request sends an empty data object.
        ApiImpl.getInstance(this).loadJsonData(ApiUrlBuilder.getUrl(info, basePath() + "Get"),
                        info.getCookie(), info.getToken(), "{\"version\":\"1.0\",\"data\":{}}")
                .subscribe(response -> {
                    try {
                        page = new JSONObject(response).optJSONObject("data");
                    } catch (JSONException e) {
                        // A reply that is not JSON leaves the page null, so showSwitches shows
                        // nothing.
                        page = null;
                    }
                    showSwitches();
                }, throwable -> ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR));
    }

    private void showSwitches() {
        listLayout.removeAllViews();
        if (page == null) {
            return;
        }
        addSwitches(page);
        // Action booleans are listed after the top-level ones in one flat list; their keys carry
        // no mark of which object they came from.
        JSONObject action = page.optJSONObject("action");
        if (action != null) {
            addSwitches(action);
        }
    }

    private void addSwitches(JSONObject object) {
        // Switch order follows the order org.json gives for the keys.
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // Only real JSON booleans become switches; numbers, strings and other nested objects
            // are skipped.
            if (!(value instanceof Boolean)) {
                continue;
            }
            SwitchCompat row = new SwitchCompat(this);
            // 48 dp converted to pixels, e.g. 96 px at density 2.0.
            row.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
            row.setText(key);
            row.setChecked((Boolean) value);
            // The listener keeps the object the key came from, so an action key is written into
            // the nested action object.
            row.setOnCheckedChangeListener((button, isChecked) -> save(object, key, isChecked));
            listLayout.addView(row);
        }
    }

    private void save(JSONObject object, String key, boolean on) {
        try {
            // The change is made in the shared page object, so the Set request and any later
            // change include it.
            object.put(key, on);
            // Every Set sends the whole page, not only the changed key.
            JSONObject request = new JSONObject().put("version", "1.0").put("data", page);
            ApiLoginInfo info = device.getApiLoginInfo();
            ApiImpl.getInstance(this).loadJsonData(ApiUrlBuilder.getUrl(info, basePath() + "Set"),
                            info.getCookie(), info.getToken(), request.toString())
                    .subscribe(response -> {
                        // Success is judged only by the reply containing the text "success"; on
                        // failure the switch and the page keep the new value.
                        if (response == null || !response.contains("success")) {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }, throwable -> ToastUtils.showShort(R.string.LIVE_SAVE_FAILED));
        } catch (JSONException e) {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }
}
