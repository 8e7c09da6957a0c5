/*
 * Tests ChannelTalk against the logged-in recorder. Two talk sessions target the same channel: the
 * first must be granted and the second reported busy. Stopping the granted session then succeeds
 * once and fails the second time.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.ralletix.sdkwrapper.callback.TalkCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTalkTest {

    @Test
    public void aChannelTalksWithOnePartyAtATime() {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        RSChannel channel = device.getChannelList().get(0);
        List<String> first = new CopyOnWriteArrayList<>();
        List<String> second = new CopyOnWriteArrayList<>();
        ChannelTalk talk = new ChannelTalk();
        ChannelTalk otherTalk = new ChannelTalk();

        // The cast turns the method reference into a TalkCallback, so each status string is
        // appended to the list.
        assertEquals(RSErrorCode.rs_success, talk.startToChannelTalk(channel, (TalkCallback) first::add));
        otherTalk.startToChannelTalk(channel, (TalkCallback) second::add);
        // The test waits until both sessions have received a status, because the replies arrive
        // asynchronously.
        RemoteSettingHost.waitFor(() -> !first.isEmpty() && !second.isEmpty());
        assertEquals("{\"status\":\"talk success\"}", first.get(0));
        assertEquals("{\"status\":\"talk busy\"}", second.get(0));

        assertEquals(RSErrorCode.rs_success, talk.stopTalk());
        // The talk is already stopped, so a second stop reports failure.
        assertEquals(RSErrorCode.rs_fail, talk.stopTalk());
        device.logout();
    }
}
