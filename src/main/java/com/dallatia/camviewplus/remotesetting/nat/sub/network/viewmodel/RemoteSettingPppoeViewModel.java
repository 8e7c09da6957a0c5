/*
 * Backs a remote-settings page for a device's PPPoE configuration. `getNetworkRangeAndBase`
 * fetches the device's allowed ranges and then its current network settings, keeps a deep copy as
 * the saved baseline, and turns the PPPoE section into list items posted through `normalItemList`.
 * Edits from the list come back through `setNewData`, keyed by item id, and change
 * `networkBaseInfo` in place; toggling enable rebuilds the list. `saveNetworkBaseInfo` sends only
 * the PPPoE section and refreshes the baseline on success, so a load must finish before edits or
 * saves touch `networkBaseInfo`.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PppoeRequestBean;
import com.dallatia.network.dallatia.function.EmailApi;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingPppoeViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = RemoteSettingPppoeViewModel.class.getSimpleName();
    /**
     * Replaced with a whole new list on every build, so observers always receive the full item set
     * rather than single changes.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    /**
     * Set from the range response before the settings request runs; while it or its PPPoE part is
     * null, a build posts an empty list.
     */
    private NetWorkBaseRange networkRange;
    /**
     * Mirrors the last enable value chosen through `setNewData`; the value actually sent on save
     * lives in `networkBaseInfo`.
     */
    private boolean pppoeEnabled = false;
    private final String[] pppoeTypes = new String[]{"PPPoE"};
    /**
     * The same `LiveData` object as the inherited `isSaveEnable`, made public under another name.
     */
    public final MutableLiveData<Boolean> saveEnabledState = isSaveEnable;
    /**
     * The password item from the latest build; it stays null until a range containing a "password"
     * key has been built.
     */
    private UserPasswordNotNullTipItem passwordTipItem;
    /**
     * Receives the device's response when a save comes back without "success" while the device is
     * still connected.
     */
    private MutableLiveData<ApiResponse<ResponseData>> saveErrorData = new MutableLiveData<>();

    public RemoteSettingPppoeViewModel(@NonNull Application application) {
        super(application);
    }

    // Builds one setting item for every key the device reports in its PPPoE range
    @SuppressLint("NewApi")
    private void buildPppoeMultipleItems(NetWorkBaseInfo base) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (networkRange != null && networkRange.getPppoe() != null) {
            try {
                // Items appear in the order of the range map's keys, and keys not matched below
                // add nothing. The numeric ids given here are the ones `setNewData` switches on.
                networkRange.getPppoe().getItems().keySet().forEach(key -> {
                    switch (key) {
                        case "enable":
                            items.add(MultiItemBuilder.buildMultiSwitchItem(key, 11, application.getString(R.string.IDS_ENABLE),
                                    false, base.getPppoe().isEnable()));
                            // The net-card spinner is added only under the "enable" key, so it is
                            // missing if the range lacks "enable". Its selection is `indexOf` the
                            // current card, which gives -1 when that card is not among the
                            // choices.
                            if (networkRange.getPppoe().getItems().containsKey("pppoe_net_card")) {
                                List<String> strings = networkRange.getPppoe().getItems().get("pppoe_net_card").getItems();
                                BaseSettingItem spinnerItem = MultiItemBuilder.buildMultiSpinnerItem("pppoe_net_card", 52,
                                        application.getString(R.string.IDS_NET_CARD_SELECT), strings, !base.getPppoe().isEnable(), strings.indexOf(base.getPppoe().getNetCard()),
                                        "", false);
                                items.add(spinnerItem);
                            }
                            break;
                        case "ip_address":
                            // Passes true where dns2 and username pass the inverse of enable, and
                            // a last argument of 0 where those two use 6 or 7 while PPPoE is on.
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, 12, application.getString(R.string.IDS_IP_ADDRESS),
                                    base.getPppoe().getIpAddress(), true, networkRange.getPppoe().getItems().get(key).getMaxLen(),
                                    2, 0));
                            break;
                        case "subnet_mask":
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, 13, application.getString(R.string.IDS_SUB_NETMASK),
                                    base.getPppoe().getSubNetMask(), true, networkRange.getPppoe().getItems().get(key).getMaxLen(),
                                    2, 0));
                            break;
                        case "gateway":
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, 14, application.getString(R.string.IDS_GATEWAY),
                                    base.getPppoe().getGateway(), true, networkRange.getPppoe().getItems().get(key).getMaxLen(),
                                    2, 0));
                            break;
                        case "dns1":
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, 17, application.getString(R.string.IDS_DNS1),
                                    base.getPppoe().getDns1(), true, networkRange.getPppoe().getItems().get(key).getMaxLen(),
                                    2, 0));
                            break;
                        case "dns2":
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, 18, application.getString(R.string.IDS_DNS2),
                                    base.getPppoe().getDns2(), !base.getPppoe().isEnable(), networkRange.getPppoe().getItems().get(key).getMaxLen(),
                                    2, base.getPppoe().isEnable() ? 6 : 0));
                            break;
                        case "username":
                            // Falls back to a maximum length of 35 when the device reports no ranges
                            items.add(MultiItemBuilder.buildMultiTipsItem(key, 20, application.getString(R.string.IDS_USERNAME),
                                    base.getPppoe().getUsername(), !base.getPppoe().isEnable(), CollectionUtils.isEmpty(networkRange.getPppoe().getItems().get(key).getRanges())
                                            ? 35 : networkRange.getPppoe().getItems().get(key).getRanges().get(0).getMaxLen(),
                                    1, base.getPppoe().isEnable() ? 7 : 0));
                            break;
                        case "password":
                            UserPasswordNotNullTipItem tipItem = new UserPasswordNotNullTipItem(21, getString(R.string.IDS_PASSWORD));
                            // A null or true empty-flag shows the stored password as is. Otherwise
                            // an empty password switches the item to default-password mode with no
                            // label value, and a non-empty one is shown normally.
                            if (base.getPppoe().isPasswordEmpt() == null || base.getPppoe().isPasswordEmpt()) {
                                tipItem.getLabelValue().setValue(base.getPppoe().getPassword());
                            }else {
                                if (TextUtils.isEmpty(base.getPppoe().getPassword())){
                                    tipItem.setUseDefaultPassword(true);
                                }else {
                                    tipItem.setUseDefaultPassword(false);
                                    tipItem.getLabelValue().setValue(base.getPppoe().getPassword());
                                }
                            }
                            tipItem.getDisable().setValue(!base.getPppoe().isEnable());
                            tipItem.setInputType(InputType.TYPE_CLASS_TEXT);
                            // Regex type 8 applies only while PPPoE is on and the item is not in
                            // default-password mode; every other case uses 0.
                            tipItem.setRegexType((base.getPppoe().isEnable() && !tipItem.isUseDefaultPassword()) ?
                                    8 : 0);
                            // Like the username branch, an empty or missing password range list
                            // leaves the input length at its default.
                            if (!CollectionUtils.isEmpty(networkRange.getPppoe().getItems().get(key).getRanges())
                                    && networkRange.getPppoe().getItems().get(key).getRanges().get(0).getMaxLen() != null){
                                tipItem.setInputLength(networkRange.getPppoe().getItems().get(key).getRanges().get(0).getMaxLen());
                            }
                            // Runs after the label, mode and length are set, using the raw stored
                            // password.
                            tipItem.checkInitPassword(base.getPppoe().getPassword());
                            passwordTipItem = tipItem;
                            items.add(tipItem);
                            break;
                    }
                });
            } catch (NullPointerException exception) {
                exception.printStackTrace();
            }
        }
        // `postValue` delivers asynchronously, so this works whether the build runs on the main
        // thread or not.
        normalItemList.postValue(items);
    }

    public boolean checkDataChanged(){
        // Depends on `NetWorkBaseInfo.equals`. Because `originalInfo` is a separate deep copy, any
        // setter call on `networkBaseInfo` that changes a value makes this true.
        return !networkBaseInfo.equals(originalInfo);
    }

    @Override
    public void initData() {
        // Non-refresh mode reports failure through `failureLiveData` and sends no success signal
        // beyond the posted list.
        getNetworkRangeAndBase(false);
    }

    public void getNetworkRangeAndBase(boolean isRefresh) {
        loading.setValue(true);
        if (device != null) {
            // The range response is stored without checking its result, and the settings request
            // follows through `flatMap`. Both callbacks run on the main thread, so `setValue` is
            // valid there.
            EmailApi.getNetworkBaseRange(application, device.getApiLoginInfo()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(op -> {
                        networkRange = op.getData();
                    }).flatMap(response -> EmailApi.getNetworkBase(application, device.getApiLoginInfo()))
                    .subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<NetWorkBaseInfo> op) {
                            // A missing result or data clears loading and reports failure in the
                            // way that matches the mode.
                            if (op.getResult() == null || op.getData() == null) {
                                loading.setValue(false);
                                if (isRefresh) {
                                    successLiveData.setValue(false);
                                } else {
                                    failureLiveData.setValue(true);
                                }
                                return;
                            }
                            if (op.getData() != null) {
                                networkBaseInfo = op.getData();
                                // The snapshot taken here is what `checkDataChanged` and
                                // `saveNetworkBaseInfo` compare against.
                                originalInfo = DeepCopyUtils.copy(networkBaseInfo);
                                buildPppoeMultipleItems(networkBaseInfo);
                                if (isRefresh) {
                                    successLiveData.setValue(true);
                                } else {
                                    // On a first load, loading is cleared by `onComplete`, not
                                    // here.
                                    return;
                                }
                            }else {
                                if (isRefresh){
                                    successLiveData.setValue(false);
                                }else {
                                    failureLiveData.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure in either request ends up here, so a range failure also
                            // skips the settings request.
                            loading.setValue(false);
                            if (isRefresh) {
                                successLiveData.setValue(false);
                            } else {
                                failureLiveData.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Clears loading for the success paths, which do not clear it in
                            // `onNext`.
                            loading.setValue(false);
                        }
                    });

        }
    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    public LiveData<ApiResponse<ResponseData>> getSaveErrorLiveData() {
        return saveErrorData;
    }

    public UserPasswordNotNullTipItem getUserPasswordNotNullTipItem(){
        return passwordTipItem;
    }

    public void saveNetworkBaseInfo() {
        // With nothing changed, it shows the success toast without sending a request.
        if (networkBaseInfo.equals(originalInfo)){
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loading.setValue(true);
        PppoeRequestBean requestBean = new PppoeRequestBean();
        ApiRequest<PppoeRequestBean> apiRequest = new ApiRequest<>();
        // Only the PPPoE section is sent, under page type "net_pppoe".
        requestBean.setPageType("net_pppoe");
        requestBean.setPppoe(networkBaseInfo.getPppoe());
        apiRequest.setData(requestBean);
        ApiPageHelper.setPageData(application, device.getApiLoginInfo(), "/API/NetworkConfig/NetBase/Set",
                apiRequest, PppoeRequestBean.class)
                .subscribe(op -> {
                    loading.setValue(false);
                    // A non-success result is treated as success when the device is no longer
                    // connected, which also resets the baseline.
                    if (!"success".equals(op.getResult()) && device.isConnected.get()) {
                        saveErrorData.setValue(op);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // Resetting the baseline makes later `checkDataChanged` calls false until
                        // the next edit.
                        originalInfo = DeepCopyUtils.copy(networkBaseInfo);
                    }
                }, throwable -> {
                    // The baseline is kept, so the page still counts as changed and a later save
                    // retries.
                    loading.setValue(false);
                    Log.e(TAG, "saveNetworkBaseInfo: " + throwable.getMessage());
                });
    }

    public void setNewData(BaseSettingItem item, Object o) {
        try {
            // Item ids are the ones assigned in buildPppoeMultipleItems
            switch (item.getId()) {
                case 11:
                    // Returns early when the value is unchanged, to avoid a rebuild. A real change
                    // must rebuild because the disabled flags and regex types of other items
                    // depend on enable.
                    if (networkBaseInfo.getPppoe().isEnable() == (boolean) o) return;
                    pppoeEnabled = (boolean) o;
                    networkBaseInfo.getPppoe().setEnable(pppoeEnabled);
                    buildPppoeMultipleItems(networkBaseInfo);
                    break;
                case 52:
                    // The spinner hands back the chosen card's text, not its index.
                    networkBaseInfo.getPppoe().setNetCard((String) o);
                    break;
                case 12:
                    networkBaseInfo.getPppoe().setIpAddress((String) o);
                    break;
                case 13:
                    networkBaseInfo.getPppoe().setSubNetMask((String) o);
                    break;
                case 14:
                    networkBaseInfo.getPppoe().setGateway((String) o);
                    break;
                case 17:
                    networkBaseInfo.getPppoe().setDns1((String) o);
                    break;
                case 18:
                    networkBaseInfo.getPppoe().setDns2((String) o);
                    break;
                case 20:
                    networkBaseInfo.getPppoe().setUsername((String) o);
                    break;
                case 21:
                    String password = (String) o;
                    // In default-password mode the typed value is ignored and the stored password
                    // is left untouched.
                    if (!((UserPasswordNotNullTipItem)item).isUseDefaultPassword()) {
                        networkBaseInfo.getPppoe().setPassword(password);
                        // The plain password is set at once, but the encrypted form arrives later
                        // on the main thread. Until then, `baseEncPassword` keeps its previous
                        // value.
                        TransKeyHelper.getTransKey(application, device.getApiLoginInfo(), password,false)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(encPassword -> {
                                    networkBaseInfo.getPppoe().setBaseEncPassword(encPassword);
                                }, throwable -> {
                                    Log.e(TAG, "network setNewData: " + throwable.getMessage());
                                });
                    }
            }
        } catch (NullPointerException exception) {
            // A null `networkBaseInfo` or PPPoE section, as before a load finishes, makes the edit
            // a no-op.
            exception.printStackTrace();
        }
    }
}
