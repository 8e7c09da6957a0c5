/*
 * Loads per-channel disk information from a remote camera, publishes it through LiveData for a
 * channel spinner and a disk list, and runs a password-checked format of the selected channel's
 * disk. Construction or refresh calls getDiskParam, and setIpcFormatData then fills channelKeys,
 * selectedChannel and the LiveData. A format goes from hddFormat to getTransKey, which derives a
 * PBKDF2 cipher, then to startFormat, then to diskFormatProgress, which polls about once a second
 * until the device reports a final state. hddFormat relies on channelKeys from an earlier
 * successful query, and onClear disposes the pending poll timer.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bean.DiskInfoBean;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.HddProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.camviewplus.utils.HddHelper;
import com.dallatia.common.security.CipherHelper;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskResponseBean;
import com.dallatia.network.dallatia.function.DiskApi;

import crypto.CryptoException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DiskFormatViewModel {
    private final RSDevice device;
    private final Context context;
    private RemoteSettingLoadDialog loadingDialog;
    private Disposable timerDisposable;
    /**
     * Index into channelKeys chosen by the spinner; setIpcFormatData resets it to 0 when it is
     * past the end of the current key list.
     */
    public int channelPosition = 0;
    private static final String STATE_OK = "OK";
    private static final String STATE_FORMATTING = "Formatting";
    private static final String RESULT_SUCCESS = "success";
    private HddProgressDialog progressDialog;
    /**
     * Channel keys in the map's keySet order; the spinner shows this list, so a spinner position
     * indexes straight into it.
     */
    private List<String> channelKeys;
    /**
     * Last successful query result, kept so a spinner change can rebuild the disk list without a
     * new request.
     */
    private IpcDiskResponseBean diskResponse;
    /**
     * Key of the channel being shown, which the progress poll uses to pick its entry from the
     * response map.
     */
    private String selectedChannel;
    private MutableLiveData<List<String>> spinnerData = new MutableLiveData<>();
    /**
     * A SingleLiveEvent, so each query failure is delivered as one event rather than replayed.
     */
    private MutableLiveData<Boolean> appearQueryException = new SingleLiveEvent<>();
    private MutableLiveData<List<DiskInfoBean>> hddItemData = new MutableLiveData<>();

    /**
     * The disk query starts as soon as the object is built, with no refresh toast.
     */
    public DiskFormatViewModel(Context context, RSDevice device) {
        this.device = device;
        this.context = context;
        initData(false);
    }

    public LiveData<Boolean> getAppearQueryException() {
        return appearQueryException;
    }

    public LiveData<List<DiskInfoBean>> getHddItemData() {
        return hddItemData;
    }

    public LiveData<List<String>> getSpinnerData() {
        return spinnerData;
    }

    /**
     * The progress dialog is created once and reused; an existing one is dismissed here and shown
     * again only after the password check passes.
     */
    public void hddFormat(String password) {
        Dialog progressDialog;
        if (this.progressDialog == null) {
            progressDialog = new HddProgressDialog(context);
            this.progressDialog = (HddProgressDialog) progressDialog;
        } else {
            progressDialog = this.progressDialog;
            progressDialog.dismiss();
        }

        // The stored device password is decrypted for comparison; on CryptoException the error is
        // only logged and the variable keeps its initial value.
        String rsUserBean = "";
        try {
            rsUserBean = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(device.getModel().getEncryptedPassword());
        } catch (CryptoException e) {
            e.printStackTrace();
        }

        // An empty password or one that differs from the stored password stops here with a toast,
        // so no request is sent.
        if (StringUtils.isEmpty(password) || !rsUserBean.equals(password)) {
            ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
            return;
        }
        IpcDiskFormatRequestBean ipcFormatData = new IpcDiskFormatRequestBean();
        // The request maps only the selected channel key to a formatEnable flag of true, so only
        // that channel's disk is formatted.
        Map<String, IpcDiskFormatRequestBean.ChannelFormatInfo> channelFormatInfo = new HashMap<>();
        IpcDiskFormatRequestBean.ChannelFormatInfo channelInfoBeanX = new IpcDiskFormatRequestBean.ChannelFormatInfo();
        channelInfoBeanX.setFormatEnable(true);
        channelFormatInfo.put(channelKeys.get(channelPosition), channelInfoBeanX);
        ipcFormatData.setChannel_info(channelFormatInfo);
        this.progressDialog.setProgress(0);
        this.progressDialog.show();
        // The password check happens locally, and the plain password also feeds the key derivation
        // in getTransKey.
        getTransKey(context, device.getApiLoginInfo(), ipcFormatData, rsUserBean);
    }

    /**
     * The loading dialog shown here is dismissed by getDiskParam on both the success and error
     * paths.
     */
    public void initData(boolean updateIsRefresh) {
        showLoading();
        getDiskParam(updateIsRefresh);
    }

    public void onClear() {
        if (timerDisposable != null)
            timerDisposable.dispose();
    }

    public void refresh() {
        initData(true);
    }

    /**
     * Rebuilds the list from the cached response, so it needs an earlier successful query to have
     * set diskResponse.
     */
    public void setHddSpinnerPosition(int position) {
        this.channelPosition = position;
        setIpcFormatData(diskResponse);
    }

    /**
     * Each call makes one progress request. A "Formatting" answer starts a 1000 ms timer whose
     * tick calls this method again, so polling repeats until the state is "OK", another state, or
     * an error.
     */
    private void diskFormatProgress(Context context, ApiLoginInfo apiLoginInfo) {
        DiskApi.ipcFormatProgress(context, apiLoginInfo)
                .all(
                        ipcDiskFormatResponseBeanRSResponse -> {
                            Map<String, IpcDiskFormatResponseBean> map = ipcDiskFormatResponseBeanRSResponse.getData();
                            // A response map with no entry for the selected channel counts as a
                            // finished format: success is shown, but the disk data is not
                            // reloaded.
                            final IpcDiskFormatResponseBean formatInfo = map != null ? map.get(selectedChannel) : null;
                            if (map != null && formatInfo == null) {
                                progressDialog.dismiss();
                                ToastUtils.showShort(R.string.IDS_FORMAT_SUC);
                                return true;
                            }
                            // On "OK" the disk data is queried again without a refresh toast, so
                            // the list shows the state after formatting.
                            if (ipcDiskFormatResponseBeanRSResponse.getData() != null && STATE_OK.equals(formatInfo.getHdd_format_state())) {
                                progressDialog.dismiss();
                                initData(false);
                                ToastUtils.showShort(R.string.IDS_FORMAT_SUC);
                            } else if (ipcDiskFormatResponseBeanRSResponse.getData() != null && STATE_FORMATTING.equals(formatInfo.getHdd_format_state())) {
                                // The tick shows the percent from this response before the next
                                // poll, so the dialog lags one poll behind. Each round replaces
                                // timerDisposable, and onClear disposes only the latest timer.
                                timerDisposable = RxTimerUtil.time(1000, new RxTimerUtil.TickListener() {
                                    @Override
                                    public void doNext(long time) {
                                        progressDialog.setProgress(formatInfo.getHdd_format_percent());
                                        diskFormatProgress(context, apiLoginInfo);
                                    }
                                });
                            } else {
                                progressDialog.dismiss();
                                ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                            }
                            return true;
                        }
                )
                .subscribe(rsResponse -> {
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                });
    }

    /**
     * Times out after 15 seconds and delivers on the main thread, which the setValue calls need. A
     * "success" result with null data still signals a query exception, and the refresh toast is
     * shown for any "success" result when refreshing.
     */
    private void getDiskParam(boolean updateIsRefresh) {
        ApiLoginInfo apiLoginInfo = device.getApiLoginInfo();
        DiskApi.getIpcDiskParam(context, apiLoginInfo).timeout(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(rsResponse -> {
            dismissLoading();
            if (RESULT_SUCCESS.equals(rsResponse.getResult())) {
                if (rsResponse.getData() != null) {
                    diskResponse = rsResponse.getData();
                    setIpcFormatData(diskResponse);
                } else {
                    appearQueryException.setValue(true);
                }
                if (updateIsRefresh) {
                    ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                }
            } else {
                appearQueryException.setValue(true);
            }
        }, throwable -> {
            appearQueryException.setValue(true);
            dismissLoading();
        });
    }

    /**
     * A null or empty channel map posts an empty list and leaves channelKeys, the spinner and
     * selectedChannel unchanged. Example: keys [a, b] with channelPosition 3 resets the position
     * to 0 and shows channel a.
     */
    private void setIpcFormatData(IpcDiskResponseBean ipcFormatResponseBean) {
        final List<DiskInfoBean> diskItemData = new ArrayList<>();
        if (ipcFormatResponseBean.getChannel_info() == null || ipcFormatResponseBean.getChannel_info().isEmpty()) {
            hddItemData.postValue(diskItemData);
            return;
        }
        channelKeys = new ArrayList<>(ipcFormatResponseBean.getChannel_info().keySet());
        spinnerData.setValue(channelKeys);
        if (channelKeys.size() <= channelPosition)
            channelPosition = 0;

        IpcDiskResponseBean.IpcChannelInfo diskItemDataBean = ipcFormatResponseBean.getChannel_info().get(channelKeys.get(channelPosition));
        selectedChannel = channelKeys.get(channelPosition);
        if (diskItemDataBean != null) {
            DiskInfoBean itemDataBean = new DiskInfoBean();
            // Record time is shown as "free/total", with each part formatted by HddHelper.
            itemDataBean.setRecTime(HddHelper.getFreeRecord(diskItemDataBean.getFreeTime()) + "/" + HddHelper.getFreeRecord(diskItemDataBean.getTotalTime()));
            itemDataBean.setSdInfo(diskItemDataBean.getSerialNo());
            itemDataBean.setSdState(diskItemDataBean.getStatus());
            itemDataBean.setFree(HddHelper.getTotalFree(diskItemDataBean.getFreSize(), diskItemDataBean.getTotalSize()));
            // The item counts as selected when the device reports that formatting is not enabled
            // for it.
            itemDataBean.setSelected(!diskItemDataBean.isFormatEnable());
            itemDataBean.setDiskType(diskItemDataBean.getDiskType());
            diskItemData.add(itemDataBean);
        }
        // Posts at most one item, which is the selected channel's disk.
        hddItemData.postValue(diskItemData);

    }

    /**
     * Only the first key entry is used. Its base64 key is decoded as the PBKDF2 salt, its iter
     * value sets the rounds, and the 32-byte result is base64 encoded as the cipher. If the
     * derivation throws, the cipher stays null and the format request is still sent.
     */
    private void getTransKey(Context context, ApiLoginInfo apiLoginInfo, IpcDiskFormatRequestBean data, String password) {
        DiskApi.getTransKey(context, apiLoginInfo)
                .subscribe(rsResponse -> {
                    if (RESULT_SUCCESS.equals(rsResponse.getResult())) {
                        String compute = null;
                        try {
                            compute = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(password, EncodeUtils.base64Decode(rsResponse.getData().getKeyLists().get(0).getKey()), rsResponse.getData().getKeyLists().get(0).getIter(), 32)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        IpcDiskFormatRequestBean.BaseSecondaryAuthentication authentication = new IpcDiskFormatRequestBean.BaseSecondaryAuthentication();
                        authentication.setCipher(compute);
                        // A null sequence number is sent as 0.
                        authentication.setSeq(rsResponse.getData().getKeyLists().get(0).getSeq() != null ? rsResponse.getData().getKeyLists().get(0).getSeq() : 0);

                        data.setBaseSecondaryAuthentication(authentication);
                        startFormat(context, apiLoginInfo, data);

                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                });
    }

    /**
     * Results are delivered on the main thread, and a "success" reply starts progress polling.
     */
    private void startFormat(Context context, ApiLoginInfo apiLoginInfo, IpcDiskFormatRequestBean ipcFormatData) {
        DiskApi.ipcDiskFormat(context, apiLoginInfo, ipcFormatData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsResponse -> {
                    if (RESULT_SUCCESS.equals(rsResponse.getResult())) {
                        diskFormatProgress(context, apiLoginInfo);
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                });

    }

    /**
     * The dialog is created lazily and cannot be cancelled, so it stays up until dismissLoading
     * runs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new RemoteSettingLoadDialog(context);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * After a dismiss the reference is dropped, so the next showLoading builds a new dialog; a
     * dialog that is not showing is kept.
     */
    private void dismissLoading() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
