/*
 * Backs the face-group edit screen. It takes the group being edited from the group-info strategy,
 * builds the editable rows for the adapter, reacts to row and switch clicks, and sends the edited
 * group to the device on save. The shared state is dataList, built by getData. Click handlers,
 * doSave and updatePolicyItem find rows in it by string-resource key and read or write their
 * observable fields, while groupBean gathers the edited values. Save outcomes come back through
 * the API observable or through dataCallback, which is registered on resume and removed on stop,
 * and they end in a dismissed progress dialog and a toast.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultiAdapterItem;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.ApiFunction;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiRequest;
import envelope.ApiResponse;

import functional.ResultConsumer;

public class FaceGroupModifyViewModel extends BaseViewModel {

    private static final String TAG = "FaceGroupModifyViewModel";

    static final int TYPE_POLICY = 1;
    static final int TYPE_ENABLECHANNELALARM = 1;
    /**
     * These keys tag the ViewEvents posted by doOnItemClick, so an observer can tell a policy
     * selection from the channel-alarm switch.
     */
    static final String SELECTION_POLICY = "selection policy";
    static final String SAVESWITCH_CHANNELALARM = "save switch channel alarm";

    /**
     * Holds the group name, or an empty string when there is no group. initData refreshes it on
     * every resume.
     */
    public final MutableLiveData<String> titleData = new MutableLiveData<>();


    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;

    private final AIHelper mAIHelper;

    // 人脸组数据
    public GroupBean groupBean;

    private final Context mContext;
    private ObservableList<MultiAdapterItem> dataList;
    private String[] policyArr;

    /**
     * Handles modify results. Only the first element of results counts, and a null or empty list
     * leaves result at -1. Only a value equal to AORT_SUCCESS gives the success toast; anything
     * else gives the modify-error toast.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object object, List<Integer> results) {
            dismissProgressDialog();
            int result = -1;
            if (results != null && results.size() > 0) {
                result = results.get(0);
            }
            if (result != IntelligenceConstants.AiOperationResult.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }

        }
    };

    /**
     * The strategy must be fetched before groupBean is read from it. initArray loads the policy
     * labels that getData and updatePolicyItem index into.
     */
    public FaceGroupModifyViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        mAIHelper = new AIHelper(intelligenceUtil);
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        groupBean = groupInfoStrategy.getGroupBean();
        initArray();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Registering on each resume and removing on stop means modify results are only handled
        // while the screen is visible.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        initData();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    private void initData() {
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    private void initArray() {
        policyArr = mContext.getResources().getStringArray(R.array.Face_Policy);
    }

    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }

    @Override
    public void onSwitchCompatClick(int position) {
        doOnSwitchCompat(position);
    }

    private void doOnSwitchCompat(int position) {
        // Out-of-range positions, or a list that was never built, are ignored.
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        MultiAdapterItem switchItem = dataList.get(position);
        if (switchItem != null) {
            // Only the row keyed FACE_GROUP_EDIT_ENABLED toggles. For example, a checked switch
            // becomes unchecked and groupBean's enabled value becomes 0, while an unchecked one
            // becomes checked and gives 1.
            if (Integer.valueOf(switchItem.getDataType()).intValue() == R.string.FACE_GROUP_EDIT_ENABLED) {
                if (switchItem instanceof SwitchType1ItemViewModel) {
                    SwitchType1ItemViewModel switchType1ItemViewModel = (SwitchType1ItemViewModel) switchItem;
                    // 切换勾选状态
                    switchType1ItemViewModel.viewStatus.switchRighCheck.set(!switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                    if (groupBean != null) {
                        groupBean.setEnabled(switchType1ItemViewModel.viewStatus.switchRighCheck.get() ? 1 : 0);
                    }
                }
            }
        }
    }

    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        MultiAdapterItem textViewItem = dataList.get(position);
        Integer dataType = textViewItem.getDataType();
        // Each branch is chosen by the row's string-resource key. The policy row posts a selection
        // event built from the Face_Policy labels and the strategy.
        if (dataType == R.string.FACE_GROUP_EDIT_POLICY) { // 策略
            ViewEvent<?> viewEvent = new ViewEvent<>(SELECTION_POLICY,
                    SeletionItemDataServer.getPolicySelectionItem(TYPE_POLICY, mContext.getResources().getStringArray(R.array.Face_Policy), groupInfoStrategy));
            setViewEvent(viewEvent);
        } else if (dataType == R.string.FACE_GROUP_EDIT_ALARM) { // 报警设置
            // The alarm row needs policyConfigs. An advanced policy opens
            // PolicyConfigsSelectedActivity, and any other policy, including null, opens
            // FaceAlarmSettingActivity.
            if (groupBean == null || groupBean.getPolicyConfigs() == null)
                return;
            Intent intent;
            if (groupBean.getPolicy() != null && groupBean.getPolicy().equals(IntelligenceConstants.AccessDecisionType.DLDP_Advance.getValue())) {
                intent = new Intent(mContext, PolicyConfigsSelectedActivity.class);
            } else {
                intent = new Intent(mContext, FaceAlarmSettingActivity.class);
            }
            startActivity(intent);

        } else if (dataType == R.string.FACE_GROUP_EDIT_FACELIST) { //见人脸列表
            Intent intent = new Intent(mContext, FaceListActivity.class);
            startActivity(intent);
        } else if (dataType == R.string.FACE_GROUP_EDIT_CHN_POLICY) { // 通道策略
            // The channel-policy row also returns without action when the group or its
            // policyConfigs is missing.
            if (groupBean == null || groupBean.getPolicyConfigs() == null)
                return;
            Intent intent = new Intent(mContext, ChannelPolicyActivity.class);
            startActivity(intent);
        } else if (dataType == R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM) { // 让通道报警
            // The channel-alarm row posts an event carrying the enable-channel-alarm item from the
            // strategy.
            ViewEvent<?> viewEvent = new ViewEvent<>(SAVESWITCH_CHANNELALARM,
                    SeletionItemDataServer.getEnableChannelAlarmItem(TYPE_ENABLECHANNELALARM, groupInfoStrategy));
            setViewEvent(viewEvent);
        }
    }

    //保存button 请求数据
    public void doSave() {
        // Both rows are looked up by key. A row of another type leaves its value as an empty
        // string.
        MultiAdapterItem nameInputItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_NAME);
        MultiAdapterItem similarityInputItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_SIMILARITY);
        String name = "";
        String similarity = "";
        if (nameInputItem instanceof EditTextType1ItemViewModel) {
            name = ((EditTextType1ItemViewModel) nameInputItem).viewStatus.etCenterTextContent.get();
        }
        // An empty name stops the save before the progress dialog is shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        if (similarityInputItem instanceof EditTextType1ItemViewModel) {
            similarity = ((EditTextType1ItemViewModel) similarityInputItem).viewStatus.etCenterTextContent.get();
        }
        // A blank similarity is sent as 0.
        if (TextUtils.isEmpty(similarity)) {
            similarity = "0";
        }
        try {
            showProgressDialog();
            // The name is written to groupBean before the similarity is parsed. For example, "85"
            // becomes 85, but "8a" throws NumberFormatException, which is caught below, so the
            // name stays changed while the dialog is dismissed and the error toast is shown.
            groupBean.setName(name);
            groupBean.setSimilarity(Integer.valueOf(similarity));
            ArrayList<GroupBean> oldGroups = new ArrayList<>();
            oldGroups.add(groupBean);
            // New-API devices take this branch. The response is fed straight into dataCallback, so
            // both paths share one result and toast rule, and the return skips the other path.
            if (intelligenceUtil.getDevice().isNewApi()) { //新sdk
                ModifyFacesGroupRequestBean modifyFacesGroupRequestBean = new ModifyFacesGroupRequestBean();
                modifyFacesGroupRequestBean.setMsgId("AI_modifyGroup");
                modifyFacesGroupRequestBean.setGroupBeanList(oldGroups);

                ApiRequest<ModifyFacesGroupRequestBean> apiRequest = new ApiRequest<>();
                apiRequest.setData(modifyFacesGroupRequestBean);
                ApiFunction.modifyFacesGroup(Utils.getApp(), apiRequest, intelligenceUtil.getDevice().getApiLoginInfo())
                        .subscribe(new ResultConsumer<ApiResponse<ModifyFacesGroupResponseBean>>() {
                            @Override
                            public void accept(ApiResponse<ModifyFacesGroupResponseBean> apiResponse) throws Exception {
                                // A null response or a response without data shows the
                                // modify-error toast.
                                if (apiResponse == null || apiResponse.getData() == null) {
                                    // A missing response or data dismisses the progress dialog
                                    // and shows the error toast.
                                    dismissProgressDialog();
                                    showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                                    return;
                                }
                                ModifyFacesGroupResponseBean bean = apiResponse.getData();
                                dataCallback.aiModifyGroupCallback(bean.getMsgId(), bean.getResult());
                            }
                        });
                return;
            }
            // Here only a synchronous failure code is handled. A success leaves the dialog open
            // until dataCallback receives the result.
            RSDefine.RSErrorCode retCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", oldGroups, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != retCode.getValue()) {
                dismissProgressDialog();
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            dismissProgressDialog();
            showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
        }
    }

    public ObservableList<MultiAdapterItem> getData() {
        // The list is created once and then reused, so the adapter keeps the same instance. It is
        // cleared and rebuilt from the strategy on every call.
        if (dataList == null) {
            dataList = new ObservableArrayList<>();
        }
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer.getGroupModifyInfoEditItemData(mContext, groupInfoStrategy, policyArr));
        return dataList;
    }

    public AbstractFaceGroupInfoStrategy getGroupInfoStrategy() {
        return groupInfoStrategy;
    }

    /**
     * Ignores modelClass, always builds this view model with a null ViewCallback and casts the
     * result to the requested type.
     */
    static class ViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public ViewModelFactory(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceGroupModifyViewModel(context, null);
        }
    }

    /**
     * 更新策略项
     */
    public void updatePolicyItem(int policy) {
        // Maps the policy code to a label: Allow gives index 0, Deny gives 1 and Advance gives 2.
        // An unknown code shows an empty string but is still stored in groupBean.
        MultiAdapterItem policyItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_POLICY);
        String policyStr = "";
        if (IntelligenceConstants.AccessDecisionType.DLDT_Allow.getValue() == policy) {
            policyStr = policyArr[0];
        } else if (IntelligenceConstants.AccessDecisionType.DLDT_Deny.getValue() == policy) {
            policyStr = policyArr[1];
        } else if (IntelligenceConstants.AccessDecisionType.DLDP_Advance.getValue() == policy) {
            policyStr = policyArr[2];
        }
        groupBean.setPolicy(policy);
        if (policyItem instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) policyItem).viewStatus.tvCenterTextContent.set(policyStr);
        }

        MultiAdapterItem chPolicyItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_CHN_POLICY);
        if (groupBean != null && chPolicyItem instanceof TextViewType1ItemViewModel) {
            // The channel-policy row is shown only when the stored policy equals the Advance
            // value; a null or any other policy hides it.
            int visibility = groupBean.getPolicy() == null || !groupBean.getPolicy().equals(IntelligenceConstants.AccessDecisionType.DLDP_Advance.getValue()) ? View.GONE : View.VISIBLE;
            ((TextViewType1ItemViewModel) chPolicyItem).setItemVisibility(visibility);
        }
    }


}
