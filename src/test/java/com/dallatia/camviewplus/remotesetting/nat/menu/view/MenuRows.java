package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;
import app.ui.items.TextSettingItem;

/**
 * Test fixture: a page reached as the app reaches it, from the remote-setting menu of a device
 * (the menu built from the recorder's page list): the section row, then the page row under its
 * expanded header; gives the intent the menu starts the page with.
 */
public final class MenuRows {
    private MenuRows() {
    }

    public static Intent open(RSDevice device, int sectionLabelRes, int rowId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingNativeActivity.class)
                .putExtra(RemoteSettingNativeActivity.DEVICE_PRIMARY_KEY, device.getModel().getPrimaryKey());
        RemoteSettingNativeActivity activity = Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();

        SettingMainContentsFragment main = (SettingMainContentsFragment) shown(activity);
        RecyclerView menu = main.requireView().findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> sections = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        for (int i = 0; i < sections.getData().size(); i++) {
            if (activity.getString(sectionLabelRes).equals(((TextSettingItem) sections.getData().get(i)).getLabelText())) {
                main.onItemClick(sections, null, i);
                break;
            }
        }
        RemoteSettingHost.waitFor(() -> shown(activity) instanceof BaseSettingSubContentsFragment);
        BaseSettingSubContentsFragment<?> section = (BaseSettingSubContentsFragment<?>) shown(activity);

        BaseQuickAdapter<?, ?> rows = section.mSettingAdapter;
        RemoteSettingHost.waitFor(() -> rows.getData().size() > 0);
        for (int i = 0; i < rows.getData().size(); i++) {
            Object row = rows.getData().get(i);
            if (row instanceof ExpandableDetailItem && !((ExpandableDetailItem) row).isExpanded()) {
                section.onItemClick(rows, null, i);
            }
        }
        for (int i = 0; i < rows.getData().size(); i++) {
            Object row = rows.getData().get(i);
            if (row instanceof DetailItem && ((DetailItem) row).getId() == rowId) {
                section.onItemClick(rows, null, i);
                break;
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment shown(RemoteSettingNativeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
