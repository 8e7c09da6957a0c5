/*
 * Stand-in for the setup API a cloud camera serves on its own Wi-Fi hotspot (gateway
 * 192.168.69.1, port 80) while it is set up: the "/API/APNetworkCfg/..." pages the wireless
 * setup (DeviceConfigApi), the PoE doorbell (PoeDoorbellApi) and the wired setup (DeviceRequests,
 * on the device's LAN address) post to. It is not the camera: a small server on 127.0.0.1 that
 *  - answers DeviceInfo/Get with the Wi-Fi bands it supports and whether it is activated;
 *  - hands out a transfer key (TransKey/Get): an X25519 public key of its own with a seq number,
 *    as {"key","seq"} or, when the request names key types, as {"key_lists":[...]};
 *  - keeps the clock it is sent (DateTime/Set);
 *  - takes the Wi-Fi settings (rxcamviewWifi/Set, Wifi/Set): it decrypts the Wi-Fi and device
 *    passwords the app encrypted under its key (X25519 with the sent peer key, SHA-256 of the
 *    shared secret as AES-256 key, AES/CBC, Base64 of IV + cipher text), keeps the network; a
 *    device not yet activated takes the password as its own, an activated one refuses a wrong
 *    one with HTTP 400 {"result":"failed","error_code":"current_pwd_error"};
 *  - takes the wired setup's network parameters (NetParam/Set) as they are sent.
 * Its threads are daemon threads; it stops after hotspot.idleSeconds (default 600) without a
 * request. The app is pointed at it with the setting camviewplus.deviceHotspotUrl = url().
 */
package stubs.recorder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DeviceHotspotServer {

    private final X25519PrivateKeyParameters key = new X25519PrivateKeyParameters(new SecureRandom());
    private int seq = 1;
    private boolean active;
    private String password;
    private final boolean support5G;

    private volatile Integer dateTime;
    private volatile String ssid;
    private volatile String wifiPassword;
    private volatile JsonObject netParam;

    private HttpServer server;
    private ScheduledExecutorService idleWatch;
    private volatile long lastRequest = System.currentTimeMillis();

    /**
     * A device that is already activated with the given password, or (password null) a new one
     * that takes the first password it is sent.
     */
    public DeviceHotspotServer(String password, boolean support5G) {
        this.password = password;
        this.active = password != null;
        this.support5G = support5G;
    }

    public static DeviceHotspotServer start(String password, boolean support5G) throws IOException {
        DeviceHotspotServer device = new DeviceHotspotServer(password, support5G);
        device.listen();
        return device;
    }

    private void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "device-hotspot");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        long idleMillis = Long.getLong("hotspot.idleSeconds", 600) * 1000;
        idleWatch = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "device-hotspot-idle");
            thread.setDaemon(true);
            return thread;
        });
        idleWatch.scheduleWithFixedDelay(() -> {
            if (System.currentTimeMillis() - lastRequest > idleMillis) {
                stop();
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /** "http://127.0.0.1:port", the value for camviewplus.deviceHotspotUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (idleWatch != null) {
            idleWatch.shutdownNow();
        }
        if (server != null) {
            server.stop(0);
        }
    }

    public Integer dateTime() {
        return dateTime;
    }

    public String ssid() {
        return ssid;
    }

    public String wifiPassword() {
        return wifiPassword;
    }

    public synchronized String password() {
        return password;
    }

    public JsonObject netParam() {
        return netParam;
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastRequest = System.currentTimeMillis();
        String path = exchange.getRequestURI().getPath();
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
        JsonElement data = request.get("data");
        JsonObject reply;
        switch (path) {
            case "/API/APNetworkCfg/DeviceInfo/Get":
                reply = success(deviceInfo());
                break;
            case "/API/APNetworkCfg/TransKey/Get":
                reply = success(transKey(data));
                break;
            case "/API/APNetworkCfg/DateTime/Set":
                dateTime = data.getAsJsonObject().get("date_time").getAsInt();
                reply = success(null);
                break;
            case "/API/APNetworkCfg/rxcamviewWifi/Set":
            case "/API/APNetworkCfg/Wifi/Set":
                reply = setWifi(data.getAsJsonObject());
                break;
            case "/API/APNetworkCfg/NetParam/Set":
                netParam = data.getAsJsonObject();
                reply = success(null);
                break;
            default:
                reply = failed("not_found");
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders("success".equals(reply.get("result").getAsString()) ? 200 : 400, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject deviceInfo() {
        JsonObject info = new JsonObject();
        JsonArray bands = new JsonArray();
        bands.add("2.4G");
        if (support5G) {
            bands.add("5G");
        }
        info.add("support_wifi_type", bands);
        info.addProperty("is_active", active);
        return info;
    }

    private synchronized JsonObject transKey(JsonElement data) {
        seq++;
        String publicKey = Base64.getEncoder().encodeToString(key.generatePublicKey().getEncoded());
        JsonObject answer = new JsonObject();
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("type")) {
            JsonArray lists = new JsonArray();
            for (JsonElement type : data.getAsJsonObject().getAsJsonArray("type")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("type", type.getAsString());
                entry.addProperty("key", publicKey);
                entry.addProperty("iter", 1);
                entry.addProperty("seq", seq);
                lists.add(entry);
            }
            answer.add("key_lists", lists);
        } else {
            answer.addProperty("key", publicKey);
            answer.addProperty("seq", seq);
        }
        return answer;
    }

    private synchronized JsonObject setWifi(JsonObject data) {
        JsonObject encryption = data.getAsJsonObject("encryption_password");
        if (encryption.get("seq").getAsInt() != seq) {
            return failed("seq_error");
        }
        String wifi;
        String user;
        try {
            byte[] peer = Base64.getDecoder().decode(encryption.get("peer_key").getAsString());
            byte[] shared = new byte[32];
            key.generateSecret(new X25519PublicKeyParameters(peer, 0), shared, 0);
            SecretKeySpec aes = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(shared), "AES");
            wifi = decrypt(aes, encryption.get("cipher").getAsString());
            user = decrypt(aes, encryption.get("password").getAsString());
        } catch (GeneralSecurityException | RuntimeException e) {
            return failed("decrypt_error");
        }
        if (active && !user.equals(password)) {
            return failed("current_pwd_error");
        }
        password = user;
        active = true;
        ssid = data.get("ssid").getAsString();
        wifiPassword = wifi;
        return success(null);
    }

    private static String decrypt(SecretKeySpec aes, String text) throws GeneralSecurityException {
        byte[] sealed = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aes, new IvParameterSpec(Arrays.copyOfRange(sealed, 0, 16)));
        return new String(cipher.doFinal(Arrays.copyOfRange(sealed, 16, sealed.length)), StandardCharsets.UTF_8);
    }

    private static JsonObject success(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "success");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject failed(String errorCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "failed");
        reply.addProperty("error_code", errorCode);
        reply.addProperty("reason", errorCode);
        return reply;
    }
}
