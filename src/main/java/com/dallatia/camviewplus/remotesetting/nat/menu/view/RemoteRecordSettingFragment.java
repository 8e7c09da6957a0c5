/*
 * Handles taps in the record section of a device's remote settings list. Group rows toggle open or
 * closed in the shared mSettingAdapter, and their flag is set to the negation of its value at the
 * tap. Leaf rows open the record setting, record schedule, stream encoding or device audio
 * activity with the device key. All three stream rows share one activity and are told apart by an
 * extra. Ids that match no row do nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.RecordSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.DeviceAudioSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

public class RemoteRecordSettingFragment extends BaseSettingSubContentsFragment<RecordSettingViewModel> {
    private static final String TAG = "RemoteRecordSettingFragment";

    @Override
    protected RecordSettingViewModel getViewModel() {
        return getFragmentViewModel(RecordSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * A tap on a child view toggles a group row. The flag is read first and written after the
     * adapter call, and a position of -1 skips both.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            boolean expanded = ((ExpandableDetailItem) item).isExpanded();
            if (position != -1) {
                if (expanded) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                ((ExpandableDetailItem) item).expanded.set(!expanded);
            }
        }
    }

    /**
     * A row tap toggles a group row exactly as onItemChildClick does. Then, as a separate check,
     * it opens a screen if the item is a DetailItem.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            boolean expanded = ((ExpandableDetailItem) item).isExpanded();
            if (position != -1) {
                if (expanded) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                ((ExpandableDetailItem) item).expanded.set(!expanded);
            }
        }
        if (item instanceof DetailItem) {
            DetailItem detailItem = (DetailItem) item;
            Intent intent;
            // Each matched branch builds an explicit intent and puts the device key under
            // "DevicePrimaryKey". The intent is started once after the chain.
            if (detailItem.getId() == R.id.setting_item_record_setting) {
                intent = new Intent(getContext(), RemoteSettingRecordSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (detailItem.getId() == R.id.setting_item_record_schedule) {
                intent = new Intent(getContext(), RemoteSettingRecordSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (detailItem.getId() == R.id.setting_item_encode_mainstream) {
                intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", R.id.setting_item_encode_mainstream);
            } else if (detailItem.getId() == R.id.setting_item_encode_substream) {
                intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", R.id.setting_item_encode_substream);
            } else if (detailItem.getId() == R.id.setting_item_encode_mobilestream) {
                intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", R.id.setting_item_encode_mobilestream);
            } else if(detailItem.getId() == R.id.setting_item_device_audio) {
                intent =new Intent(getContext(), DeviceAudioSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else return;
            // requireContext() throws IllegalStateException if the fragment is not attached when
            // the tap is handled.
            requireContext().startActivity(intent);
        }
    }

}
