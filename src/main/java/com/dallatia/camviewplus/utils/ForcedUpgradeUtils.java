/*
 * Decides which devices need a forced firmware upgrade and then runs that upgrade.
 * checkNeedForcedUpgrade sends new-API devices to an IPC check or an NVR check. Each check pulls
 * two device API pages in parallel, compares the reported model against SUPPORTED_MODELS and the
 * software version against a build cutoff, and writes the outcome into the device's
 * forceUpgradeState; the NVR check also writes the qualifying channel keys into forceUpgradeChs.
 * batchForcedUpgrade later calls forceUpgrade for each device, which fetches a salt, derives a
 * cipher from the device password and posts the upgrade request. The NVR upgrade reads
 * forceUpgradeChs, so the NVR check must have filled it first.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.ForceUpgradeState;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.network.dallatia.bean.ChannelConfigData;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRequestBean.BaseSecondaryAuthentication;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import com.dallatia.network.dallatia.function.RemoteSettingFunctions;
import com.dallatia.network.dallatia.util.ApiPageHelper;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;
import logging.Logger;
import functional.ResultConsumer;
import functional.ThrowingFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ForcedUpgradeUtils {

    private static final String TAG = "ForcedUpgradeUtils";

    /**
     * Exact model strings, tested with ArrayUtils.contains against the device type that a device
     * or an NVR channel reports; a model not listed is never marked for upgrade.
     */
    private final static String[] SUPPORTED_MODELS = new String[]{
            "CAM-IP3135B-A-SI-28-AI",
            "CAM-IP3135W-A-SI-28-AI",
            "CAM-IP3138B-A-SI-28-AI",
            "CAM-IP3138W-A-SI-28-AI",
            "RS-CH356M4KRD-LTF-LFW28PB-M",
            "RS-CH356M4KRD-LTF-LFW28PW-M",
            "RS-CH348M7KRD-LTF-LF28PB-M",
            "RS-CH348M7KRD-LTF-LF28PW-M",
    };

    /**
     * Shared by every callback of batchForcedUpgrade. Whichever callback runs first dismisses it
     * and nulls it, so the later callbacks do nothing. Starting another batch replaces the
     * reference.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows a non-cancelable dialog and upgrades every device, at most five at a time. The dialog
     * closes on the first upgrade response, on a stream error, or when the stream completes.
     */
    public static void batchForcedUpgrade(List<RSDevice> devices) {
        // The dialog is attached to whatever activity ActivityUtils reports as topmost when the
        // call is made.
        progressDialog = new ProgressDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Each device's upgrade runs as its own inner stream. Its error is logged and swapped for
        // an empty stream, so one failing device neither ends the batch nor reaches the error
        // callback below.
        Observable.fromIterable(devices)
                  .flatMap((ThrowingFunction<RSDevice, ObservableSource<ApiResponse<ResponseData>>>) device -> forceUpgrade(device).onErrorResumeNext(new ThrowingFunction<Throwable, ObservableSource<? extends ApiResponse<ResponseData>>>() {
                      @Override
                      public ObservableSource<? extends ApiResponse<ResponseData>> apply(Throwable throwable) throws Exception {
                          Logger.errorFormat(TAG, "%s forceUpgrade exception with %s", device.getModel().getAddress(), throwable.toString());
                          return Observable.empty();
                      }
                  }), 5)
                  .subscribe(new ResultConsumer<ApiResponse<ResponseData>>() {
                      @Override
                      public void accept(ApiResponse<ResponseData> responseDataApiResponse) throws Exception {
                          // the dialog is already gone once an earlier result has been handled
                          if (progressDialog != null) {
                              progressDialog.dismiss();
                              progressDialog = null;
                          }
                      }
                  }, new ResultConsumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          // Reached only if the outer stream itself fails, since per-device errors
                          // have already been absorbed.
                          if (progressDialog != null) {
                              progressDialog.dismiss();
                              progressDialog = null;
                          }
                      }
                  }, () -> {
                      // Completion also clears the dialog, even when no response arrived.
                      if (progressDialog != null) {
                          progressDialog.dismiss();
                          progressDialog = null;
                      }
                  });


    }

    /**
     * Only new-API devices are checked; others keep whatever forceUpgradeState they had. Any
     * device type other than IPC takes the NVR path.
     */
    public static void checkNeedForcedUpgrade(RSDevice device) {
        if (device.isNewApi()) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                RemoteSettingFunctions.ftpProgress(Utils.getApp().getApplicationContext(), device.getApiLoginInfo())
                                      .subscribe(new ResultConsumer<ApiResponse<FtpProgressBean>>() {
                                          @Override
                                          public void accept(ApiResponse<FtpProgressBean> ftpProgressBeanApiResponse) throws Exception {
                                              // The IPC check goes ahead only when ftpProgress
                                              // succeeds and reports the upgrade state "undef".
                                              // Any other state, or a missing body, only logs and
                                              // leaves the device state untouched.
                                              if (!"success".equals(ftpProgressBeanApiResponse.getResult())
                                                  || ftpProgressBeanApiResponse.getData() == null
                                                  || !"undef".equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {
                                                  Logger.e(TAG, "checkNeedForcedUpgrade for IPC try ftpProgress failed");
                                                  return;
                                              }
                                              checkNeedForcedUpgradeForIPC(Utils.getApp().getApplicationContext(), device);
                                          }
                                      }, e -> {
                                          // Errors from ftpProgress are only logged, and the
                                          // device state stays as it was.
                                          Logger.errorFormat(TAG, "checkNeedForcedUpgrade for IPC try ftpProgress exception %s", e.toString());
                                      });

            } else {
                checkNeedForcedUpgradeForNVR(Utils.getApp().getApplicationContext(), device);
            }
        }
    }

    private static void checkNeedForcedUpgradeForIPC(Context context, RSDevice device) {
        // zip waits for both the system-info page and the FTP-check page and hands them to the
        // combiner together. If either request errors, the combiner never runs and the error
        // consumer below logs it.
        Observable.zip(ApiPageHelper.getPageData(context, device.getApiLoginInfo(), "/API/SystemInfo/Base/Get",
                InformationResponseBean.class),
                ApiPageHelper.getPageData(context, device.getApiLoginInfo(), "/API/Maintenance/FtpUpgrade/Check",
                        FtpCheckUpgradeBean.class),
                (informationResponseBeanApiResponse, ftpCheckUpgradeBeanApiResponse) -> {
                    if (!"success".equals(informationResponseBeanApiResponse.getResult())
                        || !"success".equals(ftpCheckUpgradeBeanApiResponse.getResult())) {
                        return false;
                    }
                    // 开始判断是否需升级
                    // 在传过来的型号数组中，且没升过级，且有新固件
                    if (!ArrayUtils.contains(SUPPORTED_MODELS, informationResponseBeanApiResponse.getData().getDeviceType())) {
                        return false;
                    }
                    // Two firmware families have their own cutoffs. The version's second
                    // underscore-separated field is parsed as an integer and must not exceed the
                    // cutoff: in the V31.35.8.2.3 family a field of 230817 passes and 230818
                    // fails. A version from neither family returns false.
                    if (informationResponseBeanApiResponse.getData().getSoftwareVersion().contains("V31.35.8.2.3")) {
                        // If the version has no underscore, or that field is not numeric, the
                        // exception escapes the combiner and lands in the error consumer, so no
                        // state is set.
                        if (Integer.parseInt(informationResponseBeanApiResponse.getData().getSoftwareVersion().split("_")[1]) <= 230817
                            && ftpCheckUpgradeBeanApiResponse.getData().isHasNewFirmware()) {
                            return true;
                        }
                    } else if (informationResponseBeanApiResponse.getData().getSoftwareVersion().contains("V26.34.8.2.3")) {
                        if (Integer.parseInt(informationResponseBeanApiResponse.getData().getSoftwareVersion().split("_")[1]) <= 230921
                            && ftpCheckUpgradeBeanApiResponse.getData().isHasNewFirmware()) {
                            return true;
                        }
                    }
                    return false;
                }).subscribe(new ResultConsumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A true result sets IPC_CHECKED and anything else sets IPC_NOT_CHECKED. These IPC
                // states are separate from the CHECKED and NOT_CHECKED pair that the NVR check
                // uses.
                if (aBoolean) {
                    device.forceUpgradeState.setValue(ForceUpgradeState.IPC_CHECKED);
                } else {
                    device.forceUpgradeState.setValue(ForceUpgradeState.IPC_NOT_CHECKED);
                }
            }
        }, e -> {
            // Errors are only logged, and the device keeps its previous state.
            Logger.errorFormat(TAG, "checkNeedForcedUpgradeForIPC with exception: %s", e.toString());
        });
    }


    /**
     * Builds the list of NVR channel keys whose IPC qualifies. It applies the same model list and
     * version cutoffs as the IPC check, but per channel, and uses the per-channel new-version flag
     * from FtpIpcUpgrade in place of hasNewFirmware.
     */
    private static void checkNeedForcedUpgradeForNVR(Context context, RSDevice device) {
        Observable.zip(
                ApiPageHelper.getPageData(context, device.getApiLoginInfo(), "/API/ChannelConfig/IPChannel/Get", ChannelConfigData.class),
                ApiPageHelper.getPageData(context, device.getApiLoginInfo(), "/API/IPCMaintaint/FtpIpcUpgrade/Get", FtpResponseBean.class),
                (channelConfigDataApiResponse, ftpResponseBeanApiResponse) -> {
                    List<String> upChs = new ArrayList<>();
                    // A failed or empty response from either page yields an empty list, which the
                    // subscriber turns into NOT_CHECKED rather than an error.
                    if (!"success".equals(channelConfigDataApiResponse.getResult())
                        || channelConfigDataApiResponse.getData() == null
                        || !MapUtils.isNotEmpty(channelConfigDataApiResponse.getData().channelConfigInfoMap)
                        || !"success".equals(ftpResponseBeanApiResponse.getResult())
                        || ftpResponseBeanApiResponse.getData() == null
                        || !MapUtils.isNotEmpty(ftpResponseBeanApiResponse.getData().getChannelInfo())) {
                        return upChs;
                    }
                    for (Map.Entry<String, ChannelConfigData.ConfigInfo> channelConfigInfoEntry : channelConfigDataApiResponse.getData().channelConfigInfoMap.entrySet()) {

                        // Channels with no config or no reported version are skipped before the
                        // model test.
                        if (channelConfigInfoEntry.getValue() == null || channelConfigInfoEntry.getValue().softwareVersion == null) {
                            continue;
                        }

                        // 不在这个数组内
                        if (!ArrayUtils.contains(SUPPORTED_MODELS, channelConfigInfoEntry.getValue().deviceType)) {
                            continue;
                        }

                        if (channelConfigInfoEntry.getValue().softwareVersion.contains("V31.35.8.2.3")) {
                            // The FTP page is looked up with the same channel key as the config
                            // entry, so both maps must use matching keys. Qualifying keys are
                            // added in the iteration order of the config map.
                            if (Integer.parseInt(channelConfigInfoEntry.getValue().softwareVersion.split("_")[1]) <= 230817
                                && ftpResponseBeanApiResponse.getData().getChannelInfo().get(channelConfigInfoEntry.getKey()).isFtpIpcNewVersion()) {
                                upChs.add(channelConfigInfoEntry.getKey());
                            }
                        } else if (channelConfigInfoEntry.getValue().softwareVersion.contains("V26.34.8.2.3")) {
                            if (Integer.parseInt(channelConfigInfoEntry.getValue().softwareVersion.split("_")[1]) <= 230921
                                && ftpResponseBeanApiResponse.getData().getChannelInfo().get(channelConfigInfoEntry.getKey()).isFtpIpcNewVersion()) {
                                upChs.add(channelConfigInfoEntry.getKey());
                            }
                        }
                    }
                    return upChs;
                }).
                subscribe(upChs -> {
                    // The channel list is stored before the state is set. forceUpgradeNVR later
                    // reads this list as the channels to upgrade, and CHECKED is set only when the
                    // list holds at least one key.
                    device.forceUpgradeChs.setValue(upChs);
                    int size = upChs.size();
                    device.forceUpgradeState.setValue(size > 0 ? ForceUpgradeState.CHECKED : ForceUpgradeState.NOT_CHECKED);
                }, e -> {
                    Logger.errorFormat(TAG, "checkNeedForcedUpgradeForNvr with exception: %s", e.toString());
                });
    }

    private static Observable<ApiResponse<ResponseData>> forceUpgrade(RSDevice device) {
        if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            return forceUpgradeIPC(device);
        } else {
            return forceUpgradeNVR(device);
        }
    }

    /**
     * Sends two requests in sequence. TransKey/Get asks for a "base_salt" key, and the first key
     * entry supplies the salt (base64-decoded) and the iteration count for PBKDF2 over the device
     * password. The derived bytes are base64-encoded, turned into a string and sent as the cipher
     * to FtpUpgrade/Upgrade, together with that entry's seq.
     */
    private static Observable<ApiResponse<ResponseData>> forceUpgradeIPC(RSDevice device) {
        ApiRequest<TransKeyRequestBean> transKeyRequest = new ApiRequest<>();
        TransKeyRequestBean transKey = new TransKeyRequestBean();
        transKey.setType(new String[]{"base_salt"});
        transKeyRequest.setData(transKey);
        return ApiPageHelper.getPageData(Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/Maintenance/TransKey/Get", transKeyRequest, TransKeyRequestBean.class, TransKeyResponseBean.class)
                .flatMap(transKeyResponseBeanApiResponse -> {
                    if ("success".equals(transKeyResponseBeanApiResponse.getResult())) {
                        byte[] derivedKey = EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(device.getPassword(),
                                EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey()),
                                transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32));
                        String key = ConvertUtils.bytes2String(derivedKey);
                        BaseSecondaryAuthentication baseSecondaryAuthentication = new BaseSecondaryAuthentication();
                        baseSecondaryAuthentication.setCipher(key);
                        // A missing seq is sent as 0.
                        baseSecondaryAuthentication.setSeq(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() == null ? 0 : transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq());
                        IpcUpgradeRequestBean ipcUpgradeRequestBean = new IpcUpgradeRequestBean();
                        ipcUpgradeRequestBean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                        ApiRequest<IpcUpgradeRequestBean> upgradeRequest = new ApiRequest<>();
                        upgradeRequest.setData(ipcUpgradeRequestBean);
                        return ApiPageHelper.setPageData(Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/Maintenance/FtpUpgrade/Upgrade", upgradeRequest, IpcUpgradeRequestBean.class);
                    } else {
                        // A non-success TransKey reply becomes an error, which batchForcedUpgrade
                        // logs before dropping this device.
                        return Observable.error(new Throwable("request trans key failed"));
                    }
                }).map(new ThrowingFunction<ApiResponse<ResponseData>, ApiResponse<ResponseData>>() {
                    @Override
                    public ApiResponse<ResponseData> apply(ApiResponse<ResponseData> responseDataApiResponse) throws Exception {
                        // Only a success result sets FINISH. A failed result is still passed on,
                        // so batchForcedUpgrade counts it as a response and closes the dialog.
                        if ("success".equals(responseDataApiResponse.getResult())) {
                            device.forceUpgradeState.setValue(ForceUpgradeState.FINISH);
                            Logger.infoFormat(TAG, "forceUpgradeIPC %s success ", device.getModel().getAddress());
                        } else {
                            Logger.errorFormat(TAG, "forceUpgradeIPC %s failed reason %s", device.getModel().getAddress(), responseDataApiResponse.getReason());
                        }
                        return responseDataApiResponse;
                    }
                });
    }

    /**
     * Runs the same salt and cipher exchange as forceUpgradeIPC, but posts to the NVR endpoint
     * along with the channel keys found by checkNeedForcedUpgradeForNVR.
     */
    private static Observable<ApiResponse<ResponseData>> forceUpgradeNVR(RSDevice device) {
        // Precondition: the NVR check must have stored at least one channel. Otherwise
        // batchForcedUpgrade logs this error and no request is sent.
        if (device.forceUpgradeChs.getValue() == null || device.forceUpgradeChs.getValue().size() == 0) {
            return Observable.error(new Throwable("not channel can upgrade"));
        }
        ApiRequest<TransKeyRequestBean> transKeyRequest = new ApiRequest<>();
        TransKeyRequestBean transKey = new TransKeyRequestBean();
        transKey.setType(new String[]{"base_salt"});
        transKeyRequest.setData(transKey);
        return ApiPageHelper.getPageData(Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/Maintenance/TransKey/Get", transKeyRequest, TransKeyRequestBean.class, TransKeyResponseBean.class)
                .flatMap(transKeyResponseBeanApiResponse -> {
                    if ("success".equals(transKeyResponseBeanApiResponse.getResult())) {
                        byte[] derivedKey = EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(device.getPassword(),
                                EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey()),
                                transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32));
                        String key = ConvertUtils.bytes2String(derivedKey);
                        IpcUpgradeRequestBean ipcUpgradeRequestBean = new IpcUpgradeRequestBean();
                        BaseSecondaryAuthentication baseSecondaryAuthentication = new BaseSecondaryAuthentication();
                        baseSecondaryAuthentication.setCipher(key);
                        baseSecondaryAuthentication.setSeq(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() == null ? 0 : transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq());
                        ipcUpgradeRequestBean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                        // The channel keys collected by the check are sent as the channels to
                        // upgrade.
                        ipcUpgradeRequestBean.setUpgradeChannels(device.forceUpgradeChs.getValue());
                        ApiRequest<IpcUpgradeRequestBean> upgradeRequest = new ApiRequest<>();
                        upgradeRequest.setData(ipcUpgradeRequestBean);
                        return ApiPageHelper.setPageData(Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/IPCMaintaint/FtpIpcUpgrade/Upgrade", upgradeRequest, IpcUpgradeRequestBean.class);
                    } else {
                        return Observable.error(new Throwable("request trans key failed"));
                    }
                }).map(new ThrowingFunction<ApiResponse<ResponseData>, ApiResponse<ResponseData>>() {
                    @Override
                    public ApiResponse<ResponseData> apply(ApiResponse<ResponseData> responseDataApiResponse) throws Exception {
                        if ("success".equals(responseDataApiResponse.getResult())) {
                            // FINISH is set once for the whole NVR, not per channel.
                            device.forceUpgradeState.setValue(ForceUpgradeState.FINISH);
                            Logger.infoFormat(TAG, "forceUpgradeNVR %s success ", device.getModel().getAddress());
                        } else {
                            Logger.errorFormat(TAG, "forceUpgradeNVR %s failed reason %s", device.getModel().getAddress(), responseDataApiResponse.getReason());
                        }
                        return responseDataApiResponse;
                    }
                });
    }

}
