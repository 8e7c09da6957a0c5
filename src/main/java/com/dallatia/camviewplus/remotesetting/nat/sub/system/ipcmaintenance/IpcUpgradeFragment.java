/*
 * Drives the per-channel IPC upgrade screen. It renders the view model's item list and keeps the
 * view model's selected-channel list in step with item taps, select-all and grouped channels. It
 * turns detection and upgrade requests into view model calls. An upgrade first splits the
 * selection into channels with and without a newer version, warns about the latter, then asks for
 * the administrator password. Progress reports are written into each item's status text, and the
 * start-upgrading flag enables or disables the upgrade and detection controls. Back presses come
 * from the host activity and are checked for unsaved changes before finishing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentIpcUpgradeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.MultiEyeCompat;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class IpcUpgradeFragment extends BaseRemoteSettingFragment<FragmentIpcUpgradeBinding, IpcUpgradeViewModel> implements FragmentBackListener {
    private static final String TAG = "IpcUpgradeFragment";
    private RemoteSettingMultiAdapter mAdapter;
    private IpcUpgradeActivity mIpcUpgradeActivity;
    /**
     * Last item tapped in the list. Only the child click handler sets it, and it uses it to toggle
     * selection.
     */
    private IpcUpgradeItem curIpcUpgradeItem;

    /**
     * Raw upgradeResult values in progress reports. They are matched with case-sensitive equals,
     * and any other value clears the status text.
     */
    private static final String DOWNLOADING = "downloading";
    private static final String WAIT_FOR_UPGRADING = "wait_for_upgrading";
    private static final String UPGRADING = "upgrading";
    private static final String SUCCESS = "success";
    private static final String DOWNLOAD_FAILED = "download_failed";

    @Override
    public IpcUpgradeViewModel getViewModel() {
        return getFragmentViewModel(IpcUpgradeViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ipc_upgrade;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.backButton);
        View.OnClickListener selectAllClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is rebuilt from scratch on every tap, so no key is added twice
                // here. The flag is flipped first and each key then follows the new value.
                mViewModel.getSelectChannels().clear();
                Map<String, IpcUpgradeItem> ipcUpgradeItemMap = mViewModel.getIpcUpgradeItemMap();
                mViewModel.getIsSelectAll().setValue(!mViewModel.getIsSelectAll().getValue());
                for (String key : ipcUpgradeItemMap.keySet()) {
                    if (mViewModel.getIsSelectAll().getValue()) {
                        // channels that are already upgrading are not selected
                        String status = mViewModel.getIpcUpgradeItemMap().get(key).getUpgradeStatus().getValue();
                        // The status holds display text, so it is compared with the localized
                        // IDS_UPGRADING string. A skipped channel keeps whatever selected flag it
                        // already had.
                        if (status.equals(StringUtils.getString(R.string.IDS_UPGRADING))) {
                            continue;
                        }
                        mViewModel.getSelectChannels().add(key);
                        mViewModel.getIpcUpgradeItemMap().get(key).getIsSelected().setValue(true);
                    } else {
                        // Deselecting clears every item's flag, upgrading ones included, since the
                        // selection list was already emptied above.
                        mViewModel.getIpcUpgradeItemMap().get(key).getIsSelected().setValue(false);
                    }
                }
            }
        };
        mDataBinding.selectAllIcon.setOnClickListener(selectAllClickListener);
        mDataBinding.selectAllText.setOnClickListener(selectAllClickListener);
        mDataBinding.detectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detection runs only on a non-empty selection; an empty one gets a tip dialog
                // instead.
                if (mViewModel.getSelectChannels() != null
                        && mViewModel.getSelectChannels().size() > 0) {
                    mViewModel.detectIpcSoftVersion(mViewModel.getSelectChannels());
                }
                else {
                    showTipsDialog(StringUtils.getString(R.string.FTP_UPGRADING_IMPORT_CHN_EMPTY));
                }
            }
        });
        mDataBinding.upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> upgradingChannels = new ArrayList<>();
                List<String> noNewVersionChannels = new ArrayList<>();
                List<String> upgradingNoNewVersionChannels = new ArrayList<>();

                // Each selected channel goes to exactly one list, based on its item's
                // upgrade-enable flag. With nothing selected a tip is shown, but the handler keeps
                // going and stores an empty upgrade list, so no later dialog appears.
                if (mViewModel.getSelectChannels().size() > 0) {
                    for (int i=0; i<mViewModel.getSelectChannels().size(); i++) {
                        Boolean canUpgrade = mViewModel.getIpcUpgradeItemMap().get(mViewModel.getSelectChannels().get(i)).getIsUpgradeEnable().getValue();
                        if (canUpgrade) {
                            upgradingChannels.add(mViewModel.getSelectChannels().get(i));
                        }
                        else {
                            noNewVersionChannels.add(mViewModel.getSelectChannels().get(i));
                        }
                    }
                }
                else {
                    showTipsDialog(StringUtils.getString(R.string.FTP_UPGRADING_IMPORT_CHN_EMPTY));
                }

                // Stored before any dialog so that the no-new-version dialog can read it on
                // confirm and decide whether to ask for the password.
                mViewModel.setUpgradeChannelList(upgradingChannels);

                // Keeps only channels also found in getAllChannels, in that list's order. A
                // channel listed twice there is added twice.
                if (noNewVersionChannels.size() > 0) {
                    for (int i=0; i<mViewModel.getAllChannels().size(); i++) {
                        for (int j=0; j<noNewVersionChannels.size(); j++) {
                            if (mViewModel.getAllChannels().get(i).equals(noNewVersionChannels.get(j))) {
                                upgradingNoNewVersionChannels.add(noNewVersionChannels.get(j));
                            }
                        }
                    }
                }

                // Names are joined with the "、" separator and the no-new-version text is appended;
                // for example CH2 and CH3 give "CH2、CH3" followed by that text. The password
                // prompt then follows on confirm if upgradable channels remain. Without such
                // channels, a non-empty upgrade list goes straight to the password prompt.
                if (upgradingNoNewVersionChannels.size() > 0) {
                    String tipsContent = "";
                    for (int j=0; j<upgradingNoNewVersionChannels.size(); j++) {
                        if (TextUtils.isEmpty(tipsContent)) {
                            tipsContent = upgradingNoNewVersionChannels.get(j);
                        }
                        else {
                            tipsContent = tipsContent + "、" + upgradingNoNewVersionChannels.get(j);
                        }
                    }
                    tipsContent = tipsContent + StringUtils.getString(R.string.IDS_NO_FIND_THE_NEW_VERSION);
                    showNoNewVersionChannelsDialog(tipsContent);
                }
                else if (upgradingChannels.size() > 0) {
                    showInputAdministratorPassword();
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an IpcUpgradeActivity. Registering here makes the
        // activity's back press call onBackForward.
        mIpcUpgradeActivity = (IpcUpgradeActivity) context;
        mIpcUpgradeActivity.setFragmentBackListener(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    private void bindData() {
        // Starts with no data; the list observer below supplies the items.
        mAdapter = new RemoteSettingMultiAdapter(null, this.getViewLifecycleOwner());
        mViewModel.getIpcUpgradeItemList().observe(getViewLifecycleOwner(), new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> multiItemEntities) {
                // RecyclerView rejects data changes during a layout pass, so in that case the
                // update is posted to run after the current pass.
                if (mDataBinding.recyclerView.isComputingLayout()) {
                    mDataBinding.recyclerView.post(() -> {
                        mAdapter.setNewData(multiItemEntities);
                    });
                }
                else {
                    mAdapter.setNewData(multiItemEntities);
                }

                // Every emission adds a label observer to each SwitchItem, tied to the view
                // lifecycle. Only the item labelled with the automatic-detection text forwards its
                // value to the view model.
                for (MultiItemEntity item : multiItemEntities) {
                    if (item instanceof SwitchItem) {
                        ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                            if (((SwitchItem) item).getLabelText().equals(getString(R.string.IDS_AUTOMATIC_DETECTION))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_AUTOMATIC_DETECTION, value);
                            }
                        });
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the version content area toggle selection. The item at that
                // position is cast to IpcUpgradeItem.
                if (view.getId() == R.id.cl_version_content) {
                    curIpcUpgradeItem = ((IpcUpgradeItem)mAdapter.getData().get(position));

                    String status = curIpcUpgradeItem.getUpgradeStatus().getValue();
                    // Items already upgrading cannot be toggled; a toast naming the channel is
                    // shown instead.
                    if (StringUtils.getString(R.string.IDS_UPGRADING).equals(status)) {
                        ToastUtils.showShort(curIpcUpgradeItem.getChannel().getValue() + " " + StringUtils.getString(R.string.FTP_UPGRADING));
                        return;
                    }

                    String curChannel = (curIpcUpgradeItem.getChannel().getValue());
                    if (null == curChannel) {
                        return;
                    }

                    Boolean value = curIpcUpgradeItem.getIsSelected().getValue();
                    // Only an explicit FALSE flips to selected. A true or null flag becomes false,
                    // and the channel is removed from the selection.
                    boolean isAdd = Boolean.FALSE.equals(value);
                    curIpcUpgradeItem.getIsSelected().setValue(isAdd);

                    List<String> selectChannels = mViewModel.getSelectChannels();
                    Object channelName = curIpcUpgradeItem.getChannel().getValue();
                    if (isAdd) {
                        selectChannels.add((String) channelName);
                    } else {
                        selectChannels.remove(channelName);
                    }

                    // Channels that share a "channel_select" group with the tapped one, according
                    // to the range's channelSameItems, take the same selected state. They are
                    // added to or removed from the selection too, so a linked set toggles as one.
                    // The tapped channel itself is skipped in the loop.
                    List<String> channelsSameItem = MultiEyeCompat.getChannelsBySameItem(curChannel,"channel_select", mViewModel.getIpcUpgradeRange().getChannelSameItems());
                    if (CollectionUtils.isNotEmpty(channelsSameItem)) {
                        for (MultiItemEntity i : mAdapter.getData()) {
                            if (!(i instanceof IpcUpgradeItem)) {
                                continue;
                            }
                            IpcUpgradeItem item = (IpcUpgradeItem) i;
                            if (curChannel.equals(item.getChannel().getValue())) {
                                continue;
                            }
                            if (!channelsSameItem.contains(item.getChannel().getValue())) {
                                continue;
                            }
                            item.getIsSelected().setValue(isAdd);
                            List<String> selectChannels2 = mViewModel.getSelectChannels();
                            Object channelName2 = item.getChannel().getValue();
                            if (isAdd) {
                                selectChannels2.add((String) channelName2);
                            } else {
                                selectChannels2.remove(channelName2);
                            }
                        }
                    }

                    // Select-all turns on only when the selection count equals the item map size,
                    // for example 4 of 4 selected; any other count turns it off.
                    if (mViewModel.getSelectChannels().size() == mViewModel.getIpcUpgradeItemMap().size()) {
                        mViewModel.getIsSelectAll().setValue(true);
                    }
                    else {
                        mViewModel.getIsSelectAll().setValue(false);
                    }
                }
            }
        });

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(requireActivity(), LinearLayoutManager.VERTICAL, 12, ContextCompat.getColor(requireActivity(), R.color.spliteSecond)));
        mDataBinding.recyclerView.setAdapter(mAdapter);

        // The view model can request the password prompt through this flag; false values are
        // ignored.
        mViewModel.getShowInputAdministratorPasswordDialog().observe(getViewLifecycleOwner(), showInputAdministratorPasswordDialog -> {
            if (showInputAdministratorPasswordDialog) {
                showInputAdministratorPassword();
            }
        });

        mViewModel.getStartUpgrading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean startUpgrading) {
                // While upgrading, the selection is emptied and upgrade is disabled. Once the flag
                // is false, upgrade is enabled again, and detection always copies the
                // upgrade-enable value.
                if (startUpgrading) {
                    mViewModel.getSelectChannels().clear();
                    mViewModel.getIsUpgradeEnable().setValue(false);
                }
                else {
                    mViewModel.getIsUpgradeEnable().setValue(true);
                }
                mViewModel.getIsDetectionEnable().setValue(mViewModel.getIsUpgradeEnable().getValue());
            }
        });

        mViewModel.getFtpProgressResponse().observe(getViewLifecycleOwner(), new Observer<FtpProgressBean>() {
            @Override
            public void onChanged(FtpProgressBean ftpProgressBean) {
                // Reports with no current IPC are dropped. Otherwise only the first listed channel
                // is updated.
                if (ftpProgressBean.getCurIpc() == null || ftpProgressBean.getCurIpc().size() <= 0) {
                    return;
                }
                String channelName = ftpProgressBean.getCurIpc().get(0);
                IpcUpgradeItem ipcUpgradeItem = mViewModel.getIpcUpgradeItemMap().get(channelName);

                // The status text depends on the result. Downloading uses the download format,
                // while wait_for_upgrading and upgrading share the upgrading-progress format; each
                // needs a percent, so 45 becomes "45%". Success and download_failed map to fixed
                // texts. Anything else, or a missing percent, leaves the empty string, which
                // clears the shown status.
                String upgradeStatus = "";
                if (ftpProgressBean.getUpgradeResult().equals(DOWNLOADING)
                        && ftpProgressBean.getUpgradePercent() != null) {
                    upgradeStatus = String.format(StringUtils.getString(R.string.FTP_DOWNLOADING_FILE), ftpProgressBean.getUpgradePercent() + "%");
                }
                else if (ftpProgressBean.getUpgradeResult().equals(WAIT_FOR_UPGRADING)
                        && ftpProgressBean.getUpgradePercent() != null) {
                    upgradeStatus = String.format(StringUtils.getString(R.string.FTP_UPGRADING_PROGRESS), ftpProgressBean.getUpgradePercent() + "%");
                }
                else if (ftpProgressBean.getUpgradeResult().equals(UPGRADING)
                        && ftpProgressBean.getUpgradePercent() != null) {
                    upgradeStatus = String.format(StringUtils.getString(R.string.FTP_UPGRADING_PROGRESS), ftpProgressBean.getUpgradePercent() + "%");
                }
                else if (ftpProgressBean.getUpgradeResult().equals(SUCCESS)) {
                    upgradeStatus = StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS);
                }
                else if (ftpProgressBean.getUpgradeResult().equals(DOWNLOAD_FAILED)) {
                    upgradeStatus = StringUtils.getString(R.string.FTP_DOWNLOAD_FILE_FAILED);
                }
                ipcUpgradeItem.getUpgradeStatus().setValue(upgradeStatus);
            }
        });

        // Listens to the device's upgrade report; the callback is removed again in onDetach.
        mViewModel.getDevice().mIpcUpgradeReport.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Reloads the view model when the device report equals the exact prompt text. observeOn moves
     * initData onto the Android main thread, whichever thread raised the change.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if ("Prompt IPC for online upgrade".equals(mViewModel.getDevice().mIpcUpgradeReport.get())) {
                io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> mViewModel.initData());
            }
        }
    };

    /**
     * Unsaved changes open the save prompt; otherwise the host activity finishes at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        mDataBinding.refreshButton.setOnClickListener(v -> {
            // Refresh re-enables upgrade and detection unless an upgrade is running, then always
            // reloads the parameters.
            if (!mViewModel.getStartUpgrading().getValue()) {
                mViewModel.getIsUpgradeEnable().setValue(true);
                mViewModel.getIsDetectionEnable().setValue(mViewModel.getIsUpgradeEnable().getValue());
            }
            mViewModel.getParameter(true);
        });
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveData(false));
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.intercept(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared before the reference is dropped, so the activity stops calling
        // into a detached fragment. The device callback is then removed and the view model
        // cleared.
        mIpcUpgradeActivity.setFragmentBackListener(null);
        mIpcUpgradeActivity = null;
        mViewModel.getDevice().mIpcUpgradeReport.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        mViewModel.onClear();
    }

    /**
     * Save prompt for unsaved changes. Saving passes true to saveData, while declining finishes
     * the activity without saving.
     */
    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(),
                new ChannelDialogs.SaveTipsListener() {
                    @Override
                    public void onSave() {
                        mViewModel.saveData(true);
                    }

                    @Override
                    public void onUnSave() {
                        requireActivity().finish();
                    }
                });
    }

    /**
     * Message dialog built with setCancelable(false) and a single confirm action that only
     * dismisses it.
     */
    private void showTipsDialog(String tipsContent) {
        new CustomDialog.MessageDialogBuilder(requireActivity(), 1)
                .setMessage(tipsContent).setCancelable(false)
                .addAction(0,
                        R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .show();
    }

    /**
     * Same dialog shape, but confirm reads the upgrade list stored by the upgrade button and opens
     * the password prompt when that list has entries.
     */
    private void showNoNewVersionChannelsDialog(String content) {
        new CustomDialog.MessageDialogBuilder(requireActivity(), 1)
                .setMessage(content).setCancelable(false)
                .addAction(0,
                        R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                                if (mViewModel.getUpgradeChannelList().size() > 0) {
                                    showInputAdministratorPassword();
                                }
                            }
                        }).show();
    }

    /**
     * Confirm passes the trimmed password to checkPassword and dismisses the dialog whatever the
     * outcome; any follow-up comes from the view model. Cancel only dismisses.
     */
    private void showInputAdministratorPassword() {
        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(requireActivity());
        builder.setCancelable(false)
                .addAction(0,
                        R.string.IDS_OK, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                String pwd = builder.getVerifyPasswordView().getText().toString().trim();
                                mViewModel.checkPassword(pwd);
                                dialog.dismiss();
                            }
                        }).setLeftAction(R.string.IDS_CANCEL, 2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }
}
