package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import media.player.MediaPlayer;
import stubs.recorder.RecorderHttpServer;

/**
 * Casting a live channel of a recorder of the HTTP API (its HTTP stand-in) from MainActivity's Live
 * page. Google Cast runs here as far as the served library goes without Google Play services: no
 * cast context, so the cast button stays hidden and a cast has no session to load into. Fling goes
 * through its stand-in to a Fling player on 127.0.0.1 (a small HTTP player the stand-in finds
 * through the fling.players setting).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCastTest {
    private HttpServer player;
    private final List<JSONObject> loaded = new CopyOnWriteArrayList<>();
    private RSDevice device;
    private RecorderHttpServer recorder;
    private MainActivity main;
    private LiveFragment live;

    @After
    public void tearDown() {
        System.clearProperty("fling.players");
        if (player != null) {
            player.stop(0);
        }
        if (main != null) {
            // the Fling manager is one per process: the player found here goes with its server
            FlingManager.getInstance(main).setCurrentDevice(null);
            FlingManager.getInstance(main).getDeviceList().clear();
        }
        if (recorder != null) {
            RemoteSettingHost.stop(device, recorder);
        }
    }

    /** A Fling player on 127.0.0.1 that describes itself and keeps the media it is given. */
    private String startPlayer(String name) throws IOException {
        player = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String id = "player-" + player.getAddress().getPort();
        player.createContext("/player", exchange -> answer(exchange, new JSONObject().toString()
                .replace("{}", "{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}")));
        player.createContext("/media", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                loaded.add(new JSONObject(body.toString("UTF-8")));
            } catch (Exception e) {
                throw new IOException(e);
            }
            answer(exchange, "{}");
        });
        player.start();
        return "127.0.0.1:" + player.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** MainActivity on Live with the recorder listed and its first channel playing in the selected window. */
    private LiveVideoViewViewModel playFirstChannel() throws Exception {
        dropEarlierPages();
        recorder = RemoteSettingHost.startRecorder();
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addRecorder();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveViewModel liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
        RSChannel channel = device.getChannelList().get(0);
        liveViewModel.channelItemClick(device, channel);
        LiveVideoViewViewModel window = liveViewModel.selectedVideoView.get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(window.getVideoView().getOpenGLSurfaceView()).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 640, 360);
        }
        RemoteSettingHost.waitFor(() -> channel.isPreviewPlaying.get() && !window.progressVisible.get());
        return window;
    }

    /**
     * Live and playback pages of earlier tests' activities stay registered on the one EventBus of
     * the test process and would answer this page's events too (open their own fisheye panels,
     * fling again): they are dropped first.
     */
    private static void dropEarlierPages() throws Exception {
        EventBus bus = EventBus.getDefault();
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field(bus, "typesBySubscriber")).keySet())) {
            if (subscriber instanceof LiveFragment || subscriber instanceof LiveViewModel || subscriber instanceof FishEyeView
                    || subscriber instanceof RemotePlayBackFragment) {
                bus.unregister(subscriber);
            }
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1000);
    }

    @Test
    public void aChannelIsFlungToThePlayerPickedUnderMore() throws Exception {
        System.setProperty("fling.players", startPlayer("Living Room TV"));
        LiveVideoViewViewModel window = playFirstChannel();
        // Google Cast: without Google Play services there is no cast context, so no cast device and
        // the toolbar's cast button stays hidden.
        View castButton = (View) field(live, "mGoogleCastBtn");
        assertTrue(castButton == null || castButton.getVisibility() == View.GONE);
        // Found when Live resumed: "More" then offers Fling.
        RemoteSettingHost.waitFor(() -> {
            try {
                return (boolean) field(live, "isShowFling") && !FlingManager.getInstance(main).getDeviceList().isEmpty();
            } catch (Exception e) {
                return false;
            }
        });

        live.requireView().findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        layout(more.getContentView());
        TextView fling = textView(more.getContentView(), main.getString(R.string.LIVE_TOOLBAR_MENU_AMAZON_FLING));
        assertNotNull(fling);
        fling.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The player list: the player is picked, and the list closed.
        View players = (View) field(live, "mFlingDeviceView");
        RecyclerView rows = players.findViewById(R.id.recycler_fling_device);
        layout(rows);
        View row = rows.getChildAt(0);
        assertEquals("Living Room TV", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        row.performClick();
        players.findViewById(R.id.close_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.castVisible.get());

        View flingButton = window.getVideoView().findViewById(R.id.orientation_button); // the window's Fling button
        assertEquals(View.VISIBLE, flingButton.getVisibility());
        flingButton.performClick();
        RemoteSettingHost.waitFor(() -> !loaded.isEmpty());
        assertEquals(1, loaded.size());
        // The recorder's address: its web port, where the recorder serves.
        assertEquals("http://127.0.0.1:" + recorder.getPort() + "/hls/live/CH1/1/livetop.m3u8", loaded.get(0).getString("uri"));
        assertTrue(loaded.get(0).getBoolean("autoPlay"));
        assertEquals(main.getString(R.string.CAST_START_PLAY), RemoteSettingHost.latestToastText());
    }

    @Test
    public void aFoundPlayerIsListedWhenTheListenerHearsOfIt() throws Exception {
        System.setProperty("fling.players", startPlayer("Living Room TV"));
        FlingManager fling = FlingManager.getInstance(RuntimeEnvironment.getApplication());
        List<List<String>> heard = new CopyOnWriteArrayList<>();
        fling.setFlingListener(new FlingListener() {
            @Override
            public void onDiscovered() {
                List<String> names = new ArrayList<>();
                for (MediaPlayer player : fling.getDeviceList()) {
                    names.add(player.getName());
                }
                heard.add(names);
            }

            @Override
            public void onLost() {
            }

            @Override
            public void onDiscoverFailed() {
            }

            @Override
            public void onStatusChange() {
            }
        });
        fling.start();
        RemoteSettingHost.waitFor(() -> !heard.isEmpty());
        fling.stop();
        fling.setFlingListener(null);
        fling.getDeviceList().clear();

        assertEquals(Collections.singletonList(Collections.singletonList("Living Room TV")), heard);
    }
}
