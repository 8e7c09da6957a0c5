/*
 * Fetches a device's system information and turns it into rows for the information list. loadData
 * requests the data through SystemInfoApi on the IO scheduler and receives it on the main thread.
 * It stores the data in responseData and passes it to buildInformationMultipleItems, which posts a
 * list of TextItem rows plus an optional QrCodeItem to informationItemList for the fragment to
 * observe. The loading flag, device, hostInfo, responseData and the two query-exception flags come
 * from the base class and are shared with it. device must be set before loadData, or no request is
 * made.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import com.dallatia.network.dallatia.function.SystemInfoApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiResponse;

public class InformationViewModel extends BaseRemoteSettingViewModel<InformationResponseBean> {

    /**
     * Holds no value until the first successful response, so a reader calling getValue before then
     * gets null; each build replaces the whole list.
     */
    private MutableLiveData<List<MultiItemEntity>> informationItemList = new MutableLiveData<>();


    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Ids passed as the first TextItem argument to tag each row; the order in which rows are shown
     * comes from the order of the checks in buildInformationMultipleItems, not from these numbers.
     */
    interface InformationItemId {
        /**
         * Shares the value 24 with HTTP_PORT, so rows built with either name carry the same id.
         */
        int HTTP_PORT_ALIAS = 24;
        int DEVICE_ID = 0;
        int DEVICE_NAME = 1;
        int DEVICE_TYPE = 2;
        int HARDWARE_VERSION = 3;
        int SOFTWARE_VERSION = 4;
        int BUILD_TIME = 5;
        int IE_CLIENT_VERSION = 6;
        int VIDEO_FORMAT = 7;
        int HDD_VOLUME = 8;
        int IP_ADDRESS = 9;
        int IPV6_ADDRESS = 10;
        int WEB_PORT = 11;
        int CLIENT_PORT = 12;
        int MAC_ADDRESS = 13;
        int P2P_ID = 14;
        int RESERVED_15 = 15;
        int NETWORK_STATE = 16;
        int PUBLIC_CLOUD_STATE = 17;
        int CHANNEL_NUM = 18;
        int SERIAL_NUM = 19;
        int RESERVED_20 = 20;
        int WIRELESS_MAC = 21;
        int WIFI_IP = 22;
        int WIFI_VERSION = 23;
        int HTTP_PORT = 24;
        int MCU_SOFTWARE_VERSION = 25;
    }

    /**
     * Appends one row per present field. A string field counts as present only when it is non-null
     * and non-empty, so a device that omits or blanks a field simply gets no row for it. Each
     * value is wrapped in its own MutableLiveData, and the labels come from string resources. The
     * bean must be non-null; loadData only calls this after checking the response data. For
     * example, a response with only a device name and a P2P id yields a device-name row, a P2P-id
     * row and a QR row built from that id.
     */
    public void buildInformationMultipleItems(InformationResponseBean informationResponseBean) {
        List<MultiItemEntity> itemList = new ArrayList<>();

        if (informationResponseBean.getDeviceId() != null && !TextUtils.isEmpty(informationResponseBean.getDeviceId())) {
            TextItem deviceIdItem = new TextItem(InformationItemId.DEVICE_ID, StringUtils.getString(R.string.IDS_DEVICEID), new MutableLiveData<>(informationResponseBean.getDeviceId()));
            itemList.add(deviceIdItem);
        }

        if (informationResponseBean.getDeviceName() != null && !TextUtils.isEmpty(informationResponseBean.getDeviceName())) {
            TextItem deviceNameItem = new TextItem(InformationItemId.DEVICE_NAME, StringUtils.getString(R.string.IDS_DEVICENAME), new MutableLiveData<>(informationResponseBean.getDeviceName()));
            itemList.add(deviceNameItem);
        }

        if (informationResponseBean.getDeviceType() != null && !TextUtils.isEmpty(informationResponseBean.getDeviceType())) {
            TextItem deviceTypeItem = new TextItem(InformationItemId.DEVICE_TYPE, StringUtils.getString(R.string.IDS_DEVICETYPE), new MutableLiveData<>(informationResponseBean.getDeviceType()));
            itemList.add(deviceTypeItem);
        }

        if (informationResponseBean.getHardwareVersion() != null && !TextUtils.isEmpty(informationResponseBean.getHardwareVersion())) {
            TextItem hardwareVersionItem = new TextItem(InformationItemId.HARDWARE_VERSION, StringUtils.getString(R.string.IDS_HARDWARE_VERSION), new MutableLiveData<>(informationResponseBean.getHardwareVersion()));
            itemList.add(hardwareVersionItem);
        }

        if (informationResponseBean.getSoftwareVersion() != null && !TextUtils.isEmpty(informationResponseBean.getSoftwareVersion())) {
            TextItem softwareVersionItem = new TextItem(InformationItemId.SOFTWARE_VERSION, StringUtils.getString(R.string.IDS_SOFTWARE_VERSION), new MutableLiveData<>(informationResponseBean.getSoftwareVersion()));
            itemList.add(softwareVersionItem);
        }

        // The Wi-Fi version row is placed straight after the software version and ahead of build
        // time, even though its id is 23; the local keeps the name softwareVersionItem, but the id
        // is WIFI_VERSION.
        if (informationResponseBean.getWifiVersion() != null && !TextUtils.isEmpty(informationResponseBean.getWifiVersion())) {
            TextItem softwareVersionItem = new TextItem(InformationItemId.WIFI_VERSION, StringUtils.getString(R.string.IDS_WIFI_VERSION), new MutableLiveData<>(informationResponseBean.getWifiVersion()));
            itemList.add(softwareVersionItem);
        }

        if (informationResponseBean.getBuildTime() != null && !TextUtils.isEmpty(informationResponseBean.getBuildTime())) {
            TextItem buildTimeItem = new TextItem(InformationItemId.BUILD_TIME, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_BUILD_TIME), new MutableLiveData<>(informationResponseBean.getBuildTime()));
            itemList.add(buildTimeItem);
        }

        if (informationResponseBean.getIeClientVersion() != null && !TextUtils.isEmpty(informationResponseBean.getIeClientVersion())) {
            TextItem ieClientVersionItem = new TextItem(InformationItemId.IE_CLIENT_VERSION, StringUtils.getString(R.string.IDS_WEB_VERSION), new MutableLiveData<>(informationResponseBean.getIeClientVersion()));
            itemList.add(ieClientVersionItem);
        }

        if (informationResponseBean.getMcuSoftwareVersion() != null && !TextUtils.isEmpty(informationResponseBean.getMcuSoftwareVersion())) {
            TextItem mcuSoftwareVersionItem = new TextItem(InformationItemId.MCU_SOFTWARE_VERSION, StringUtils.getString(R.string.IDS_MCU_VERSION), new MutableLiveData<>(informationResponseBean.getMcuSoftwareVersion()));
            itemList.add(mcuSoftwareVersionItem);
        }

        if (informationResponseBean.getVideoFormat() != null && !TextUtils.isEmpty(informationResponseBean.getVideoFormat())) {
            TextItem videoFormatItem = new TextItem(InformationItemId.VIDEO_FORMAT, StringUtils.getString(R.string.IDS_VIDEO_FORMAT), new MutableLiveData<>(informationResponseBean.getVideoFormat()));
            itemList.add(videoFormatItem);
        }

        if (informationResponseBean.getHddVolume() != null && !TextUtils.isEmpty(informationResponseBean.getHddVolume())) {
            TextItem hddVolumeItem = new TextItem(InformationItemId.HDD_VOLUME, StringUtils.getString(R.string.IDS_HDD_CAPACITY), new MutableLiveData<>(informationResponseBean.getHddVolume()));
            itemList.add(hddVolumeItem);
        }

        if (informationResponseBean.getIpAddress() != null && !TextUtils.isEmpty(informationResponseBean.getIpAddress())) {
            TextItem ipAddressItem = new TextItem(InformationItemId.IP_ADDRESS, StringUtils.getString(R.string.IDS_IP_ADDRESS), new MutableLiveData<>(informationResponseBean.getIpAddress()));
            itemList.add(ipAddressItem);
        }

        if (informationResponseBean.getIpv6Address() != null && !TextUtils.isEmpty(informationResponseBean.getIpv6Address())) {
            TextItem ipv6AddressItem = new TextItem(InformationItemId.IPV6_ADDRESS, StringUtils.getString(R.string.IDS_IPV6_ADDRESS), new MutableLiveData<>(informationResponseBean.getIpv6Address()));
            itemList.add(ipv6AddressItem);
        }
        // The HTTP port row is tagged with HTTP_PORT_ALIAS, which equals HTTP_PORT.
        if (informationResponseBean.getHttpPort() != null && !TextUtils.isEmpty(informationResponseBean.getHttpPort())) {
            TextItem httpPortItem = new TextItem(InformationItemId.HTTP_PORT_ALIAS, StringUtils.getString(R.string.IDS_HTTP), new MutableLiveData<>(informationResponseBean.getHttpPort()));
            itemList.add(httpPortItem);
        }

        if (informationResponseBean.getWeb() != null && !TextUtils.isEmpty(informationResponseBean.getWeb())) {
            TextItem webItem;
            // The web port label depends on device type: an IPC device gets IDS_HTTP_PORT and
            // every other type gets IDS_HTTP_OTHER_PORT, while the id and value are the same
            // either way. device is read from the base class and is non-null on the loadData path,
            // which checks it before requesting.
            if(device.getmDeviceType() == RSDefine.RSDeviceType.IPC){
                webItem = new TextItem(InformationItemId.WEB_PORT, StringUtils.getString(R.string.IDS_HTTP_PORT), new MutableLiveData<>(informationResponseBean.getWeb()));
            }else{
                webItem = new TextItem(InformationItemId.WEB_PORT, StringUtils.getString(R.string.IDS_HTTP_OTHER_PORT), new MutableLiveData<>(informationResponseBean.getWeb()));
            }
            itemList.add(webItem);
        }

        if (informationResponseBean.getClient() != null && !TextUtils.isEmpty(informationResponseBean.getClient())) {
            TextItem clientItem = new TextItem(InformationItemId.CLIENT_PORT, StringUtils.getString(R.string.IDS_CLIENT_PORT), new MutableLiveData<>(informationResponseBean.getClient()));
            itemList.add(clientItem);
        }

        if (informationResponseBean.getMacAddress() != null && !TextUtils.isEmpty(informationResponseBean.getMacAddress())) {
            TextItem macAddressItem = new TextItem(InformationItemId.MAC_ADDRESS, StringUtils.getString(R.string.IDS_MAC), new MutableLiveData<>(informationResponseBean.getMacAddress()));
            itemList.add(macAddressItem);
        }
        if (informationResponseBean.getWirelessMac() != null && !TextUtils.isEmpty(informationResponseBean.getWirelessMac())) {
            TextItem wirelessMacItem = new TextItem(InformationItemId.WIRELESS_MAC, StringUtils.getString(R.string.IDS_WIRELESS_MAC), new MutableLiveData<>(informationResponseBean.getWirelessMac()));
            itemList.add(wirelessMacItem);
        }
        if (informationResponseBean.getNetworkState() != null && !TextUtils.isEmpty(informationResponseBean.getNetworkState())) {
            // Only the exact, case-sensitive value Connected maps to the connected text; any other
            // non-empty value, such as connected or Disconnected, shows the closed text.
            String networkState = "Connected".equals(informationResponseBean.getNetworkState()) ? StringUtils.getString(R.string.SERVERLIST_CONNECTED) : StringUtils.getString(R.string.SERVERLIST_CONNECT_CLOSE);
            TextItem networkStateItem = new TextItem(InformationItemId.NETWORK_STATE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_NETWORK_STATE), new MutableLiveData<>(networkState));
            itemList.add(networkStateItem);
        }

        if (informationResponseBean.getPublicCloudState() != null && !TextUtils.isEmpty(informationResponseBean.getPublicCloudState())) {
            TextItem publicCloudStateItem = new TextItem(InformationItemId.PUBLIC_CLOUD_STATE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_PUBLIC_CLOUD_STATE), new MutableLiveData<>(informationResponseBean.getPublicCloudState()));
            itemList.add(publicCloudStateItem);
        }

        // Channel count is only null-checked and converted with String.valueOf, so any non-null
        // value, zero included, produces a row.
        if (informationResponseBean.getChannelNum() != null) {
            TextItem channelNumItem = new TextItem(InformationItemId.CHANNEL_NUM, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_CHANNEL_NUM), new MutableLiveData<>(String.valueOf(informationResponseBean.getChannelNum())));
            itemList.add(channelNumItem);
        }
        if (informationResponseBean.getSerialNum() != null && !TextUtils.isEmpty(informationResponseBean.getSerialNum())) {
            TextItem serialNumItem = new TextItem(InformationItemId.SERIAL_NUM, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_SERIAL_NUM), new MutableLiveData<>(informationResponseBean.getSerialNum()));
            itemList.add(serialNumItem);
        }
        // Computed once because it controls both the P2P-id row and the QR fallback below.
        boolean isShowP2PId = !(informationResponseBean.getP2pId() == null || TextUtils.isEmpty(informationResponseBean.getP2pId()));
        if (isShowP2PId) {
            TextItem p2pIdItem = new TextItem(InformationItemId.P2P_ID, StringUtils.getString(R.string.IDS_P2P_ID), new MutableLiveData<>(informationResponseBean.getP2pId()));
            itemList.add(p2pIdItem);
        }

        if (informationResponseBean.getWifiIp() != null && !TextUtils.isEmpty(informationResponseBean.getWifiIp())) {
            TextItem wirelessItem = new TextItem(InformationItemId.WIFI_IP, StringUtils.getString(R.string.IDS_WIRELESS), new MutableLiveData<>(informationResponseBean.getWifiIp()));
            itemList.add(wirelessItem);
        }

        // Without a QR code string the P2P id is used for the QR code.
        if (informationResponseBean.getQrcodeStr() != null && !TextUtils.isEmpty(informationResponseBean.getQrcodeStr())) {
            // The QR row is tagged with a view resource id rather than an InformationItemId value,
            // and it is appended last. When both the QR string and the P2P id are absent, no QR
            // row is added at all.
            QrCodeItem qrCodeItem = new QrCodeItem(R.id.remote_setting_qr_code_item, informationResponseBean.getQrcodeStr());
            itemList.add(qrCodeItem);
        } else if (isShowP2PId) {
            QrCodeItem qrCodeItem = new QrCodeItem(R.id.remote_setting_qr_code_item, informationResponseBean.getP2pId());
            itemList.add(qrCodeItem);
        }

        // postValue queues the list for delivery on the main thread instead of setting it
        // synchronously, so the fragment's observer runs on a later main-loop pass; if two builds
        // post before delivery, only the later list reaches observers.
        informationItemList.postValue(itemList);
    }

    public MutableLiveData<List<MultiItemEntity>> getInformationItemList() {
        return informationItemList;
    }

    /**
     * The first load passes isShowTips false, so a failure here sets refreshQueryException rather
     * than appearQueryException.
     */
    @Override
    public void initData() {
        loadData(false);
    }

    /**
     * Starts a fetch and reports through LiveData: loading goes true at once and is cleared on
     * completion, on error, or on a response missing data or result. loading is set with setValue,
     * so this must be called on the main thread.
     */
    public void loadData(boolean isShowTips) {
        loading.setValue(true);
        if (device != null) {
            // Subscribing on Schedulers.io keeps the request off the main thread, and observing on
            // the main thread is what lets the callbacks below use setValue.
            SystemInfoApi.getSystemInfoBase(hostInfo, device.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<InformationResponseBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ApiResponse<InformationResponseBean> response) {
                            // Both data and result must be present. responseData is then stored
                            // even when result is not success, but rows are rebuilt only for the
                            // exact string success; any other result leaves the list unchanged and
                            // sets no exception flag.
                            if (response.getData() != null && response.getResult() != null) {
                                responseData = response.getData();
                                if ("success".equals(response.getResult())) {
                                    buildInformationMultipleItems(responseData);

                                    if (isShowTips) {
                                        appearQueryException.setValue(true);
                                    }
                                }
                            } else {
                                // A response missing data or result is treated like an error:
                                // loading is cleared, and which flag is set depends on how the
                                // load was started.
                                loading.setValue(false);

                                if (isShowTips) {
                                    appearQueryException.setValue(false);
                                } else {
                                    refreshQueryException.setValue(true);
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same reporting as a response without data: a toolbar refresh sets
                            // appearQueryException false, while an initial or dialog-driven load
                            // sets refreshQueryException true.
                            loading.setValue(false);
                            if (isShowTips) {
                                appearQueryException.setValue(false);
                            } else {
                                refreshQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Under the RxJava contract onComplete does not follow onError, which
                            // is why onError clears loading itself.
                            loading.setValue(false);
                        }
                    });
        }
    }
}
