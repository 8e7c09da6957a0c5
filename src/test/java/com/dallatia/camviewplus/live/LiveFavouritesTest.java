/*
 * Drives favourite groups on MainActivity's Live page. openGroupPanel taps "more", picks the
 * favourite entry in the popup and returns the GroupChannelView that opens. One test adds a named
 * group through its dialog and checks it both in the list and in the GreenDao store. The other
 * ticks a legacy recorder's channel into the first group on EditGroupFragment, then plays that
 * group back on Live. Views are found by text or type with recursive searches and laid out by hand
 * at 720x2000 so that RecyclerViews build their rows.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

/**
 * The Live page's favourites: the toolbar menu's "favourite" opens the group panel, where a group
 * is added; a group's edit button opens its page, where a channel is added; back on Live, the
 * group's tap plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFavouritesTest {
    /**
     * Only the channel test adds a device, and tearDown deletes it when set.
     */
    private RSDevice device;

    @After
    public void tearDown() {
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }

    /**
     * The Live page fragment is registered under the tag "Live".
     */
    private static LiveFragment live(MainActivity main) {
        return (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
    }

    /**
     * Returns the first TextView, depth-first, whose text equals text exactly, or null when there
     * is none.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first EditText in depth-first order, which is where the group name is typed.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The favourite group panel, opened from the toolbar's "more" menu. */
    private static GroupChannelView openGroupPanel(MainActivity main) throws Exception {
        live(main).requireView().findViewById(R.id.iv_more).performClick();
        SideMenu.idle();
        // The latest popup is the "more" menu just opened. It is laid out so its entries exist.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(menu);
        viewWithText(menu, main.getString(R.string.LIVE_TOOLBAR_MENU_FAVORITE)).performClick();
        SideMenu.idle();
        return (GroupChannelView) field(live(main), "groupChannelView");
    }

    /** The favourite group panel's first group row. */
    private static ViewGroup firstGroupRow(MainActivity main) throws Exception {
        // Each call opens the panel again and returns the first row of its group list.
        RecyclerView groups = openGroupPanel(main).findViewById(R.id.rv_channel_group);
        layout(groups);
        return (ViewGroup) groups.getChildAt(0);
    }

    /** The panel's add-group row asks for a name; the group named is listed, and kept. */
    @Test
    public void aGroupNamedInTheFavouritesPanelIsAdded() throws Exception {
        MainActivity main = SideMenu.start();
        GroupChannelView panel = openGroupPanel(main);
        View addRow = panel.findViewById(R.id.bottom_layout);
        // The add row must be shown and laid out with a non-zero height to be usable.
        assertTrue(addRow.isShown() && addRow.getHeight() > 0);
        addRow.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        editText(dialog).setText("Garden");
        viewWithText(dialog, main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM)).performClick();
        SideMenu.idle();

        RecyclerView groups = panel.findViewById(R.id.rv_channel_group);
        layout(groups);
        assertNotNull(viewWithText(groups, "Garden"));
        RSGroup added = null;
        // The stored group is found by name in the GreenDao table and then loaded as an RSGroup by
        // its primary key. If several groups are named Garden, the last one wins.
        for (GroupModel stored : GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll()) {
            if ("Garden".equals(stored.getGroupName())) {
                added = GroupRepository.INSTANCE.getGroupById(stored.getPrimaryKey());
            }
        }
        assertNotNull(added);
        // The group is deleted so later tests start with the default group list.
        GroupRepository.INSTANCE.deleteGroup(added);
    }

    @Test
    public void aChannelAddedToTheDefaultGroupPlaysFromTheGroupPanel() throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        MainActivity main = SideMenu.start(); // the first start's tutorial closed
        // The first group in the repository is also the first row of the panel.
        RSGroup group = GroupRepository.INSTANCE.getList().get(0);
        RSChannel channel = device.getChannelList().get(1);

        // In a group row, child 1 is the edit button and child 0 is the part that plays the group,
        // as used further down.
        View editButton = firstGroupRow(main).getChildAt(1);
        // Leaving Live closes the panel with an animation, which Robolectric plays on to its end
        // after the page's views are gone (a device stops drawing them); it is let end first.
        ((View) field(live(main), "mGroupContainerLayout")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editButton.performClick(); // the group's edit button
        SideMenu.idle();
        EditGroupFragment edit = (EditGroupFragment) main.getSupportFragmentManager().findFragmentByTag("edit_group");
        assertNotNull(edit);
        assertEquals(group.getModel().getGroupName(),
                ((TextView) edit.requireView().findViewById(R.id.group_name_text)).getText().toString());
        RecyclerView rows = edit.requireView().findViewById(R.id.recycler_view);
        layout(rows);
        View channelRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // In each channel row, child 0 is the channel name and child 1 the checkbox.
            View name = ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            if (name instanceof TextView && channel.getModel().getChannelName().equals(((TextView) name).getText().toString())) {
                channelRow = rows.getChildAt(i);
            }
        }
        assertNotNull(channelRow);
        CheckBox favourite = (CheckBox) ((ViewGroup) channelRow).getChildAt(1);
        favourite.performClick();
        assertTrue(favourite.isChecked());
        // The click updates the group at once, with no looper idling needed.
        assertTrue(group.isChannelInGroup(channel));

        edit.requireView().findViewById(R.id.toolbar_left_icon).performClick(); // the back arrow
        SideMenu.idle();
        assertTrue(live(main).isVisible());
        // The panel closed when Live was left, so firstGroupRow opens it again from the "more"
        // menu.
        firstGroupRow(main).getChildAt(0).performClick(); // the group plays
        SideMenu.idle();
        LiveViewModel liveViewModel = (LiveViewModel) field(live(main), "mLiveViewModel");
        LiveGridAdapter grid = (LiveGridAdapter) field(live(main), "mLiveGridAdapter");
        // A group holding one channel plays only that channel, and its window is the selected one.
        assertEquals(Collections.singletonList(channel), grid.getPlayChannels());
        assertEquals(channel, liveViewModel.selectedVideoView.get().getRsChannel());
    }
}
