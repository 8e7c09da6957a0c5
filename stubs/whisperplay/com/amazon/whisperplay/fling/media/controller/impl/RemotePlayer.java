/*
 * Stand-in for the Fling SDK's remote media player (the MediaPlayer the SDK's discovery hands
 * out for a Fire TV or other Fling receiver). This one talks to a player stand-in over HTTP on the
 * address discovery found it at: GET /player gives {"id","name"}, POST /media with {"uri",
 * "title","autoPlay","playInBackground"} loads a stream, GET /status gives {"state","position"}.
 * The status listeners are kept here and told each status read. Calls the tree does not make
 * (play, seek, volume ...) are answered with a failed future.
 */
package com.amazon.whisperplay.fling.media.controller.impl;

import com.amazon.whisperplay.fling.media.service.b_2;
import com.amazon.whisperplay.fling.media.service.c_2;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import media.player.MediaPlayer;

public final class RemotePlayer implements MediaPlayer {
    private static final ExecutorService CALLS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "fling-player");
        t.setDaemon(true);
        return t;
    });

    private final String address;
    private final String id;
    private final String name;
    private final List<com.amazon.whisperplay.fling.media.service.a.b_2> listeners = new CopyOnWriteArrayList<>();

    private RemotePlayer(String address, String id, String name) {
        this.address = address;
        this.id = id;
        this.name = name;
    }

    /** The player at host:port, as it describes itself; IOException when nothing answers there. */
    static RemotePlayer find(String address) throws IOException {
        try {
            JSONObject player = new JSONObject(request(address, "GET", "/player", null));
            return new RemotePlayer(address, player.optString("id", address), player.optString("name", address));
        } catch (org.json.JSONException e) {
            throw new IOException("no player description at " + address, e);
        }
    }

    private static String request(String address, String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + address + path).openConnection();
        connection.setConnectTimeout(1000);
        connection.setReadTimeout(3000);
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("player answered " + code + " to " + method + " " + path);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static <T> ReadyFuture<T> call(Callable<T> work) {
        Ready<T> ready = new Ready<>();
        CALLS.execute(() -> {
            try {
                ready.future.complete(work.call());
            } catch (Throwable e) {
                ready.future.completeExceptionally(e);
            }
        });
        return ready;
    }

    private static <T> ReadyFuture<T> unsupported(String what) {
        Ready<T> ready = new Ready<>();
        ready.future.completeExceptionally(new UnsupportedOperationException(what));
        return ready;
    }

    @Override
    public ReadyFuture<c_2> getStatus() {
        return call(() -> {
            JSONObject status = new JSONObject(request(address, "GET", "/status", null));
            c_2 state = new c_2(c_2.b_2.valueOf(status.optString("state", "NoSource")));
            // Listeners hear of a status only when getStatus is called; in the Fling SDK, a
            // receiver's status changes reach its status listeners without any status read.
            for (com.amazon.whisperplay.fling.media.service.a.b_2 listener : listeners) {
                listener.onStatusChange(state, status.optLong("position"));
            }
            return state;
        });
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ReadyFuture<Void> loadMedia(String uri, String title, boolean autoPlay, boolean playInBackground) {
        return call(() -> {
            JSONObject media = new JSONObject();
            media.put("uri", uri);
            media.put("title", title);
            media.put("autoPlay", autoPlay);
            media.put("playInBackground", playInBackground);
            request(address, "POST", "/media", media.toString());
            return null;
        });
    }

    @Override
    public ReadyFuture<Void> load(String uri) {
        return unsupported("load");
    }

    @Override
    public ReadyFuture<Void> play() {
        return unsupported("play");
    }

    @Override
    public ReadyFuture<Void> stop() {
        return unsupported("stop");
    }

    @Override
    public ReadyFuture<Void> pause() {
        return unsupported("pause");
    }

    @Override
    public ReadyFuture<Void> seek(long position) {
        return unsupported("seek");
    }

    @Override
    public ReadyFuture<Long> getPosition() {
        return unsupported("getPosition");
    }

    @Override
    public ReadyFuture<Long> getDuration() {
        return unsupported("getDuration");
    }

    @Override
    public ReadyFuture<Void> setUrl(String url) {
        return unsupported("setUrl");
    }

    @Override
    public ReadyFuture<Boolean> isPlaying() {
        return unsupported("isPlaying");
    }

    @Override
    public ReadyFuture<Void> registerListener(com.amazon.whisperplay.fling.media.service.a.a_2 listener, long timeout) {
        return unsupported("registerListener");
    }

    @Override
    public ReadyFuture<Void> addListener(com.amazon.whisperplay.fling.media.service.a.b_2 listener) {
        listeners.add(listener);
        return done();
    }

    @Override
    public ReadyFuture<Void> removeListener(com.amazon.whisperplay.fling.media.service.a.b_2 listener) {
        listeners.remove(listener);
        return done();
    }

    private static ReadyFuture<Void> done() {
        Ready<Void> ready = new Ready<>();
        ready.future.complete(null);
        return ready;
    }

    @Override
    public ReadyFuture<Void> setVolume(double level) {
        return unsupported("setVolume");
    }

    @Override
    public ReadyFuture<Double> getVolume() {
        return unsupported("getVolume");
    }

    @Override
    public ReadyFuture<Void> setMuted(boolean muted) {
        return unsupported("setMuted");
    }

    @Override
    public ReadyFuture<Boolean> checkCapability(String capability) {
        return unsupported("checkCapability");
    }

    @Override
    public ReadyFuture<b_2> getDevice() {
        return unsupported("getDevice");
    }

    /** One player is one id: found again, it is the same player. */
    @Override
    public boolean equals(Object other) {
        return other instanceof RemotePlayer && ((RemotePlayer) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    private static final class Ready<T> implements ReadyFuture<T> {
        final CompletableFuture<T> future = new CompletableFuture<>();

        @Override
        public void addCallback(ReadyListener<T> callback) {
            future.whenComplete((value, error) -> callback.futureIsNow(this));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
