/*
 * Shows the port settings of a remote device as a summary list and, for the chosen service, a
 * detail list, both backed by live-data item lists owned by the view model. The fragment observes
 * each list, loads it into its adapter, and subscribes to every item's own value so each edit goes
 * back through setPortNewData. Number fields in the summary list are range-checked, and a set of
 * out-of-range items decides whether save is enabled. Back presses, from the toolbar or through
 * FragmentBackListener, first close the detail list and then either ask to save unsaved changes or
 * finish the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPortBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingSimpleItemAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.camviewplus.utils.RxTimerUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import envelope.ApiResponse;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

import logging.Logger;

public class RemoteSettingPortFragment
        extends BaseRemoteSettingFragment<FragmentPortBinding, RemoteSettingPortViewModel>
        implements FragmentBackListener {
    private static final String TAG = "RemoteSettingPortFragment";
    private RemoteSettingNetworkActivity mNetworkActivity;
    private RemoteSettingSimpleItemAdapter mPortSimpleAdapter;
    private RemoteSettingMultiAdapter mPortDetailAdapter;
    /**
     * Summary edit items whose current number lies outside their min..max range. Save is enabled
     * only while this set is empty, and it is emptied whenever the summary list is replaced.
     */
    private final Set<MultiItemEntity> mOutOfRangeItems = new HashSet<>();

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingPortViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPortViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_port;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void initListener() {
        // initView must run before bindData, because the observers registered in bindData call
        // setNewData on the adapters that initView creates.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.backView);
    }


    public void initView() {

        // Only the summary list gets the divider; the detail list is left without one.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.dallatia.camviewplus.R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        mDataBinding.portSimpleRecycler.addItemDecoration(itemDecoration);

        // Both adapters start from the view model's current values. Later changes reach them
        // through the observers in bindData.
        mPortSimpleAdapter = new RemoteSettingSimpleItemAdapter(mViewModel.getPortSimpleItems().getValue());
        mPortDetailAdapter = new RemoteSettingMultiAdapter(mViewModel.getPortDetailItems().getValue(), getViewLifecycleOwner());

        mDataBinding.portSimpleRecycler.setAdapter(mPortSimpleAdapter);
        mDataBinding.portDetailRecycler.setAdapter(mPortDetailAdapter);

        mPortSimpleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row click, of any item type, calls getNetworkRangeAndBase with false, as
                // the query-error dialog's refresh does. The toolbar refresh passes true instead.
                mViewModel.getNetworkRangeAndBase(false);
                // Opening a service entry switches to its detail items
                if (mViewModel.getPortSimpleItems().getValue().get(position) instanceof SubItem) {
                    // The row's label becomes the current service name, and buildPortDetailItems
                    // builds the detail list from it. A non-empty service name is what
                    // checkDataChangedGoBack treats as the detail list being open.
                    String mService = ((SubItem) mViewModel.getPortSimpleItems().getValue().get(position)).getLabelText();
                    mViewModel.getCurrentPortService().setValue(mService);
                    mViewModel.buildPortDetailItems();
                }
            }
        });

    }

    private void setUpToolBarListener() {
        mDataBinding.backView.setOnClickListener(v -> checkDataChangedGoBack());
        mDataBinding.refreshView.setOnClickListener(v -> {
            mViewModel.getNetworkRangeAndBase(true);
        });
        mDataBinding.saveView.setOnClickListener(v -> {
            mViewModel.saveNetworkBaseInfo();
        });
    }


    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getPortSimpleItems().observe(getViewLifecycleOwner(), subItems -> {
            mPortSimpleAdapter.setNewData(subItems);
            // Entries for replaced items are dropped here. Without this, items that are gone would
            // stay in the set and keep save disabled after the next edit.
            mOutOfRangeItems.clear();
            for (MultiItemEntity baseSettingItem : mPortSimpleAdapter.getData()) {
                if (baseSettingItem instanceof SwitchItem) {
                    ((SwitchItem) baseSettingItem).getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                        mViewModel.setPortNewData(((SwitchItem) baseSettingItem).getId(), checked);
                    });
                } else if (baseSettingItem instanceof RemoteSettingEditTipsItem) {
                    ((RemoteSettingEditTipsItem) baseSettingItem).getLabelValue().observe(getViewLifecycleOwner(), newText -> {
                        // Empty text is ignored: no range check runs, the save state is not
                        // recomputed, and the view model is not told about it.
                        if (newText.isEmpty())
                            return;
                        // Text that fails to parse, such as a number too large for an int, leaves
                        // newValue at 0. It then counts as in range only if the item's min is 0 or
                        // less.
                        int newValue = 0;
                        try {
                            newValue = Integer.parseInt(newText);
                        } catch (NumberFormatException e) {
                            Logger.e(TAG, "parseInt: " + e.getMessage());
                        }
                        // Save is enabled only while the value lies within the item's inclusive
                        // range; for example, with min 1 and max 65535, "80" enables save and
                        // "70000" disables it. Save stays disabled while any field holds an
                        // out-of-range value.
                        if (newValue >= ((RemoteSettingEditTipsItem) baseSettingItem).getMin() &&
                                newValue <= ((RemoteSettingEditTipsItem) baseSettingItem).getMax()) {
                            mOutOfRangeItems.remove(baseSettingItem);
                        } else {
                            mOutOfRangeItems.add(baseSettingItem);
                        }
                        mViewModel.getSaveEnable().setValue(mOutOfRangeItems.isEmpty());
                        // The raw text is stored even when it is out of range; only the save
                        // button reflects the range check.
                        mViewModel.setPortNewData(((RemoteSettingEditTipsItem) baseSettingItem).getId(), newText);
                    });
                }
            }
        });
        // Detail items get no range check. Edit text, switch states and spinner choices are each
        // passed to setPortNewData under the item's id.
        mViewModel.getPortDetailItems().observe(getViewLifecycleOwner(), detailItems -> {
            mPortDetailAdapter.setNewData(detailItems);
            for (MultiItemEntity baseSettingItem : mPortDetailAdapter.getData()) {
                if (baseSettingItem instanceof EditItem) {
                    ((EditItem) baseSettingItem).getLabelValue().observe(getViewLifecycleOwner(), newText -> {
                        mViewModel.setPortNewData(((EditItem) baseSettingItem).getId(), newText);
                    });
                } else if (baseSettingItem instanceof SwitchItem) {
                    ((SwitchItem) baseSettingItem).getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                        mViewModel.setPortNewData(((SwitchItem) baseSettingItem).getId(), checked);
                    });
                } else if (baseSettingItem instanceof SpinnerItem) {
                    ((SpinnerItem) baseSettingItem).getCheckedItem().observe(getViewLifecycleOwner(), newText -> {
                        mViewModel.setPortNewData(((SpinnerItem) baseSettingItem).getId(), newText);
                    });
                }
            }
        });
        // Save errors are handed to ErrorMessageUtils for display on the host activity.
        mViewModel.getSaveErrorLiveData().observe(this, (ApiResponse error) -> ErrorMessageUtils.showError(requireActivity(), error));
        // After a refresh, move the cursor of the focused field to the end of its text
        mViewModel.getmRefreshSuccess().observe(getViewLifecycleOwner(), isShow -> RxTimerUtil.time(50, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                // The focused view is looked up only after the timer ticks and only when the
                // emitted value is true.
                if (isShow) {
                    View view = requireActivity().getCurrentFocus();
                    if (view instanceof EditText) {
                        ((EditText) view).setSelection(((EditText) view).getText().length());
                    }
                }
            }
        }));
    }


    /**
     * Back works in two levels. With a service open, it only clears the service name and stays in
     * the fragment. With none open (null or empty), checkDataChanged decides between the save
     * prompt and finishing the activity.
     */
    private void checkDataChangedGoBack() {
        if (TextUtils.isEmpty(mViewModel.getCurrentPortService().getValue())) {
            if (mViewModel.checkDataChanged()) {
                showTipsDialog();
            } else {
                requireActivity().finish();
            }
        } else {
            // Clearing the name marks the detail level as closed, so the next back press goes
            // through the change check.
            mViewModel.getCurrentPortService().setValue("");
        }
    }

    private void showQueryExceptionTipsDialog() {
        // The user can either exit, which finishes the activity, or retry the query with the same
        // false flag that row clicks use.
        ChannelDialogs.showQueryExceptionTipsDialog(getActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.getNetworkRangeAndBase(false);
            }
        });
    }

    private void showTipsDialog() {
        // onSave only starts the save and does not finish the activity here. onUnSave throws the
        // edits away by finishing at once.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveNetworkBaseInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is a RemoteSettingNetworkActivity; any other host throws
        // ClassCastException. The fragment then registers itself as the activity's back listener.
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public boolean onInterceptBack() {
        // Whether a back press is intercepted is left entirely to BackInterceptHelper.
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The fragment unregisters before dropping its reference, so the activity keeps no
        // listener pointing at a detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void onBackForward() {
        // A back press forwarded from the activity takes the same path as the toolbar back button.
        checkDataChangedGoBack();
    }
}
