/*
 * Shows and edits one encode stream's settings. getIntentData picks the stream and sets it on
 * RemoteSettingStreamModel before the base class handles the intent. initListener then wires a
 * RecyclerView to the model's items, which are rebuilt whenever the repository posts new rows.
 * Each row's live value is observed and sent back through setItemData, which the model uses to
 * turn Save on or off. Back and the back arrow both go through onBackForward, which asks about
 * unsaved changes before leaving. The fragment registers itself as the host activity's back
 * listener while attached.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * The rows of one encode stream (the stream the host activity was opened for). Refresh and save
 * are bound to the view model by the layout; each row's change goes to the view model by the
 * row's item type.
 */
public class RemoteSettingStreamFragment extends BaseRemoteSettingFragment<RemoteSettingStreamFragmentBinding, RemoteSettingStreamModel> implements FragmentBackListener {

    /**
     * Created in initListener with no data. Every list posted to the model's items replaces its
     * contents.
     */
    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "RemoteSettingStreamFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_stream_fragment;
    }

    @Override
    public RemoteSettingStreamModel getViewModel() {
        return getFragmentViewModel(RemoteSettingStreamModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.ivBack);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast assumes the host is a BaseActivity (RemoteSettingStreamActivity is one). Any
        // other host throws ClassCastException here.
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity may already be gone or be of another kind when the fragment detaches, so
        // the listener is cleared only when the cast can succeed.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    protected void getIntentData() {
        // A missing extra falls back to the main stream id. For example, an intent without
        // "ToFragment" lands in the final else branch and shows MAIN.
        int page = requireActivity().getIntent().getIntExtra("ToFragment", R.id.setting_item_encode_mainstream);
        if (page == R.id.setting_item_encode_substream) {
            mViewModel.setStreamType(RemoteSettingStreamModel.StreamType.SUB);
            mDataBinding.tvStreamType.setText(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
        } else if (page == R.id.setting_item_encode_mobilestream) {
            mViewModel.setStreamType(RemoteSettingStreamModel.StreamType.MOBILE);
            mDataBinding.tvStreamType.setText(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM);
        } else {
            mViewModel.setStreamType(RemoteSettingStreamModel.StreamType.MAIN);
            mDataBinding.tvStreamType.setText(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
        }
        // The stream type is set first so that anything the base class reads or starts from here
        // sees the chosen stream. The model's range, param and save calls all branch on it.
        super.getIntentData();
    }

    @Override
    public void initListener() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.ivBack.setOnClickListener(v -> onBackForward());
        // Only TRUE opens the error dialog; FALSE and null do nothing. Exit closes the page, and
        // Refresh repeats both queries through the model.
        mViewModel.getQueryFailed().observe(getViewLifecycleOwner(), failed -> {
            if (Boolean.TRUE.equals(failed)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.refresh();
                    }
                });
            }
        });
        mViewModel.getItems().observe(getViewLifecycleOwner(), items -> {
            // The adapter gets its own copy of the list, so its edits never change the list held
            // in the live data.
            adapter.setNewData(new ArrayList<>(items));
            // Every new list gets observers on its own row objects. These observers are tied to
            // the view lifecycle, so they end together with the view.
            observeItems(items);
        });
    }

    /**
     * A row's live data hands its current value to a new observer; only a changed value goes on
     * to the view model, whose repository rebuilds the rows after some changes.
     */
    private void observeItems(List<BaseSettingItem> items) {
        for (BaseSettingItem item : items) {
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                    if (position != null) {
                        mViewModel.setItemData(item.getId(), position);
                    }
                });
            } else {
                // last holds the value at subscription time so that the first delivery is skipped.
                // For example, 25 arrives on subscribe, equals last and is dropped; a later 30 is
                // forwarded and becomes last.
                Object[] last = {item.getLabelValue().getValue()};
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.setItemData(item.getId(), value);
                    }
                });
            }
        }
    }

    @Override
    public void onBackForward() {
        // The model reports a change only when its repository exists and reports one.
        if (mViewModel.checkDataChange()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    // Saving does not close the page; the user stays on it after the save
                    // finishes.
                    mViewModel.saveData();
                }

                @Override
                public void onUnSave() {
                    requireActivity().finish();
                }
            });
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public boolean onInterceptBack() {
        // The back key press is handed to BackInterceptHelper along with this fragment.
        return BackInterceptHelper.interceptBack(this);
    }
}
