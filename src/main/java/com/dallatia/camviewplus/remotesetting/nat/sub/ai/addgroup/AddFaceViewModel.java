/*
 * Drives a screen for adding a face record, or a new face group, to a remote device. queryData
 * picks a path by device type: an IPC device queries its groups with an empty id list, and any
 * other device first fetches group ids through queryNVRGroupId and then chains to queryGroup. The
 * groups response is stored in the inherited pageData, and initView builds the name, remark and
 * group rows and posts them to paramData. The edit and spinner callbacks copy user input into
 * fields, which addFaces later reads to build a single-face request. Results go back to the UI as
 * toasts and Boolean LiveData flags.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddFaceGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetIdResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.RemoteSettingAddFacesRequestBean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiRequest;
import envelope.ApiResponse;
import logging.Logger;

public class AddFaceViewModel extends BaseRemoteSettingViewModel<AiUploadFunctionGetResponseBean> {

    private static final String TAG = "AddFaceViewModel";

    /**
     * Receives the row list built by initView; it is set with postValue.
     */
    private final MutableLiveData<List<MultiItemEntity>> paramData = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> addedGroupSuccessfully = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> addedFaceSuccessfully = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> noSupportAddFaces = new SingleLiveEvent<>();
    /**
     * queryGroup reads its id list, so it must be set before queryGroup runs: from the device
     * response in queryNVRGroupId, or with an empty list in queryData for IPC devices.
     */
    private AiUploadFunctionGetIdResponseBean groupIdBean;

    private String firstSpareText, secondSpareText, thirdSpareText, fourthSpareText;
    private int spareCount;
    private List<Integer> spareIds;

    /**
     * Set by initBase64Image during addFaces; it is attached to the face only when non-null.
     */
    private String imageBase64;

    /**
     * Starts with the same text that initView puts in the name row, so addFaces passes its
     * empty-name check even if the user never edits that row.
     */
    private String name = "Wo";
    private int age;
    /**
     * Filled by updateEditTextValue; of these, addFaces sends only remark.
     */
    private String country, position, idCode, occupation, phone, email, residence, remark;
    private int sex;
    private int thirdSpareValue;
    private int fourthSpareValue;
    private int firstSpareValue,secondSpareValue;
    /**
     * Rebuilt from scratch on every addFaces call.
     */
    private FaceInfoBean faceInfo;

    public AddFaceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The group id comes from the caller, sex is always set to 0 here, and country is filled in
     * only when the app config reports ZipVision.
     */
    private FaceInfoBean createFaceBean(long grpId) {
        FaceInfoBean faceBean = new FaceInfoBean();
        faceBean.setGrpId(grpId);
        faceBean.setSex(0);
        if (AppConfigManager.isZipVisionApp()) {
            faceBean.setCountry("United Kingdom");
        }
        return faceBean;
    }

    /**
     * Decodes a sampled bitmap from the file, rotates it by the degree reported for that file,
     * encodes the result to Base64 into imageBase64, then frees both bitmaps.
     */
    private void initBase64Image(String uri) {
        Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(uri, 800);
        int angle = BitmapUtil.getRotateDegree(uri);
        Bitmap angleZeroBitmap = BitmapUtil.getRotationAngleZeroBitmap(bitmap, angle);
        this.imageBase64 = BitmapUtil.bitmapToBase64(angleZeroBitmap);
        // Recycling happens only after bitmapToBase64, because a recycled bitmap can no longer be
        // read.
        if (!BitmapUtil.isEmptyBitmap(bitmap))
            bitmap.recycle();
        if (!BitmapUtil.isEmptyBitmap(angleZeroBitmap))
            angleZeroBitmap.recycle();
    }

    /**
     * Needs a stored groups response; without one it raises the retry-failed flag and builds
     * nothing.
     */
    private void initView() {
        if (pageData == null) {
            groupQueryRetryFailed.setValue(true);
            return;
        }

        List<MultiItemEntity> items = new ArrayList<>();
        BaseSettingItem<String> name = new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_NAME));
        name.getLabelValue().setValue("Wo");
        items.add(name);

        // The items below are built but only name, remark and group are shown
        SpinnerItem sex = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.FACE_FACES_ADD_SEX));
        List<String> sexTypes = new ArrayList<>();
        sexTypes.add(getString(R.string.FACE_DATA_SEX_MALE));
        sexTypes.add(getString(R.string.FACE_DATA_SEX_FEMALE));
        sex.setItems(sexTypes);

        // The age row is configured for numeric input but never kept or added.
        new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_AGE)).setInputType(InputType.TYPE_CLASS_NUMBER);

        BaseSettingItem<String> country = new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_COUNTRY));

        BaseSettingItem<String> position = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_NATIVE_POSITION));

        BaseSettingItem<String> num = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_ID_CODE));

        BaseSettingItem<String> occupation = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_OCCUPATION));

        BaseSettingItem<String> phone = new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_PHONE));

        BaseSettingItem<String> email = new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_EMAIL));

        BaseSettingItem<String> residence = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_RESIDENCE));

        BaseSettingItem<String> remark = new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_REMARK));
        items.add(remark);

        BaseSettingItem<String> selectGroup = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.FACE_FACES_ADD_GROUP));
        // The group row shows the first group's name as the default, and stays blank when the list
        // is null or empty.
        if ((pageData.getGroups() != null) && (pageData.getGroups().size() > 0)) {
            ((SkipItem) selectGroup).getContentText().set(pageData.getGroups().get(0).getName());
        }
        items.add(selectGroup);
        paramData.postValue(items);
    }

    public MutableLiveData<Boolean> getAddedFaceSuccessfully() {
        return addedFaceSuccessfully;
    }

    public MutableLiveData<Boolean> getAddedGroupSuccessfully() {
        return addedGroupSuccessfully;
    }

    public MutableLiveData<Boolean> getNoSupportAddFaces() {
        return noSupportAddFaces;
    }

    public AiUploadFunctionGetResponseBean getPageData() {
        return pageData;
    }

    public MutableLiveData<List<MultiItemEntity>> getParamData() {
        return paramData;
    }

    /**
     * Fetches the groups for the ids in groupIdBean on the io scheduler and handles the result on
     * the main thread. A response with data replaces pageData and rebuilds the rows only when
     * finalIsRefresh is true. Null data or an error clears loading and reports failure:
     * groupQueryFailed(false) for an initial query, groupQueryRetryFailed(true) otherwise.
     */
    private void queryGroup(boolean isInitQuery, boolean finalIsRefresh){
        LicensePlateApi.getFDGroup(apiService, device.getApiLoginInfo(), groupIdBean.getGroupsId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AiUploadFunctionGetResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AiUploadFunctionGetResponseBean> membersResponse) {
                        if (membersResponse.getData() != null) {
                            pageData = membersResponse.getData();
                            // Only an empty list (not a null one) flags that faces cannot be
                            // added, and initView still runs afterwards; for example, groups = []
                            // sets noSupportAddFaces and then builds a group row with no default
                            // name.
                            if (membersResponse.getData().getGroups() != null && membersResponse.getData().getGroups().size() <= 0) {
                                noSupportAddFaces.setValue(true);
                            }
                            if (finalIsRefresh) {
                                initView();
                            }
                        } else
                        {
                            loading.setValue(false);
                            if (isInitQuery) {
                                groupQueryFailed.setValue(false);
                            }
                            else {
                                groupQueryRetryFailed.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (isInitQuery) {
                            groupQueryFailed.setValue(false);
                        }
                        else {
                            groupQueryRetryFailed.setValue(true);
                        }
                    }

                    // A successful stream ends here, so this is where loading is cleared after
                    // onNext.
                    @Override
                    public void onComplete() {
                        loading.setValue(false);
                    }
                });
    }

    /**
     * First step for non-IPC devices: it fetches the device's group ids. When at least one id
     * comes back, it stores them and chains to queryGroup with the same flags; an empty id list
     * instead flags that faces cannot be added. Null data and errors are reported the same way as
     * in queryGroup.
     */
    private void queryNVRGroupId(boolean isInitQuery, boolean finalIsRefresh)
    {
        LicensePlateApi.getFDGroupId(apiService, device.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AiUploadFunctionGetIdResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AiUploadFunctionGetIdResponseBean> membersResponse) {
                        if (membersResponse.getData() != null) {
                            if (membersResponse.getData().getGroupsId().size() > 0) {
                                groupIdBean = membersResponse.getData();
                                queryGroup(isInitQuery, finalIsRefresh);
                            }
                            else {
                                noSupportAddFaces.setValue(true);
                            }
                        } else
                        {
                            loading.setValue(false);
                            if (isInitQuery) {
                                groupQueryFailed.setValue(false);
                            }
                            else {
                                groupQueryRetryFailed.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (isInitQuery) {
                            groupQueryFailed.setValue(false);
                        }
                        else {
                            groupQueryRetryFailed.setValue(true);
                        }
                    }

                    // Nothing is cleared here, because on success the chained queryGroup clears
                    // loading itself.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires a non-empty name, otherwise it shows a toast and sends nothing. The id is unboxed
     * into createFaceBean's long parameter, so it must not be null. It sends one face carrying
     * age, name, remark and, when available, the Base64 image, with msgId 0 and a count of 1.
     */
    public void addFaces(String imageUri, Long id) {
        if (TextUtils.isEmpty(this.name)) {
            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
            return;
        }
        loading.setValue(true);

        this.faceInfo = createFaceBean(id);;
        // The image is decoded and encoded on the calling thread, before the request is built.
        initBase64Image(imageUri);
        faceInfo.setAge(age);
        if (null != imageBase64) {
            faceInfo.setImage1(imageBase64);
        }
        faceInfo.setName(this.name);
        faceInfo.setRemark(remark);

        List<FaceInfoBean> list = new ArrayList<>();
        list.add(faceInfo);

        RemoteSettingAddFacesRequestBean data = new RemoteSettingAddFacesRequestBean();
        data.setMsgId(0);
        data.setCount(list.size());
        data.setFaceInfo(list);

        ApiRequest<RemoteSettingAddFacesRequestBean> lpRequestBean = new ApiRequest<>();
        lpRequestBean.setData(data);
        LicensePlateApi.addFaces(apiService, lpRequestBean, device.getApiLoginInfo()).subscribe(addFacesResponseBeanApiResponse -> {
            loading.setValue(false);

            // Success means the first entry of the result list is 0; for example, result [0] shows
            // the save-success toast and posts true, while result [1] or null data shows the
            // failure toast and posts false.
            if ((addFacesResponseBeanApiResponse.getData() != null) &&
                    (addFacesResponseBeanApiResponse.getData().getResult() != null) &&
                    addFacesResponseBeanApiResponse.getData().getResult().get(0) == 0) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                addedFaceSuccessfully.setValue(true);
            }
            else
            {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                addedFaceSuccessfully.setValue(false);
            }
        });
    }

    /**
     * Creates one group of the face detection type under the given name, with an empty msgId.
     * Success only requires the response to carry a non-null group list. Loading is cleared when
     * the response arrives, though this method never sets it.
     */
    public void addGroup(String name){
        AddFaceGroupRequestBean.GroupBean group = new AddFaceGroupRequestBean.GroupBean();
        int type = IntelligenceConstants.DetectionType.DLDT_Face.getValue();
        group.setDetectType(type);
        group.setName(name);
        ArrayList<AddFaceGroupRequestBean.GroupBean> groupBeans = new ArrayList<>();
        groupBeans.add(group);
        AddFaceGroupRequestBean data = new AddFaceGroupRequestBean();
        data.setMsgId("");
        data.setGroupBeanList(groupBeans);

        ApiRequest<AddFaceGroupRequestBean> lpRequestBean = new ApiRequest<>();
        lpRequestBean.setData(data);

        LicensePlateApi.addFacesGroup(apiService, lpRequestBean, device.getApiLoginInfo()).subscribe(addFacesGroupResponseBeanApiResponse -> {
            loading.setValue(false);

            if (addFacesGroupResponseBeanApiResponse.getData() != null && addFacesGroupResponseBeanApiResponse.getData().getGroupBeanList() != null) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
                addedGroupSuccessfully.setValue(true);
            }
            else
            {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                addedGroupSuccessfully.setValue(false);
            }
        });
    }

    /**
     * Does nothing without a device or its login info. Otherwise it queries with isInitQuery
     * false, so failures go to the retry flag, and with isRefresh true, so a successful response
     * builds the rows.
     */
    @Override
    public void initData() {
        if (device == null) {
            Logger.log(TAG,"Device is null, please check send device!!!");
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }
        queryData(false, true);
    }

    /**
     * Raises loading before either path; the queryGroup callbacks clear it.
     */
    public void queryData(boolean isInitQuery, boolean isRefresh) {
        loading.setValue(true);
        if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            // IPC devices query their groups with an empty id list
            if (groupIdBean == null) {
                groupIdBean = new AiUploadFunctionGetIdResponseBean();
            }
            // The id list is reset on every IPC query, which replaces any ids left by an earlier
            // query.
            groupIdBean.setGroupsId(new ArrayList<>());
            queryGroup(isInitQuery, isRefresh);
        }
        else
        {
            queryNVRGroupId(isInitQuery, isRefresh);
        }
    }

    /**
     * The id is the string resource of the row's label, not a view id; unmatched ids are ignored.
     * For the age row, the value must be numeric text, because Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    public void updateEditTextValue(int id, String value) {
        if (id == R.string.FACE_FACES_ADD_NAME) {
            name = value;
        } else if (id == R.string.FACE_FACES_ADD_AGE) {
            age = Integer.parseInt(value);
        } else if (id == R.string.FACE_FACES_ADD_COUNTRY) {
            country = value;
        } else if (id == R.string.IDS_NATIVE_POSITION) {
            position = value;
        } else if (id == R.string.IDS_ID_CODE) {
            idCode = value;
        } else if (id == R.string.IDS_OCCUPATION) {
            occupation = value;
        } else if (id == R.string.FACE_FACES_ADD_PHONE) {
            phone = value;
        } else if (id == R.string.FACE_FACES_ADD_EMAIL) {
            email = value;
        } else if (id == R.string.IDS_RESIDENCE) {
            residence = value;
        } else if (id == R.string.FACE_FACES_ADD_REMARK) {
            remark = value;
        }
    }

    /**
     * The position indexes the list built in initView: 0 is male and 1 is female.
     */
    public void updateSpinnerItem(int id, int position) {
        if (id == R.string.FACE_FACES_ADD_SEX) {
            sex = position;
        }
    }
}
