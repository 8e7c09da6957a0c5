/*
 * Shows a channel's image-control settings as a list of typed items loaded through an
 * activity-scoped ImageControlViewModel, and turns each edit back into a view-model call.
 * onViewCreated starts the load, then addObserver subscribes to the list and to save results; once
 * the list arrives, each item's LiveData gets an observer that forwards its changes. White-light
 * and exposure-compensation picks are checked against each other and may need confirming first.
 * The area item opens AreaSettingActivity, whose returned rectangles are copied into the
 * repository's current channel info.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentImagecontrolBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;

import java.util.List;

import envelope.ApiResponse;
import envelope.ResponseData;

public class ImageControlFragment extends BaseFragment {

    /**
     * Request code sent with the area editor launch and matched in onActivityResult.
     */
    private static final int REQUEST_AREA_SETTING_DATA = 1;
    private FragmentImagecontrolBinding binding;
    private RemoteSettingMultiAdapter adapter;
    private ImageControlViewModel actViewModel;
    private long devicePrimaryKey;
    private RSDevice device;
    /**
     * Set when the WDR notice is shown so the save observer skips the success toast for that save;
     * cleared after every finished save, success or not.
     */
    private boolean isNoShowSaveSuccess = false;
    /**
     * Display text of the checked option for exposure compensation, white light and image setting,
     * captured each time the list loads; empty strings until the first load.
     */
    String exposureCompensationStatus = "";
    String whiteLightModeStatus = "";
    String imageSetModeStatus = "";

    private void addObserver() {
        // While the resource is unfinished the progress dialog shows; a finished resource hides it
        // and then either builds item observers or offers exit or refresh.
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), new Observer<Resource<List<BaseSettingItem>>>() {
            @Override
            public void onChanged(Resource<List<BaseSettingItem>> resource) {

                if (resource.isFinished()) {
                    dismissProgressDialog();
                    if (resource.isSucceeded()) {

                        // Posting defers the adapter update to the view's queue, so the empty-list
                        // check below runs before the data is shown.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.replaceData(resource.getData());
                            }
                        });

                        // A null or empty list means none of these settings apply: a toast is
                        // shown and the host activity closes before any item observer is attached.
                        if(CollectionUtils.isEmpty(resource.getData())){
                            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                            requireActivity().finish();
                            return;
                        }

                        // Each item gets exactly one observer, chosen by its runtime type in the
                        // order of the instanceof checks; items matching none fall through to the
                        // label-value observer.
                        for (BaseSettingItem item : resource.getData()) {
                            if (item instanceof SpinnerItem) {
                                if (StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION).equals(item.getLabelText())) {
                                    // The status is the option text at the checked index, e.g.
                                    // items ["Auto", "Manual", "Schedule"] with position 1 gives
                                    // "Manual".
                                    exposureCompensationStatus = ((SpinnerItem) item).getItems().get(((SpinnerItem) item).getCheckedPosition().getValue());
                                }else if (StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT).equals(item.getLabelText())){
                                    whiteLightModeStatus = ((SpinnerItem) item).getItems().get(((SpinnerItem) item).getCheckedPosition().getValue());
                                }else if (StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE_SETTING).equals(item.getLabelText())){
                                    imageSetModeStatus = ((SpinnerItem) item).getItems().get(((SpinnerItem) item).getCheckedPosition().getValue());
                                }
                                ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer position) {
                                        // The generic spinner id hands over the whole item without
                                        // a reload; every other spinner goes through the conflict
                                        // checks and then a position-based save and reload.
                                        if(item.getId() == R.id.remote_setting_spinner_item){
                                            actViewModel.setItemData(item.getId(), item);
                                        }else {
                                            // White light and WDR/DWDR conflict: cloud devices in full color mode ask first
                                            if(device.isCloudDevice() && StringUtils.getString(R.string.IDS_CHANNNEL_FULL_COLOR).equals(imageSetModeStatus)){
                                                // Picking a white-light mode other than auto or off
                                                // while exposure is "WDR" or "DWDR" asks first; the
                                                // old index is that of the current white-light text,
                                                // and returning here holds the save until the dialog
                                                // decides.
                                                if (item.getLabelText().equals(StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT)) &&
                                                        ("WDR".equals(exposureCompensationStatus) || "DWDR".equals(exposureCompensationStatus)) &&
                                                        !((SpinnerItem) item).getItems().get(position).equals(StringUtils.getString(R.string.IDS_AUTO_MODE)) &&
                                                        !((SpinnerItem) item).getItems().get(position).equals(StringUtils.getString(R.string.IDS_OFF))) {
                                                    showCustomDialog(item,position,true,((SpinnerItem)item).getItems().indexOf(whiteLightModeStatus));
                                                    return;
                                                }else if (item.getLabelText().equals(StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION)) &&
                                                        (StringUtils.getString(R.string.IDS_MANUAL).equals(whiteLightModeStatus) || StringUtils.getString(R.string.IDS_SCHEDULE).equals(whiteLightModeStatus)) &&
                                                        (((SpinnerItem) item).getItems().get(position).equals("DWDR") || ((SpinnerItem) item).getItems().get(position).equals("WDR"))) {
                                                    // Picking "WDR" or "DWDR" while white light is
                                                    // manual or schedule asks first, passing the index
                                                    // of the current exposure text as the value to
                                                    // restore on cancel.
                                                    showCustomDialog(item,position,false,((SpinnerItem)item).getItems().indexOf(exposureCompensationStatus));
                                                    return;
                                                }
                                            }else {
                                                // Outside the cloud full-color case the same
                                                // white-light conflict only shows a notice and hides
                                                // the success toast; the pick is still saved below.
                                                if (item.getLabelText().equals(StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT)) &&
                                                        ("WDR".equals(exposureCompensationStatus) || "DWDR".equals(exposureCompensationStatus)) &&
                                                        !((SpinnerItem) item).getItems().get(position).equals(StringUtils.getString(R.string.IDS_AUTO_MODE)) &&
                                                        !((SpinnerItem) item).getItems().get(position).equals(StringUtils.getString(R.string.IDS_OFF))) {
                                                    isNoShowSaveSuccess = true;
                                                    showCloseWDROrDWDRDialog();
                                                }
                                            }
                                            // Reached only when no confirm dialog was raised; the
                                            // reload sends a fresh list back through the settings
                                            // observer, which attaches new observers to the new
                                            // items.
                                            actViewModel.setItemDataAndReload(item.getId(), position);
                                        }
                                    }
                                });
                            } else if (item instanceof SeekBarItem) {
                                ((SeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer progress) {
                                        // The generic seek bar id sends the whole item; other seek
                                        // bars send just the progress integer.
                                        if(item.getId() == R.id.remote_setting_seekbar_item){
                                            actViewModel.setItemData(item.getId(), item);
                                        }else {
                                            actViewModel.setItemData(item.getId(), progress);
                                        }
                                    }
                                });
                            }else if (item instanceof EditTimeItem){
                                // Hour and minute are observed separately, and each callback joins
                                // its new half with the other's current value, e.g. hour "08" with
                                // minute "30" sends "08:30".
                                EditTimeItem editTime = (EditTimeItem)item;
                                editTime.getEditHourValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        String time = s + ":" +editTime.getEditMinuteValue().getValue();
                                        actViewModel.setItemData(item.getId(), time);
                                    }
                                });
                                editTime.getEditMinuteValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        String time = editTime.getEditHourValue().getValue() + ":" + s;
                                        actViewModel.setItemData(item.getId(), time);
                                    }
                                });
                            }
                            else if (item instanceof SeekBarItem) {
                                ((SeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer progress) {
                                        if(item.getId() == R.id.remote_setting_seekbar_item){
                                            actViewModel.setItemData(item.getId(), item);
                                        }else {
                                            actViewModel.setItemData(item.getId(), progress);
                                        }
                                    }
                                });
                            }
                            else if (item instanceof SkipItem) {
                                ((SkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                                    @Override
                                    public void onChanged(SkipItem skipItem) {
                                        // Item 0x51 opens the area editor
                                        if (item.getId() == ImageControlRepository.ImageControlResources.AREA_SETTING) {
                                            ImageControlRepository Repository = actViewModel.getRepository();
                                            Intent intent = new Intent(getActivity(), AreaSettingActivity.class);
                                            Bundle data = new Bundle();
                                            data.putString("Channel", Repository.getCurChannel());
                                            data.putLong("DevicePrimaryKey", devicePrimaryKey);
                                            // intValue drops any fraction before the value is
                                            // stored as a float, e.g. a maximum of 703.9 becomes
                                            // 703.0.
                                            data.putFloat("MaxX",Repository.getCurChannelRangeInfo().getItems().getRuleInfo().getRuleInfoitems().get(0).getRuleRect().getRuleRectItems().getLeft().getMax().intValue());
                                            data.putFloat("MaxY",Repository.getCurChannelRangeInfo().getItems().getRuleInfo().getRuleInfoitems().get(0).getRuleRect().getRuleRectItems().getTop().getMax().intValue());
                                            data.putSerializable("AreaSettingChannelsBean", Repository.getCurChannelInfo());
                                            intent.putExtra("data", data);
                                            // Launched from the fragment so the result comes back
                                            // to this fragment's onActivityResult.
                                            startActivityForResult(intent, REQUEST_AREA_SETTING_DATA);
                                        }

                                     else {
                                            // Other skip items only report the click, with a null
                                            // value.
                                            actViewModel.setItemData(item.getId(), null);
                                        }
                                    }
                                });
                            } else {
                                // Remaining items forward each label value as it changes.
                                item.getLabelValue().observe(getViewLifecycleOwner(), o -> {
                                    actViewModel.setItemData(item.getId(), o);
                                });
                            }
                        }
                    } else {
                        // A failed load offers leaving, which finishes the host activity, or
                        // refreshing, which reloads with true.
                        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                            @Override
                            public void onExit() {
                                requireActivity().finish();
                            }

                            @Override
                            public void onRefresh() {
                                actViewModel.loadData(true);
                            }
                        });
                    }

                } else {
                    showProgressDialog();
                }

            }
        });

        // Save results follow the same pattern: progress while in flight, then a success toast
        // unless suppressed, or an error message built from the response data.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<ResponseData>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ResponseData>> resource) {
                if (resource.isFinished()) {
                    dismissProgressDialog();
                    if (resource.isSucceeded()) {
                        if(!isNoShowSaveSuccess) {
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        }
                    } else {
                        ErrorMessageUtils.showError(requireActivity(), resource.getData());
                    }
                    isNoShowSaveSuccess = false;
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void dismissProgressDialog() {
        // Progress calls only take effect when the host is ImageControlSetActivity; under any
        // other host they do nothing.
        if (requireActivity() instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) requireActivity()).dismissProgressDialog();
        }
    }

    private void initData() {
        // The key comes from the host activity's intent and is -1 when the extra is absent; the
        // looked-up device feeds the cloud check in the spinner callbacks.
        if (getActivity().getIntent() != null) {
            devicePrimaryKey = getActivity().getIntent().getLongExtra("DevicePrimaryKey", -1);
            device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        }

    }

    private void initView() {
        // The adapter starts empty; rows arrive only through replaceData in the settings observer.
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showCloseWDROrDWDRDialog() {
        // The notice has a single confirm button that only dismisses; the white-light change it
        // follows is saved regardless.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity(), 1);
        builder.setTitle(StringUtils.getString(R.string.ALERT_TITLE_NOTICE)).setMessage(StringUtils.getString(R.string.IDS_WDR_CLOSE)).setCancelable(false).addAction(0, R.string.ALERT_TITLE_CONFIRM, 0, new CustomDialogAction.ActionListener() {

            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // Confirm applies the new value; cancel restores the previous position
    private void showCustomDialog(BaseSettingItem<?> item, Integer position,boolean cloud,int old){
        // The message names the picked option and the conflicting current value: for a white-light
        // pick of "Manual" with exposure "WDR", the arguments are "Manual" and "WDR".
        String message = StringUtils.getString(R.string.IDS_LIGHT_WARNING_WDR_CONFLICT,((SpinnerItem)item).getItems().get(position),cloud ? exposureCompensationStatus : whiteLightModeStatus);
        DialogBuilder<CustomDialog.MessageDialogBuilder> messageDialogBuilderDialogBuilder = new CustomDialog.MessageDialogBuilder(requireActivity());
        // Confirm saves the picked position and reloads, so the list reflects what the device now
        // reports.
        messageDialogBuilderDialogBuilder.setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMessage(message).setCancelable(false).addAction(0, R.string.IDS_CONFIRM, 0, (dialog1, which1) -> {
            dialog1.dismiss();
            actViewModel.setItemDataAndReload(item.getId(), position);
        }).setLeftAction(R.string.IDS_CANCEL, 2, (dialog1, which1) -> {
            actViewModel.setItemDataAndReload(item.getId(), old);
            dialog1.dismiss();
        });
        messageDialogBuilderDialogBuilder.show();
    }

    /**
     * Confirm dismisses and forces a reload with loadData(true), the same call the query-error
     * refresh uses.
     */
    private void showErrorDialog(@StringRes int title, String message, @StringRes int positiveText) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        builder.setTitle(title).setMessage(message).setCancelable(false).addAction(0, positiveText, 0, new CustomDialogAction.ActionListener() {

            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
                actViewModel.loadData(true);
            }
        });
        builder.show();
    }


    private void showProgressDialog() {
        if (requireActivity() instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) requireActivity()).showProgressDialog();
        }
    }

    @Override
    public String getLogTag() {
        return "ImageControlFragment";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result from the area editor is applied; the extra must hold the edited
        // channel info.
        if(requestCode == REQUEST_AREA_SETTING_DATA && resultCode == Activity.RESULT_OK){
         ImageControlRepository repository = actViewModel.getRepository();
         ImageControlBean.ChannelInfo channelInfo = (ImageControlBean.ChannelInfo)data.getSerializableExtra("AreaSettingData");
            // Copies only left, top, width and height of each returned rule into the rule at the
            // same index in the repository, leaving its other fields as they were; the repository
            // needs at least as many rules as the result.
            for (int i = 0 ; i < channelInfo.getRuleInfo().size() ; i++) {
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setLeft(channelInfo.getRuleInfo().get(i).getRuleRect().getLeft());
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setTop(channelInfo.getRuleInfo().get(i).getRuleRect().getTop());
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setWidth(channelInfo.getRuleInfo().get(i).getRuleRect().getWidth());
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setHeight(channelInfo.getRuleInfo().get(i).getRuleRect().getHeight());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the container for layout params but not attached; the fragment manager
        // attaches the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_imagecontrol, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the view model and its repository are shared with the host
        // and outlive this view.
        actViewModel = getActivityViewModel(ImageControlViewModel.class);
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // The load starts before observers are added; LiveData delivers its latest value on
        // subscribe, so a result that arrives first is still seen.
        actViewModel.loadData(false);
        addObserver();
        // Fills devicePrimaryKey and device from the host intent; the skip and spinner callbacks
        // read both when they run.
        initData();
        initView();
    }
}
