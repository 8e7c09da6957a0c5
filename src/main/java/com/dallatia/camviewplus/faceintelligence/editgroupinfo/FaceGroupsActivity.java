/*
 * Lists a device's face groups and hands the tapped one to the group editor fragment. onCreate
 * resolves the device from the intent extra, starts FaceIntelligenceUtil's face session on its
 * first channel and calls loadGroups. loadGroups fetches the groups over the HTTP API or over the
 * session, and both answers end in showGroups, which refills the list the adapter holds. openGroup
 * stores the group in the util's group strategy before adding the editor, and onBack removes the
 * editor and reloads. onDestroy disposes the HTTP call, drops the session callback and stops the
 * session.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBinding;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AiJsonMessages;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.function.ApiFunction;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiRequest;
import functional.ResultConsumer;
import io.reactivex.disposables.Disposable;

/**
 * The face groups of a device (extra "DevicePrimaryKey"): lists the groups the device holds and
 * opens the group editor (FaceGroupModifyFragment) for the one tapped. The face session of
 * FaceIntelligenceUtil runs on the device's first channel while the screen is open.
 */
public class FaceGroupsActivity extends BaseActivity implements OnFragmentInteractionListener {

    /**
     * Read with getLongExtra and a default of -1, so a missing extra makes the lookup use -1.
     */
    public static final String DEVICE_PRIMARY_KEY = "DevicePrimaryKey";

    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private ActivityFacegroupsBinding mDataBinding;
    /**
     * The adapter is built on this very list, so showGroups changes it in place and a click
     * position indexes it directly.
     */
    private final List<GroupBean> groups = new ArrayList<>();
    private BaseQuickAdapter<GroupBean, BaseViewHolder> mAdapter;
    private Disposable disposable;

    /**
     * One-shot listener for the session path: it unregisters itself when its reply arrives, so
     * each reload registers it again through sendHumanFaceParam.
     */
    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
            // Here this is the callback itself, not the activity.
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (callback == null || callback.getData() == null) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            // The face session answers on the SDK's thread.
            runOnUiThread(() -> showGroups(callback.getData().getGroup(), callback.getData().getAlarmGroup()));
        }
    };

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_facegroups);
        mAdapter = new BaseQuickAdapter<GroupBean, BaseViewHolder>(android.R.layout.simple_list_item_1, groups) {
            @Override
            protected void convert(BaseViewHolder helper, GroupBean item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> openGroup(groups.get(position)));
        mDataBinding.facegroupsRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.facegroupsRecycler.setAdapter(mAdapter);

        // This lookup only decides whether a channel exists; loadGroups reads its device from
        // intelligenceUtil instead.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra(DEVICE_PRIMARY_KEY, -1));
        List<RSChannel> channels = device == null ? null : ChannelUtil.getChannelListNoZero(device);
        // With no device or no channels the session is never started and the list stays empty.
        if (channels == null || channels.isEmpty()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        // Runs before loadGroups, which returns without sending a request when intelligenceUtil
        // has no device.
        intelligenceUtil.startHumanFaceParam(channels.get(0), null);
        loadGroups();
    }

    /** Reads the device's groups: over the HTTP API on a new-API device, else over the face session. */
    private void loadGroups() {
        RSDevice device = intelligenceUtil.getDevice();
        if (device == null) {
            return;
        }
        // Both paths ask with the same four values, 1, 1, 0, 0: once as request fields and once as
        // aiGetGroupConfig arguments.
        if (device.isNewApi()) {
            GetFacesGroupRequestBean requestBean = new GetFacesGroupRequestBean();
            requestBean.setTypeFlags(1);
            requestBean.setDefaultVal(1);
            requestBean.setWithInternal(0);
            requestBean.setSimpleInfo(0);
            ApiRequest<GetFacesGroupRequestBean> request = new ApiRequest<>();
            request.setData(requestBean);
            disposable = ApiFunction.getFacesGroup(Utils.getApp(), request, device.getApiLoginInfo())
                    .subscribe(new ResultConsumer<String>() {
                        @Override
                        public void accept(String json) throws Exception {
                            // A reply counts only when it has a data object whose Result is 0; a
                            // missing Result reads as -1 and fails.
                            JSONObject data = new JSONObject(json).optJSONObject("data");
                            if (data == null || data.optInt("Result", -1) != 0) {
                                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                                return;
                            }
                            // The converter also takes the IPC and alarm-out checks, and receives
                            // only the data object, serialised back to a string.
                            GetFacesGroupResponseBean response = GroupDataConverter.getGetFacesGroupResponseBeanByJson(
                                    intelligenceUtil.checkIsIPC(), intelligenceUtil.checkIsAIAlarmoutNormal(), data.toString());
                            showGroups(response.getGroup(), response.getAlarmGroup());
                        }
                    }, throwable -> ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR));
            return;
        }
        try {
            // Only a send error is reported here; the reply itself is handled in dataCallback.
            RSDefine.RSErrorCode code = intelligenceUtil.sendHumanFaceParam(
                    AiJsonMessages.aiGetGroupConfig("AI_getGroupConfig", 1, 1, 0, 0), dataCallback);
            if (code != RSDefine.RSErrorCode.rs_success) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        } catch (org.json.JSONException e) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    @SuppressWarnings("unchecked")
    private void showGroups(List<? extends GroupBean> list, List<Long> alarmGroup) {
        // The alarm group goes to the shared strategy first, so an editor opened afterwards reads
        // the ids from this load.
        intelligenceUtil.getGroupInfoStrategy().setAlarmGroup(alarmGroup);
        groups.clear();
        // A null group list leaves the screen empty instead of failing.
        if (list != null) {
            groups.addAll(list);
        }
        mAdapter.setNewData(groups);
    }

    private void openGroup(GroupBean group) {
        // Set before the fragment is made, because newInstance takes no arguments and the editor
        // takes its group from the strategy.
        intelligenceUtil.getGroupInfoStrategy().setGroupBean(group);
        // The editor's view model lives in this activity's store and reads its group when it is
        // made, so the one of a group edited before is dropped.
        getViewModelStore().clear();
        // The editor is added over the same screen, so the list stays hidden until onBack shows it
        // again.
        mDataBinding.facegroupsRecycler.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.facegroups_container, FaceGroupModifyFragment.newInstance())
                .commit();
    }

    @Override
    public void onBack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        mDataBinding.facegroupsRecycler.setVisibility(View.VISIBLE);
        // loadGroups runs again so that the list shows whatever the editor changed on the device.
        loadGroups();
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending HTTP reply from reaching showGroups after destruction; the
        // session callback is removed too, in case its reply never came.
        if (disposable != null) {
            disposable.dispose();
        }
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        intelligenceUtil.stopHumanFaceParam();
    }
}
