/*
 * Base for setting screens that show one list of sub-setting items from a view model. Call order
 * matters: onAttach picks up a TitleChangeListener host, and onCreateView inflates the shared
 * layout and runs the bindViewModel hook. onViewCreated then gets the model from the subclass's
 * getViewModel, sends its title to the toolbar and sets up the RecyclerView. The list LiveData
 * feeds the adapter, and this fragment registers itself as the item and child click listener, so
 * subclasses only implement the two click methods.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.TitleChangeListener;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.BaseSettingSubContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.BaseSettingViewModel;

public abstract class BaseSettingSubContentsFragment<VM extends BaseSettingViewModel> extends BaseSettingFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    protected VM mViewModel;

    protected FragmentSettingSubContentsBinding mDataBinding;

    protected BaseSettingSubContentsAdapter mSettingAdapter;

    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    private BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener;

    protected TitleChangeListener mToolBarCallback;

    public BaseSettingSubContentsFragment() {
        super();
    }

    /**
     * The default returns null; then no title is set and the RecyclerView gets a layout manager
     * and divider but no adapter, so subclasses override it to return their model.
     */
    protected VM getViewModel() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TitleChangeListener) {
            mToolBarCallback = (TitleChangeListener)context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept here and handed to the adapter in initRecyclerView; this fragment implements both
        // listener interfaces itself.
        mItemClickListener = this;
        mItemChildClickListener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before the view model is fetched, so on the first view creation a bindViewModel
        // override sees the binding while mViewModel is still null.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sub_contents, container, false);
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once cleared, onViewCreated skips the title update until a host implementing
        // TitleChangeListener is attached again.
        mToolBarCallback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetched here, after the view exists, so initRecyclerView below can observe with
        // getViewLifecycleOwner.
        mViewModel =  getViewModel();
        if (null != mToolBarCallback && null != mViewModel) {
            mToolBarCallback.changeTitle(mViewModel.getFragmentTitle());
        }

        initRecyclerView();
    }

    protected void bindViewModel() {

    }

    protected void initRecyclerView() {
        // Vertical list with a divider between rows; these are set even when there is no view
        // model and so no adapter.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDataBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        if (null != mViewModel) {
            // The observer is registered before the adapter is created, hence the null check; the
            // adapter starts from the current list value, and later changes replace its data
            // through setNewData.
            mViewModel.getSubSettingItemList().observe(getViewLifecycleOwner(), items -> {
                if (null != mSettingAdapter) {
                    mSettingAdapter.setNewData(items);
                }
            });

            mSettingAdapter =  new BaseSettingSubContentsAdapter(mViewModel.getSubSettingItemList().getValue());
            mSettingAdapter.setOnItemClickListener(mItemClickListener);
            mSettingAdapter.setOnItemChildClickListener(mItemChildClickListener);

            mDataBinding.recyclerView.setAdapter(mSettingAdapter);
        }
    }
}
