/*
 * Drives USB backup through real activities under Robolectric. Each screen is built from the
 * intent its predecessor started, and started() finds that intent by draining the shadow
 * application's queue of started activities. RemoteSettingHost.waitFor polls until the
 * asynchronous answers from the recorder arrive. The device field is shared with the @After
 * method, so each test's device is removed from DeviceRepostiory when the test ends.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.AppUtil;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * USB backup on the recorder, from MainActivity's Live page: a channel is opened, Live jumps to
 * remote playback, whose backup button opens the backup screen; the recorder's options are listed,
 * and ten minutes of yesterday's evening recording are backed up to its USB disk.
 */
@RunWith(RobolectricTestRunner.class)
public class USBBackUpActivityTest {
    private RSDevice device;

    @After
    public void removeTheDevice() {
        // A test can fail before it assigns the device, so nothing is deleted in that case.
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @Test
    public void tenMinutesOfYesterdaysRecordingAreBackedUpToTheRecordersUsbDisk() throws Exception {
        // Clearing the devices first leaves this recorder as the only one the screens list.
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        // The live view model is a private field of the fragment, so it is read by reflection.
        Field field = LiveFragment.class.getDeclaredField("mLiveViewModel");
        field.setAccessible(true);
        LiveViewModel liveViewModel = (LiveViewModel) field.get(live);
        // Channel 0 is selected before jumping to playback, so playback opens on that channel.
        liveViewModel.channelItemClick(device, device.getChannelList().get(0));
        liveViewModel.intent2RemotePlayBack(); // the landscape toolbar's playback button

        // started() consumes every queued intent ahead of the playback one, so intents from
        // earlier screens do not confuse later lookups.
        RemotePlayActivity playback = Robolectric.buildActivity(RemotePlayActivity.class, started(RemotePlayActivity.class)).setup().get();
        RemotePlayBackFragment fragment = (RemotePlayBackFragment) playback.getSupportFragmentManager().getFragments().get(0);
        // The backup button is tapped only once playback has created its video view model.
        RemoteSettingHost.waitFor(() -> fragment.mRemotePlayBackViewModel.mVideoViewModel.get() != null, Duration.ofMillis(100));
        fragment.requireView().findViewById(R.id.back_up_button).performClick();

        USBBackUpActivity backup = Robolectric.buildActivity(USBBackUpActivity.class, started(USBBackUpActivity.class)).setup().get();
        // The backup options live in a private field, so they are read by reflection like the live
        // view model.
        Field viewModelField = USBBackUpActivity.class.getDeclaredField("mViewModel");
        viewModelField.setAccessible(true);
        UsbBackupViewModel options = (UsbBackupViewModel) viewModelField.get(backup);
        // record type, start, end, channel (the first one checked), file format, stream
        RemoteSettingHost.waitFor(() -> options.items.size() == 6);
        assertEquals(6, options.items.size());
        // The pattern is parsed in the default time zone, so the backup covers 20:00 to 20:10
        // local time yesterday.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        String day = RemoteSettingHost.yesterday();
        // Start and end times are handed to the handler with their type constants, as the time
        // pickers would.
        options.timeResultHandler.handle(minute.parse(day + " 20:00").getTime(), UsbBackupViewModel.START_TIME_TYPE);
        options.timeResultHandler.handle(minute.parse(day + " 20:10").getTime(), UsbBackupViewModel.END_TIME_TYPE);
        // The right toolbar text starts the backup with the options set above.
        backup.findViewById(R.id.tv_right).performClick();

        // The progress screen is started asynchronously, so its intent is polled for rather than
        // read once.
        Intent progress = startedWithin(USBBackUpUpdateActivity.class);
        assertNotNull(progress);
        USBBackUpUpdateActivity screen = Robolectric.buildActivity(USBBackUpUpdateActivity.class, progress).setup().get();
        String done = screen.getString(R.string.USB_BACKUP_STATUS_DONE);
        RemoteSettingHost.waitFor(() -> shows(screen.getWindow().getDecorView(), done));
        assertTrue(shows(screen.getWindow().getDecorView(), done));
        // ten minutes of one channel, at the size the recorder's day search gives
        String size = AppUtil.byteToString(10 * 60 * 256 * 1024L);
        // For example, 10 * 60 * 256 * 1024 = 157,286,400 bytes. The progress reads done/total, so
        // the two halves are equal once the backup has finished.
        assertEquals(size + "/" + size, device.backupProcess.get());
    }

    @Test
    public void aProgressScreenOpenedAgainShowsTheBackupDone() {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        // The progress screen needs only the device key to find the device.
        Intent progress = new Intent(RuntimeEnvironment.getApplication(), USBBackUpUpdateActivity.class)
                .putExtra("devicekey", device.getModel().getPrimaryKey());
        // A first instance is built and destroyed, so the screen under test is the second one
        // opened for the same device.
        Robolectric.buildActivity(USBBackUpUpdateActivity.class, progress).setup().destroy();
        USBBackUpUpdateActivity screen = Robolectric.buildActivity(USBBackUpUpdateActivity.class, progress).setup().get();
        // The status is set only after the screen is up, so the screen has to pick up the change
        // while it is showing.
        device.backupStatus.set(0); // the recorder reports the backup done
        String done = screen.getString(R.string.USB_BACKUP_STATUS_DONE);
        RemoteSettingHost.waitFor(() -> shows(screen.getWindow().getDecorView(), done));
        assertTrue(shows(screen.getWindow().getDecorView(), done));
    }

    /**
     * Walks the view tree depth first and matches only a TextView that is shown, with exactly this
     * text. isShown() is false when the view or any ancestor is hidden.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pops started intents until one targets the screen. Intents that do not match are consumed
     * and lost. The result is null once the queue is empty.
     */
    private static Intent started(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static Intent startedWithin(Class<?> screen) {
        // A one-element array holds the result because a lambda cannot assign a local variable.
        // The result stays null if no poll finds the screen.
        Intent[] found = new Intent[1];
        RemoteSettingHost.waitFor(() -> (found[0] = started(screen)) != null);
        return found[0];
    }
}
