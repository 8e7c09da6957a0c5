/*
 * Backs a screen that adds a license plate, or a plate group, on a remote device. Loading starts
 * in initData, which calls queryData: IPC devices go straight to queryGroup with an empty id list,
 * while other devices first fetch group ids in queryGroupId and only then fetch the groups. The
 * fetched groups become pageData, and initView builds from it the item list posted to paramData.
 * Edits from the view are stored through updateEditTextValue and updateSpinnerItem.
 * addLicensePlate later reads the stored plate number and colour to build its request.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetIdResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.LicensePlateGroupBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.PlateInfoBean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import envelope.ApiRequest;
import envelope.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddLicensePlateViewModel extends BaseRemoteSettingViewModel<AiUploadFunctionGetResponseBean> {

    private static final String TAG = "AddLicensePlateViewModel";
    /**
     * Holds the items the view renders; initView posts a fresh list after each load with
     * needBuildView set and after each successful plate save.
     */
    private final MutableLiveData<List<MultiItemEntity>> paramData = new SingleLiveEvent<>();
    /**
     * Set by addGroup's response handler: true when the reply carries a group list, false
     * otherwise.
     */
    public MutableLiveData<Boolean> addedGroupSuccessfully = new SingleLiveEvent<>();
    /**
     * Raised when the device returns zero group ids, or a non-null but empty group list.
     */
    public MutableLiveData<Boolean> noSupportAddLicensePlate = new SingleLiveEvent<>();

    /**
     * Ids passed to queryGroup; replaced by the queryGroupId result, or given an empty id list for
     * IPC devices.
     */
    private AiUploadFunctionGetIdResponseBean groupIdInfo;
    /**
     * Last text entered in the plate-number edit item, routed here by updateEditTextValue;
     * addLicensePlate refuses to send while it is empty.
     */
    private String plateNumber;
    private String carBrand;
    private String carType;
    private String owner;
    private int sexIndex;
    private String idCode;
    private String occupation;
    private String phone;
    private String residence;
    private String remark;
    /**
     * Spinner position stored by updateSpinnerItem for the plate-colour item; it defaults to 0 and
     * is copied unchanged into the plate request.
     */
    private int plateColor = 0;
    private PlateInfoBean plateInfo;

    private List<Integer> selectedGroupIds;


    public AddLicensePlateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a plate entry bound to the given group, with sex fixed at 0; addLicensePlate then
     * fills in the plate id and colour.
     */
    private PlateInfoBean createPlateBean(long groupId) {
        PlateInfoBean bean = new PlateInfoBean();
        bean.setGrpId(groupId);
        bean.setSex(0);
        return bean;
    }

    /**
     * Rebuilds the visible items from pageData, and signals empty when no data has been loaded.
     */
    private void initView() {
        if(pageData == null){
            emptyLiveData.setValue(true);
            return;
        }
        List<MultiItemEntity> addGroupItem = new ArrayList<>();
        //车牌号
        EditItem plateNumberItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));
        addGroupItem.add(plateNumberItem);

        // 以下各项只创建，不加入列表
        //车牌颜色
        SpinnerItem plateColorItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_PLATE_COLOR));
        List<String> plateColorItems = new ArrayList<>();
        plateColorItems.add(getString(R.string.IDS_BLUE));
        plateColorItems.add(getString(R.string.IDS_GREEN));
        plateColorItems.add(getString(R.string.IDS_YELLOW));
        plateColorItems.add(getString(R.string.IDS_BLACK));
        plateColorItems.add(getString(R.string.IDS_WHITE));
        plateColorItems.add(getString(R.string.IDS_OTHER));
        plateColorItem.setItems(plateColorItems);

        //车牌品牌
        EditItem carBrandItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_CAR_BRAND));

        //车牌类型
        EditItem carTypeItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_CAR_TYPE));

        //车主姓名
        EditItem carOwnerItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_Owner));

        //性别
        SpinnerItem sexItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.FACE_FACES_ADD_SEX));
        List<String> sexItems = new ArrayList<>();
        sexItems.add(getString(R.string.FACE_DATA_SEX_MALE));
        sexItems.add(getString(R.string.FACE_DATA_SEX_FEMALE));
        sexItem.setItems(sexItems);

        //身份证号
        EditItem idCodeItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_ID_CODE));

        // 职业
        EditItem occupationItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_OCCUPATION));

        // 电话
        EditItem phoneItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_PHONE));

        // 户籍
        EditItem residenceItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_RESIDENCE));

        //备注
        EditItem remarkItem = new EditItem(R.id.remote_setting_edit_item, getString(R.string.FACE_FACES_ADD_REMARK));

        //选择群组
        SkipItem groupSkipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.FACE_FACES_ADD_GROUP));
        // The group row shows the first group's name, mapped through the AI resource table in the
        // Avycon build; with no groups the row's content stays unset.
        if (pageData.getGroups() != null && pageData.getGroups().size() > 0) {
            String groupName = pageData.getGroups().get(0).getName();
            groupName = AppConfigManager.isAvyconApp() ? ChannelResources.getAiResource(groupName) : groupName;
            groupSkipItem.getContentText().set(groupName);
        }
        addGroupItem.add(groupSkipItem);
        // postValue is used instead of setValue, so this line does not require the main thread.
        paramData.postValue(addGroupItem);
    }

    /**
     * Fetches the groups for the ids in groupIdInfo. On failure, isFastDebug chooses between
     * failedLiveData(false) and emptyLiveData(true); needBuildView decides whether the list is
     * rebuilt on success.
     */
    private void queryGroup(boolean isFastDebug, boolean needBuildView) {
        // The request runs on the io scheduler and the callbacks run on the main thread, which
        // LiveData.setValue requires.
        LicensePlateApi.getLicensePlateGroup(requestTag, device.getApiLoginInfo(), groupIdInfo.getGroupsId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AiUploadFunctionGetResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResponse<AiUploadFunctionGetResponseBean> apiResponse) {
                if (apiResponse.getData() != null) {
                    pageData = apiResponse.getData();
                    // An empty group list marks the feature as unsupported, but pageData is still
                    // stored and the view is still built.
                    if(apiResponse.getData().getGroups() != null && apiResponse.getData().getGroups().size() <= 0){
                        noSupportAddLicensePlate.setValue(true);
                    }
                    if (needBuildView) {
                        initView();
                    }
                } else {
                    loadingLiveData.setValue(false);
                    if (isFastDebug) {
                        failedLiveData.setValue(false);
                    } else {
                        emptyLiveData.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingLiveData.setValue(false);
                if (isFastDebug) {
                    failedLiveData.setValue(false);
                } else {
                    emptyLiveData.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                // On the success path, onNext leaves loading shown, and it is cleared only here.
                loadingLiveData.setValue(false);
            }
        });
    }

    /**
     * Sends one plate entry for groupId, built from the stored plate number and colour. An empty
     * plate number shows a toast and sends nothing.
     */
    public void addLicensePlate(Long groupId) {
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUtils.showShort(R.string.IDS_LICENSE_PLATE_NOT_NULL);
            return;
        }

        plateInfo = createPlateBean(groupId);
        plateInfo.setId(plateNumber);
        plateInfo.setPlateColor(plateColor);

        List<PlateInfoBean> plateInfoBeans = new ArrayList<>();
        plateInfoBeans.add(plateInfo);

        AddLicensePlateRequestBean requestBean = new AddLicensePlateRequestBean();
        requestBean.setMsgId("");
        requestBean.setPlateInfo(plateInfoBeans);

        ApiRequest<AddLicensePlateRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestBean);

        LicensePlateApi.addLicensePlates(requestTag, apiRequest, device.getApiLoginInfo()).subscribe(apiResponse -> {
            loadingLiveData.setValue(false);
            // Success requires a non-null result list whose first code is 0; on success the items
            // are rebuilt through initView.
            if (apiResponse.getData() != null && apiResponse.getData().getResult() != null && apiResponse.getData().getResult().get(0) == 0) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                initView();
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            }
        });
    }


    public MutableLiveData<Boolean> getAddedGroupSuccessfully() {
        return addedGroupSuccessfully;
    }

    public MutableLiveData<Boolean> getNoSupportAddLicensePlate() {
        return noSupportAddLicensePlate;
    }

    public AiUploadFunctionGetResponseBean getPageData() {
        return pageData;
    }

    public MutableLiveData<List<MultiItemEntity>> getParamData() {
        return paramData;
    }

    @Override
    public void initData() {
        // Loading needs a device with login info. Otherwise the method returns without showing
        // loading, and it logs only when the device itself is null.
        if (device == null) {
            Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }
        // First load: failures go to emptyLiveData, and the list is built once the data arrives.
        queryData(false, true);
    }

    public void queryData(boolean isFastDebug, boolean needBuildView) {
        loadingLiveData.setValue(true);
        // IPC devices skip the group-id query entirely.
        if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            if (groupIdInfo == null) {
                groupIdInfo = new AiUploadFunctionGetIdResponseBean();
            }
            // The id list is reset to empty on every IPC query, which also replaces any ids kept
            // from an earlier query.
            groupIdInfo.setGroupsId(new ArrayList<>());
            queryGroup(isFastDebug, needBuildView);
        } else {
            queryGroupId(isFastDebug, needBuildView);
        }
    }

    /**
     * Asks the device which group ids exist. With at least one id, it stores them and chains to
     * queryGroup with the same flags.
     */
    public void queryGroupId(boolean isFastDebug, boolean needBuildView) {
        loadingLiveData.setValue(true);
        LicensePlateApi.getLicensePlateGroupId(requestTag, device.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AiUploadFunctionGetIdResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull ApiResponse<AiUploadFunctionGetIdResponseBean> apiResponse) {
                if (apiResponse.getData() != null) {
                    // With zero ids, the feature is marked unsupported, queryGroup is not called,
                    // and loading is not cleared here.
                    if (apiResponse.getData().getGroupsId().size() > 0) {
                        groupIdInfo = apiResponse.getData();
                        queryGroup(isFastDebug, needBuildView);
                    } else {
                        noSupportAddLicensePlate.setValue(true);
                    }
                } else {
                    loadingLiveData.setValue(false);
                    if (isFastDebug) {
                        failedLiveData.setValue(false);
                    } else {
                        emptyLiveData.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingLiveData.setValue(false);
                if (isFastDebug) {
                    failedLiveData.setValue(false);
                } else {
                    emptyLiveData.setValue(true);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Routes an edited value to its field by the item's title string resource; ids that match no
     * field are ignored. For example, an edit from the item titled
     * IDS_SETTINGS_SYS_USER_LICENSE_PLATE lands in plateNumber, which addLicensePlate reads later.
     */
    public void updateEditTextValue(int contentResId, String newValue) {
        if (contentResId == R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE) {
            plateNumber = newValue;
        } else if (contentResId == R.string.IDS_CAR_BRAND) {
            carBrand = newValue;
        } else if (contentResId == R.string.IDS_CAR_TYPE) {
            carType = newValue;
        } else if (contentResId == R.string.IDS_Owner) {
            owner = newValue;
        } else if (contentResId == R.string.IDS_ID_CODE) {
            idCode = newValue;
        } else if (contentResId == R.string.IDS_OCCUPATION) {
            occupation = newValue;
        } else if (contentResId == R.string.FACE_FACES_ADD_PHONE) {
            phone = newValue;
        } else if (contentResId == R.string.IDS_RESIDENCE) {
            residence = newValue;
        } else if (contentResId == R.string.FACE_FACES_ADD_REMARK) {
            remark = newValue;
        }
    }

    /**
     * Uses the same routing for spinners: the plate-colour item sets plateColor and the sex item
     * sets sexIndex.
     */
    public void updateSpinnerItem(int contentResId, int value) {
        if (contentResId == R.string.IDS_PLATE_COLOR) {
            plateColor = value;
        } else if (contentResId == R.string.FACE_FACES_ADD_SEX) {
            sexIndex = value;
        }
    }

    /**
     * Creates one named plate group on the device. A reply with a non-null group list shows a
     * success toast and sets addedGroupSuccessfully to true; any other reply sets it to false.
     */
    public void addGroup(String groupName) {
        LicensePlateGroupBean groupBean = new LicensePlateGroupBean();
        groupBean.setName(groupName);

        ArrayList<LicensePlateGroupBean> groupBeanList = new ArrayList<>();
        groupBeanList.add(groupBean);

        AddLicensePlateGroupRequestBean requestBean = new AddLicensePlateGroupRequestBean();
        requestBean.setMsgId("");
        requestBean.setGroupBeanList(groupBeanList);

        ApiRequest<AddLicensePlateGroupRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestBean);

        LicensePlateApi.addLicensePlateGroup(requestTag, apiRequest, device.getApiLoginInfo()).subscribe(apiResponse -> {
            loadingLiveData.setValue(false);
            if (apiResponse.getData() != null && apiResponse.getData().getGroupBeanList() != null) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
                addedGroupSuccessfully.setValue(true);
            } else {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                addedGroupSuccessfully.setValue(false);
            }
        });
    }

}
