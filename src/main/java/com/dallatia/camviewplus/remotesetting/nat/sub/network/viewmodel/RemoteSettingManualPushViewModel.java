/*
 * Loads a device's manual push alarm configuration and its allowed ranges, and turns one of the
 * two posts into setting rows for a multi-type list. It also writes the user's edits back into the
 * configuration and saves it. initData calls getNetworkRangeAndBase, which fetches the range, then
 * the configuration, keeps a deep-copied snapshot in originalData, and calls
 * buildManaulPushMultipleItems to post rows to normalItemList. setNewData routes each edit by item
 * id and label text into the selected post and rebuilds the rows only when the layout changes.
 * saveNetworkBaseInfo compares against the snapshot, hashes changed post passwords with a fetched
 * transfer key, then setNetworkData sends the data; postIndex picks the post in every step.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushRange;
import com.dallatia.network.dallatia.function.ManualPushAlarmApi;
import com.dallatia.network.dallatia.function.TransKeyApi;

import envelope.ApiResponse;
import envelope.EncPassword;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import functional.ResultConsumer;

/**
 * pushData, originalData, device, baseUrl, isLoading, errorState and emptyState are not declared
 * here, so they come from BaseRemoteSettingViewModel; pushData is the editable configuration and
 * originalData the last loaded or saved copy.
 */
public class RemoteSettingManualPushViewModel extends BaseRemoteSettingViewModel<ManualPushData> {

    private static final String TAG = "RemoteSettingManualPushViewModel";
    /**
     * Allowed values and bounds for each setting, filled in before the configuration request runs;
     * while null the builder posts an empty list.
     */
    private ManualPushRange manualPushRange;

    /**
     * Rows for the list, replaced as a whole on each rebuild through postValue.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    /**
     * Selected post: 0 means Post1 and any other value means Post2; set by the post-name spinner
     * and reset to 0 on every reload.
     */
    int postIndex = 0;
    /**
     * Post chosen by the last rebuild from postIndex; the test button reads this field when it is
     * clicked.
     */
    ManualPushData.Params.PostBean currentPost = null;

    public RemoteSettingManualPushViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the rows in display order: enable switch, post selector, protocol, then either the
     * non-UDP rows or the UDP rows, then a test button. A row appears only when the range or the
     * current post carries that value. Every editable row is disabled when enable is false. A
     * NullPointerException stops the build, but the rows added so far are still posted. With no
     * range loaded, an empty list is posted.
     */
    @SuppressLint("NewApi")
    private void buildManaulPushMultipleItems(ManualPushData pushData) {
        List<MultiItemEntity> data = new ArrayList<>();
        if (manualPushRange != null) {

            try {
                ManualPushData.Params params = pushData.getParams();
                ManualPushRange.Params.Items items = manualPushRange.getParams().getItems();

                // The switch appears only when the range describes enable; its value comes from
                // the configuration.
                if (items.getEnable() != null) {
                    BaseSettingItem<Boolean> enable = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
                    enable.getLabelValue().setValue(params.getEnable());
                    data.add(enable);
                }

                // The selector needs both posts in the range; its two fixed names map to positions
                // 0 and 1, matching postIndex.
                if (items.getPost1() != null && items.getPost2() != null) {
                    SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_POST_NAME));
                    ArrayList<String> postNames = new ArrayList<>();
                    postNames.add("Post1");
                    postNames.add("Post2");
                    spinnerItem.setItems(postNames);
                    spinnerItem.getCheckedPosition().setValue(postIndex);
                    spinnerItem.getDisable().setValue(!params.getEnable());
                    data.add(spinnerItem);
                }

                // Picks the post that every later row reads from, e.g. postIndex 1 gives Post2.
                currentPost = postIndex==0? params.getPost1():params.getPost2();

                // Protocol choices come from Post1's range for either post; indexOf gives -1 when
                // the post's value is not in that list.
                if (items.getPost1().getItems().getPushWay() != null) {
                    SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_PROTOCOL));
                    List<String> pushWayItems = items.getPost1().getItems().getPushWay().getItems();
                    spinnerItem.setItems(pushWayItems);
                    spinnerItem.getCheckedPosition().setValue(pushWayItems.indexOf(currentPost.getPushWay()));
                    spinnerItem.getDisable().setValue(!params.getEnable());
                    data.add(spinnerItem);
                }

                // A null push way takes the UDP branch, just like "UDP"; any other value, such as
                // an HTTP-style protocol, takes this branch.
                if (currentPost.getPushWay() != null && !"UDP".equals(currentPost.getPushWay())) {
                    // non-UDP push way

                    if (currentPost.getUsername() != null) {
                        BaseSettingItem<String> userName = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_USERNAME));
                        userName.getLabelValue().setValue(currentPost.getUsername());
                        userName.setInputType(InputType.TYPE_CLASS_TEXT);
                        userName.getDisable().setValue(!params.getEnable());
                        data.add(userName);
                    }

                    // The row appears when the post reports the passwordEmpty flag; no value is
                    // set here, and typed text reaches the post only through setNewData.
                    if (currentPost.getPasswordEmpty() != null) {
                        BaseSettingItem<String> passWord = new UserPasswordItem(R.id.remote_setting_user_password, getString(R.string.IDS_PASSWORD));
                        passWord.getDisable().setValue(!params.getEnable());
                        data.add(passWord);
                    }

                    // The red hint shows the accepted forms: an IP address or a host name.
                    if (currentPost.getAddr() != null) {
                        RemoteSettingEditTipsItem serverAddress = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_SERVER_ADDRESS));
                        serverAddress.getLabelValue().setValue(currentPost.getAddr());
                        serverAddress.setInputType(InputType.TYPE_CLASS_TEXT);
                        serverAddress.getDisable().setValue(!params.getEnable());
                        serverAddress.setTipsText("192.168.1.168 or example.com");
                        serverAddress.getmTipsTextIsRed().setValue(true);
                        data.add(serverAddress);
                    }

                    // Port bounds come from Post1's range, truncated to int, and are applied to
                    // either post.
                    if (currentPost.getPort() != null) {
                        RemoteSettingEditTipsItem postNum = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_PORT_NUMBER));
                        postNum.getLabelValue().setValue(String.valueOf(currentPost.getPort()));
                        postNum.setDoubleMin(items.getPost1().getItems().getPort().getMin().intValue());
                        postNum.setDoubleMax(items.getPost1().getItems().getPort().getMax().intValue());
                        postNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                        postNum.getDisable().setValue(!params.getEnable());
                        data.add(postNum);
                    }

                    if (currentPost.getMethod() != null) {
                        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_METHOD));
                        List<String> pushMethods = items.getPost1().getItems().getMethod().getItems();
                        spinnerItem.setItems(pushMethods);
                        spinnerItem.getCheckedPosition().setValue(pushMethods.indexOf(currentPost.getMethod()));
                        spinnerItem.getDisable().setValue(!params.getEnable());
                        data.add(spinnerItem);
                    }

                    // The label is the post word plus the 1-based post number, e.g. postIndex 1
                    // adds "2"; setNewData finds this row by that label prefix.
                    if (currentPost.getUrl() != null) {
                        RemoteSettingEditTipsItem url = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_POST) + (postIndex + 1));
                        url.getLabelValue().setValue(currentPost.getUrl());
                        url.setDoubleMin(items.getPost1().getItems().getUrl().getMinLen().intValue());
                        url.setDoubleMax(items.getPost1().getItems().getUrl().getMaxLen().intValue());
                        url.setRegexType(16);
                        url.setInputType(InputType.TYPE_CLASS_TEXT);
                        url.getDisable().setValue(!params.getEnable());
                        data.add(url);
                    }

                } else {
                    // UDP push way

                    if (currentPost.getUdpMethod() != null) {
                        // UDP method choices again come from Post1's range; a method not found in
                        // them leaves the spinner at -1.
                        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_UDP_METHOD));
                        List<String> udpMethods = items.getPost1().getItems().getUdpMethod().getItems();
                        spinnerItem.setItems(udpMethods);
                        spinnerItem.getCheckedPosition().setValue(udpMethods.indexOf(currentPost.getUdpMethod()));
                        spinnerItem.getDisable().setValue(!params.getEnable());
                        data.add(spinnerItem);


                        RemoteSettingEditTipsItem udpAddress = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_UDP_ADDRESS));
                        udpAddress.setInputType(InputType.TYPE_CLASS_NUMBER);
                        udpAddress.getDisable().setValue(!params.getEnable());

                        if (udpMethods.indexOf(currentPost.getUdpMethod()) == 0) {
                            udpAddress.getLabelValue().setValue(currentPost.getAddr());
                        } else if (udpMethods.indexOf(currentPost.getUdpMethod()) == 1) {

                            udpAddress.getLabelValue().setValue((!currentPost.getUdpAddr().equals(currentPost.getAddr())) && !currentPost.getUdpAddr().equals("255.255.255.255") ? currentPost.getUdpAddr() : "239.255.255.255");
                            udpAddress.setTipsText("(224.0.0.0-239.255.255.255)");
                            udpAddress.getmTipsTextIsRed().setValue(true);
                        } else {
                            // Disabled even when enable is true, since the broadcast address is
                            // fixed.
                            udpAddress.getLabelValue().setValue("255.255.255.255");
                            udpAddress.getDisable().setValue(true);
                        }


                        udpAddress.setInputType(InputType.TYPE_CLASS_NUMBER);
                        udpAddress.setRegexType(1);
                        data.add(udpAddress);
                    }

                    // The UDP port is shown as text; setNewData parses it back to an int.
                    if (currentPost.getUdpPort() != null) {
                        BaseSettingItem<String> udpPortItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_UDP_PORT));
                        udpPortItem.getLabelValue().setValue(String.valueOf(currentPost.getUdpPort()));
                        udpPortItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                        udpPortItem.getDisable().setValue(!params.getEnable());
                        data.add(udpPortItem);
                    }

                    // This row uses the plain edit id, so setNewData maps it to udpUrl by its
                    // post-number label rather than to url.
                    if (currentPost.getUdpUrl() != null) {
                        BaseSettingItem<String> udpUriItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_POST) + (postIndex + 1));
                        udpUriItem.getLabelValue().setValue(currentPost.getUdpUrl());
                        udpUriItem.setInputType(InputType.TYPE_CLASS_TEXT);
                        udpUriItem.getDisable().setValue(!params.getEnable());
                        data.add(udpUriItem);
                    }
                }

                // The click lambda reads the currentPost field when pressed, so it always tests
                // the post from the latest rebuild.
                ButtonItem button = new ButtonItem(11, getString(R.string.IDS_TEST));
                button.setButtonClick(() -> testParameter(currentPost));
                button.getDisable().setValue(params.getEnable() ? false : true);
                data.add(button);

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // postValue lets this run from any thread; the empty or partial list is posted too, which
        // clears stale rows.
        normalItemList.postValue(data);
    }

    /**
     * Sends pushData to the device. A result of "success" counts as saved, and so does a device
     * that is no longer connected. On a save, pushData becomes the new snapshot, so
     * checkDataChanged turns false. "data_saving_busy" gets its own message, and other error codes
     * are mapped to text. A stream error goes to saveFailed.
     */
    private void setNetworkData() {
        ManualPushAlarmApi.setManualPushAlarmConfig(baseUrl, device.getApiLoginInfo(), pushData)
                .subscribe(response -> {
                    isLoading.setValue(false);
                    if ("success".equals(response.getResult()) || !device.isConnected.get()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // A deep copy, so later edits to pushData cannot change the snapshot.
                        originalData = DeepCopyUtils.copy(pushData);
                    } else {
                        if ("data_saving_busy".equals(response.getErrorCode())) {
                            ToastUtils.showShort(R.string.LIVE_SAVE_BUSY);
                        } else {
                            ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                        }
                    }
                }, throwable -> saveFailed());
    }

    /** Clears loading and tells that the save failed. */
    private void saveFailed() {
        isLoading.setValue(false);
        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
    }

    /**
     * Tags the post with its slot and asks the device to test it. On failure it shows the reason,
     * or, when the reason is empty, a message built from the status code, e.g. status 404 gives
     * "Error 404 Detected". A stream error shows a generic error message.
     */
    private void testParameter(final ManualPushData.Params.PostBean currentPost) {

        // postIndex 0 gives "post_1"; any other index gives "post_2".
        currentPost.setType(postIndex == 0 ? "post_1" : "post_2");
        ManualPushAlarmApi.testManualPushAlarmConfig(baseUrl, device.getApiLoginInfo(), currentPost)
                .subscribe(response -> {
                    isLoading.setValue(false);
                    if ("success".equals(response.getResult())) {
                        ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                    } else {
                        String reason = response.getReason();
                        ToastUtils.showShort("".equals(reason) ? "Error " + response.getData().getStatusCode() + " Detected" : reason);
                    }
                }, throwable -> ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR));
    }

    /**
     * Relies on ManualPushData.equals against the snapshot taken at load or at the last save.
     */
    public boolean checkDataChanged() {
        return !pushData.equals(originalData);
    }

    /**
     * Fetches the range first and stores it in doOnNext, then flatMaps into the configuration
     * request, so the builder always has the range. isError picks the failure signal: errorState
     * set to false when true, emptyState set to true when false. Nothing is fetched while device
     * is null.
     */
    public void getNetworkRangeAndBase(boolean isError) {
        isLoading.setValue(true);
        if (device != null) {
            ManualPushAlarmApi.getManualPushAlarmConfigRange(baseUrl, device.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(manualPushRangeApiResponse -> manualPushRange = manualPushRangeApiResponse.getData())
                    .flatMap(manualPushDataApiResponse -> ManualPushAlarmApi.getManualPushAlarmConfig(baseUrl, device.getApiLoginInfo()))
                    .subscribe(new Observer<ApiResponse<ManualPushData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<ManualPushData> pushData) {
                            // The configuration is used only when the response has both a result
                            // and data; otherwise loading stops and the failure state is set.
                            if (pushData.getResult() != null && pushData.getData() != null) {
                                if (pushData.getData() != null) {
                                    // A reload starts again at Post1.
                                    currentPost = null;
                                    postIndex = 0;
                                    // Qualified because the callback parameter shadows the
                                    // pushData field.
                                    RemoteSettingManualPushViewModel.this.pushData = pushData.getData();
                                    // The snapshot used by checkDataChanged and
                                    // saveNetworkBaseInfo.
                                    originalData = DeepCopyUtils.copy(RemoteSettingManualPushViewModel.this.pushData);
                                    buildManaulPushMultipleItems(RemoteSettingManualPushViewModel.this.pushData);
                                } else {
                                    if (isError) {
                                        errorState.setValue(false);
                                    } else {
                                        emptyState.setValue(true);
                                    }
                                }
                            } else {
                                isLoading.setValue(false);
                                if (isError) {
                                    errorState.setValue(false);
                                } else {
                                    emptyState.setValue(true);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure in either request ends here, so the range alone never
                            // produces rows.
                            isLoading.setValue(false);
                            if (isError) {
                                errorState.setValue(false);
                            } else {
                                emptyState.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Clears loading after a successful load, since the success path in
                            // onNext does not.
                            isLoading.setValue(false);
                        }
                    });
        }


    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    /**
     * Passes false, so a first load that fails shows the empty state.
     */
    @Override
    public void initData() {
        getNetworkRangeAndBase(false);
    }

    /**
     * Saves only when something changed; unchanged data just reports success. Passwords are
     * handled only when both original posts have one. Each changed password is hashed with a
     * transfer key before the send, and Post1's key is fetched before Post2's when both changed. A
     * failed key request calls saveFailed and nothing is sent.
     */
    public void saveNetworkBaseInfo() {
        if (pushData.equals(originalData)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }

        isLoading.setValue(true);


        // With either original password null, the second-level checks are skipped and the data is
        // sent as it is.
        if (originalData.getParams().getPost1().getPassword() != null && originalData.getParams().getPost2().getPassword() != null) {
            if (!originalData.getParams().getPost1().getPassword().equals(pushData.getParams().getPost1().getPassword()) && !originalData.getParams().getPost2().getPassword().equals(pushData.getParams().getPost2().getPassword())) {
                // Both passwords changed: the first key hashes Post1, and the nested second
                // request hashes Post2.
                TransKeyApi.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(new ResultConsumer<ApiResponse<TransKeyResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<TransKeyResponseBean> transKeyResponseBeanApiResponse) {
                        if ("success".equals(transKeyResponseBeanApiResponse.getResult())) {
                            String pwd1 = null;
                            try {
                                // The first key entry is base64-decoded and fed with its iteration
                                // count and length 32 into PBKDF2, and the result is
                                // base64-encoded. An exception leaves pwd1 null, which is still
                                // stored.
                                byte[] key = EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey());
                                pwd1 = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(pushData.getParams().getPost1().getPassword(), key,
                                        transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EncPassword encPassword = new EncPassword();
                            encPassword.password = pwd1;
                            // A missing sequence number becomes 0.
                            encPassword.seq = transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() != null ? transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() : 0;

                            pushData.getParams().getPost1().setBaseEncPassword(encPassword);

                            // Nested so Post2's key is requested only after Post1's password is
                            // set, and the send waits for both.
                            TransKeyApi.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(new ResultConsumer<ApiResponse<TransKeyResponseBean>>() {
                                @Override
                                public void accept(ApiResponse<TransKeyResponseBean> post2KeyResponse) {
                                    if ("success".equals(post2KeyResponse.getResult())) {
                                        String pwd1 = null;
                                        try {
                                            byte[] key = Base64.decode(post2KeyResponse.getData().getKeyLists().get(0).getKey(), Base64.DEFAULT);
                                            pwd1 = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(pushData.getParams().getPost2().getPassword(), key,
                                                    post2KeyResponse.getData().getKeyLists().get(0).getIter(), 32)));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        EncPassword encPassword = new EncPassword();
                                        encPassword.password = pwd1;
                                        // the sequence number is taken from the second key response
                                        encPassword.seq = post2KeyResponse.getData().getKeyLists().get(0).getSeq() != null ? post2KeyResponse.getData().getKeyLists().get(0).getSeq() : 0;

                                        pushData.getParams().getPost2().setBaseEncPassword(encPassword);


                                        // Sent only after both encrypted passwords are attached.
                                        setNetworkData();
                                    } else {
                                        saveFailed();
                                    }
                                }
                            });

                        } else {
                            saveFailed();
                        }
                    }
                });
            } else if (!originalData.getParams().getPost1().getPassword().equals(pushData.getParams().getPost1().getPassword()) && originalData.getParams().getPost2().getPassword().equals(pushData.getParams().getPost2().getPassword())) {
                TransKeyApi.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(new ResultConsumer<ApiResponse<TransKeyResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<TransKeyResponseBean> transKeyResponseBeanApiResponse) {
                        if ("success".equals(transKeyResponseBeanApiResponse.getResult())) {
                            String pwd1 = null;
                            try {
                                byte[] key = EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey());
                                pwd1 = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(pushData.getParams().getPost1().getPassword(), key,
                                        transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EncPassword encPassword = new EncPassword();
                            encPassword.password = pwd1;
                            encPassword.seq = transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() != null ? transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() : 0;

                            pushData.getParams().getPost1().setBaseEncPassword(encPassword);


                            setNetworkData();
                        } else {
                            saveFailed();
                        }
                    }
                });

            } else if (!originalData.getParams().getPost2().getPassword().equals(pushData.getParams().getPost2().getPassword()) && originalData.getParams().getPost1().getPassword().equals(pushData.getParams().getPost1().getPassword())) {
                TransKeyApi.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(new ResultConsumer<ApiResponse<TransKeyResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<TransKeyResponseBean> transKeyResponseBeanApiResponse) {
                        if ("success".equals(transKeyResponseBeanApiResponse.getResult())) {
                            String pwd1 = null;
                            try {
                                byte[] key = Base64.decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey(), Base64.DEFAULT);
                                pwd1 = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(pushData.getParams().getPost2().getPassword(), key,
                                        transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EncPassword encPassword = new EncPassword();
                            encPassword.password = pwd1;
                            encPassword.seq = transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() != null ? transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() : 0;

                            pushData.getParams().getPost2().setBaseEncPassword(encPassword);


                            setNetworkData();
                        } else {
                            saveFailed();
                        }
                    }
                });
            } else {
                // Neither password changed, e.g. only an address was edited, so no key is needed.
                setNetworkData();
            }
        } else {

            setNetworkData();
        }

    }

    int tempIndex = 0;

    /**
     * Writes one edited value into the configuration. The item id and label text decide the field.
     * Text edits return early and do not rebuild the list. The switch, post selector, UDP method
     * and protocol fall through to a rebuild, because they change which rows exist or whether they
     * are enabled. A NullPointerException, such as a missing range or post, is caught and the edit
     * is dropped.
     */
    public void setNewData(BaseSettingItem item, Object value) {

        try {
            int id = item.getId();
            ManualPushData.Params.PostBean currentPost = null;

            // If the range has no params, currentPost stays null, and any post edit fails into the
            // catch below.
            if (manualPushRange.getParams() != null) {

                if (postIndex == 0) {
                    currentPost = pushData.getParams().getPost1();
                } else {
                    currentPost = pushData.getParams().getPost2();
                }
            }

            // only changes that alter the item layout rebuild the list
            if (id == R.id.remote_setting_switch_item) {
                // An unchanged switch value returns before the rebuild.
                if (pushData.getParams().getEnable().equals(value))
                    return;
                pushData.getParams().setEnable((Boolean) value);

            } else if (id == R.id.remote_setting_user_password) {
                // The plain password is stored; saveNetworkBaseInfo later detects the change
                // against the snapshot and replaces it with the hashed form.
                currentPost.setPassword((String) value);
                return;

            } else if (id == R.id.remote_setting_edit_item) {
                // The username is checked first; any other edit row whose label contains the post
                // word is the UDP URL.
                if (item.getLabelText().equals(getString(R.string.IDS_USERNAME))) {
                    currentPost.setUsername((String) value);
                } else if (item.getLabelText().contains(getString(R.string.IDS_POST))) {
                    currentPost.setUdpUrl((String) value);
                }
                return;
            } else if (id == R.id.remote_setting_edit_tips_item) {
                if (item.getLabelText().equals(getString(R.string.IDS_SERVER_ADDRESS))) {
                    currentPost.setAddr((String) value);
                } else if (item.getLabelText().equals(getString(R.string.IDS_PORT_NUMBER))) {
                    // Empty text is ignored, so the port keeps its last number while the field is
                    // cleared.
                    if (!"".equals((String) value))
                        currentPost.setPort(Integer.parseInt((String) value));
                } else if (item.getLabelText().contains(getString(R.string.IDS_POST))) {
                    currentPost.setUrl((String) value);
                } else if (item.getLabelText().equals(getString(R.string.IDS_UDP_ADDRESS))) {
                    // "Unicast" writes addr and "Multicast" writes udpAddr; any other method
                    // ignores the edit, matching the read-only broadcast row.
                    if (!currentPost.getUdpMethod().equals("Unicast")) {
                        if (currentPost.getUdpMethod().equals("Multicast"))
                            currentPost.setUdpAddr((String) value);
                    } else {
                        currentPost.setAddr((String) value);
                    }
                } else if (item.getLabelText().equals(getString(R.string.IDS_UDP_PORT))) {
                    if (!"".equals((String) value))
                        currentPost.setUdpPort(Integer.parseInt((String) value));
                } else if (item.getLabelText().equals(getString(R.string.IDS_SERVER_ADDRESS))) {
                    currentPost.setAddr((String) value);
                }
                return;
            } else if (id == R.id.remote_setting_spinner_item) {
                // The spinner's own position is read, not value; choosing the post already shown
                // returns without a rebuild.
                if (item.getLabelText().equals(getString(R.string.IDS_POST_NAME))) {
                    SpinnerItem spinnerItem = (SpinnerItem) item;
                    if (postIndex == spinnerItem.getCheckedPosition().getValue()) {
                        return;
                    }
                    postIndex = spinnerItem.getCheckedPosition().getValue();
                } else if (item.getLabelText().equals(getString(R.string.IDS_UDP_METHOD))) {
                    currentPost.setUdpMethod((String) value);
                } else if (item.getLabelText().equals(getString(R.string.IDS_METHOD))) {
                    // A new method changes no rows, so there is no rebuild.
                    currentPost.setMethod((String) value);
                    return;
                } else if (item.getLabelText().equals(getString(R.string.IDS_PROTOCOL))) {
                    // A protocol change can switch between the UDP and non-UDP rows, so the list
                    // is rebuilt.
                    currentPost.setPushWay((String) value);
                } else {
                    return;
                }
            } else {
                return;
            }

            // Reached only by the switch, post, UDP method and protocol changes; it rebuilds from
            // pushData with the current postIndex.
            buildManaulPushMultipleItems(pushData);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


}
