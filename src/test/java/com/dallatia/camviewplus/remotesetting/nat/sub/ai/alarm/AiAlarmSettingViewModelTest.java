/*
 * Tests AiAlarmSettingViewModel against a RecorderHttpServer on a free port. setUp logs in and
 * gives the view model the PID Range, Get and Set paths. Each test edits the server's JSON pages
 * in place, then load() builds the rows: Range decides which rows and channels appear, and Get
 * supplies their current values. Rows are changed through the same update calls the fragment uses,
 * then saved, and the server page is polled until the saved value shows up.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel.ChannelItemType;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingViewModels;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The AI alarm settings of perimeter intrusion (on the paths the AI menu hands the page), from the
 * recorder's HTTP stand-in: e-mail on alarm switched on and saved. (AiAlarmSettingFragment waits on
 * the AI multi-adapter, so its view model is driven as the fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class AiAlarmSettingViewModelTest {

    private RecorderHttpServer recorder;
    private AiAlarmSettingViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port.
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new AiAlarmSettingViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
        // Range gives the allowed fields and values, Get the current ones, and Set receives saves.
        viewModel.setAiAlarmRequestInterface("/API/AI/Setup/PID/Range", "/API/AI/Setup/PID/Get", "/API/AI/Setup/PID/Set");
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    private JsonObject heldChannel() {
        // CH1 is the channel the server holds by default. Tests that need CH2 or CH3 copy it.
        return heldChannel("CH1");
    }

    private JsonObject heldChannel(String channel) {
        // This returns the object the server serves, so edits made here change what the next
        // request to the recorder returns.
        return recorder.page("/API/AI/Setup/PID/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject(channel);
    }

    private JsonObject rangeChannels() {
        return recorder.page("/API/AI/Setup/PID/Range").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("items");
    }

    /** A channel selection range of CH1 (an array of the channels in the JSON list). */
    private void addRange(String field, String channels) {
        // Declares the field under CH1's range items as an array of enum channels, which offers
        // its row to the page.
        rangeChannels().getAsJsonObject("CH1").getAsJsonObject("items").add(field,
                JsonParser.parseString("{\"type\": \"array\", \"items\": {\"type\": \"enum\", \"items\": " + channels + "}}"));
    }

    private JsonObject heldChannels() {
        return recorder.page("/API/AI/Setup/PID/Get").getAsJsonObject().getAsJsonObject("channel_info");
    }

    /** The labels of the rows shown. */
    private List<String> rowLabels() {
        List<String> labels = new ArrayList<>();
        // The labels are collected in row order, including the channel spinner row.
        for (Object row : viewModel.getChannelParamData().getValue()) {
            labels.add(((BaseSettingItem<?>) row).getLabelText());
        }
        return labels;
    }

    private void load() {
        viewModel.initData();
        // initData answers asynchronously; the rows are published once they are built.
        waitFor(() -> viewModel.getChannelParamData().getValue() != null);
    }

    /** Ticks the box at the position (0 is All) of the shown channel row of the type and hands the row over, as the fragment does. */
    private void tick(int rowType, int position) {
        // The row's own channel list is changed in place and then handed back. Position 0 is All,
        // so position 1 is the first real channel.
        for (Object row : viewModel.getChannelParamData().getValue()) {
            if (row instanceof RecordChannelItem && ((RecordChannelItem) row).getId() == rowType) {
                List<RecordChannel> channels = ((RecordChannelItem) row).getLabelValue().getValue();
                channels.get(position).setSelected(true);
                viewModel.updateRecChannelItemValue(rowType, channels);
            }
        }
    }

    @Test
    public void emailOnAlarmIsSavedToTheRecorder() {
        viewModel.initData();
        waitFor(() -> viewModel.getChannelParamData().getValue() != null);
        // Right after loading, nothing counts as changed.
        assertFalse(viewModel.checkDataChanged());

        viewModel.updateSwitchItemValue(R.string.IDS_SEND_EMAIL, true);
        assertTrue(viewModel.checkDataChanged());
        viewModel.saveChannelData(false);
        // Saving is asynchronous, so the test polls the server until the value lands.
        waitFor(() -> heldChannel().get("send_email").getAsBoolean());

        assertTrue(heldChannel().get("send_email").getAsBoolean());
        assertTrue(heldChannel().get("show_message").getAsBoolean());
        // After a successful save, the saved values become the new baseline, so nothing counts as
        // changed.
        assertFalse(viewModel.checkDataChanged());
    }

    @Test
    public void ftpPictureUploadAnalogChannelsOfADvrAreSavedAsFtpChannels() {
        // The range offers CH1, CH2 and IP1, and CH1 and IP1 are held. The analog row lists All,
        // CH1, CH2, so position 2 below is CH2.
        recorder.page("/API/AI/Setup/PID/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items").add("ftp_picture_upload_channel",
                        JsonParser.parseString("{\"type\": \"array\", \"items\": {\"type\": \"enum\", \"items\": [\"CH1\", \"CH2\", \"IP1\"]}}"));
        heldChannel().add("ftp_picture_upload_channel", JsonParser.parseString("[\"CH1\", \"IP1\"]"));
        viewModel.initData();
        waitFor(() -> viewModel.getChannelParamData().getValue() != null);

        String analogRow = RuntimeEnvironment.getApplication().getString(R.string.IDS_FTP_PICTURE_UPLOAD) + "->"
                + RuntimeEnvironment.getApplication().getString(R.string.IDS_ANALOG_CHANNELS);
        for (Object row : viewModel.getChannelParamData().getValue()) {
            if (row instanceof RecordChannelItem && analogRow.equals(((RecordChannelItem) row).getLabelText())) {
                List<RecordChannel> channels = ((RecordChannelItem) row).getLabelValue().getValue();
                channels.get(2).setSelected(true);
                viewModel.updateRecChannelItemValue(((RecordChannelItem) row).getId(), channels);
            }
        }
        viewModel.saveChannelData(false);
        waitFor(() -> heldChannel().getAsJsonArray("ftp_picture_upload_channel").size() == 3);

        // The saved list puts the IP channel first, then CH1 and CH2: [IP1, CH1, CH2].
        assertEquals(JsonParser.parseString("[\"IP1\", \"CH1\", \"CH2\"]"), heldChannel().get("ftp_picture_upload_channel"));
        // The range does not offer record_channel here, so the save must not write it.
        assertFalse(heldChannel().has("record_channel"));
    }

    @Test
    public void theRecordChannelRowOfADvrSavesItsOwnChannelsBesideTheFtpUploadRow() {
        // Both rows are offered, but the record range holds only CH2, so position 1 of the record
        // row is CH2.
        addRange("ftp_picture_upload_channel", "[\"CH1\", \"CH2\"]");
        addRange("record_channel", "[\"CH2\"]");
        heldChannel().add("ftp_picture_upload_channel", JsonParser.parseString("[]"));
        heldChannel().add("record_channel", JsonParser.parseString("[]"));
        load();

        tick(ChannelItemType.ANALOG_CHANNEL, 1);
        viewModel.saveChannelData(false);
        waitFor(() -> heldChannel().getAsJsonArray("record_channel").size() == 1);

        // Only CH2 is saved into record_channel; the FTP upload row keeps its own empty list.
        assertEquals(JsonParser.parseString("[\"CH2\"]"), heldChannel().get("record_channel"));
    }

    @Test
    public void anAnalogRecordChannelTickedKeepsTheIpCamerasTheChannelRecords() {
        // CH1 is offered but not held, and IP1 is held; ticking CH1 must keep IP1.
        addRange("record_channel", "[\"CH1\", \"IP1\"]");
        heldChannel().add("record_channel", JsonParser.parseString("[\"IP1\"]"));
        load();

        tick(ChannelItemType.ANALOG_CHANNEL, 1);
        viewModel.saveChannelData(false);
        waitFor(() -> heldChannel().getAsJsonArray("record_channel").contains(new JsonPrimitive("CH1")));

        // Here the analog channel is saved first: [CH1, IP1].
        assertEquals(JsonParser.parseString("[\"CH1\", \"IP1\"]"), heldChannel().get("record_channel"));
    }

    @Test
    public void recordChannelsTickedOnTwoChannelsAreEachSavedToTheirChannel() {
        addRange("record_channel", "[\"CH1\", \"CH2\"]");
        heldChannel().add("record_channel", JsonParser.parseString("[]"));
        // CH2 gets a copy of CH1's range and values, so the spinner offers two channels.
        rangeChannels().add("CH2", rangeChannels().get("CH1").deepCopy());
        recorder.page("/API/AI/Setup/PID/Get").getAsJsonObject().getAsJsonObject("channel_info").add("CH2", heldChannel().deepCopy());
        load();

        tick(ChannelItemType.ANALOG_CHANNEL, 1);
        // Switching the spinner to index 1 publishes a new row list. The wait compares by
        // identity, so the next tick lands on CH2's rows. Position 2 there is CH2.
        List<?> firstChannelRows = viewModel.getChannelParamData().getValue();
        viewModel.updateSpinnerItem(R.string.IDS_CHANNEL, 1);
        waitFor(() -> viewModel.getChannelParamData().getValue() != firstChannelRows);
        tick(ChannelItemType.ANALOG_CHANNEL, 2);
        viewModel.saveChannelData(false);
        // One save writes both channels, so CH1's edit has to survive the switch to CH2.
        waitFor(() -> heldChannel("CH2").getAsJsonArray("record_channel").size() == 1);

        assertEquals(JsonParser.parseString("[\"CH1\"]"), heldChannel("CH1").get("record_channel"));
        assertEquals(JsonParser.parseString("[\"CH2\"]"), heldChannel("CH2").get("record_channel"));
    }

    @Test
    public void aSaveTheRecorderAnswersWithAnEmptyServerErrorShowsSaveFailed() throws IOException {
        load();
        HttpServer failing = HttpServer.create(new InetSocketAddress(RemoteSettingHost.ADDRESS, 0), 0);
        failing.createContext("/", exchange -> {
            // Status 500 with a length of -1 sends no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The port is changed after loading, so only the save reaches the failing server.
        viewModel.getDevice().getApiLoginInfo().setPort(failing.getAddress().getPort());
        String saveFailed = RuntimeEnvironment.getApplication().getString(R.string.IDS_SAVE_FAILED);

        viewModel.saveChannelData(false);
        waitFor(() -> saveFailed.equals(RemoteSettingHost.latestToastText()));
        // stop(0) closes the server without waiting for open exchanges.
        failing.stop(0);

        assertEquals(saveFailed, RemoteSettingHost.latestToastText());
    }

    @Test
    public void aCopyTakesTheShownChannelWhenAnEarlierChannelIsOffline() {
        // CH1 is marked Offline and only CH2 has send_email set, so the shown channel is CH2.
        // Copying it to CH3 must carry send_email true.
        heldChannels().add("CH2", heldChannel().deepCopy());
        heldChannels().add("CH3", heldChannel().deepCopy());
        heldChannel("CH2").addProperty("send_email", true);
        heldChannel().addProperty("status", "Offline");
        rangeChannels().add("CH2", rangeChannels().get("CH1").deepCopy());
        rangeChannels().add("CH3", rangeChannels().get("CH1").deepCopy());
        load();

        viewModel.copyChannelAiAlarmSettingParams(viewModel.getCurChannel(), Collections.singletonList("CH3"));
        viewModel.saveChannelData(false);
        waitFor(() -> heldChannel("CH3").get("send_email").getAsBoolean());

        assertTrue(heldChannel("CH3").get("send_email").getAsBoolean());
    }

    @Test
    public void aChannelTheRangeDoesNotListIsLeftOutOfTheChannels() {
        heldChannels().add("CH2", heldChannel().deepCopy());
        // CH1's range entry is moved under CH2, so Range lists only CH2 while Get still holds both
        // channels.
        rangeChannels().add("CH2", rangeChannels().remove("CH1"));
        load();

        // The channel spinner is the first row and lists only CH2.
        assertEquals(Collections.singletonList("CH2"), ((SpinnerItem) viewModel.getChannelParamData().getValue().get(0)).getItems());
    }

    @Test
    public void anAlarmOutListTheRangeDoesNotOfferShowsNoTriggerAlarmOutRow() {
        // alarm_out is held but not declared in the range, so no trigger alarm-out row appears,
        // while other rows still do.
        heldChannel().add("alarm_out", JsonParser.parseString("[]"));
        load();

        assertFalse(rowLabels().contains(RuntimeEnvironment.getApplication().getString(R.string.IDS_TRIGGER_ALARMOUT)));
        assertTrue(rowLabels().contains(RuntimeEnvironment.getApplication().getString(R.string.IDS_SEND_EMAIL)));
    }

    @Test
    public void theAlarmOutSwitchIsLeftOutForAChannelWithoutAnAlarmOutList() {
        // Here the range offers alarm_out but CH1 holds no alarm_out list. In switch mode, the
        // alarm-out row is still left out.
        addRange("alarm_out", "[\"Local->1\"]");
        viewModel.setAlarmOutAsSwitch(true);
        load();

        assertFalse(rowLabels().contains(RuntimeEnvironment.getApplication().getString(R.string.IDS_ALARM_OUT)));
        assertTrue(rowLabels().contains(RuntimeEnvironment.getApplication().getString(R.string.IDS_SEND_EMAIL)));
    }
}
