package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The Live page as MainActivity opens it at the start, with a recorder of the native SDK stand-in
 * in the device list: the device is a row, its channels are rows under it (the arrow folds them),
 * and a tapped channel goes to the selected video window.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private RSDevice device;
    private LiveViewModel liveViewModel;

    @After
    public void tearDown() {
        if (liveViewModel != null) {
            // Robolectric's SurfaceHolder has no Surface for a stopped window to release, so the
            // window lets go of the channel before its device goes.
            liveViewModel.selectedVideoView.get().setRsChannel(null);
        }
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    private static RecyclerView deviceList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof LiveDeviceExpandableAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = deviceList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The rows on screen that show a channel. */
    private static List<View> channelRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.channel_name_text) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    @Test
    public void aDevicesChannelsAreListedAndATappedChannelGoesToTheSelectedWindow() throws Exception {
        NamedBindings.install();
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RemoteSettingHost.waitFor(() -> deviceList(activity.getWindow().getDecorView()) != null);
        RecyclerView list = deviceList(activity.getWindow().getDecorView());
        assertNotNull(list);
        View deviceRow = list.getLayoutManager().findViewByPosition(0);
        assertEquals(device.deviceNameObservable.get(), ((TextView) deviceRow.findViewById(R.id.device_name_text)).getText().toString());

        // The first device opens unfolded; its arrow folds and unfolds the channel rows.
        RemoteSettingHost.waitFor(() -> channelRows(list).size() == device.getChannelList().size());
        assertEquals(device.getChannelList().get(0).getModel().getChannelName(),
                ((TextView) channelRows(list).get(0).findViewById(R.id.channel_name_text)).getText().toString());
        deviceRow.findViewById(R.id.rl_dev_arrow).performClick();
        assertEquals(0, channelRows(list).size());
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_dev_arrow).performClick();
        assertEquals(device.getChannelList().size(), channelRows(list).size());

        RSChannel channel = device.getChannelList().get(0);
        channelRows(list).get(0).performClick();

        LiveFragment live = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("Live");
        Field viewModelField = LiveFragment.class.getDeclaredField("mLiveViewModel");
        viewModelField.setAccessible(true);
        liveViewModel = (LiveViewModel) viewModelField.get(live);
        RemoteSettingHost.waitFor(() -> liveViewModel.selectedVideoView.get().getRsChannel() == channel);
        assertSame(channel, liveViewModel.selectedVideoView.get().getRsChannel());
    }
}
