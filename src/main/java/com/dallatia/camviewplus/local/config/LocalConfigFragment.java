/*
 * Shows one screen of local settings as a list of LocalConfigItemModel rows, marks the stored
 * choice, and saves what the user taps to SharedPrefsUtils. The setting type (0, 1 or 2) and
 * whether this is a child screen come from the arguments set by newInstance. The host passes the
 * row list through initData, and it is read again on every resume. onAttach keeps the
 * LocalConfigActivity, onCreateView finds the RecyclerView, onActivityCreated builds the adapter,
 * and onResume reads the stored index and calls updateData to flag rows. A tap on a parent row
 * sends its children to the ChangeFragmentListener. A tap on a child row saves its value and goes
 * back, and a tap on a plain row saves its index.
 */
package com.dallatia.camviewplus.local.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalConfigAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import java.util.List;
import java.util.Objects;

public class LocalConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "LocalConfigFragment";


    private int mViewType;  // 区分不同配置类型：0 码流类型，1 画面比例，2 启动

    /**
     * This is the caller's list, and its models are changed in place to flag the selection. The
     * adapter is built from it in initRvConfig, so initData must run before onActivityCreated. If
     * it is null, onResume skips the refresh and onItemChildClick does nothing.
     */
    private List<LocalConfigItemModel> mConfigList;
    /**
     * Set in onAttach and cleared in onDetach. It is the Context for every preference read and
     * write, and the target of onBackPressed.
     */
    private LocalConfigActivity activity;
    private RecyclerView mRvConfig;
    private LocalConfigAdapter adapter;
    /**
     * Must be set through setChangeFragInterface before a parent row is tapped, because
     * onItemChildClick calls it without a null check.
     */
    private ChangeFragmentListener mConfigInterface;
    /**
     * Holds the selected index. onResume loads it from preferences. For type 2, a parent tap sets
     * it first and then reads it to choose between the group-id key and the device-id key.
     */
    private int index = 0;

    /**
     * Needs mRvConfig from onCreateView and activity from onAttach. requireNonNull throws if the
     * fragment has no Context.
     */
    private void initRvConfig() {
        adapter = new LocalConfigAdapter(R.layout.item_local_config, mConfigList);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, Objects.requireNonNull(getContext()).getTheme()));
        mRvConfig.addItemDecoration(decoration);
        mRvConfig.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvConfig.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * The two keys stored here are the ones onResume reads. A fragment made another way has no
     * arguments to read there.
     */
    public static LocalConfigFragment newInstance(int localConfigType, boolean isChild) {
        Bundle bundle = new Bundle();
        bundle.putInt("localConfigType", localConfigType);
        bundle.putBoolean("localConfigIsChild", isChild);
        LocalConfigFragment instance = new LocalConfigFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public void initData(List<LocalConfigItemModel> mConfigList) {
        this.mConfigList = mConfigList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRvConfig();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a LocalConfigActivity throws ClassCastException here.
        activity = (LocalConfigActivity) context;

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater
                .inflate(R.layout.frag_local_config, container, false);
        mRvConfig = inflate.findViewById(R.id.rv_config);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is only checked for being non-negative. The upper bound relies on the
        // adapter giving positions inside mConfigList.
        if (mConfigList != null && mConfigList.size() > 0 && position >= 0) {
            LocalConfigItemModel itemModel = mConfigList.get(position);
            if (itemModel.isParent.get()) {
                List<LocalConfigItemModel> childItemModel = itemModel.getmChildItemModel();
                if (childItemModel.size() > 0) {
                    // Stays true only if no child is flagged, in which case the first child is
                    // chosen by default below.
                    boolean isNoSel = true;
                    for (LocalConfigItemModel model : childItemModel) {
                        if (model.getIsSelect()) {
                            isNoSel = false;
                            break;
                        }
                    }
                    // For the launch type, tapping a parent saves that parent's index as the
                    // launch type at once. It also updates index so the default branch below knows
                    // which id key to write.
                    if(mViewType==2){
                        SharedPrefsUtils.setInt(activity, "configLaunch", itemModel.getIndex());
                        index = itemModel.getIndex();
                    }
                    // Example: launch type, parent with index 1, no child selected. Child 0 is
                    // flagged and its value is saved under configLaunchGroupId, so the child
                    // screen opens with a selection. Type 1 gets no default here.
                    if (isNoSel) {

                        if (mViewType == 0) {
                            childItemModel.get(0).setIsSelect(true);
                            //没有选中项时默认选中第一项
                            SharedPrefsUtils.setInt(activity, "configMaxSizeStreamType", 0);
                        } else if (mViewType == 2) {
                            childItemModel.get(0).setIsSelect(true);
                            if (index == 1) {
                                SharedPrefsUtils.setLong(activity, "configLaunchGroupId", childItemModel.get(0).getValue());

                            } else if (index == 2) {
                                SharedPrefsUtils.setLong(activity, "configLaunchDeviceId", childItemModel.get(0).getValue());

                            }
                        }
                    }
                    mConfigInterface.changeFragment(childItemModel, true);
                }
            } else if (itemModel.getIsChild()) {
                // Type 0 children carry stream-type indexes. updateData flags the matching child
                // and its parent across the list shown here, and the index is saved.
                if (mViewType == 0) {
                    updateData(itemModel.getIndex()); //更新数据
                    SharedPrefsUtils.setInt(activity, "configMaxSizeStreamType", itemModel.getIndex()); //选中更新
                } else if (mViewType == 2) {
                    // getParentIndex picks the key: 1 saves a group id and 2 saves a device id.
                    // Every row in this list is cleared first, so only the tapped child stays
                    // flagged.
                    if (itemModel.getParentIndex() == 1) {
                        for (LocalConfigItemModel model : mConfigList) {
                            model.setIsSelect(false);
                        }
                        itemModel.setIsSelect(true);
                        SharedPrefsUtils.setLong(activity, "configLaunchGroupId", itemModel.getValue());
                    } else if (itemModel.getParentIndex() == 2) {
                        for (LocalConfigItemModel model : mConfigList) {
                            model.setIsSelect(false);
                        }
                        itemModel.setIsSelect(true);
                        SharedPrefsUtils.setLong(activity, "configLaunchDeviceId", itemModel.getValue());
                    }
                }
                adapter.notifyDataSetChanged();
                // After a child choice the screen returns to the parent list, whose onResume
                // rebuilds the parent's title from the new selection.
                activity.onBackPressed();
            } else {
                // Plain rows select by index. The index is saved under the key for this screen's
                // type, and types outside 0 to 2 save nothing.
                updateData(itemModel.getIndex());
                adapter.notifyDataSetChanged();
                switch (mViewType) {
                    case 0:
                        SharedPrefsUtils.setInt(activity, "configMaxSizeStreamType", itemModel.getIndex());
                        break;
                    case 1:
                        SharedPrefsUtils.setInt(activity, "configVideoAspectRatio", itemModel.getIndex());
                        break;
                    case 2:
                        SharedPrefsUtils.setInt(activity, "configLaunch", itemModel.getIndex());
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        Log.e(TAG, "onResume: ");
        // getArguments is non-null only when the fragment was made through newInstance.
        mViewType = getArguments().getInt("localConfigType");
        boolean isChild = getArguments().getBoolean("localConfigIsChild", false);
        // Type 0 screens and parent screens re-derive the selection from preferences. Type 1 and
        // type 2 child screens keep the flags set by clicks, because the stored value there is an
        // id and not a row index.
        if (mConfigList != null && (mViewType == 0 || !isChild)) {

            switch (mViewType) {
                case 0:
                    // If nothing is stored yet, the AppConfigManager default is used.
                    index = SharedPrefsUtils.getInt(activity, "configMaxSizeStreamType", AppConfigManager.INSTANCE.getDefaultStreamTypeInFullWindow());
                    break;
                case 1:
                    index = SharedPrefsUtils.getInt(activity, "configVideoAspectRatio", AppConfigManager.INSTANCE.getDefaultVideoSize());
                    break;
                case 2:
                    index = SharedPrefsUtils.getInt(activity, "configLaunch", AppConfigManager.INSTANCE.getDefaultLaunchType());
                    break;
            }
            updateData(index);
            adapter.notifyDataSetChanged();
        }

        super.onResume();
    }

    /**
     * 更新model数据
     *
     * @param index 选中项的索引
     */
    private void updateData(int index) {
        // Each case flags the row whose getIndex equals index and unflags the others, but the
        // cases treat parent rows differently.
        switch (mViewType) {
            case 0:
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                    } else {
                        // A parent whose own index does not match is cleared, then its children
                        // are searched. Example: index 3 and a parent with a child of index 3. The
                        // child and the parent are both flagged, and the parent's title value
                        // becomes the child's title, so the parent line shows the chosen stream
                        // type.
                        if (model.isParent.get()) {
                            model.setIsSelect(false);
                            model.setTitleValue("");
                            for (LocalConfigItemModel child : model.getmChildItemModel()) {
                                if (child.getIndex() == index) {
                                    child.setIsSelect(true);
                                    model.setIsSelect(true);
                                    model.setTitleValue(child.title.get());
                                } else {
                                    child.setIsSelect(false);
                                }
                            }
                        } else {
                            model.setIsSelect(false);
                        }
                    }
                }
                break;
            case 2:
                // For each parent, the title value becomes the title of the flagged child, or the
                // first child's title as a fallback. Example: children A, B (flagged), C. The
                // title is set to A, then to B, and C is skipped because the flag is now false, so
                // the result is B. Neither flag is reset per parent, so once any parent finds a
                // flagged child, later parents in the same group get no fallback.
                boolean isNoSel = true;
                boolean isNoSelCurrent = true;
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                        if (model.isParent.get()) {
                            for (LocalConfigItemModel child : model.getmChildItemModel()) {
                                if (child.getIsSelect()) {

                                    model.setTitleValue(child.getTitle().get());
                                    isNoSelCurrent = false;
                                } else {
                                    if (model.getmChildItemModel().size() > 0 && isNoSelCurrent) {
                                        model.setTitleValue(model.getmChildItemModel().get(0).getTitle().get());
                                    }
                                }
                            }
                        }
                    } else {
                        model.setIsSelect(false);
                        if (model.isParent.get()) {
                            for (LocalConfigItemModel child : model.getmChildItemModel()) {
                                if (child.getIsSelect()) {
                                    model.setTitleValue(child.getTitle().get());
                                    isNoSel = false;
                                } else {
                                    if (model.getmChildItemModel().size() > 0 && isNoSel) {
                                        model.setTitleValue(model.getmChildItemModel().get(0).getTitle().get());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Type 1, and any other type, only flags rows by index. Children and title values
                // are left as they are.
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                    } else {
                        model.setIsSelect(false);
                    }
                }
                break;

        }
    }

    public void setChangeFragInterface(ChangeFragmentListener changeFragInterface) {
        mConfigInterface = changeFragInterface;
    }
}
