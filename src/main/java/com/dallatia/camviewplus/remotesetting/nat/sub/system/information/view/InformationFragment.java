/*
 * Renders the device information list and reacts to load failures. initListener builds the
 * RecyclerView adapter from the view model's current item list, then observes that list and the
 * query-exception flag with the view lifecycle owner, and wires the toolbar. Refresh from the
 * toolbar reloads with isShowTips true, while the retry in the error dialog reloads with false, so
 * the two paths report failures through different view-model flags.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentInformationBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel.InformationViewModel;

import java.util.List;

public class InformationFragment extends BaseRemoteSettingFragment<FragmentInformationBinding, InformationViewModel> implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "InformationFragment";
    private RemoteSettingMultiAdapter mInformationAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_information;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public InformationViewModel getViewModel() {
        return getFragmentViewModel(InformationViewModel.class);
    }


    private void initView() {

        List<MultiItemEntity> itemList = mViewModel.getInformationItemList().getValue();

        mInformationAdapter = new RemoteSettingMultiAdapter(itemList);
        mInformationAdapter.setOnItemChildClickListener(this);
        mDataBinding.recyclerView.setAdapter(mInformationAdapter);
    }

    /**
     * initView must run before bindData: the list observer calls mInformationAdapter, which stays
     * null until initView creates it.
     */
    @Override
    public void initListener() {
        initView();

        bindData();

        setUpToolBarListener();

        initBadge(getActivity(), mDataBinding.ivBack);
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(v -> requireActivity().finish());
        mDataBinding.ivRefresh.setOnClickListener(v -> {
            mViewModel.loadData(true);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void bindData() {

        // Only a true value opens the dialog; a false value is ignored here.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getInformationItemList().observe(getViewLifecycleOwner(), detectionItemList -> {
            // RecyclerView rejects adapter changes while it is computing layout, so in that case
            // the new list is posted to run after the current pass instead of being set at once.
            if (mDataBinding.recyclerView.isComputingLayout()) {
                mDataBinding.recyclerView.post(() -> mInformationAdapter.setNewData(detectionItemList));
            } else {
                mInformationAdapter.setNewData(detectionItemList);
            }
        });
    }

    /**
     * Exit closes the host activity; Refresh reloads with isShowTips false, so a repeated failure
     * sets refreshQueryException rather than reopening this dialog through appearQueryException.
     */
    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(false);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
