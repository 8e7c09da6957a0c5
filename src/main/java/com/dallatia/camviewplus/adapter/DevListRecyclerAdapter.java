/*
 * Drives the server list of RSDevice rows, binding each device, its stored model and one shared
 * DeviceItemViewModel to the row layout and writing the connection state text. When a device is in
 * the "close" state and the app config allows it, that text becomes a span with a clickable help
 * link. Each device's observable state carries one shared callback, which refreshes the whole list
 * on any change. remove deletes a device through the repository asynchronously and, on success,
 * purges stale group channels, alarm records and that device's push data, then refreshes and posts
 * a ServerListEvent.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;
import com.dallatia.camviewplus.serverlist.ServerListEvent;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import functional.ResultConsumer;

public class DevListRecyclerAdapter extends BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {
    private static final String TAG = "DevListRecyclerAdapter";
    private DeviceRepostiory mDeviceRepository = DeviceRepostiory.INSTANCE;

    /**
     * A single view model serves every row and is exposed through getViewModel; it is built with
     * this adapter, the context and the fragment.
     */
    private DeviceItemViewModel mViewModel;

    /**
     * Any change on any watched device's state rebinds every row, because the callback cannot tell
     * which device changed.
     */
    private final Observable.OnPropertyChangedCallback mConnectStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyDataSetChanged();
        }
    };

    public static class DevListViewHolder extends BaseViewHolder {
        public DevListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding stored by getItemView, or null if that row fell back to plain
         * inflation.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public DevListRecyclerAdapter(int resid, List<RSDevice> data, Context context, ServerListFragment fragment) {
        super(resid, data);

        mViewModel = new DeviceItemViewModel(this, context, fragment);
    }

    /**
     * Builds "<failed> (<help1> <help2> <help3>)" where only help2 is bold, underlined and
     * clickable. A click starts an ACTION_VIEW intent for the help link from the current app
     * config. The click only fires because convert sets LinkMovementMethod on the TextView.
     */
    private SpannableStringBuilder getConnectFailHelpSpan() {
        String connectFailed = StringUtils.getString(R.string.SERVERLIST_CONNECT_FAILED);
        String help1 = "(" + StringUtils.getString(R.string.SERVERLIST_CONNECT_HELP_1);
        String help2 = StringUtils.getString(R.string.SERVERLIST_CONNECT_HELP_2);
        String help3 = StringUtils.getString(R.string.SERVERLIST_CONNECT_HELP_3) + ")";

        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append(connectFailed)
                .append(" ")
                .append(help1);
        SpannableString link = new SpannableString(help2);
        link.setSpan(new StyleSpan(Typeface.BOLD), 0, link.length(), 0);
        link.setSpan(new UnderlineSpan(), 0, link.length(), 0);
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfigManager.current.getConnectFailedHelpLink())));
            }
        }, 0, link.length(), 0);
        spanStr.append(" ").append(link);
        spanStr.append(" ").append(help3);
        return spanStr;

    }

    /**
     * Deletes every stored alarm record whose push ID no longer maps to a device in the
     * repository. It must run after the device is deleted, or the removed device's records would
     * still resolve and survive.
     */
    private void removeAlarmPush() {
        List<AlarmInfoModel> alarmPushList = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll();
        DeviceRepostiory repository = DeviceRepostiory.INSTANCE;
        for (AlarmInfoModel model : alarmPushList) {
            RSDevice mDeviceTemp = repository.getDeviceByPushId(model.getPushID());
            if (mDeviceTemp == null) {
                RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(model);
                AlarmInfoRepostiory.INSTANCE.deleteRSAlarmInfo(rsAlarmInfo);
            }
        }
    }

    /**
     * For each group, loads its channels by group key and deletes those whose channel key no
     * longer resolves to a channel. Like removeAlarmPush, it depends on the device already being
     * gone from the repository.
     */
    private void removeGroupChannel() {
        List<GroupModel> groupModelList = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        DeviceRepostiory repository = DeviceRepostiory.INSTANCE;
        for (GroupModel groupModel : groupModelList) {
            List<GroupChannelModel> groupChannelModelList = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", groupModel.getPrimaryKey() + "");
            for (GroupChannelModel channelModel : groupChannelModelList) {
                if (repository.getChannelByChannelKey(channelModel.getChannelKey()) == null) {
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(channelModel);
                }
            }
        }
    }

    /**
     * Removes the query results and push tokens whose device key equals the deleted device's
     * primary key. Matches are collected first and then deleted in one call per repository, so
     * neither list is changed while it is being iterated.
     */
    private void removeDallaTiaPushData(long deviceKey) {
        List<DallaTiaPushQueryResultModel> resultModelList = DallaTiaPushQueryResultRepository.INSTANCE.getList();
        List<DallaTiaPushQueryResultModel> deleteList = new ArrayList<>();
        for (DallaTiaPushQueryResultModel resultModel : resultModelList) {
            if (resultModel.getDeviceKey() == deviceKey) {
                deleteList.add(resultModel);
            }
        }
        DallaTiaPushQueryResultRepository.INSTANCE.deleteQueryResultModelList(deleteList);

        List<DallaTiaPushTokenModel> tokenModels = DallaTiaPushTokenRepository.INSTANCE.getList();
        List<DallaTiaPushTokenModel> deleteTokenList = new ArrayList<>();
        for (DallaTiaPushTokenModel tokenModel : tokenModels) {
            if (tokenModel.getDeviceKey() == deviceKey) {
                deleteTokenList.add(tokenModel);
            }
        }
        DallaTiaPushTokenRepository.INSTANCE.deleteDallaTiaPushTokenModelList(deleteTokenList);
    }

    @Override
    protected void convert(DevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(8, item.getModel());
        binding.setVariable(30, mViewModel);
        binding.setVariable(7, item);

        // Taps on the alarm switch go to the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.alarm_setting_switch);

        TextView connectStateView = helper.getView(R.id.tv_dev_connection_status);
        // A null state falls to the else branch; only the closed state with help enabled gets the
        // link span.
        if ("close".equals(item.mConnectState.get()) &&
                AppConfigManager.current.isShowConnectFailedHelp()) {
            connectStateView.setText(getConnectFailHelpSpan());
            connectStateView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Plain text here replaces any help span left on a recycled row.
            connectStateView.setText(RSDefine.ConnectState.getState(item.mConnectState.get()));
        }

        // One shared callback is kept per device; it is removed before being added again on rebind.
        item.mConnectState.removeOnPropertyChangedCallback(mConnectStateCallback);
        item.mConnectState.addOnPropertyChangedCallback(mConnectStateCallback);

        // Flushes the variables now so a rebound row does not briefly show the old device.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public DeviceItemViewModel getViewModel() {
        return mViewModel;
    }

    public void remove(RSDevice rsDevice) {
        // Devices not in this adapter's data are ignored. The primary key is read before deletion
        // so the success callback can still use it.
        if(getData().indexOf(rsDevice)!=-1) {
            final long primaryKey = rsDevice.getModel().getPrimaryKey();
            DeviceRepostiory.INSTANCE.deleteDeviceV2(rsDevice).subscribe(new ResultConsumer<Boolean>() {
                @Override
                public void accept(Boolean result) throws Exception {
                    // Cleanup runs only after the repository reports the device deleted, because
                    // the two orphan scans rely on it being gone.
                    if (result) {
                        removeGroupChannel();
                        removeAlarmPush();
                        removeDallaTiaPushData(primaryKey);
                        notifyDataSetChanged();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ServerListEvent(7));
                    } else {
                        // A false result shows a failure toast and skips all cleanup and
                        // refreshing.
                        ToastUtils.showShort(R.string.add_device_fail_connect_server);
                    }
                }
            }, new ResultConsumer<Throwable>() {
                @Override
                public void accept(Throwable result) throws Exception {
                    // Errors are printed and logged and shown as a toast; the list is left
                    // unchanged.
                    result.printStackTrace();
                    Logger.d(TAG, "remove err: " + result.getMessage());
                    ToastUtils.showShort(R.string.err_operation_failed);
                }
            });
        }
    }
}
