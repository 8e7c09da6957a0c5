/*
 * Backs the server list screen with bindable state. filteredDevices holds the devices to show,
 * hasDevices and selectAll are flags, and selectedDeviceModel is the chosen model. initData
 * reloads the full repository list. onTextChanged has a TextWatcher-style signature and narrows
 * that list to the devices matching every search word.
 */
package com.dallatia.camviewplus.serverlist;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ServerListViewModel {

    public final ObservableList<DeviceModel> devices = new ObservableArrayList<>();
    public final ObservableField<DeviceModel> selectedDeviceModel = new ObservableField<>();
    public final ObservableField<List<RSDevice>> filteredDevices = new ObservableField<>();
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    public ObservableBoolean hasDevices = new ObservableBoolean(false);
    public ObservableBoolean selectAll = new ObservableBoolean(false);

    /**
     * This method only ever sets hasDevices to true. filteredDevices receives the repository's
     * list object itself, not a copy made here.
     */
    public void initData() {
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        if (deviceRepostiory.getList().size() > 0) {
            hasDevices.set(true);
        }
        filteredDevices.set(deviceRepostiory.getList());
    }


    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // Resetting first means each change filters the full list rather than the previous result,
        // and empty text leaves the full list.
        initData();
        if (s.length() == 0) {
            return;
        }
        List<RSDevice> matches = new ArrayList<RSDevice>();
        String filter = s.toString().toLowerCase();

        // Splits on single whitespace characters, and each word must appear in the name or the
        // address. For example, "cam 192" matches a device named "Front Cam" at 192.168.1.5.
        String[] filters = filter.split("\\s");
        for (RSDevice device : filteredDevices.get()) {
            String name = device.getModel().getDevName().toLowerCase();
            String ip = device.getModel().getAddress().toLowerCase();
            boolean match = true;
            for (String filterITem : filters) {
                if (!name.contains(filterITem) && !ip.contains(filterITem)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                matches.add(device);
            }
        }

        filteredDevices.set(matches);
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        selectedDeviceModel.set(deviceModel);
    }
}
