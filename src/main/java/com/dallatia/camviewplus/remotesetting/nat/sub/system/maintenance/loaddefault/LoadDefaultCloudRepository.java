/*
 * Loads a device's factory-reset settings, turns them into rows for a settings list, and writes
 * reset actions and reset-mode changes back to the device API. getDefaultCloudParam fetches the
 * allowed ranges and the current values together, rejects the pair unless both calls succeeded,
 * and hands them to generateCloudItems. The resulting rows reach the caller through a
 * MutableLiveData wrapped in Resource. getFactoryTypeById and getResetModeById turn row ids back
 * into the API strings that resetSystem and setResetMode send to the same Reset/Set endpoint.
 * onClear disposes the subscriptions the other methods keep in the two Disposable fields.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerNoTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckTextItem;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultCloud;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultCloudRange;
import com.dallatia.network.dallatia.function.TransKeyApi;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.EncPassword;
import envelope.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import functional.ThrowingBiFunction;
import functional.ThrowingFunction;
import functional.ResultConsumer;

public class LoadDefaultCloudRepository {
    /**
     * Row ids and API strings used on both the read and write side; ids 17 to 20 are top-level
     * rows and 256 to 259 belong to the reset-mode section, and the two id lookups depend on these
     * values staying distinct.
     */
    interface ResetConstants {
        int FACTORY_TYPE_RESTORE_TO_INACTIVE = 17;
        String RESET_MODE_RESTORE_TO_INACTIVE = "restore_to_inactive";
        int FACTORY_TYPE_RESTORE_DEFAULTS = 18;
        String RESET_MODE_RESTORE_DEFAULTS = "restore_defaults";
        int FACTORY_TYPE_FACTORY_DEFAULTS = 19;
        String RESET_MODE_FACTORY_DEFAULTS = "factory_defaults";
        /**
         * 格式化硬盘开关的item id
         */
        int FACTORY_TYPE_FORMAT_HDD = 20;

        /**
         * The header id of the reset-mode section; neither lookup maps it, so both return null for
         * 256.
         */
        int RESET_MODE_HEADER = 256;
        int RESET_ITEM_RESTORE_TO_INACTIVE = 257;
        int RESET_ITEM_RESTORE_DEFAULTS = 258;
        int RESET_ITEM_FACTORY_DEFAULTS = 259;
    }


    /**
     * Log tag passed to Logger in the load error path and in the reset request log.
     */
    private static final String TAG = "LoadDefaultCloudRepository";

    /**
     * Both values are passed unchanged to every ApiPageHelper and TransKeyApi call.
     */
    private Context context;
    private ApiLoginInfo loginInfo;

    public LoadDefaultCloudRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * Holds the subscription from getDefaultCloudParam so that onClear can cancel a load still in
     * flight; each new load replaces it.
     */
    private Disposable disposable;

    /**
     * Written by both resetSystem and setResetMode, so onClear disposes whichever of the two was
     * started last.
     */
    private Disposable resetDisposable;

    /**
     * Results go to data as idle success or idle fail; enable receives whether the device reports
     * any editable reset setting, and isRefresh only adds a success toast.
     */
    public void getDefaultCloudParam(MutableLiveData<Resource<List<MultiItemEntity>>> data, MutableLiveData<Boolean> enable, boolean isRefresh) {
        // One empty request object is shared by both reads, since neither needs parameters.
        ApiRequest<EmptyData> request = new ApiRequest<>();
        // zip waits for both the Range and Get responses and pairs them, so the rows are built
        // only when the limits and the current values are both present.
        disposable = Observable.zip(ApiPageHelper.getPageData(context, loginInfo, "/API/Maintenance/Reset/Range", request, EmptyData.class, SysLoadDefaultCloudRange.class),
                        ApiPageHelper.getPageData(context, loginInfo, "/API/Maintenance/Reset/Get", request, EmptyData.class, SysLoadDefaultCloud.class),
                        new ThrowingBiFunction<ApiResponse<SysLoadDefaultCloudRange>, ApiResponse<SysLoadDefaultCloud>, List<MultiItemEntity>>() {
                            @Override
                            public List<MultiItemEntity> apply(ApiResponse<SysLoadDefaultCloudRange> rangeResponse, ApiResponse<SysLoadDefaultCloud> resetResponse) throws Exception {
                                // A failed result or missing data on either call throws, which
                                // sends the zip to the error consumer and yields an idle-fail
                                // Resource instead of a partial list.
                                if (!"success".equals(rangeResponse.getResult()) || rangeResponse.getData() == null) {
                                    throw new IllegalStateException("load default range error");
                                }
                                if (!"success".equals(resetResponse.getResult()) || resetResponse.getData() == null) {
                                    throw new IllegalStateException("load default get error");
                                }
                                SysLoadDefaultCloudRange range = rangeResponse.getData();
                                SysLoadDefaultCloud cloud = resetResponse.getData();
                                // Runs before observeOn switches to the main thread, so postValue
                                // is used here rather than setValue. Enable is true when the range
                                // has either a reset mode or a format-HDD entry.
                                enable.postValue(range.getResetMode() != null || range.getFormatHddSwitch() != null);
                                // The toast is shown only after both responses have passed the
                                // checks above.
                                if (isRefresh) {
                                    // 刷新成功提示
                                    ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                                }

                                return generateCloudItems(range, cloud);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<List<MultiItemEntity>>() {
                    @Override
                    public void accept(List<MultiItemEntity> result) throws Exception {
                        // Runs on the main thread because of observeOn, so setValue is allowed.
                        data.setValue(Resource.newIdleSucceed(result));
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Exception {
                        Logger.e(TAG, "getDefaultCloudParam err: " + err.getMessage());
                        // The caller receives a fixed message; the cause only goes to the log
                        // above.
                        data.setValue(Resource.newIdleFail("load failed"));
                    }
                });
    }

    /**
     * 生成items，供recyclerView来使用
     */
    private List<MultiItemEntity> generateCloudItems(SysLoadDefaultCloudRange range, SysLoadDefaultCloud cloud) {
        // Rows are appended in a fixed order: factory-type buttons, then a divider and the
        // reset-mode section, then a divider and the format-HDD switch. Each group is skipped when
        // its data is missing.
        List<MultiItemEntity> secondaryItems = new ArrayList<>();

        // factory type
        SysLoadDefaultCloudRange.FactoryType factoryTypeRange = range.getFactoryType();
        if (factoryTypeRange != null) {
            // 生成factory type的item
            List<String> factoryTypes = factoryTypeRange.getItems();
            // For items ["restore_defaults", "other", "factory_defaults"] the loop adds two button
            // rows with ids 18 and 19; "other" matches no constant and adds nothing.
            if (CollectionUtils.isNotEmpty(factoryTypes)) {
                // Reassigned on every pass, with null for unknown strings, so an unmatched item
                // never re-adds the button from the previous pass.
                TextButtonItem secondaryItem = null;
                for (String factoryType : factoryTypes) {
                    // Each button row gets its title and a detail tip taken from string resources.
                    if (ResetConstants.RESET_MODE_RESTORE_TO_INACTIVE.equals(factoryType)) {
                        secondaryItem = new TextButtonItem(ResetConstants.FACTORY_TYPE_RESTORE_TO_INACTIVE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_INACTIVE));
                        secondaryItem.getTipText().setValue(StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_INACTIVE_DETAIL));
                    } else if (ResetConstants.RESET_MODE_RESTORE_DEFAULTS.equals(factoryType)) {
                        secondaryItem = new TextButtonItem(ResetConstants.FACTORY_TYPE_RESTORE_DEFAULTS, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_DEFAULTS));
                        secondaryItem.getTipText().setValue(StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_DEFAULTS_DETAIL));
                    } else if (ResetConstants.RESET_MODE_FACTORY_DEFAULTS.equals(factoryType)) {
                        secondaryItem = new TextButtonItem(ResetConstants.FACTORY_TYPE_FACTORY_DEFAULTS, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FACTORY_DEFAULTS));
                        secondaryItem.getTipText().setValue(StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FACTORY_DEFAULTS_DETAIL));
                    } else {
                        secondaryItem = null;
                    }
                    // 添加子项
                    if (secondaryItem != null) {
                        secondaryItems.add(secondaryItem);
                    }
                }

            }
        }

        // reset Mode range
        SysLoadDefaultCloudRange.ResetMode modeRange = range.getResetMode();
        // The section needs both the allowed modes from the range and the list of enabled modes
        // from the current values; if either is null it is left out.
        List<String> modeGet = cloud.getResetMode();
        if (modeRange != null && modeGet != null) {
            SysLoadDefaultCloudRange.ResetMode.Items modeRangeItems = modeRange.getItems();
            // An empty allowed list leaves out the divider and the header too, so no section
            // without options is shown.
            if (modeRangeItems != null && CollectionUtils.isNotEmpty(modeRangeItems.getItems())) {
                // 分割线
                secondaryItems.add(new DividerNoTextItem(-1));
                // resetModeRVSection
                List<CheckItem> modeItems = new ArrayList<>();
                // The header row carries the detail text and holds the check rows in its label
                // value, set after the loop.
                RvCheckTextItem itemRv = new RvCheckTextItem(ResetConstants.RESET_MODE_HEADER, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_MODE_DETAIL));
                // With allowed ["restore_to_inactive", "restore_defaults"] and current
                // ["restore_defaults"], this builds row 257 unchecked and row 258 checked; unknown
                // strings are skipped.
                for (String modeRange1 : modeRangeItems.getItems()) {
                    CheckItem note = null;
                    if (ResetConstants.RESET_MODE_RESTORE_TO_INACTIVE.equals(modeRange1)) {
                        note = new CheckItem(ResetConstants.RESET_ITEM_RESTORE_TO_INACTIVE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_INACTIVE));
                        // The checked state comes from whether the device's current list contains
                        // the mode, not from the range.
                        note.getLabelValue().setValue(modeGet.contains(ResetConstants.RESET_MODE_RESTORE_TO_INACTIVE));
                    } else if (ResetConstants.RESET_MODE_RESTORE_DEFAULTS.equals(modeRange1)) {
                        note = new CheckItem(ResetConstants.RESET_ITEM_RESTORE_DEFAULTS, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_RESTORE_DEFAULTS));
                        note.getLabelValue().setValue(modeGet.contains(ResetConstants.RESET_MODE_RESTORE_DEFAULTS));
                    } else if (ResetConstants.RESET_MODE_FACTORY_DEFAULTS.equals(modeRange1)) {
                        // 恢复出厂设置
                        note = new CheckItem(ResetConstants.RESET_ITEM_FACTORY_DEFAULTS, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FACTORY_DEFAULTS));
                        note.getLabelValue().setValue(modeGet.contains(ResetConstants.RESET_MODE_FACTORY_DEFAULTS));
                    }
                    // 添加子项
                    if (note != null) {
                        modeItems.add(note);
                    }
                }
                // The list is stored in the header row even if it came out empty because no
                // allowed string matched a constant.
                itemRv.getLabelValue().setValue(modeItems);
                // 添加子项
                secondaryItems.add(itemRv);
            }
        }

        // format hdd
        Boolean formatHddGet = cloud.getFormatHddSwitch();
        // Only the current value decides whether the switch row is shown; the range's format-HDD
        // entry is only used for the enable flag.
        if (formatHddGet != null) {
            // 分割线
            secondaryItems.add(new DividerNoTextItem(-1));
            // 格式化硬盘格式
            SwitchItem item = new SwitchItem(ResetConstants.FACTORY_TYPE_FORMAT_HDD, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_FORMAT_HDD));
            // The switch starts in the device's current on or off state.
            item.getLabelValue().setValue(formatHddGet);
            // 添加子项
            secondaryItems.add(item);
        }

        return secondaryItems;
    }

    /**
     * Maps a factory-type button id back to its API string; for example 18 gives
     * "restore_defaults". Any other id, including the reset-mode ids 256 to 259, gives null.
     */
    public String getFactoryTypeById(int id) {
        String type = null;
        if (id == LoadDefaultCloudRepository.ResetConstants.FACTORY_TYPE_RESTORE_TO_INACTIVE) {
            type = LoadDefaultCloudRepository.ResetConstants.RESET_MODE_RESTORE_TO_INACTIVE;
        } else if (id == LoadDefaultCloudRepository.ResetConstants.FACTORY_TYPE_RESTORE_DEFAULTS) {
            type = LoadDefaultCloudRepository.ResetConstants.RESET_MODE_RESTORE_DEFAULTS;
        } else if (id == LoadDefaultCloudRepository.ResetConstants.FACTORY_TYPE_FACTORY_DEFAULTS) {
            type = LoadDefaultCloudRepository.ResetConstants.RESET_MODE_FACTORY_DEFAULTS;
        }
        return type;
    }

    /**
     * Maps a reset-mode check-row id back to its API string; for example 257 gives
     * "restore_to_inactive". Any other id, including 17 to 20 and the header 256, gives null.
     */
    public String getResetModeById(int id){
        String type = null;
        switch (id) {
            case LoadDefaultCloudRepository.ResetConstants.RESET_ITEM_RESTORE_TO_INACTIVE: {
                type = LoadDefaultCloudRepository.ResetConstants.RESET_MODE_RESTORE_TO_INACTIVE;
                break;
            }
            case LoadDefaultCloudRepository.ResetConstants.RESET_ITEM_RESTORE_DEFAULTS: {
                type = LoadDefaultCloudRepository.ResetConstants.RESET_MODE_RESTORE_DEFAULTS;
                break;
            }
            case LoadDefaultCloudRepository.ResetConstants.RESET_ITEM_FACTORY_DEFAULTS: {
                type = LoadDefaultCloudRepository.ResetConstants.RESET_MODE_FACTORY_DEFAULTS;
                break;
            }
            default: {
                break;
            }
        }
        return type;
    }

    /**
     * Each subscription is disposed only if it exists and is still active, so calling this before
     * any request, or twice, has no effect.
     */
    public void onClear() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (resetDisposable != null && !resetDisposable.isDisposed()) {
            resetDisposable.dispose();
        }
    }

    /**
     * 恢复出厂设置
     */
    public void resetSystem(String factoryType, String strPassword, MutableLiveData<Resource<EmptyData>> data) {
        // The in-progress state is set at once, before the salt request is made.
        data.setValue(Resource.newSaveDoing());

        // The reset is sent in two steps: first the "base_salt" key is fetched, then the request
        // carrying the derived password is sent.
        resetDisposable = TransKeyApi.getTransKey(context, loginInfo, "base_salt").map(new ThrowingFunction<ApiResponse<TransKeyResponseBean>, SysLoadDefaultCloud>() {
            @Override
            public SysLoadDefaultCloud apply(@NonNull ApiResponse<TransKeyResponseBean> transKeyResponse) throws Exception {
                String passwordReSecondary = null;
                if ("success".equals(transKeyResponse.getResult())) {
                    try {
                        // All values come from the first entry of the key list: its base64 salt,
                        // its iteration count, and, further down, its seq.
                        byte[] salt = EncodeUtils.base64Decode(transKeyResponse.getData().getKeyLists().get(0).getKey());
                        // The password is run through PasswordEncryptor.pbkdf2 with that salt,
                        // that iteration count and length 32; the result is base64-encoded and
                        // turned into a string for the request.
                        passwordReSecondary = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(strPassword, salt, transKeyResponse.getData().getKeyLists().get(0).getIter(), 32)));
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    SysLoadDefaultCloud cloud = new SysLoadDefaultCloud();
                    EncPassword pc = new EncPassword();
                    pc.password = passwordReSecondary;
                    // The seq goes with the derived password in the same object, so it is read
                    // from the same key entry as the salt.
                    pc.seq = transKeyResponse.getData().getKeyLists().get(0).getSeq();
                    cloud.setBaseSecondaryAuthentication(pc);
                    cloud.setFactoryType(factoryType);
                    Logger.info(TAG, "apply: reset " + cloud);
                    return cloud;
                }
                return null;
            }
        }).flatMap(new ThrowingFunction<SysLoadDefaultCloud, ObservableSource<ApiResponse<ResponseData>>>() {
            @Override
            public ObservableSource<ApiResponse<ResponseData>> apply(@NonNull SysLoadDefaultCloud cloud) throws Exception {
                ApiRequest<SysLoadDefaultCloud> request = new ApiRequest<>();
                request.setData(cloud);
                // Uses the same Set endpoint as setResetMode, but only the secondary
                // authentication and the factory type are filled in.
                return ApiPageHelper.setPageData(context, loginInfo, "/API/Maintenance/Reset/Set", request, SysLoadDefaultCloud.class);
            }
        }).subscribe(new ResultConsumer<ApiResponse<ResponseData>>() {
            @Override
            public void accept(ApiResponse<ResponseData> cloudApiResponse) throws Exception {
                // A "success" result or an "ssl_error" error code both count as success; any other
                // outcome reports the device's error code.
                data.setValue("success".equals(cloudApiResponse.getResult()) || "ssl_error".equals(cloudApiResponse.getErrorCode()) ? Resource.newSaveSucceed() : Resource.newSaveFail(cloudApiResponse.getErrorCode()));
            }
        }, new ResultConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                data.setValue(Resource.newSaveFail());
            }
        });
    }

    /**
     * 设置reset mode
     */
    public void setResetMode(List<String> modes, Boolean FormatHddSwitch, MutableLiveData<Resource<EmptyData>> data) {
        // Fields whose argument is null are left unset on the object, so a caller can send only
        // the modes or only the switch.
        SysLoadDefaultCloud cloud = new SysLoadDefaultCloud();
        if (FormatHddSwitch != null) {
            cloud.setFormatHddSwitch(FormatHddSwitch);
        }
        if (modes != null) {
            cloud.setResetMode(modes);
        }
        ApiRequest<SysLoadDefaultCloud> request = new ApiRequest<>();
        request.setData(cloud);
        // doOnSubscribe sets the in-progress state when the request is subscribed, just before it
        // starts.
        resetDisposable = ApiPageHelper.setPageData(context, loginInfo, "/API/Maintenance/Reset/Set", request, SysLoadDefaultCloud.class).doOnSubscribe(new ResultConsumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                data.setValue(Resource.newSaveDoing());
            }
        }).subscribe(new ResultConsumer<ApiResponse<ResponseData>>() {
            @Override
            public void accept(ApiResponse<ResponseData> cloudApiResponse) throws Exception {
                // Unlike resetSystem, only a "success" result counts as success here.
                data.setValue("success".equals(cloudApiResponse.getResult()) ? Resource.newSaveSucceed() : Resource.newSaveFail(cloudApiResponse.getErrorCode()));
            }
        }, new ResultConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any thrown error, including a network failure, reports a failed save with no
                // error code.
                data.setValue(Resource.newSaveFail());
            }
        });
    }
}
