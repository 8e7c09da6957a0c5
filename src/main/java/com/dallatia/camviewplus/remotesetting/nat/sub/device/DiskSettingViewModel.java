/*
 * Drives a remote disk settings screen: building it shows a loading dialog, fetches the allowed
 * overwrite range, then fetches the current disk parameters and publishes row data and labels
 * through LiveData. The fields diskRange, overWriteItems and diskResponse are filled by those two
 * chained calls in that order. Saving, the eSATA toggle, status checks and formatting all read
 * diskResponse, so they rely on a finished load. Formatting checks the typed password against the
 * device's stored one, fetches a transfer key, derives a cipher, sends the format request, then
 * polls progress every two seconds until the device reports Ok, and reloads afterwards.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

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
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.camviewplus.utils.HddHelper;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.common.security.CipherHelper;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.function.DiskApi;

import envelope.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import crypto.CipherException;

import bean.DiskInfoBean;

public class DiskSettingViewModel {
  private static final String SUCCESS_RESULT = "success";
  private static final String OK_STATE = "Ok";
  /**
   * The same string is matched against each disk's status and against the format state in progress
   * responses.
   */
  private static final String FORMATTING_STATE = "Formatting";

  private RSDevice device;
  private Context context;
  private HddProgressDialog progressDialog;
  private RemoteSettingLoadDialog loadingDialog;
  /**
   * Raw overwrite values from the range call. Index i here matches index i of the labels in
   * overWriteLiveData and the value of hddSpinnerPosition.
   */
  private List<String> overWriteItems;
  private DiskRangeBean diskRange;
  private DiskResponseBean diskResponse;
  private MutableLiveData<List<String>> overWriteLiveData = new MutableLiveData<>();
  private MutableLiveData<Boolean> esataRecordVisible = new MutableLiveData<>(false);
  /**
   * The getter returns this same object. It is set to true whenever the range or parameter query
   * fails or returns no usable data.
   */
  public MutableLiveData<Boolean> appearQueryException = new SingleLiveEvent<>();
  private MutableLiveData<List<DiskInfoBean>> hddItemData = new MutableLiveData<>();
  /**
   * Cleared after a successful save and at the start of a refresh; nothing in this class sets it
   * to true.
   */
  boolean modified = false;

  /**
   * Index into overWriteItems chosen in the UI. saveData reads it, so it must be a valid index
   * when saving.
   */
  public int hddSpinnerPosition;

  public DiskSettingViewModel(Context context, RSDevice device) {
    this.device = device;
    this.context = context;
    initData(false);
  }

  /**
   * Passing true makes getDiskParam show a refresh-success toast; refresh and the reload after
   * formatting both pass true, and the constructor passes false.
   */
  public void initData(boolean isSaveOperator) {
    showLoading();
    getRangeInfo(isSaveOperator);
  }


  public MutableLiveData<Boolean> getAppearQueryException() {
    return appearQueryException;
  }

  public DiskRangeBean getDiskRange() {
    return diskRange;
  }

  public MutableLiveData<List<String>> getOverWriteMutable() {
    return overWriteLiveData;
  }

  public MutableLiveData<Boolean> getEsataRecordVisible() {
    return esataRecordVisible;
  }

  /**
   * A null eSATA flag counts as false. It needs diskResponse to be loaded.
   */
  public boolean getEsataRecordCheck() {
    if (null != diskResponse.getEsataRecord()) {
      return diskResponse.getEsataRecord();
    }
    return false;
  }

  public MutableLiveData<List<DiskInfoBean>> getHddItemData() {
    return hddItemData;
  }

  /**
   * 判断硬盘是否正在格式化。
   *
   * @return 是否正在格式化。
   */
  public boolean isFormatting() {
    // Returns true at the first disk whose status is Formatting; disks with a null status are
    // skipped, and an empty list gives false.
    for (int i = 0; i < diskResponse.getDiskInfo().size(); i++) {
      if (null != diskResponse.getDiskInfo().get(i).getStatus()) {
        if (FORMATTING_STATE.equals(diskResponse.getDiskInfo().get(i).getStatus())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 当前硬盘是否为大于16T的硬盘
   *
   * @return true 是 ; false 不是
   */
  public boolean isHave16TBDisk(int position) {
    // position indexes the raw disk list from the device, the same index each row stores through
    // setIndex, not the row's place in the filtered list.
    if (null != diskResponse.getDiskInfo().get(position).getStatus()) {
      if ("ErrSizeGt_16TB".equals(diskResponse.getDiskInfo().get(position).getStatus())) {
        return true;
      }
    }
    return false;
}

  /**
   * Builds one display row per disk whose device type is not "None". It always publishes at least
   * one row, so observers never receive an empty list.
   */
  public void setNewApiDiskParam(DiskResponseBean diskBean) {
    List<DiskInfoBean> hddItems = new ArrayList<>();
    // eSATA visibility is only ever switched on here, never back to false.
    if (diskRange != null && diskRange.getEsataRecord() != null) esataRecordVisible.setValue(true);
    if (null != diskBean) {
      if (diskBean.getDiskInfo().size() > 0) {
        for (int i = 0; i < diskBean.getDiskInfo().size(); i++) {
          DiskInfoBean diskInfo = new DiskInfoBean();
          // 获取硬盘信息
          DiskResponseBean.DiskInfoBean diskInfoBean = diskBean.getDiskInfo().get(i);
          if (diskInfoBean != null && !"None".equals(diskInfoBean.getDeviceType())) {
            String addDev = "";
            // An id of 255 adds no suffix; any other id is appended, so id 2 turns the fallback
            // label into the device type followed by "2".
            if (diskInfoBean.getId() != 255) {
              addDev = diskInfoBean.getId() + "";
            }
            // The serial number is the label unless it is null, empty or "undefined", in which
            // case the device type plus the id suffix is used.
            String sdInfoStr =
                (diskInfoBean.getSerialNo() == null
                        || "".equals(diskInfoBean.getSerialNo())
                        || "undefined".equals(diskInfoBean.getSerialNo()))
                    ? diskInfoBean.getDeviceType() + addDev
                    : diskInfoBean.getSerialNo();
            // i is the position in the raw list, so skipped "None" entries leave gaps in the
            // stored indexes.
            diskInfo.setIndex(i);
            diskInfo.setSdInfo(sdInfoStr);
            // Built as free time, then "/", then total time, each formatted by HddHelper.
            String recTime =
                HddHelper.getFreeRecord(diskInfoBean.getFreeTime())
                    + "/"
                    + HddHelper.getFreeRecord(diskInfoBean.getTotalTime());
            diskInfo.setRecTime(recTime);
            diskInfo.setModel(diskInfoBean.getModel());
            diskInfo.setSoftwareVersion(diskInfoBean.getFirmware());
            if (diskInfoBean.getDiskType() != null) {
              diskInfo.setDiskType(diskInfoBean.getDiskType());
            }
            diskInfo.setSdState(getSdStateString(diskInfoBean.getStatus()));

            String freeSizeStr =
                    HddHelper.getTotalFree(diskInfoBean.getFreeSize(), diskInfoBean.getTotalSize());
            diskInfo.setFree(freeSizeStr);

            // A disk is marked selected only when the device reports that formatting is not
            // supported; a null flag leaves it unselected.
            if (diskBean.getSupportFormat() != null) {
              diskInfo.setSelected(!diskBean.getSupportFormat());
            } else {
              diskInfo.setSelected(false);
            }
            // Every row gets the same overwrite position, read from the diskResponse field rather
            // than from the parameter. indexOf gives -1 when the device's value is not among the
            // range items.
            if (overWriteItems != null && overWriteItems.size() > 0) {
              diskInfo.setOverwritePosition(
                  overWriteItems.indexOf(diskResponse.getOverWrite()));
            }
            hddItems.add(diskInfo);
          }
        }
      }
    }
    // When no disk qualifies, an empty placeholder row still carries the overwrite position so the
    // spinner can show the current choice.
    if (hddItems.size() <= 0) {
      DiskInfoBean diskInfo = new DiskInfoBean();
      if (overWriteItems != null && overWriteItems.size() > 0) {
        diskInfo.setOverwritePosition(overWriteItems.indexOf(diskResponse.getOverWrite()));
      }
      hddItems.add(diskInfo);
    }
    hddItemData.setValue(hddItems);
  }

  public void refresh() {
    initData(true);
    // The flag is cleared at once, before the asynchronous reload has finished.
    modified = false;
  }

  /**
   * Sends the whole loaded diskResponse back with the chosen overwrite value, with a 15 second
   * timeout. The modified flag is reset only on a success result. On an error only the loading
   * dialog is closed, with no message.
   */
  public void saveData() {
    showLoading();
    diskResponse.setOverWrite(overWriteItems.get(hddSpinnerPosition));
    DiskApi.setDiskParam(context, device.getApiLoginInfo(), diskResponse)
        .timeout(15L, TimeUnit.SECONDS)
        .subscribe(
            apiResponse -> {
              dismissLoading();
              if (SUCCESS_RESULT.equals(apiResponse.getResult())) {
                  ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                modified = false;
              } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(apiResponse.getErrorCode()));
              }
            },
            throwable -> {
              dismissLoading();
            });
  }

  /**
   * No timeout is applied to this call. A response without usable range data leaves the earlier
   * overwrite list in place, and the parameter query still follows.
   */
  private void getRangeInfo(boolean isSaveOperator) {
    DiskApi.getDiskRangeInfo(context, device.getApiLoginInfo())
        .subscribe(
            rangeBeanApiResponse -> {
              if (null != rangeBeanApiResponse
                  && null != rangeBeanApiResponse.getData()
                  && null != rangeBeanApiResponse.getData().getOverWrite().getItems()) {
                diskRange = rangeBeanApiResponse.getData();
                List<String> overWriteStringItems = new ArrayList<>();
                overWriteItems = rangeBeanApiResponse.getData().getOverWrite().getItems();
                // Maps each raw value to a localized label in the same order, so a label's index
                // matches its raw value's index. Any value not listed, for example one the device
                // adds later, shows the Off label.
                for (String s : overWriteItems) {
                  switch (s) {
                    case "Auto":
                      overWriteStringItems.add(context.getString(R.string.IDS_AUTO));
                      break;
                    case "1Day":
                      overWriteStringItems.add("1" + context.getString(R.string.IDS_DAY));
                      break;
                    case "3Days":
                      overWriteStringItems.add("3" + context.getString(R.string.IDS_DAYS));
                      break;
                    case "7Days":
                      overWriteStringItems.add("7" + context.getString(R.string.IDS_DAYS));
                      break;
                    case "14Days":
                      overWriteStringItems.add("14" + context.getString(R.string.IDS_DAYS));
                      break;
                    case "30Days":
                      overWriteStringItems.add("30" + context.getString(R.string.IDS_DAYS));
                      break;
                    case "90Days":
                      overWriteStringItems.add("90" + context.getString(R.string.IDS_DAYS));
                      break;
                    default:
                      overWriteStringItems.add(context.getString(R.string.IDS_OFF));
                      break;
                  }
                }
                overWriteLiveData.setValue(overWriteStringItems);
              }
              // Chained here so overWriteItems is set before setNewApiDiskParam looks up the
              // overwrite position.
              getDiskParam(isSaveOperator);
            },
            throwable -> {
              // On a range failure the parameter query is never sent, and the screen is told about
              // the error.
              appearQueryException.setValue(true);
              dismissLoading();
            });
  }

  private void getDiskParam(boolean isSaveOperator) {
    DiskApi.getDiskParam(context, device.getApiLoginInfo())
        .timeout(15L, TimeUnit.SECONDS)
        .subscribe(
            apiResponse -> {
              // The loading dialog closes on every outcome of the query, before the result is
              // checked.
              dismissLoading();
              if (SUCCESS_RESULT.equals(apiResponse.getResult())
                  && null != apiResponse.getData()) {
                diskResponse = apiResponse.getData();
                setNewApiDiskParam(diskResponse);
                if (isSaveOperator) {
                    ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                }
              } else {
                appearQueryException.setValue(true);
              }
            },
            throwable -> {
              // postValue is used here, so the event reaches observers on the main thread even if
              // the error is emitted on another thread.
              appearQueryException.postValue(true);
              dismissLoading();
            });
  }

  /**
   * Known raw statuses become localized text. Any other status is returned unchanged, and null
   * becomes an empty string.
   */
  private String getSdStateString(String status) {
    if (null == status) {
      return "";
    }
    switch (status) {
      case "Null":
        status = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL);
        break;
      case "Unformatted":
        status = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT);
        break;
      case "Formatting":
        status = StringUtils.getString(R.string.IDS_FORMATTING);
        break;
      case "ReadOnly":
        status = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY);
        break;
      case "ErrSizeGt_16TB":
        status = StringUtils.getString(R.string.IDS_WARNING);
        break;
      case "Full":
        status = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL);
        break;
      default:
        break;
    }
    return status;
  }

  /**
   * The dialog is created lazily as non-cancelable and reused while the reference is kept.
   */
  private void showLoading() {
    if (null == loadingDialog) {
      loadingDialog = new RemoteSettingLoadDialog(context);
      loadingDialog.setCancelable(false);
    }
    loadingDialog.show();
  }

  /**
   * The reference is dropped only after dismissing a dialog that is showing, so the next
   * showLoading builds a new one.
   */
  private void dismissLoading() {
    if (null == loadingDialog) {
      return;
    }
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  public void setHddSpinnerPosition(int hddSpinnerPosition) {
    this.hddSpinnerPosition = hddSpinnerPosition;
  }

  /**
   * Changes only the in-memory parameters; the device sees the change only after saveData.
   */
  public void setEsataRecord(boolean b) {
    diskResponse.setEsataRecord(b);
  }

  /**
   * The progress dialog is created once and reused, and an open one is closed first. If decryption
   * fails, decrypt stays "", so any non-empty password is refused. position is the raw disk index
   * stored in each row.
   */
  public void hddFormat(final String password, int position, String formatType) {
    if (null == progressDialog) {
      progressDialog = new HddProgressDialog(context);
    } else {
      progressDialog.dismiss();
    }
    String decrypt = "";
    try {
      decrypt =
              CipherHelper.getCipher(DallaTiaApplication.getInstance())
                      .decrypt(device.getModel().getEncryptedPassword());

    } catch (CipherException throwables) {
      throwables.printStackTrace();
    }
    // An empty or mismatching password stops the format before any request is sent.
    if (StringUtils.isEmpty(password) || !decrypt.equals(password)) {
      ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
      return;
    }
    DiskFormatRequestBean diskFormatBean = new DiskFormatRequestBean();
    // Only the one chosen disk id is sent, wrapped in an array.
    diskFormatBean.setHddId(new Integer[]{diskResponse.getDiskInfo().get(position).getId()});
    diskFormatBean.setSecondaryAuthentication(decrypt);
    // Progress starts at 0 and is shown before the key request, so later failure paths must
    // dismiss it.
    progressDialog.setProgress(0);
    progressDialog.show();
    diskFormatBean.setHddFormatType(formatType);
    getTransKey(context, device.getApiLoginInfo(), diskFormatBean, decrypt);
  }

  private void getTransKey(
          Context context,
          ApiLoginInfo apiLoginInfo,
          DiskFormatRequestBean diskFormatBean,
          String password) {
    // Only the first entry of the key list is used. The decoded key, its iteration count and
    // length 32 go to PasswordEncryptor.pbkdf2, and the result is Base64 encoded into the cipher.
    // If any step throws, cipher stays null and the format request is still sent. A missing
    // sequence number becomes 0.
    DiskApi.getTransKey(context, apiLoginInfo)
            .subscribe(
                    apiResponse -> {
                      if (SUCCESS_RESULT.equals(apiResponse.getResult())) {
                        String cipher = null;
                        try {
                          cipher =
                                  ConvertUtils.bytes2String(
                                          EncodeUtils.base64Encode(
                                                  PasswordEncryptor.pbkdf2(
                                                          password,
                                                          EncodeUtils.base64Decode(
                                                                  apiResponse
                                                                          .getData()
                                                                          .getKeyLists()
                                                                          .get(0)
                                                                          .getKey()),
                                                          apiResponse
                                                                  .getData()
                                                                  .getKeyLists()
                                                                  .get(0)
                                                                  .getIter(),
                                                          32)));
                        } catch (Exception e) {
                          e.printStackTrace();
                        }
                        DiskFormatRequestBean.BaseSecondaryAuthentication authentication =
                                new DiskFormatRequestBean.BaseSecondaryAuthentication();
                        authentication.setCipher(cipher);
                        authentication.setSeq(
                                apiResponse.getData().getKeyLists().get(0).getSeq() != null
                                        ? apiResponse.getData().getKeyLists().get(0).getSeq()
                                        : 0);
                        diskFormatBean.setBaseSecondaryAuthentication(authentication);
                        startFormat(context, apiLoginInfo, diskFormatBean);
                      } else {
                        progressDialog.dismiss();
                          ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                      }
                    },
                    throwable -> {
                      progressDialog.dismiss();
                      ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                    });
  }

  private void startFormat(
      Context context, ApiLoginInfo apiLoginInfo, DiskFormatRequestBean diskFormatBean) {
    // On success, polling starts. A non-success response goes to diskFormat, which updates,
    // finishes or fails the progress dialog based on the format state it carries.
    DiskApi.diskFormat(context, apiLoginInfo, diskFormatBean)
        .subscribe(
            apiResponse -> {
              if (SUCCESS_RESULT.equals(apiResponse.getResult())) {
                diskFormatProgress(context, apiLoginInfo);
              } else {
                diskFormat(apiResponse);
              }
            },
            throwable -> {
              progressDialog.dismiss();
              ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
            });
  }

  private void diskFormatProgress(Context context, ApiLoginInfo apiLoginInfo) {
    // Every response is passed to diskFormat to update the dialog. While the state is Formatting,
    // a new poll is scheduled 2000 ms later on a Handler bound to the current thread's looper.
    // Polling stops on Ok or any other state, and the boolean from all() is not used.
    DiskApi.diskFormatProgress(context, apiLoginInfo)
        .all(
            response -> {
              if (null != response.getData()
                  && Objects.equals(response.getData().getHddFormatState(), OK_STATE)) {
                diskFormat(response);
                return true;
              } else {
                diskFormat(response);
                if (null != response.getData()
                    && FORMATTING_STATE.equals(response.getData().getHddFormatState())) {
                  new Handler().postDelayed(() -> diskFormatProgress(context, apiLoginInfo), 2000);
                }
                return false;
              }
            })
        .subscribe(aBoolean -> {});
  }

  /**
   * Formatting sets the dialog percent. Ok closes the dialog and, after 2000 ms, reloads with the
   * refresh toast. A null payload or any other state counts as failure.
   */
  private void diskFormat(ApiResponse<DiskFormatResponseBean> response) {
    if (response.getData() != null
        && FORMATTING_STATE.equals(response.getData().getHddFormatState())) {
      progressDialog.setProgress(response.getData().getHddFormatPercent());
    } else if (response.getData() != null && OK_STATE.equals(response.getData().getHddFormatState())) {
      progressDialog.dismiss();
      new Handler().postDelayed(() -> initData(true), 2000);
        ToastUtils.showShort(R.string.IDS_FORMAT_SUC);
    } else {
      progressDialog.dismiss();
        ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
    }
  }
}
