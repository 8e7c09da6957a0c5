/*
 * Loads a device's per-channel live-view (OSD) settings and their allowed ranges, and turns the
 * shown channel into a list of setting items. It applies the user's edits to the working bean and
 * saves the whole bean back. loadData zips the range request with the data request, drops channels
 * that are not usable, and stores three things: the ranges, the working bean and a deep-copied
 * snapshot. genSettingItems then builds the rows for the current channel. setItemData, copy and
 * saveData change or send settingBean, and checkDataChange compares it with the snapshot. loadData
 * must succeed first, because channelKeys, channelInfo and channelInfoRange are only set when the
 * items are built.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.MultiEyeCompat;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.dallatia.function.OsdConfigApi;

import envelope.ApiResponse;
import envelope.EmptyData;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LiveSettingRepository {

    private static final String TAG = "LiveSettingRepository";

    private Context context;

    private final ApiLoginInfo apiLoginInfo;
    private final RSDevice device;
    private List<String> channelKeys;
    private Disposable loadDisposable;
    private Disposable saveDisposable;

    /**
     * Each row is tagged with the ordinal of one of these constants, and setItemData maps that
     * ordinal back to a constant to know which field to change. Reordering the constants changes
     * the tags.
     */
    public enum ItemType {
        CH, NAME, DATE_FORMAT, TIME_FORMAT, REFRESH_RATE, SHOW_CH_NAME, SHOW_TIME,SHOW_COVERT, COPY,CAMERA_TYPE,OSD_INVERT,PRIVACY_PROTECTION,FLICKERLESS;

        /**
         * Reverse of ordinal(); any value outside 0..length-1 throws rather than returning null.
         */
        public static ItemType fromOrdinal(int ordinal) {
            ItemType[] values = values();
            if (ordinal >= 0 && ordinal < values.length) {
                return values[ordinal];
            }
            throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
        }

    }

    /**
     * settingBean is the working copy that edits change and saveData sends. snapshotBean is a deep
     * copy taken at the last successful load or save, used only to detect changes. channelRange
     * holds the allowed values.
     */
    private LiveSettingBean settingBean;
    private LiveSettingBean snapshotBean;
    private LiveSettingRange channelRange;

    /**
     * Both point at the current channel's entries inside settingBean and channelRange. Setters on
     * channelInfo therefore change settingBean directly. They are reassigned on every
     * genSettingItems call.
     */
    private LiveSettingBean.ChannelInfo channelInfo;
    private LiveSettingRange.ChannelInfoObj channelInfoRange;
    private int curChannelIndex = 0;

    public LiveSettingRepository(Context context,RSDevice device) {
        this.context = context;;
        this.device = device;
        this.apiLoginInfo = device.getApiLoginInfo();
    }

    /**
     * Returns an empty list when the loaded bean has no channels. In that case channelKeys,
     * channelInfo and channelInfoRange keep their old values.
     */
    private List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> list = new ArrayList<>();

        if (MapUtils.isEmpty(settingBean.getChannelInfo())) {
            return list;
        }

        // Channel keys are rebuilt from the current data on every build, and the shown channel is
        // kept by key when it is still present, otherwise the first channel is shown.
        String curKey = channelKeys != null && curChannelIndex < channelKeys.size() ? channelKeys.get(curChannelIndex) : null;
        channelKeys = new ArrayList<>(settingBean.getChannelInfo().keySet());
        curChannelIndex = Math.max(0, channelKeys.indexOf(curKey));

        // These are display labels for the keys. The spinner position equals the index in
        // channelKeys, which is why curChannelIndex can be used both for the spinner and for key
        // lookups.
        List<String> channelArray = ChannelResources.channelKeyListLocale(channelKeys);

        BaseSettingItem<?> channelItem;
        // With a single channel the name is shown as plain text instead of a one-entry spinner.
        // Because the map is non-empty here, get(0) always exists.
        if (channelArray.size() > 1) {
            SpinnerItem chSpinner = new SpinnerItem(ItemType.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL));
            chSpinner.setItems(channelArray);
            chSpinner.getCheckedPosition().setValue(curChannelIndex);
            channelItem = chSpinner;
        }
        else {
            channelItem = new TextItem(ItemType.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelArray.get(0)));
        }

        list.add(channelItem);

        channelInfo = settingBean.getChannelInfo().get(channelKeys.get(curChannelIndex));
        channelInfoRange = channelRange.getChannelInfo().getItems().get(channelKeys.get(curChannelIndex));

        String chName = channelInfo.getName().getText();
        if (chName == null) chName = "";

        RemoteSettingEditTipsItem channelNameItem = new RemoteSettingEditTipsItem(ItemType.NAME.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL_NAME));
        channelNameItem.getLabelValue().setValue(chName.trim());
        channelNameItem.setInputMinLength(channelInfoRange.getItems().getName().getItems().getText().getMinLen());
        channelNameItem.setInputMaxLength(channelInfoRange.getItems().getName().getItems().getText().getMaxLen());
        channelNameItem.setRegexType(22);
        // Rejects the whole inserted chunk if any character in it is a UTF-16 surrogate, such as
        // half of an emoji pair. Returning "" drops the insertion, and returning null accepts the
        // text unchanged.
        channelNameItem.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            int type = Character.getType(source.charAt(i));

                            if (type == Character.SURROGATE) {
                                return "";
                            }
                        }

                        return null;
                    }
                }
        });
        list.add(channelNameItem);


        if (channelInfoRange.getItems().getCameraType() != null){
            List<String> items = channelInfoRange.getItems().getCameraType().getItems();
            if (!CollectionUtils.isEmpty(items)){
                SpinnerItem cameraTypeSpinner = new SpinnerItem(ItemType.CAMERA_TYPE.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_LIVE_CAMERA_TYPE));
                cameraTypeSpinner.setItems(items);
                // indexOf gives -1 when the device's current value is not among the allowed items.
                cameraTypeSpinner.getCheckedPosition().setValue(items.indexOf(channelInfo.getCameraType()));
                list.add(cameraTypeSpinner);
            }
        }

        if (channelInfoRange.getItems().getDatetime() != null && channelInfoRange.getItems().getDatetime().getItems() != null) {
            if (channelInfoRange.getItems().getDatetime().getItems().getDateFormat() != null) {
                SpinnerItem dateFormatSpinner = new SpinnerItem(ItemType.DATE_FORMAT.ordinal(), StringUtils.getString(R.string.IDS_DATE_FORMAT));

                List<String> items = channelInfoRange.getItems().getDatetime().getItems().getDateFormat().getItems();

                // The visible labels get the placeholder letters translated for some app builds
                // and languages, while the checked position and the value saved later use the
                // untranslated list. Translation keeps the item count and order, so index 2 in the
                // translated list is still index 2 in the range list.
                if (AppConfigManager.isSlProApp() && "ru".equalsIgnoreCase(AppUtil.getLanguage())) {
                    List<String> translateItems = new ArrayList<>();
                    for (String item : items) {
                        item = item.replace("DD", "ДД");
                        item = item.replace("YYYY", "ГГГГ");

                        translateItems.add(item);
                    }
                    dateFormatSpinner.setItems(translateItems);
                } else if (AppConfigManager.isBascomApp()) {
                    if ("de".equals(AppUtil.getLanguage())) {
                        List<String> translateItems = new ArrayList<>();
                        for (String item : items) {
                            item = item.replace("DD", "TT");
                            item = item.replace("YYYY", "JJJJ");

                            translateItems.add(item);
                        }
                        dateFormatSpinner.setItems(translateItems);
                    } else if ("fr".equals(AppUtil.getLanguage())) {
                        List<String> translateItems = new ArrayList<>();
                        for (String item : items) {
                            item = item.replace("DD", "JJ");
                            item = item.replace("YYYY", "AAAA");

                            translateItems.add(item);
                        }
                        dateFormatSpinner.setItems(translateItems);
                    } else if ("nl".equals(AppUtil.getLanguage())) {
                        List<String> translateItems = new ArrayList<>();
                        for (String item : items) {
                            item = item.replace("YYYY", "JJJJ");

                            translateItems.add(item);
                        }
                        dateFormatSpinner.setItems(translateItems);
                    } else {
                        dateFormatSpinner.setItems(items);
                    }
                } else {
                    dateFormatSpinner.setItems(items);
                }

                dateFormatSpinner.getCheckedPosition().setValue(items.indexOf(channelInfo.getDatetime().getDateFormat()));

                list.add(dateFormatSpinner);
            }

            if (channelInfoRange.getItems().getDatetime().getItems().getTimeFormat() != null) {
                SpinnerItem timeFormatSpinner = new SpinnerItem(ItemType.TIME_FORMAT.ordinal(), StringUtils.getString(R.string.IDS_TIME_FORMAT));

                // Hour formats come as integers and are shown with an hour suffix. For example, 12
                // becomes "12" followed by the localized hour word. Matching is done against the
                // integer list.
                List<Integer> items = channelInfoRange.getItems().getDatetime().getItems().getTimeFormat().getItems();
                List<String> strItems = new ArrayList<>();
                for (Integer item : items) {
                    strItems.add(item + StringUtils.getString(R.string.IDS_HOUR));
                }
                timeFormatSpinner.setItems(strItems);
                timeFormatSpinner.getCheckedPosition().setValue(items.indexOf(channelInfo.getDatetime().getTimeFormat()));

                list.add(timeFormatSpinner);
            }
        }

        // This row appears only when the channel has a current value, but the choices are read
        // from the range, so the range must carry a refresh-rate list too.
        if (channelInfo.getRefreshRate() != null) {
            SpinnerItem refreshRateSpinner = new SpinnerItem(ItemType.REFRESH_RATE.ordinal(), StringUtils.getString(R.string.IDS_FLICKER_CONTROL));

            List<String> items = channelInfoRange.getItems().getRefreshRate().getItems();
            refreshRateSpinner.setItems(items);
            refreshRateSpinner.getCheckedPosition().setValue(items.indexOf(channelInfo.getRefreshRate()));

            list.add(refreshRateSpinner);
        }
        if (channelInfo.getFlickerless() != null) {
            SwitchItem flickerlessRateSpinner = new SwitchItem(ItemType.FLICKERLESS.ordinal(), StringUtils.getString(R.string.IDS_FLICKERLESS));
            flickerlessRateSpinner.getLabelValue().setValue(channelInfo.getFlickerless());
            list.add(flickerlessRateSpinner);
        }

        if (channelInfo.getName() != null && channelInfo.getName().isShow() != null) {
            SwitchItem showNameSwitchItem = new SwitchItem(ItemType.SHOW_CH_NAME.ordinal(), StringUtils.getString(R.string.IDS_SHOW_NAME));
            showNameSwitchItem.getLabelValue().setValue(channelInfo.getName().isShow());

            list.add(showNameSwitchItem);
        }

        if (channelInfo.getDatetime() != null && channelInfo.getDatetime().isShow() != null) {
            SwitchItem showNameSwitchItem = new SwitchItem(ItemType.SHOW_TIME.ordinal(), StringUtils.getString(R.string.IDS_SHOW_TIME));
            showNameSwitchItem.getLabelValue().setValue(channelInfo.getDatetime().isShow());

            list.add(showNameSwitchItem);
        }
        // Unlike the neighbouring switches, this row is gated on the range alone, and the value is
        // read through isPrivacyProtection.
        if (channelInfoRange.getItems().getPrivacyProtection() != null) {
            SwitchItem privacyProtection = new SwitchItem(ItemType.PRIVACY_PROTECTION.ordinal(), StringUtils.getString(R.string.IDS_PRIVACY_MODE));
            privacyProtection.getLabelValue().setValue(channelInfo.isPrivacyProtection());

            list.add(privacyProtection);
        }
        // OSD invert needs both a current value and a range entry.
        if (channelInfo.getOsdInvert() != null && channelInfoRange.getItems().getOsdInvert() != null) {
            SwitchItem osdInvert = new SwitchItem(ItemType.OSD_INVERT.ordinal(), StringUtils.getString(R.string.IDS_OSD_INVERT));
            osdInvert.getLabelValue().setValue(channelInfo.getOsdInvert());

            list.add(osdInvert);
        }

        if (channelInfo.getCovert() != null ) {
            SwitchItem covert = new SwitchItem(ItemType.SHOW_COVERT.ordinal(), StringUtils.getString(R.string.IDS_COVERT));
            covert.getLabelValue().setValue(channelInfo.getCovert());

            list.add(covert);
        }

        // The copy row only opens the copy screen. The allowed targets come from
        // getCopyEnableChannel, using this channel's copy flag.
        if (channelInfo.getCopyChFlag() != null) {
            SkipItem copyItem = new SkipItem(ItemType.COPY.ordinal(), StringUtils.getString(R.string.IDS_COPY));
            list.add(copyItem);
        }

        return list;
    }

    /**
     * Changes the response's channel map in place. An entry is dropped when it has a status other
     * than "Online", or when it has any reason set. An entry with a null status and a null reason
     * is kept. Example: {status "Offline"} is removed, {status "Online", reason set} is removed,
     * and {status "Online", no reason} stays.
     */
    private Observable<ApiResponse<LiveSettingBean>> getPageDataOnlyOnline() {
        return OsdConfigApi.getPageData(context, apiLoginInfo)
                .map(new Function<ApiResponse<LiveSettingBean>, ApiResponse<LiveSettingBean>>() {
                    @Override
                    public ApiResponse<LiveSettingBean> apply(ApiResponse<LiveSettingBean> response) {
                        if (response.getData() != null && response.getData().getChannelInfo() != null) {
                            Iterator<Map.Entry<String, LiveSettingBean.ChannelInfo>> iterator = response.getData().getChannelInfo().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, LiveSettingBean.ChannelInfo> entry = iterator.next();
                                if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                                    // Remove the entry only if its status is not "Online"
                                    iterator.remove();
                                } else if(entry.getValue().getReason() != null){
                                    iterator.remove();
                                }
                            }
                        }
                        return response;
                    }
                });
    }

    public void loadData(final MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData, final boolean showSuccessTipAfterLoadSuccess) {
        // zip emits only after both requests emit, pairing range and data. If either request
        // fails, the error handler below runs.
        loadDisposable = Observable.zip
                (OsdConfigApi.getPageRange(context, apiLoginInfo), getPageDataOnlyOnline(),
                        new BiFunction<ApiResponse<LiveSettingRange>,
                                ApiResponse<LiveSettingBean>, List<BaseSettingItem<?>>>() {

                            @NonNull @Override public List<BaseSettingItem<?>> apply(@NonNull ApiResponse<LiveSettingRange> rangeResponse, @NonNull ApiResponse<LiveSettingBean> dataResponse) throws Exception {

                                // A non-success result in either response is thrown so that it
                                // reaches the error consumer. The UI then gets a fail resource
                                // with the message "load data failed".
                                if ("success".equals(rangeResponse.getResult()) && "success".equals(dataResponse.getResult())) {
                                    channelRange = rangeResponse.getData();
                                    settingBean = dataResponse.getData();
                                    // The snapshot is a deep copy, so later edits to settingBean
                                    // do not change it and checkDataChange can see them.
                                    snapshotBean = DeepCopyUtils.copy(settingBean);

                                    if (showSuccessTipAfterLoadSuccess) {
                                        ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                                    }

                                    return genSettingItems();
                                } else {
                                    throw new NullPointerException("load data failed");
                                }

                            }
                        })
                .subscribe(new Consumer<List<BaseSettingItem<?>>>() {
                    @Override public void accept(@NonNull List<BaseSettingItem<?>> baseSettingItems) throws Exception {
                        liveData.setValue(Resource.newIdleSucceed(baseSettingItems));
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger.e(TAG, "loadData Failed >>>" + throwable);
                        liveData.setValue(Resource.newIdleFail(throwable.getMessage()));
                    }
                });
    }

    public void saveData(final MutableLiveData<Resource<EmptyData>> liveData) {
        // Saving before a successful load reports failure at once, without a request.
        if (settingBean == null) {
            liveData.setValue(Resource.newSaveFail());
            return;
        }

        liveData.setValue(Resource.newSaveDoing());
        OsdConfigApi.setPageData(context, apiLoginInfo, settingBean)
                .subscribe(new Observer<ApiResponse<EmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that clear() can cancel an in-flight save.
                        saveDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> dataApiResponse) {
                        if ("success".equals(dataApiResponse.getResult())) {
                            // The snapshot is refreshed only on success, so after a failed save
                            // checkDataChange still reports unsaved changes.
                            snapshotBean = DeepCopyUtils.copy(settingBean);
                            liveData.setValue(Resource.newSaveSucceed());
                        } else {
                            Logger.e(TAG, "saveData Failed >>>" + dataApiResponse.toString());
                            liveData.setValue(Resource.newSaveFail(dataApiResponse.getErrorCode()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "saveData Failed >>>" + e);
                        liveData.setValue(Resource.newSaveFail());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels any pending load or save and releases the Context. Calls that need context after
     * this would pass null to the API.
     */
    public void clear() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) loadDisposable.dispose();
        if (saveDisposable != null && !saveDisposable.isDisposed()) saveDisposable.dispose();
        context = null;
    }

    /**
     * Valid only after items have been built, since channelKeys is null before that.
     */
    public String getCurChannel() {
        return channelKeys.get(curChannelIndex);
    }

    public ArrayList<String> getCopyEnableChannel() {
        // Finds the target channels for the copy screen from the device, the current channel's
        // copy flag and all loaded channel keys.
        List<String> chSameCfgList = CopyChannelHelper.getSupportCopyChannelList(device,channelInfo.getCopyChFlag(),channelKeys);
        return (ArrayList<String>) chSameCfgList;
    }

    /**
     * Copies the source channel's settings into each target channel that has the same non-null
     * copy flag. Targets with a different flag, and the source itself, are skipped. If there is no
     * loaded bean or the source key is missing, nothing is posted.
     */
    public void copy(String srcChannel, List<String> copyToChannels, MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData) {

        if (settingBean == null) return;
        LiveSettingBean.ChannelInfo sourceData = settingBean.getChannelInfo().get(srcChannel);

        if (sourceData == null) return;
        for (String name : copyToChannels) {
            if (srcChannel.equals(name)) continue;

            LiveSettingBean.ChannelInfo info = settingBean.getChannelInfo().get(name);

            if (sourceData.getCopyChFlag() != null && sourceData.getCopyChFlag().equals(info.getCopyChFlag())) {
                // Each target gets its own deep copy, so later edits to one channel do not leak
                // into the others.
                LiveSettingBean.ChannelInfo sareie = DeepCopyUtils.copy(sourceData);
                // 拷贝需求，通道名称不拷贝
                sareie.getName().setText(info.getName().getText());
                settingBean.getChannelInfo().put(name, sareie);
            }
        }

        // The map now holds new objects for the copied channels. Rebuilding the items re-points
        // channelInfo at the current entry and refreshes the shown values.
        liveData.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /**
     * Writes one edited value into the current channel. For spinner types, data is an Integer
     * position into the untranslated range list. For switches it is a Boolean, for NAME a String,
     * and for CH the new channel index.
     */
    public void setItemData(int type, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> liveData, MutableLiveData<Boolean> saveEnable) {
        ItemType itemValue = ItemType.fromOrdinal(type);

        switch (itemValue) {
            case NAME:
                String chName = (String) data;

                Boolean validate;
                // The name is checked by byte length against the range. For example, with limits
                // of 1 to 10 bytes, an empty name measures 0, so the text is not stored and saving
                // is disabled until a valid name is entered.
                if (StringHelper.getByteLen(chName) >= channelInfoRange.getItems().getName().getItems().getText().getMinLen() &&
                        StringHelper.getByteLen(chName) <= channelInfoRange.getItems().getName().getItems().getText().getMaxLen()) {
                    validate = true;

                    channelInfo.getName().setText(chName);
                } else {
                    validate = false;
                }

                saveEnable.setValue(validate);
                break;
            case DATE_FORMAT:
                Integer dateFormatPosition = (Integer) data;
                // The position indexes the range's own list, so the stored value is the device
                // format string, not the translated label.
                String dateFormat = channelInfoRange.getItems().getDatetime().getItems().getDateFormat().getItems().get(dateFormatPosition);
                channelInfo.getDatetime().setDateFormat(dateFormat);
                // Hands the item name, the current channel key and the range's same-item data to
                // MultiEyeCompat. Its callback writes the same date format into each channel key
                // it reports, skipping channels that lack a datetime date format.
                MultiEyeCompat.compatMulEyeDevice(ItemType.DATE_FORMAT.name(), channelKeys.get(curChannelIndex), channelRange.getChannelSameItems(), key -> {
                    LiveSettingBean.ChannelInfo channelInfo = settingBean.getChannelInfo().get(key);
                    if (channelInfo == null || channelInfo.getDatetime() == null || channelInfo.getDatetime().getDateFormat() == null) {
                        return;
                    }

                    channelInfo.getDatetime().setDateFormat(dateFormat);
                });

                break;
            case TIME_FORMAT:
                Integer timeFormatPosition = (Integer) data;
                Integer timeFormat = channelInfoRange.getItems().getDatetime().getItems().getTimeFormat().getItems().get(timeFormatPosition);
                channelInfo.getDatetime().setTimeFormat(timeFormat);
                // Same propagation as the date format. The callback skips channels whose datetime
                // or date format is missing, and otherwise sets the time format.
                MultiEyeCompat.compatMulEyeDevice(ItemType.TIME_FORMAT.name(), channelKeys.get(curChannelIndex), channelRange.getChannelSameItems(), key -> {
                    LiveSettingBean.ChannelInfo channelInfo = settingBean.getChannelInfo().get(key);
                    if (channelInfo == null || channelInfo.getDatetime() == null || channelInfo.getDatetime().getDateFormat() == null) {
                        return;
                    }

                    channelInfo.getDatetime().setTimeFormat(timeFormat);
                });
                break;

            case REFRESH_RATE:
                Integer refreshRatePosition = (Integer) data;
                String refreshRate = channelInfoRange.getItems().getRefreshRate().getItems().get(refreshRatePosition);
                channelInfo.setRefreshRate(refreshRate);
                break;
            case FLICKERLESS:
                Boolean flickerless = (Boolean) data;
                channelInfo.setFlickerless(flickerless);
                break;
            case SHOW_CH_NAME:
                Boolean showName = (Boolean) data;
                channelInfo.getName().setShow(showName);
                break;
            case SHOW_TIME:
                Boolean showTime = (Boolean) data;
                channelInfo.getDatetime().setShow(showTime);
                break;

            case PRIVACY_PROTECTION:
                Boolean privacyProtection = (Boolean) data;
                channelInfo.setPrivacyProtection(privacyProtection);
                break;
            case SHOW_COVERT:
                Boolean showCovert = (Boolean) data;
                channelInfo.setCovert(showCovert);
                break;

            case CAMERA_TYPE:
                Integer cameraTypePosition = (Integer) data;
                String cameraType = channelInfoRange.getItems().getCameraType().getItems().get(cameraTypePosition);
                channelInfo.setCameraType(cameraType);
                break;
            case OSD_INVERT:
                Boolean osdInvert = (Boolean) data;
                channelInfo.setOsdInvert(osdInvert);
                break;
            case CH:
                // The rows are rebuilt only when the selected index really changes. This avoids a
                // rebuild when the spinner reports its current position again.
                if (data instanceof Integer && curChannelIndex != (Integer) data) {
                    curChannelIndex = (Integer) data;
                    liveData.setValue(Resource.newIdleSucceed(genSettingItems()));
                }
                break;
        }
    }

    /**
     * Relies on the bean's equals. Before any successful load it reports no change.
     */
    public boolean checkDataChange() {
        if(snapshotBean != null && settingBean!=null){
           return !snapshotBean.equals(settingBean);
        }
        return false;
    }
}
