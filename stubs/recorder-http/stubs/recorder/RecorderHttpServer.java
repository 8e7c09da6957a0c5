/*
 * Stand-in for the recorder's (DVR/NVR/IPC) web JSON API, the "/API/..." HTTP interface that
 * com.dallatia.network talks to. It is not the recorder: a small server on 127.0.0.1 that
 *  - answers the login (/API/Web/Login) and the pre-login range (/API/Login/Range);
 *  - checks every other call's session: the Cookie header must carry a session cookie it issued
 *    and X-csrftoken (or Authorization) its token; a wrong one gets HTTP 401 with
 *    {"result":"failed","error_code":"token_invalid"};
 *  - keeps each settings page it is sent (".../Set") and answers ".../Get" from that state (a
 *    ".../Delete" of ids drops those entries of a channel's "idinfo" list) and
 *    ".../Range" from the seed data, a JSON file of plain default pages ("path": data) read from
 *    the system property recorder.pages, else stubs/recorder-http/recorder-pages.json;
 *  - starts its clock (/API/SystemConfig/DateTime/Get "date" and "time") at the time it starts,
 *    in that page's date format ("YYYY-MM-DD") and time zone;
 *  - answers the face and object pages of "/API/AI/" (groups saved by id, snapped records
 *    searched and read) through AiFacePages;
 *  - answers the face and licence plate database pages (group ids, groups by id, faces and
 *    plates added to a group) through AiDatabasePages;
 *  - answers a permission query of the users page (/API/SystemConfig/User/Get with data type
 *    "GetPermission") with the users it holds by key;
 *  - answers a transport-key request naming key types (".../TransKey/Get" {"type": [...]}) with
 *    the keys of those types only;
 *  - keeps the last action (a call without a page, such as a PTZ control) sent to each path;
 *  - reads gzip request bodies (Content-Encoding: gzip), as the app's gzip client sends them.
 * The recorder's set-up that the native stand-in reads too (system properties, at the start):
 * recorder.fisheyeChannels (channel numbers from 0, e.g. "0,2": those channels' info lists the
 * "Fisheye" ability) and recorder.dualTalk (1: its device info says it talks both ways,
 * "talkback": "TalkFull"). Its network page's "Web" port is the port it serves on.
 * It starts on an ephemeral (port 0) or given port and stops by itself: its threads are daemon
 * threads and it closes after recorder.idleSeconds (default 600) without a request.
 */
package stubs.recorder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public class RecorderHttpServer {

    /** The account the login accepts (recorder.user / recorder.password). */
    private final String user = System.getProperty("recorder.user", "admin");
    private final String password = System.getProperty("recorder.password", "admin123");
    /**
     * A session valid from the start, for the native stand-in's login reply, which hands the app
     * its cookie and token without going through /API/Web/Login.
     */
    public static final String DEFAULT_COOKIE = System.getProperty("recorder.cookie", "session=stand-in-session");
    public static final String DEFAULT_TOKEN = System.getProperty("recorder.token", "stand-in-token");

    /** session cookie value ("session=...") to its CSRF token */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** path ("/API/SystemConfig/DateTime/Get") to its data */
    private final Map<String, JsonElement> pages = new ConcurrentHashMap<>();
    /** The data of the last action (a call without a page, e.g. a PTZ control) sent to each path. */
    private final Map<String, JsonObject> actions = new ConcurrentHashMap<>();

    /** the face and object pages that are not plain settings pages */
    private final AiFacePages aiPages = new AiFacePages(pages);
    private final AiDatabasePages databasePages = new AiDatabasePages(pages);

    private HttpServer server;
    private ScheduledExecutorService idleWatch;
    private volatile long lastRequest = System.currentTimeMillis();

    public RecorderHttpServer() throws IOException {
        sessions.put(DEFAULT_COOKIE, DEFAULT_TOKEN);
        String file = System.getProperty("recorder.pages", "stubs/recorder-http/recorder-pages.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> page : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                pages.put(page.getKey(), page.getValue());
            }
        }
        JsonElement clock = pages.get("/API/SystemConfig/DateTime/Get");
        if (clock != null) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(clock.getAsJsonObject().get("date_format")
                    .getAsString().replace("YYYY", "yyyy").replace("DD", "dd") + " HH:mm:ss", java.util.Locale.ENGLISH);
            format.setTimeZone(java.util.TimeZone.getTimeZone(clock.getAsJsonObject().get("time_zone").getAsString()));
            String[] now = format.format(new java.util.Date()).split(" ");
            clock.getAsJsonObject().addProperty("date", now[0]);
            clock.getAsJsonObject().addProperty("time", now[1]);
        }
        JsonElement channels = pages.get("/API/Login/ChannelInfo/Get");
        for (String number : System.getProperty("recorder.fisheyeChannels", "").split("\\D+")) {
            if (channels != null && !number.isEmpty()) {
                com.google.gson.JsonArray items = channels.getAsJsonObject().getAsJsonObject("channel_param").getAsJsonArray("items");
                if (Integer.parseInt(number) < items.size()) {
                    items.get(Integer.parseInt(number)).getAsJsonObject().getAsJsonArray("ability").add("Fisheye");
                }
            }
        }
        JsonElement device = pages.get("/API/Login/DeviceInfo/Get");
        if (device != null && "1".equals(System.getProperty("recorder.dualTalk"))) {
            device.getAsJsonObject().addProperty("talkback", "TalkFull");
        }
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port). */
    public static RecorderHttpServer start(int port) throws IOException {
        RecorderHttpServer recorder = new RecorderHttpServer();
        recorder.listen(port);
        return recorder;
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "recorder-http");
            thread.setDaemon(true);
            return thread;
        }));
        // The dispatcher thread takes the daemon flag of the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        JsonElement network = pages.get("/API/NetworkConfig/NetBase/Get");
        if (network != null && network.getAsJsonObject().has("port")) {
            for (JsonElement service : network.getAsJsonObject().getAsJsonArray("port")) {
                if ("Web".equals(service.getAsJsonObject().get("service").getAsString())) {
                    service.getAsJsonObject().addProperty("internal_port", getPort());
                }
            }
        }
        long idleMillis = Long.getLong("recorder.idleSeconds", 600) * 1000;
        idleWatch = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "recorder-http-idle");
            thread.setDaemon(true);
            return thread;
        });
        idleWatch.scheduleWithFixedDelay(() -> {
            if (System.currentTimeMillis() - lastRequest > idleMillis) {
                stop();
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (idleWatch != null) {
            idleWatch.shutdownNow();
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /** The data of the last action sent to a path, or null. */
    public JsonObject lastAction(String path) {
        return actions.get(path);
    }

    /** The data the server now holds for a path, or null. */
    public JsonElement page(String path) {
        return pages.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastRequest = System.currentTimeMillis();
        String path = exchange.getRequestURI().getPath();
        JsonObject request = readBody(exchange);
        JsonObject data = request.has("data") && request.get("data").isJsonObject()
                ? request.getAsJsonObject("data") : new JsonObject();

        if ("/API/Web/Login".equals(path)) {
            login(exchange, data);
            return;
        }
        if (!"/API/Login/Range".equals(path) && !authorized(exchange)) {
            reply(exchange, 401, failed("token_invalid"));
            return;
        }
        JsonObject aiAnswer = path.startsWith("/API/AI/") ? aiPages.handle(path, data) : null;
        if (aiAnswer == null && path.startsWith("/API/AI/")) {
            aiAnswer = databasePages.handle(path, data);
        }
        if (aiAnswer != null) {
            reply(exchange, 200, success(aiAnswer));
            return;
        }
        if ("/API/SystemConfig/User/Get".equals(path) && data.has("type")
                && "GetPermission".equals(data.get("type").getAsString()) && pages.get(path) != null) {
            // A permission query of the users page is answered with its users by key (each with
            // its "permission"); a "SavePermission" Set sends them back in "user_info".
            reply(exchange, 200, success(pages.get(path).getAsJsonObject().get("user_info")));
            return;
        }
        if (path.endsWith("/TransKey/Get") && data.has("type") && data.get("type").isJsonArray() && pages.get(path) != null) {
            // A key request naming types ({"type": ["base_salt"]}) is answered with those keys only.
            com.google.gson.JsonArray keys = new com.google.gson.JsonArray();
            for (JsonElement key : pages.get(path).getAsJsonObject().getAsJsonArray("key_lists")) {
                if (data.getAsJsonArray("type").contains(key.getAsJsonObject().get("type"))) {
                    keys.add(key);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("key_lists", keys);
            reply(exchange, 200, success(answer));
            return;
        }
        if (path.endsWith("/Set")) {
            String getPath = path.substring(0, path.length() - "Set".length()) + "Get";
            JsonElement held = pages.get(getPath);
            pages.put(getPath, held != null && held.isJsonObject() ? merge(held.getAsJsonObject(), data) : data);
            reply(exchange, 200, success(new JsonObject()));
            return;
        }
        if (path.endsWith("/Delete") && data.has("channel") && data.has("delete_id_list")) {
            deleteIds(path.substring(0, path.length() - "Delete".length()) + "Get", data);
            reply(exchange, 200, success(new JsonObject()));
            return;
        }
        JsonElement page = pages.get(path);
        if (page == null && (path.endsWith("/Get") || path.endsWith("/Range"))) {
            reply(exchange, 200, failed("no_support"));
            return;
        }
        // Actions without a page (tests, controls) are taken and answered with no data.
        if (page == null) {
            actions.put(path, data);
        }
        reply(exchange, 200, success(page != null ? page : new JsonObject()));
    }

    /**
     * A ".../Delete" of ids ({"channel": "CH1", "delete_id_list": [2]}, e.g. measurement rules)
     * drops the entries with those ids from the channel's "idinfo" list of the page held.
     */
    private void deleteIds(String getPath, JsonObject data) {
        JsonElement held = pages.get(getPath);
        if (held == null || !held.isJsonObject() || !held.getAsJsonObject().has("channel_info")) {
            return;
        }
        JsonObject channel = held.getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject(data.get("channel").getAsString());
        if (channel == null || !channel.has("idinfo")) {
            return;
        }
        com.google.gson.JsonArray kept = new com.google.gson.JsonArray();
        for (JsonElement entry : channel.getAsJsonArray("idinfo")) {
            if (!data.getAsJsonArray("delete_id_list").contains(entry.getAsJsonObject().get("id"))) {
                kept.add(entry);
            }
        }
        channel.add("idinfo", kept);
    }

    private void login(HttpExchange exchange, JsonObject data) throws IOException {
        String name = data.has("username") ? data.get("username").getAsString() : "";
        String pass = data.has("password") ? data.get("password").getAsString() : "";
        if (!user.equals(name) || !password.equals(pass)) {
            reply(exchange, 401, failed("default_failed"));
            return;
        }
        String cookie = "session=" + UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(cookie, token);
        exchange.getResponseHeaders().add("Set-Cookie", cookie + "; path=/");
        exchange.getResponseHeaders().add("X-csrftoken", token);
        JsonObject info = new JsonObject();
        info.addProperty("cookie", cookie);
        info.addProperty("token", token);
        reply(exchange, 200, success(info));
    }

    private boolean authorized(HttpExchange exchange) {
        String cookieHeader = exchange.getRequestHeaders().getFirst("Cookie");
        String csrf = exchange.getRequestHeaders().getFirst("X-csrftoken");
        if (cookieHeader != null && csrf != null) {
            for (String cookie : cookieHeader.split(";")) {
                if (csrf.equals(sessions.get(cookie.trim()))) {
                    return true;
                }
            }
            return false;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && sessions.containsValue(authorization.replaceFirst("^Bearer ", ""));
    }

    /** Objects are merged key by key, so a Set of some channels keeps the others; the rest is replaced. */
    private static JsonObject merge(JsonObject held, JsonObject sent) {
        JsonObject result = held.deepCopy();
        for (Map.Entry<String, JsonElement> entry : sent.entrySet()) {
            JsonElement old = result.get(entry.getKey());
            if (old != null && old.isJsonObject() && entry.getValue().isJsonObject()) {
                result.add(entry.getKey(), merge(old.getAsJsonObject(), entry.getValue().getAsJsonObject()));
            } else {
                result.add(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = bytes.toString(StandardCharsets.UTF_8.name()).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement body = JsonParser.parseString(text);
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject success(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("result", "success");
        body.add("data", data);
        return body;
    }

    private static JsonObject failed(String errorCode) {
        // "error_code" comes right before "data": ApiImpl's error path rewrites the text between them.
        JsonObject body = new JsonObject();
        body.addProperty("result", "failed");
        body.addProperty("error_code", errorCode);
        body.add("data", new JsonObject());
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Start command: java stubs.recorder.RecorderHttpServer [port]; prints the port it listens on. */
    public static void main(String[] args) throws Exception {
        RecorderHttpServer recorder = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("recorder-http listening on 127.0.0.1:" + recorder.getPort());
        while (recorder.server != null) {
            Thread.sleep(1000);
            if (System.currentTimeMillis() - recorder.lastRequest > Long.getLong("recorder.idleSeconds", 600) * 1000) {
                return;
            }
        }
    }
}
