/*
 * Loads a device's wireless settings, turns them into setting rows, tracks the user's edits, scans
 * for nearby Wi-Fi and saves the result back. initData calls getWirelessRange, which fetches the
 * allowed ranges into wifiRange and then the current settings into currentInfo. It keeps a deep
 * copy in originalInfo and builds the rows posted to itemList. Edits come back through setNewData
 * by row id: they change currentInfo or, for the password, only PW, and some edits rebuild the
 * list. checkDataChanged compares against the loaded baseline. saveWirelessInfo sends an encrypted
 * or plain password depending on the login. Building and saving dereference wifiRange and
 * currentInfo, so a load must finish first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessRequestBean;
import com.dallatia.network.dallatia.function.EmailApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EncPassword;

import functional.ResultConsumer;

public class RemoteSettingWirelessViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = RemoteSettingWirelessViewModel.class.getSimpleName();
    /**
     * Replaced as a whole on every rebuild; the rows are delivered with postValue.
     */
    private MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();
    /**
     * Single-shot event: true after a scan stores its result in WirelessInfo, false on any scan
     * failure.
     */
    private MutableLiveData<Boolean> scanWifiListSuccess = new SingleLiveEvent<>();

    /**
     * Last enable value loaded or seen through setNewData; a repeated identical switch event is ignored
     * instead of rebuilding the list.
     */
    private boolean switchFlag = false;
    /**
     * Value of PW at the last load or successful save; checkDataChanged compares PW against it.
     */
    private String initialPw = "";
    /**
     * Password being edited; it stays outside currentInfo until save copies it in (plain login) or
     * hands it to TransKeyHelper (encrypted login).
     */
    private String PW = "";
    /**
     * Set in getWirelessRange before the settings request runs; null until then.
     */
    private NetWorkBaseRange wifiRange;
    /**
     * Last successful scan result, null until one succeeds; a failed scan leaves the previous
     * value in place.
     */
    private WirelessInfo WirelessInfo;
    public final MutableLiveData<Boolean> busyFlag = new MutableLiveData<>(false);


    public RemoteSettingWirelessViewModel(@NonNull Application application) {
        super(application);
    }


    @SuppressLint("NewApi")
    private void buildWirelessMultipleItems(NetWorkBaseInfo originalEmailInfo) {
        List<MultiItemEntity> itemEntities = new ArrayList<>();

        // Rebuilding clears any typed password, so the password row starts from the device's value
        // and an unsaved entry is dropped. On an unencrypted login PW starts from that value too.
        String devicePw = originalEmailInfo.getWifi().getPassword();
        PW = devicePw == null || device.getApiLoginInfo().isPasswordEnc() ? "" : devicePw;
        initialPw = PW;

        // With no wifi section in the range, only the scan button is posted.
        if (wifiRange.getWifi() != null) {
            // A null met inside the loop ends it at that key; rows already added are kept and the
            // scan button is still appended.
            try {
                wifiRange.getWifi().getItems().keySet().forEach(key -> {
                    switch (key) {
                        case "enable":
                            // Id 43 is the one setNewData treats as the enable switch; toggling it
                            // rebuilds the list.
                            itemEntities.add(MultiItemBuilder.buildMultiSwitchItem(key,
                                    43, context.getString(R.string.IDS_ENABLE), false,
                                    originalEmailInfo.getWifi().isEnable()));
                            break;
                        case "ssid":
                            // Max length comes from the first range entry, or 35 when there are
                            // none. The last argument is 15 only when Wi-Fi is on and minLen is
                            // not exactly 0. Example: enabled with minLen null gives 15; enabled
                            // with minLen 0 gives 0.
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    44,
                                    context.getString(R.string.IDS_SSID), originalEmailInfo.getWifi().getSsid(),
                                    !(originalEmailInfo.getWifi().isEnable()),
                                    CollectionUtils.isEmpty(wifiRange.getWifi().getItems().get(key).getRanges()) ? 35 : wifiRange.getWifi().getItems().get(key).getRanges().get(0).getMaxLen(),
                                    1,
                                    originalEmailInfo.getWifi().isEnable() && !(wifiRange.getWifi().getItems().get(key).getMinLen() != null && wifiRange.getWifi().getItems().get(key).getMinLen() == 0) ? 15 : 0));
                            break;
                        case "network_mode_type":
                            // indexOf returns -1 when the current mode is null or not in the list.
                            List<String> networkModeTypes = wifiRange.getWifi().getItems().get(key).getItems();
                            itemEntities.add(MultiItemBuilder.buildMultiSpinnerItem(key,
                                    58,
                                    context.getString(R.string.IDS_TYPE), networkModeTypes,
                                    !originalEmailInfo.getWifi().isEnable(),
                                    networkModeTypes.indexOf(originalEmailInfo.getWifi().getNetworkModeType()),
                                    "", false));
                            break;
                        case "ip_address":
                            // Address fields are editable only with Wi-Fi on and the mode exactly
                            // "Static" (case-sensitive); e.g. enabled with mode "DHCP" leaves this
                            // row disabled with a last argument of 0.
                            boolean isStaticEnable = originalEmailInfo.getWifi().isEnable() && originalEmailInfo.getWifi().getNetworkModeType() != null && "Static".equals(originalEmailInfo.getWifi().getNetworkModeType());
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    46,
                                    context.getString(R.string.IDS_IP_ADDRESS),
                                    originalEmailInfo.getWifi().getIpAddress(),
                                    !isStaticEnable,
                                    wifiRange.getWifi().getItems().get(key).getMaxLen(), 2,
                                    isStaticEnable ? 1 : 0)
                            );
                            break;
                        case "subnet_mask":
                            boolean isSubMaskEnable = originalEmailInfo.getWifi().isEnable() && originalEmailInfo.getWifi().getNetworkModeType() != null && "Static".equals(originalEmailInfo.getWifi().getNetworkModeType());
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    47,
                                    context.getString(R.string.IDS_SUB_NETMASK),
                                    originalEmailInfo.getWifi().getSubnetMask(),
                                    !isSubMaskEnable,
                                    wifiRange.getWifi().getItems().get(key).getMaxLen(), 2,
                                    isSubMaskEnable ? 2 : 0)
                            );
                            break;
                        case "gateway":
                            boolean isGatewayEnable = originalEmailInfo.getWifi().isEnable() && originalEmailInfo.getWifi().getNetworkModeType() != null && "Static".equals(originalEmailInfo.getWifi().getNetworkModeType());
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    48,
                                    context.getString(R.string.IDS_GATEWAY),
                                    originalEmailInfo.getWifi().getGateway(),
                                    !isGatewayEnable,
                                    wifiRange.getWifi().getItems().get(key).getMaxLen(), 2,
                                    isGatewayEnable ? 3 : 0)
                            );
                            break;
                        case "dns1":
                            // DNS rows are always disabled; dns2 differs only in passing 6 instead
                            // of 0 while Wi-Fi is on.
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    49,
                                    context.getString(R.string.IDS_DNS1),
                                    originalEmailInfo.getWifi().getDns1(),
                                    true,
                                    wifiRange.getWifi().getItems().get(key).getMaxLen(), 2, 0)
                            );
                            break;
                        case "dns2":
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    50,
                                    context.getString(R.string.IDS_DNS2),
                                    originalEmailInfo.getWifi().getDns2(),
                                    true,
                                    wifiRange.getWifi().getItems().get(key).getMaxLen(), 2,
                                    originalEmailInfo.getWifi().isEnable() ? 6 : 0)
                            );
                            break;
                        case "status":
                            // Read-only status row with a fixed length of 127.
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    51,
                                    context.getString(R.string.SERVERLIST_CONNECTION_STATUS),
                                    originalEmailInfo.getWifi().getStatus(),
                                    true,
                                    127, 2, 0)
                            );
                            break;
                        case "password":
                            // The row shows the device's password from wifi info; edits to id 45
                            // update only PW.
                            itemEntities.add(MultiItemBuilder.buildMultiTipsItem(key,
                                    45, context.getString(R.string.IDS_PASSWORD), originalEmailInfo.getWifi().getPassword(), !originalEmailInfo.getWifi().isEnable(),
                                    CollectionUtils.isEmpty(wifiRange.getWifi().getItems().get(key).getRanges()) ? 35 : wifiRange.getWifi().getItems().get(key).getRanges().get(0).getMaxLen(), 1,
                                    0));
                            break;
                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        ButtonItem buttonItem = new ButtonItem(R.id.remote_setting_button_item, getString(R.string.IDS_SCAN));
        // Tapping the button starts scanWifi; the button is disabled while Wi-Fi is off.
        buttonItem.setButtonClick(() -> {
            scanWifi();
        });
        buttonItem.getDisable().setValue(!originalEmailInfo.getWifi().isEnable());
        itemEntities.add(buttonItem);
        // postValue lets this run on any thread; observers get the list asynchronously.
        itemList.postValue(itemEntities);
    }


    /**
     * Runs the scan request on the io scheduler and handles the result on the main thread, so
     * LiveData can be set with setValue.
     */
    private void scanWifi() {
        loading.setValue(true);
        EmailApi.scanWlan(context, device.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<WirelessInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<WirelessInfo> data) {
                        // Only a "success" result that also carries data counts as a successful
                        // scan.
                        if ("success".equals(data.getResult()) && data.getData() != null) {
                            WirelessInfo = data.getData();
                            scanWifiListSuccess.setValue(true);
                        } else {
                            scanWifiListSuccess.setValue(false);
                            ToastUtils.showShort(R.string.IDS_SCAN_FAILED);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Loading is cleared before the failure is reported.
                        loading.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SCAN_FAILED);
                        scanWifiListSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is cleared here and in onError.
                        loading.setValue(false);
                    }
                });
    }


    /**
     * Relies on NetWorkBaseInfo.equals for the settings and needs a completed load, since
     * currentInfo is dereferenced. The password counts as changed only when PW is non-empty and
     * differs from initialPw. Example: initialPw "abc" and PW "" give false when the settings are
     * equal.
     */
    public boolean checkDataChanged() {
        if (!currentInfo.equals(originalInfo)) {
            return true;
        }
        return !StringUtils.isEmpty(PW) && !PW.equals(initialPw);
    }


    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    public MutableLiveData<Boolean> getScanWifiListSuccessfully() {
        return scanWifiListSuccess;
    }

    public WirelessInfo getWirelessInfo() {
        return WirelessInfo;
    }

    /**
     * fromSdk picks the error channel: errorEvent(false) when true, fallbackErrorEvent(true)
     * otherwise. Nothing is requested without a device.
     */
    public void getWirelessRange(boolean fromSdk) {
        loading.setValue(true);
        if (device != null) {
            EmailApi.getNetworkBaseRange(context, device.getApiLoginInfo())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(data -> wifiRange = data.getData())
                    .flatMap(data -> EmailApi.getNetworkBase(context, device.getApiLoginInfo()))
                    .subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<NetWorkBaseInfo> data) {
                            if (data.getResult() != null && data.getData() != null) {
                                if (data.getData() != null) {
                                    // switchFlag starts from the loaded enable value, so a first
                                    // switch event carrying the same value is ignored.
                                    currentInfo = data.getData();
                                    switchFlag = currentInfo.getWifi().isEnable();
                                    // Deep copy, so later edits to currentInfo do not move the
                                    // baseline used by checkDataChanged.
                                    originalInfo = DeepCopyUtils.copy(currentInfo);
                                    buildWirelessMultipleItems(currentInfo);
                                } else {
                                    if (fromSdk)
                                        errorEvent.setValue(false);
                                    else
                                        fallbackErrorEvent.setValue(true);
                                }
                            } else {
                                // A response with no result or no data is reported as an error.
                                loading.setValue(false);
                                if (fromSdk)
                                    errorEvent.setValue(false);
                                else
                                    fallbackErrorEvent.setValue(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            if (fromSdk)
                                errorEvent.setValue(false);
                            else
                                fallbackErrorEvent.setValue(true);
                        }

                        @Override
                        public void onComplete() {
                            // On a good response, loading is cleared here rather than in onNext.
                            loading.setValue(false);
                        }
                    });
        }

    }

    @Override
    public void initData() {
        // Uses fromSdk false, so failures go to fallbackErrorEvent.
        getWirelessRange(false);
    }

    /**
     * Both branches fill the same raw Observable and ResultConsumer slots, so one subscribe at the
     * end serves either path. A response counts as saved when its result is "success" or the
     * device is not connected; the baseline and initialPw are then reset, so checkDataChanged
     * returns false.
     */
    public void saveWirelessInfo() {
        loading.setValue(true);
        Observable observable;
        ResultConsumer onNext;
        ResultConsumer onError;

        if (device.getApiLoginInfo().isPasswordEnc()) {
            // The last flag is true only when the password range exists and its minLen is exactly
            // 0. The encrypted password from PW arrives before the settings are sent.
            Observable<EncPassword> transKeyObservable = TransKeyHelper.getTransKey(context, device.getApiLoginInfo(), PW, wifiRange.getWifi().getItems().get("password") != null && wifiRange.getWifi().getItems().get("password").getMinLen() != null && wifiRange.getWifi().getItems().get("password").getMinLen() == 0);
            observable = transKeyObservable.observeOn(AndroidSchedulers.mainThread());

            onNext = (ResultConsumer<EncPassword>) encPassword -> {
                // The encrypted password goes onto the wifi object that is then placed in the
                // request.
                currentInfo.getWifi().setBaseEncPassword(encPassword);

                WirelessRequestBean data = new WirelessRequestBean();
                ApiRequest<WirelessRequestBean> request = new ApiRequest<>();
                data.setPageType("net_wireless");
                data.setWifi(currentInfo.getWifi());
                // On this path an empty IP address is sent as null.
                if (TextUtils.isEmpty(data.getWifi().getIpAddress())) {
                    data.getWifi().setIpAddress(null);
                }
                request.setData(data);
                EmailApi.setWireless(context, request, device.getApiLoginInfo())
                        .subscribe(dataBaseApiResponse -> {
                            loading.setValue(false);
                            if ("success".equals(dataBaseApiResponse.getResult()) || !device.isConnected.get()) {
                                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                originalInfo = DeepCopyUtils.copy(currentInfo);
                                initialPw = PW;
                            } else {
                                // "data_saving_busy" gets its own message; any other code is
                                // turned into text by ErrorCodeUtils.
                                if ("data_saving_busy".equals(dataBaseApiResponse.getErrorCode())) {
                                    ToastUtils.showShort(R.string.LIVE_SAVE_BUSY);
                                } else {
                                    ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(dataBaseApiResponse.getErrorCode()));
                                }
                            }
                        }, throwable -> {
                            loading.setValue(false);
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        });
            };
            onError = (ResultConsumer<Throwable>) throwable -> {
                logging.Logger.e(TAG, "network setNewData: " + throwable.getMessage());
                loading.setValue(false);
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            };

        } else {
            // The plain path writes PW, even when empty, into the wifi settings before sending.
            currentInfo.getWifi().setPassword(PW);
            WirelessRequestBean data = new WirelessRequestBean();
            ApiRequest<WirelessRequestBean> request = new ApiRequest<>();
            data.setPageType("net_wireless");
            data.setWifi(currentInfo.getWifi());
            request.setData(data);

            observable = EmailApi.setWireless(context, request, device.getApiLoginInfo());

            onNext = (ResultConsumer<ApiResponse>) dataBaseApiResponse -> {
                loading.setValue(false);
                if ("success".equals(dataBaseApiResponse.getResult()) || !device.isConnected.get()) {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    initialPw = PW;
                    originalInfo = DeepCopyUtils.copy(currentInfo);
                } else {
                    if ("data_saving_busy".equals(dataBaseApiResponse.getErrorCode())) {
                        ToastUtils.showShort(R.string.LIVE_SAVE_BUSY);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(dataBaseApiResponse.getErrorCode()));
                    }
                }
            };

            onError = (ResultConsumer<Throwable>) throwable -> {
                loading.setValue(false);
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            };
        }

        // The save starts only here.
        observable.subscribe(onNext, onError);
    }

    /**
     * Dispatches on the row ids assigned in buildWirelessMultipleItems and casts data to that
     * row's type. Unknown ids are ignored. A NullPointerException, such as one from calling before
     * a load, is printed and swallowed.
     */
    public void setNewData(BaseSettingItem item, Object data) {
        try {
            // item ids are the ones given to the items in buildWirelessMultipleItems
            switch (item.getId()) {
                case 45:
                    // Only PW changes; currentInfo stays as loaded, so the password change is
                    // detected through the PW comparison.
                    PW = (String) data;
                    return;
                case 43:
                    // Example: with switchFlag true, data true does nothing, while data false
                    // stores it, turns Wi-Fi off and rebuilds so the dependent rows become
                    // disabled.
                    if (switchFlag != (boolean) data) {
                        switchFlag = (boolean) data;
                        currentInfo.getWifi().setEnable((boolean) data);
                        buildWirelessMultipleItems(currentInfo);
                        return;
                    } else {
                        return;
                    }

                case 58:
                    // Rebuilding lets the address rows follow whether the new mode is "Static".
                    currentInfo.getWifi().setNetworkModeType((String) data);
                    buildWirelessMultipleItems(currentInfo);
                    return;
                case 46:
                    // Text fields update currentInfo without rebuilding the list.
                    currentInfo.getWifi().setIpAddress((String) data);
                    return;
                case 47:
                    currentInfo.getWifi().setSubnetMask((String) data);
                    return;
                case 48:
                    currentInfo.getWifi().setGateway((String) data);
                    return;
                case 44:
                    currentInfo.getWifi().setSsid((String) data);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets the SSID, for instance one picked from a scan, and rebuilds so the row shows it; the
     * rebuild also resets PW as buildWirelessMultipleItems does.
     */
    public void setNewSsid(String ssid) {
        currentInfo.getWifi().setSsid(ssid);
        buildWirelessMultipleItems(currentInfo);
    }
}
