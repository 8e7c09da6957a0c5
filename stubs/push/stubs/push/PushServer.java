package stubs.push;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the push servers the app talks to, on 127.0.0.1 over plain HTTP:
 * <ul>
 * <li>the vendor push auth server (devauth.*, pushauth.DeviceAuthApi) and push server (ps.*,
 * pushauth.PushServerApi), both at this one address; the app sends the host it means in the Host
 * header. Point the app at it with the system property {@code camviewplus.pushServerUrl} set to
 * {@link #url()} + "/".</li>
 * <li>the TUTK push server (l2.TuTkPushService, {@code /tpns?cmd=...}); setting
 * {@code camviewplus.tutkPushServerUrl}.</li>
 * </ul>
 * It is not the vendors' servers and delivers nothing to Firebase. It keeps, in memory: the
 * phones a recorder registered for push (the access token a recorder gets for a phone's Firebase
 * token, see {@link #registerPhone}), the server tokens devauth hands out for an access token, and
 * the TUTK phones and push-id mappings. A recorder registers a phone (POST /register), hands on
 * the alarm types and channels the phone subscribed to (POST /subscribe) and drops it (POST
 * /unregister); an alarm a recorder pushes ({@link #pushAlarm}) is kept, as the data message
 * Firebase would deliver, for each phone registered for that recorder and subscribed to it
 * ({@link #takeMessages}).
 */
public class PushServer {

    /** One phone registered by a recorder. */
    private static final class Registration {
        final String uid;
        final String firebaseToken;
        final String pushId;
        /** The alarm types the phone subscribed to ({"Motion": {"Channel": [0, 1]}, ...}); none yet: null. */
        JsonObject filter;

        Registration(String uid, String firebaseToken, String pushId) {
            this.uid = uid;
            this.firebaseToken = firebaseToken;
            this.pushId = pushId;
        }
    }

    private final Gson gson = new Gson();
    /** access token -> registration */
    private final Map<String, Registration> registrations = new LinkedHashMap<>();
    /** server token (from devauth) -> access token it was issued for */
    private final Map<String, String> serverTokens = new HashMap<>();
    /** TUTK: udid -> Firebase token of the phone */
    private final Map<String, String> tutkPhones = new HashMap<>();
    /** TUTK: udid -> push ids mapped to the phone */
    private final Map<String, Set<String>> tutkMappings = new HashMap<>();
    /** Firebase token -> the data messages pushed to that phone, not yet taken */
    private final Map<String, List<Map<String, String>>> messages = new HashMap<>();
    private HttpServer server;

    public synchronized PushServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** "http://127.0.0.1:PORT" */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * What a recorder does when the app asks it for a push access token: registers the phone
     * (its unique id and Firebase token) for the recorder's push id and returns the access token.
     */
    public synchronized String registerPhone(String uid, String firebaseToken, String pushId) {
        // a phone registered again for the same recorder replaces its earlier registration
        registrations.values().removeIf(r -> r.uid.equals(uid) && r.pushId.equals(pushId));
        String accessToken = UUID.randomUUID().toString();
        registrations.put(accessToken, new Registration(uid, firebaseToken, pushId));
        return accessToken;
    }

    /** Whether a registration of this phone for this push id is held. */
    public synchronized boolean isRegistered(String uid, String pushId) {
        for (Registration r : registrations.values()) {
            if (r.uid.equals(uid) && r.pushId.equals(pushId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * What a recorder does when an alarm fires: pushes it (the data message: "Type", "Channel",
     * "ChannelName", "DeviceName", "Time") for its push id. Each phone registered for that push id
     * whose filter lists the alarm's type (with the alarm's channel, for a type with channels)
     * gets it, with the push id added.
     */
    public synchronized void pushAlarm(String pushId, Map<String, String> alarm) {
        for (Registration r : registrations.values()) {
            JsonElement type = r.pushId.equals(pushId) && r.filter != null ? r.filter.get(alarm.get("Type")) : null;
            if (type == null || !type.isJsonObject()) {
                continue;
            }
            JsonElement channels = type.getAsJsonObject().get("Channel");
            if (channels == null || channels.getAsJsonArray().contains(new JsonPrimitive(Integer.parseInt(alarm.get("Channel"))))) {
                Map<String, String> message = new LinkedHashMap<>(alarm);
                message.put("PushID", pushId);
                messages.computeIfAbsent(r.firebaseToken, k -> new ArrayList<>()).add(message);
            }
        }
    }

    /** The data messages pushed to the phone with this Firebase token since the last call, oldest first. */
    public synchronized List<Map<String, String>> takeMessages(String firebaseToken) {
        List<Map<String, String>> taken = messages.remove(firebaseToken);
        return taken == null ? new ArrayList<>() : taken;
    }

    /** The TUTK push ids mapped to this phone (empty if none). */
    public synchronized Set<String> tutkMappings(String udid) {
        Set<String> set = tutkMappings.get(udid);
        return set == null ? new LinkedHashSet<>() : new LinkedHashSet<>(set);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String body;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host");
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            String requestBody = readBody(exchange);
            Object[] reply;
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, host, bearer, query, requestBody);
            }
            status = (Integer) reply[0];
            body = (String) reply[1];
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\":\"bad request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", body.startsWith("{") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] route(String method, String path, String host, String bearer, Map<String, String> query, String body) {
        if ("/tpns".equals(path)) {
            return tutk(query);
        }
        if ("/register".equals(path) && "POST".equals(method)) {
            // a recorder registers a phone for its push id
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonObject token = new JsonObject();
            token.addProperty("access_token", registerPhone(request.get("uid").getAsString(),
                    request.get("token").getAsString(), request.get("push_id").getAsString()));
            return reply(200, gson.toJson(token));
        }
        if (("/subscribe".equals(path) || "/unregister".equals(path)) && "POST".equals(method)) {
            // a recorder hands on a phone's filter, or drops the phone
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String accessToken = request.get("access_token").getAsString();
            Registration r = registrations.get(accessToken);
            if (r == null) {
                return reply(401, "{\"error\":\"unknown access token\"}");
            }
            if ("/subscribe".equals(path)) {
                r.filter = request.getAsJsonObject("filter");
            } else {
                registrations.remove(accessToken);
            }
            return reply(200, "{\"result\":\"ok\"}");
        }
        if ("/token".equals(path) && "GET".equals(method)) {
            // devauth: a server token for a registered phone's access token
            if (host != null && !host.startsWith("devauth")) {
                return reply(404, "{\"error\":\"not an auth host\"}");
            }
            Registration r = bearer == null ? null : registrations.get(bearer);
            if (r == null || !r.uid.equals(query.get("uid"))) {
                return reply(401, "{\"error\":\"unauthorized\"}");
            }
            String serverToken = UUID.randomUUID().toString();
            serverTokens.put(serverToken, bearer);
            JsonObject token = new JsonObject();
            token.addProperty("token", serverToken);
            return reply(200, gson.toJson(token));
        }
        if ("/token".equals(path) && "DELETE".equals(method)) {
            // ps: drops the phone's registration the server token stands for
            if (host != null && !host.startsWith("ps.")) {
                return reply(404, "{\"error\":\"not a push host\"}");
            }
            String accessToken = bearer == null ? null : serverTokens.remove(bearer);
            Registration r = accessToken == null ? null : registrations.get(accessToken);
            if (r == null || !r.uid.equals(query.get("uid"))) {
                return reply(401, "{\"error\":\"unauthorized\"}");
            }
            registrations.remove(accessToken);
            return reply(200, "{\"result\":\"ok\"}");
        }
        return reply(404, "{\"error\":\"not found\"}");
    }

    private Object[] tutk(Map<String, String> query) {
        String cmd = query.get("cmd");
        String udid = query.get("udid");
        if (cmd == null || udid == null || udid.isEmpty()) {
            return reply(400, "Error: missing parameter");
        }
        switch (cmd) {
            case "client":
                String token = query.get("token");
                if (token == null || token.isEmpty()) {
                    return reply(400, "Error: missing token");
                }
                tutkPhones.put(udid, token);
                return reply(200, "Success");
            case "mapping":
                if (!tutkPhones.containsKey(udid)) {
                    return reply(200, "Error: client not registered");
                }
                tutkMappings.computeIfAbsent(udid, k -> new LinkedHashSet<>()).add(query.get("uid"));
                return reply(200, "Success");
            case "rm_mapping":
                Set<String> set = tutkMappings.get(udid);
                if (set == null || !set.remove(query.get("uid"))) {
                    return reply(404, "Error: no such mapping");
                }
                return reply(200, "Success");
            case "mapsync":
                // map: Base64 of [{"uid": pushId}, ...], the whole set of the phone's mappings
                String json = new String(java.util.Base64.getDecoder().decode(query.get("map").replace(' ', '+')), StandardCharsets.UTF_8);
                Set<String> synced = new LinkedHashSet<>();
                for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                    synced.add(e.getAsJsonObject().get("uid").getAsString());
                }
                tutkMappings.put(udid, synced);
                return reply(200, "Success");
            default:
                return reply(400, "Error: unknown cmd");
        }
    }

    private static Object[] reply(int status, String body) {
        return new Object[]{status, body};
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
