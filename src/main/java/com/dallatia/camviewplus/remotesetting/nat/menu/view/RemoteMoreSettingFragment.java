/*
 * Handles taps in the "more settings" section of a device's remote settings list. Group rows
 * toggle open or closed in mSettingAdapter, and their expanded flag is set to the negation of its
 * value at the tap. The status LED and chime type rows each open their settings activity with the
 * device key. Expanding a group copies nothing into its children.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.MoreSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.chimetype.SelectChimeTypeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus.LedStatusActivity;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

public class RemoteMoreSettingFragment extends BaseSettingSubContentsFragment<MoreSettingViewModel> {
    private static final String TAG = "RemoteMoreSettingFragment";
    @Override
    protected MoreSettingViewModel getViewModel() {
        return getFragmentViewModel(MoreSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * A tap on a child view toggles a group row. The flag is read first and set to its negation
     * after the adapter call, and a position of -1 skips both steps.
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
     * A row tap toggles a group row the same way onItemChildClick does. Then, as a separate check,
     * it opens a screen if the item is a DetailItem.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            ExpandableDetailItem expandableDetailItem = (ExpandableDetailItem) item;
            boolean expanded = expandableDetailItem.isExpanded();
            if (position != -1) {
                if (expanded) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                expandableDetailItem.expanded.set(!expanded);
            }
        }

        if (item instanceof DetailItem) {
            DetailItem detailItem = (DetailItem) item;
            Intent intent;
            // Only the two listed ids choose an activity, and any other id returns before an
            // intent exists.
            if (detailItem.getId() == R.id.setting_item_more_setting_status_led) {
                intent = new Intent(getContext(), LedStatusActivity.class);
            } else if (detailItem.getId() == R.id.setting_item_more_setting_chime_type) {
                intent = new Intent(getContext(), SelectChimeTypeActivity.class);
            } else return;
            // The device key is added once after the branch, because both targets take the same
            // single extra.
            intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            requireContext().startActivity(intent);
        }
    }
}
