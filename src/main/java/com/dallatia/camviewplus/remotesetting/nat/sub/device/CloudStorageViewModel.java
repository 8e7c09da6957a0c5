/*
 * Backs a device's cloud-storage settings screen. It fetches the allowed option ranges and the
 * current parameters from the device, turns them into a list of setting items, applies user edits
 * to the fetched data and sends it back. loadData must run first: it installs the caller's
 * LiveData and observables, then range info is fetched before parameters, and initData rebuilds
 * the item list from both. Edits go through setItemData, which changes responseData and rebuilds
 * the list, while checkDataChange compares responseData with savedData, the copy taken after each
 * load or successful save. Activation either starts a Dropbox sign-in in the app, whose token
 * setDropboxToken later sends to the device, or asks the device API to activate other cloud types.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.Context;
import android.text.InputType;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dropbox.core.DbxRequestConfig;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudTokenBean;
import com.dallatia.network.dallatia.function.CloudApi;
import com.dallatia.network.dallatia.function.TransKeyApi;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import crypto.CryptoException;

import logging.Logger;
import functional.ResultConsumer;

public class CloudStorageViewModel {
    /**
     * Every request's response is judged by comparing getResult() with this value; any other
     * result counts as failure.
     */
    private static final String SUCCESS = "success";
    private static final String CLOUD_TYPE_DROPBOX = "DROPBOX";

    private final Context context;
    private final RSDevice device;
    /**
     * Deep copy of responseData taken after a successful load or save; it is the baseline for
     * checkDataChange.
     */
    private CloudResponseBean savedData;
    /**
     * Working copy that setItemData edits in place and that saveData and activateCloud send to the
     * device.
     */
    private CloudResponseBean responseData;
    /**
     * Allowed option lists for the spinners; setItemData maps a spinner position back into these
     * lists, so they must match what initData showed.
     */
    private CloudRangeBean rangeInfo;
    /**
     * Set by getTransKey to the key entry of type base_x_public; encrypt reads its key and
     * sequence.
     */
    private TransKeyResponseBean.KeyLists publicKey;
    /**
     * folderNames and channelKeys are parallel lists built in the same order, so one index means
     * one channel in both, and selectedChannel indexes both.
     */
    private List<String> folderNames;
    private List<String> channelKeys;
    /**
     * Becomes true as soon as activateCloud launches the Dropbox sign-in, before any token has
     * reached setDropboxToken, and nothing here clears it.
     */
    private boolean dropboxActivated = false;

    /**
     * These default holders are replaced by the caller's instances in loadData, so updates posted
     * after loadData reach the screen.
     */
    private MutableLiveData<List<BaseSettingItem>> items = new MutableLiveData<>();
    /**
     * Position in channelKeys; it survives rebuilds so the channel spinner and drive-name item
     * stay on the chosen channel.
     */
    private int selectedChannel = 0;
    private ObservableBoolean cloudStorageEnabled = new ObservableBoolean();
    private ObservableBoolean loading = new ObservableBoolean();
    public MutableLiveData<Boolean> loadFailed = new SingleLiveEvent<>();

    public CloudStorageViewModel(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
    }

    /**
     * Returns false before any parameters have loaded; after that it relies on
     * CloudResponseBean.equals against the last saved copy.
     */
    public boolean checkDataChange() {
        if (responseData == null)
            return false;
        return !responseData.equals(savedData);
    }

    public boolean isActiveCloudStorage() {
        return dropboxActivated;
    }

    /**
     * Requires publicKey to be set; it puts the encrypted token into the bean's encrypted app
     * secret and returns the request that sends the bean. When this runs inside getTransKey's
     * flatMap, a thrown CryptoException or IOException reaches the subscriber as a stream error.
     */
    private Observable<ApiResponse<EmptyData>> encrypt(String token, CloudTokenBean bean) throws CryptoException, IOException {
        bean.setEncAppSecret(PasswordEncryptor.encryptPassword(publicKey.getKey(), token, publicKey.getSeq()));
        return CloudApi.setDropboxToken(context, device.getApiLoginInfo(), bean);
    }

    /**
     * These ids are matched against item.getId() in setItemData; the capacity bar uses a resource
     * id instead, so edits to it fall to the default branch.
     */
    interface ItemId {
        static final int ITEM_CLOUD_STORAGE = 0;
        static final int ITEM_CHANNEL = 1;
        static final int ITEM_CLOUD_TYPE = 2;
        static final int ITEM_CLOUD_STATUS = 3;
        static final int ITEM_CLOUD_OVERWRITE = 4;
        static final int ITEM_VIDEO_TYPE = 5;
        static final int ITEM_DRIVER_NAME = 6;
    }

    /**
     * The 15-second timeout turns a stalled request into the error path, which hides loading and
     * posts loadFailed. A response whose result is not success hides loading but neither rebuilds
     * nor reports failure.
     */
    private void getCloudParam(boolean isShowToast) {
        CloudApi.getCloudParam(context, device.getApiLoginInfo()).timeout(15, TimeUnit.SECONDS).subscribe(apiResponse -> {
            loading.set(false);
            if (SUCCESS.equals(apiResponse.getResult())) {
                responseData = apiResponse.getData();
                savedData = DeepCopyUtils.copy(responseData);
                initData();
                if (isShowToast)
                    ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            }
        }, throwable -> {
            loading.set(false);
            loadFailed.postValue(true);
        });
    }

    /**
     * Parameters are requested only after range info arrives, because initData needs both. The
     * range data is stored without checking the result field.
     */
    private void getCloudRangeInfo(boolean isShowToast) {
        CloudApi.getCloudRangeInfo(context, device.getApiLoginInfo()).timeout(15, TimeUnit.SECONDS).subscribe(apiResponse -> {
            rangeInfo = apiResponse.getData();
            getCloudParam(isShowToast);
        }, throwable -> loadFailed.postValue(true));
    }

    /**
     * Chains two requests: it fetches the device's transfer keys, picks the base_x_public entry,
     * then switches to encrypt's upload. A missing key or a failed fetch yields genError's
     * response, so the subscriber sees an ordinary failed result rather than an error.
     */
    private Observable<ApiResponse<EmptyData>> getTransKey(String token, CloudTokenBean bean) {
        return TransKeyApi.getTransKey(context, device.getApiLoginInfo()).flatMap(apiResponse -> {
            if (SUCCESS.equals(apiResponse.getResult())) {
                for (TransKeyResponseBean.KeyLists items : apiResponse.getData().getKeyLists()) {
                    if ("base_x_public".equals(items.getType())) {
                        publicKey = items;
                        break;
                    }
                }
                if (publicKey == null) {
                    return genError();
                }
                return encrypt(token, bean);
            }
            return genError();
        });
    }

    /**
     * Builds an ApiResponse through Gson from JSON whose result is failed, so any check against
     * SUCCESS takes the failure branch.
     */
    private Observable<ApiResponse<EmptyData>> genError() {
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return Observable
                .just((ApiResponse<EmptyData>) GsonUtils.getGson().fromJson("{\"result\":\"failed\"}", type));
    }


    /**
     * Items are added in a fixed order: switch, channel, cloud type, status, capacity, overwrite,
     * video type, drive name. Each optional item appears only when its data is present. Missing
     * parameters or range info post loadFailed and leave the list unchanged.
     */
    private void initData() {
        List<BaseSettingItem> settingItems = new ArrayList<>();
        if (responseData == null || rangeInfo == null) {
            Logger.e("TAG", "initData mResponseData: " + responseData);
            Logger.e("TAG", "initData mRangeData: " + rangeInfo);
            loadFailed.setValue(true);
            return;
        }
        // disable stays true when the cloud-storage flag is null or false, which greys out every
        // item after the switch.
        boolean disable = true;
        if (responseData.isCloudStorage() != null) {
            disable = !responseData.isCloudStorage();
        }
        // A null flag is shown as off.
        cloudStorageEnabled.set(Boolean.TRUE.equals(responseData.isCloudStorage()));
        BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemId.ITEM_CLOUD_STORAGE, StringUtils.getString(R.string.IDS_CLOUDSTORAGE));
        switchItem.getLabelValue().setValue(responseData.isCloudStorage());
        settingItems.add(switchItem);
        if (responseData.getChannelInfo() != null) {
            // Channel order follows the key set iteration order of the channel map.
            channelKeys = new ArrayList<>(responseData.getChannelInfo().keySet());
            folderNames = new ArrayList<>();
            // requireNonNull throws if any channel key maps to a null entry.
            for (String key : channelKeys) folderNames.add(Objects.requireNonNull(responseData.getChannelInfo().get(key)).getFolderName());
            if (folderNames.size() > 0) {
                SpinnerItem channelItem = new SpinnerItem(ItemId.ITEM_CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
                channelItem.setItems(ChannelResources.channelKeyListLocale(channelKeys));
                channelItem.getCheckedPosition().setValue(selectedChannel);
                channelItem.getDisable().setValue(disable);
                settingItems.add(channelItem);
            }
        }
        if (rangeInfo.getCloudType() != null) {
            List<String> cloudTypeItems = rangeInfo.getCloudType().getItems();
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_CLOUD_TYPE, StringUtils.getString(R.string.IDS_CLOUD_TYPE));
            spinnerItem.setItems(cloudTypeItems);
            // indexOf yields the spinner position: for items DROPBOX and FTP with current type FTP
            // it gives 1, and a value missing from the list gives -1.
            spinnerItem.getCheckedPosition().setValue(cloudTypeItems.indexOf(responseData.getCloudType()));
            spinnerItem.getDisable().setValue(disable);
            settingItems.add(spinnerItem);
        }
        if (responseData.getCloudStatus() != null) {
            BaseSettingItem<String> stringItem = new RemoteSettingEditTipsItem(ItemId.ITEM_CLOUD_STATUS, StringUtils.getString(R.string.IDS_SETTINGS_DEV_CLOUD_STATUS));
            String status = responseData.getCloudStatus();
            // When AppConfigManager.isFrahmCftvApp() is true, only the exact status Unactivated
            // shows as unactivated; any other status string shows as activated.
            if (AppConfigManager.isFrahmCftvApp()) {
                status = status.equals("Unactivated") ? context.getString(R.string.IDS_UNACTIVATED) : context.getString(R.string.IDS_ACTIVATED);
            }
            stringItem.getLabelValue().setValue(status);
            // The status item is always read-only, whatever the switch says.
            stringItem.getDisable().setValue(true);
            settingItems.add(stringItem);
        }

        if (responseData.getProgress() != null && responseData.getUsedSize() != null && responseData.getTotalSize() != null) {
            // Its id is a layout resource id, not an ItemId, so setItemData ignores changes
            // reported for it.
            ProgressBarItem progressBarItem = new ProgressBarItem(R.id.remote_setting_progressbar_item, StringUtils.getString(R.string.IDS_CAPACITY));
            progressBarItem.setProgressParams(responseData.getUsedSize(), responseData.getTotalSize(), responseData.getProgress());
            progressBarItem.getDisable().setValue(disable);
            settingItems.add(progressBarItem);
        }

        if (rangeInfo.getCloudOverWrite() != null) {
            List<String> overwriteItems = rangeInfo.getCloudOverWrite().getItems();
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_CLOUD_OVERWRITE, StringUtils.getString(R.string.IDS_CLOUD_OVERWRITE));
            spinnerItem.setItems(overwriteItems);
            spinnerItem.getCheckedPosition().setValue(overwriteItems.indexOf(responseData.getCloudOverWrite()));
            spinnerItem.getDisable().setValue(disable);
            settingItems.add(spinnerItem);
        }

        if (rangeInfo.getVideoType() != null) {
            List<String> videoTypeItems = rangeInfo.getVideoType().getItems();
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ITEM_VIDEO_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_DEV_CLOUD_VIDEO_TYPE));
            spinnerItem.setItems(videoTypeItems);
            spinnerItem.getCheckedPosition().setValue(videoTypeItems.indexOf(responseData.getVideoType()));
            spinnerItem.getDisable().setValue(disable);
            settingItems.add(spinnerItem);
        }
        if (folderNames != null && folderNames.size() > 0) {
            RemoteSettingEditTipsItem stringItem = new RemoteSettingEditTipsItem(ItemId.ITEM_DRIVER_NAME, StringUtils.getString(R.string.IDS_DRIVER_NAME));
            stringItem.setInputType(InputType.TYPE_CLASS_TEXT);
            // selectedChannel must stay below folderNames.size(), or get throws.
            stringItem.getLabelValue().setValue(folderNames.get(selectedChannel));
            stringItem.setRegexType(21);
            stringItem.getDisable().setValue(disable);
            settingItems.add(stringItem);
        }

        items.setValue(settingItems);
    }

    @SuppressWarnings({"NullableProblems", "rawtypes", "unchecked"})
    public void activateCloud(MutableLiveData<CloudActivateBean> data) {
        if (CLOUD_TYPE_DROPBOX.equals(responseData.getCloudType())) {
            String key = MetaDataUtils.getMetaValue(context, "DROPBOX_KEY");
            if (device.isSupportShortLiveAccessToken()) {
                List<String> scopes = new ArrayList<>();
                scopes.add("account_info.read");
                scopes.add("files.content.write");
                scopes.add("files.content.read");
                scopes.add("sharing.read");
                // The request config's client identifier is db- followed by the app key.
                DbxRequestConfig requestConfig = new DbxRequestConfig("db-" + key);
                com.dropbox.core.android.Auth.startOAuth2PKCE(context, key, requestConfig, scopes);
            } else {
                com.dropbox.core.android.Auth.startOAuth2Authentication(context, key);
            }
            dropboxActivated = true;
        } else {
            CloudApi.activateCloud(context, device.getApiLoginInfo(), responseData).subscribe((ResultConsumer<ApiResponse<CloudActivateBean>>) apiResponse -> {
                if (SUCCESS.equals(apiResponse.getResult())) {
                    data.postValue(apiResponse.getData());
                }
            });
        }
    }

    /**
     * Installs the caller's holders before any request starts, so the loading state, the item list
     * and failure signals all go to the caller's observers.
     */
    public void loadData(MutableLiveData<List<BaseSettingItem>> items, ObservableBoolean cloudStorage, ObservableBoolean loadingVisible, MutableLiveData<Boolean> loadFailed, boolean isShowToast) {
        this.items = items;
        this.cloudStorageEnabled = cloudStorage;
        this.loading = loadingVisible;
        this.loadFailed = loadFailed;
        loading.set(true);
        getCloudRangeInfo(isShowToast);
    }

    /**
     * savedData moves forward only on success, so after a failed save checkDataChange keeps
     * reporting unsaved edits and the error code is shown as a toast.
     */
    public void saveData() {
        loading.set(true);
        CloudApi.setCloudParam(context, device.getApiLoginInfo(), responseData).subscribe((ResultConsumer<ApiResponse<EmptyData>>) apiResponse -> {
            loading.set(false);
            if (SUCCESS.equals(apiResponse.getResult())) {
                savedData = DeepCopyUtils.copy(responseData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(apiResponse.getErrorCode()));
            }
        });
    }

    /**
     * Devices supporting short-lived access tokens get the refresh token and the encrypted app secret;
     * other devices get the encoded access token.
     */
    @SuppressWarnings({"NullableProblems", "rawtypes", "unchecked"})
    public void setDropboxToken(String accessToken, String refreshToken) {
        // An access token that StringUtils.isEmpty rejects fails at once, without any request.
        if (!StringUtils.isEmpty(accessToken)) {
            CloudTokenBean cloudTokenBean = new CloudTokenBean();
            // This branch sends the refresh token together with the app secret, which getTransKey
            // encrypts with the device's public key.
            if (device.isSupportShortLiveAccessToken()) {
                cloudTokenBean.setClient("mobile");
                cloudTokenBean.setAppKey("YOUR_DROPBOX_APP_KEY");
                cloudTokenBean.setRefreshToken(refreshToken);
                getTransKey("YOUR_DROPBOX_APP_SECRET", cloudTokenBean).subscribe((ResultConsumer<ApiResponse>) apiResponse -> {
                    if (SUCCESS.equals(apiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_SUCCESS);
                        // Reloads range info and parameters so the status and items reflect the
                        // activation; false suppresses the refresh toast.
                        getCloudRangeInfo(false);
                    } else {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
                    }

                });
            } else {
                // Other devices receive the access token after it passes through EncodeUtils.base64Encode and then
                // ConvertUtils.bytes2String.
                cloudTokenBean.setAccessToken(ConvertUtils.bytes2String(EncodeUtils.base64Encode(accessToken)));
                CloudApi.setDropboxToken(context, device.getApiLoginInfo(), cloudTokenBean).subscribe((ResultConsumer<ApiResponse>) apiResponse -> {
                    if (SUCCESS.equals(apiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_SUCCESS);
                        getCloudRangeInfo(false);
                    } else {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
                    }

                });
            }
        } else {
            ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
        }
    }

    /**
     * checkedTag must be a Boolean for the switch, an Integer spinner position for the spinners
     * and a String for the drive name, since each case casts it. For overwrite items ON and OFF, a
     * tag of 1 stores OFF. Changing only the channel updates selectedChannel, and the rebuild then
     * shows that channel's folder name.
     */
    public void setItemData(BaseSettingItem item, Object checkedTag) {
        switch (item.getId()) {
            case ItemId.ITEM_CLOUD_STORAGE:
                // An unchanged value returns early and skips the rebuild.
                if (Objects.equals(responseData.getCloudStorage(), checkedTag)) return;
                responseData.setCloudStorage((Boolean) checkedTag);
                break;
            case ItemId.ITEM_CHANNEL:
                // Picking the channel that is already selected returns without a rebuild.
                if (selectedChannel == (Integer) checkedTag)
                    return;
                selectedChannel = (Integer) checkedTag;
                break;
            case ItemId.ITEM_CLOUD_TYPE:
                responseData.setCloudType(rangeInfo.getCloudType().getItems().get((Integer) checkedTag));
                break;
            case ItemId.ITEM_CLOUD_OVERWRITE:
                responseData.setCloudOverWrite(rangeInfo.getCloudOverWrite().getItems().get((Integer) checkedTag));
                break;
            case ItemId.ITEM_VIDEO_TYPE:
                responseData.setVideoType(rangeInfo.getVideoType().getItems().get((Integer) checkedTag));
                break;
            case ItemId.ITEM_DRIVER_NAME:
                // Edits the selected channel's entry inside responseData's map; initData rebuilds
                // folderNames from that map, so the new name shows after the rebuild.
                CloudResponseBean.FolderName folderName = responseData.getChannelInfo().get(channelKeys.get(selectedChannel));
                if (folderName != null) {
                    folderName.setFolderName((String) checkedTag);
                }
                break;
            default:
                // Unknown ids, including the capacity bar's, return without rebuilding.
                return;
        }
        initData();
    }
}
