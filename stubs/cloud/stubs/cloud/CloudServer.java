package stubs.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the vendor's cloud account servers (region list, domain route and account API,
 * see UserApiService / api.RegionApi / api.DomainApi / api.AccountApi), on 127.0.0.1 over plain
 * HTTP. Point the app at it with the system properties
 * {@code camviewplus.cloudRegionServerUrl} and {@code camviewplus.cloudServerUrl} set to
 * {@link #url()}.
 *
 * <p>Keeps accounts, the verification codes it issues (there is no mail: {@link #lastCode} reads
 * them), login tokens (they expire, see {@link #setTokenLifetime}), each account's terminals
 * (trust, two-factor login) and cloud device list in memory. Every reply is JSON with a
 * "ret" field: "ok" or the error code the app's exceptionHandling knows.
 */
public class CloudServer {
    private static final long CODE_RESEND_MS = 60_000L;
    private static final long CODE_VALID_MS = 10 * 60_000L;
    private static final int MAX_PWD_ERRORS = 5;

    private static final class Account {
        final String uid;
        final String email;
        String pwd;
        String name = "";
        int pwdErrors;
        /** Two-factor login: a terminal not trusted yet must log in with a mailed code. */
        boolean mfa;
        /** Cloud device list, by p2p id and key (one recorder may be added under several users). */
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        /** Terminals (phones) that logged in, by terminal number. */
        final Map<String, Terminal> terminals = new LinkedHashMap<>();

        Account(String uid, String email, String pwd) {
            this.uid = uid;
            this.email = email;
            this.pwd = pwd;
        }
    }

    private static final class Terminal {
        final String no;
        final String uuid;
        String name;
        boolean trusted;
        long authTime;

        Terminal(String no, String uuid) {
            this.no = no;
            this.uuid = uuid;
        }
    }

    private static final class Code {
        final String code;
        final String usage;
        final long issuedAt;

        Code(String code, String usage, long issuedAt) {
            this.code = code;
            this.usage = usage;
            this.issuedAt = issuedAt;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    /** auth token -> uid */
    private final Map<String, String> tokens = new HashMap<>();
    /** auth token -> terminal uuid of the session */
    private final Map<String, String> tokenTerminals = new HashMap<>();
    /** auth token -> time it was issued */
    private final Map<String, Long> tokenIssued = new HashMap<>();
    private long tokenLifetimeMs = 30L * 24 * 3600_000L;
    private int nextTerminalNo = 1;
    private HttpServer server;

    public synchronized CloudServer start() throws IOException {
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

    /** "http://127.0.0.1:PORT", the value for both server settings. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How long a login token stays valid from its issue; older tokens are refused as expired. */
    public synchronized void setTokenLifetime(long ms) {
        tokenLifetimeMs = ms;
    }

    private boolean expired(String token) {
        Long issued = tokenIssued.get(token);
        return issued != null && System.currentTimeMillis() - issued >= tokenLifetimeMs;
    }

    /** The nickname the account has on the server (null: no such account). */
    public synchronized String nickname(String email) {
        Account account = accountsByEmail.get(email.toLowerCase());
        return account == null ? null : account.name;
    }

    /** Turns two-step login on or off for the account, as its owner would on another phone. */
    public synchronized void setMfa(String email, boolean on) {
        accountsByEmail.get(email.toLowerCase()).mfa = on;
    }

    /** Whether the account has two-step login on. */
    public synchronized boolean mfa(String email) {
        return accountsByEmail.get(email.toLowerCase()).mfa;
    }

    /** Names of the account's terminals, "name" or "name (trusted)", in login order. */
    public synchronized java.util.List<String> terminals(String email) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Terminal terminal : accountsByEmail.get(email.toLowerCase()).terminals.values()) {
            names.add(terminal.trusted ? terminal.name + " (trusted)" : terminal.name);
        }
        return names;
    }

    /** The account's cloud device list, each "p2p_id:port:user_name". */
    public synchronized java.util.List<String> devices(String email) {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (JsonObject device : accountsByEmail.get(email.toLowerCase()).devices.values()) {
            JsonObject info = device.getAsJsonObject("info");
            list.add(str(device, "p2p_id") + ":" + str(info, "port") + ":" + str(info, "user_name"));
        }
        return list;
    }

    /** The last verification code sent to this address (the mail the user would read). */
    public synchronized String lastCode(String email) {
        Code code = codes.get(email.toLowerCase());
        return code == null ? null : code.code;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String path = exchange.getRequestURI().getPath();
            JsonObject body = readBody(exchange);
            synchronized (this) {
                reply = route(path, body, exchange);
            }
        } catch (RuntimeException e) {
            reply = ret("e_parm");
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String path, JsonObject body, HttpExchange exchange) {
        if (path.startsWith("/platform/") && path.endsWith("/regions.json")) {
            // No country is listed in a named region, so every country routes to "yz".
            JsonObject regions = new JsonObject();
            regions.addProperty("refresh_time", 86400);
            for (String region : new String[]{"cs", "zg", "mz", "oz", "yz"}) {
                regions.add(region, new JsonArray());
            }
            return regions;
        }
        if (!path.startsWith("/API/")) {
            // Domain route lookup ("{country}/{customId}"): the account API is this server.
            JsonObject domain = new JsonObject();
            JsonArray ips = new JsonArray();
            ips.add("127.0.0.1");
            domain.add("ip_list", ips);
            domain.addProperty("port", server.getAddress().getPort());
            domain.addProperty("domain", "127.0.0.1");
            return domain;
        }
        switch (path) {
            case "/API/send_email":
                return sendEmail(str(body, "email"), str(body, "usage"));
            case "/API/reg":
                return register(body);
            case "/API/auth_pwd":
                return authPwd(body);
            case "/API/auth_code":
                return authCode(body);
            case "/API/forget_pwd": {
                // Sets a new password; the code must be one sent for "/usr/forgot_pwd".
                Account forgot = accountsByEmail.get(str(body, "email").toLowerCase());
                if (forgot == null) {
                    return ret("e_usr_not_exist");
                }
                if (str(body, "pwd").isEmpty()) {
                    return ret("e_parm_pwd");
                }
                String check = checkCode(forgot.email, str(body, "code"), "/usr/forgot_pwd");
                if (check != null) {
                    return ret(check);
                }
                forgot.pwd = str(body, "pwd");
                return ret("ok");
            }
            case "/API/auth_token": {
                String token = str(body, "auth_token");
                String uid = tokens.get(token);
                if (uid != null && expired(token)) {
                    return ret("e_auth_token_expired");
                }
                return ret(uid != null && uid.equals(str(body, "uid")) ? "ok" : "e_auth_token");
            }
            default:
                break;
        }
        // The remaining paths need the session headers the app's UserAgentInterceptor adds.
        String token = exchange.getRequestHeaders().getFirst("x-token");
        String uid = tokens.get(token);
        if (uid == null || !uid.equals(exchange.getRequestHeaders().getFirst("x-uid"))) {
            return ret("e_auth_token");
        }
        if (expired(token)) {
            return ret("e_auth_token_expired");
        }
        Account account = byUid(uid);
        if (account == null) {
            return ret("e_usr_not_exist");
        }
        switch (path) {
            case "/API/get_usr_info": {
                JsonObject info = new JsonObject();
                info.addProperty("email", account.email);
                info.addProperty("name", account.name);
                info.addProperty("mfa", account.mfa);
                JsonObject reply = ret("ok");
                reply.add("usr_info", info);
                return reply;
            }
            case "/API/set_name":
                account.name = str(body, "name");
                return ret("ok");
            case "/API/change_pwd":
                if (!account.pwd.equals(str(body, "pwd"))) {
                    return ret("e_pwd");
                }
                if (str(body, "new_pwd").isEmpty()) {
                    return ret("e_parm_pwd");
                }
                account.pwd = str(body, "new_pwd");
                return ret("ok");
            case "/API/logout": {
                // Deletes the account; the code must be one sent for "/usr/unsubscribe".
                String check = checkCode(account.email, str(body, "code"), "/usr/unsubscribe");
                if (check != null) {
                    return ret(check);
                }
                accountsByEmail.remove(account.email);
                tokens.values().removeIf(uid::equals);
                return ret("ok");
            }
            case "/API/set_mfa": {
                // The code must be one sent for "/usr/two-factor".
                String check = checkCode(account.email, str(body, "code"), "/usr/two-factor");
                if (check != null) {
                    return ret(check);
                }
                account.mfa = body.get("mfa").getAsBoolean();
                return ret("ok");
            }
            case "/API/pwd_unlock":
                // Lifts the lock that too many wrong passwords put on the account.
                account.pwdErrors = 0;
                return ret("ok");
            case "/API/get_terminals": {
                JsonArray list = new JsonArray();
                for (Terminal terminal : account.terminals.values()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("terminal_no", terminal.no);
                    item.addProperty("auth_time", String.valueOf(terminal.authTime / 1000));
                    item.addProperty("trusted", terminal.trusted);
                    item.addProperty("local_device", terminal.uuid.equals(tokenTerminals.get(token)));
                    item.addProperty("terminal_name", terminal.name);
                    list.add(item);
                }
                JsonObject reply = ret("ok");
                reply.add("data", list);
                return reply;
            }
            case "/API/set_terminal_name":
            case "/API/set_terminal_trust":
            case "/API/del_terminal": {
                Terminal terminal = account.terminals.get(str(body, "terminal_no"));
                if (terminal == null) {
                    return ret("e_terminal_not_exist");
                }
                if (path.equals("/API/set_terminal_name")) {
                    terminal.name = str(body, "name");
                } else if (path.equals("/API/set_terminal_trust")) {
                    terminal.trusted = body.get("trust").getAsBoolean();
                } else {
                    // The terminal's sessions end with it.
                    account.terminals.remove(terminal.no);
                    tokenTerminals.entrySet().removeIf(e -> {
                        boolean gone = e.getValue().equals(terminal.uuid) && uid.equals(tokens.get(e.getKey()));
                        if (gone) {
                            tokens.remove(e.getKey());
                        }
                        return gone;
                    });
                }
                return ret("ok");
            }
            case "/API/get_p2p_dev": {
                JsonArray list = new JsonArray();
                account.devices.values().forEach(list::add);
                JsonObject reply = ret("ok");
                reply.add("data", list);
                return reply;
            }
            case "/API/add_p2p_dev":
                for (JsonElement dev : body.getAsJsonArray("p2ps")) {
                    JsonObject device = dev.getAsJsonObject();
                    account.devices.put(deviceKey(str(device, "p2p_id"), str(device, "key")), device);
                }
                return ret("ok");
            case "/API/del_p2p_dev":
                return ret(account.devices.remove(deviceKey(str(body, "p2p_id"), str(body, "key"))) != null ? "ok" : "e_p2p_id_not_exist");
            case "/API/set_p2p_dev_info": {
                // Found under its old key; stored again under the new one (user or port changed).
                String oldKey = body.has("old_key") ? str(body, "old_key") : str(body, "key");
                JsonObject device = account.devices.remove(deviceKey(str(body, "p2p_id"), oldKey));
                if (device == null) {
                    return ret("e_p2p_id_not_exist");
                }
                device.add("info", body.get("info"));
                if (body.has("key")) {
                    device.add("key", body.get("key"));
                }
                account.devices.put(deviceKey(str(device, "p2p_id"), str(device, "key")), device);
                return ret("ok");
            }
            default:
                return ret("e_unsupported");
        }
    }

    private static String deviceKey(String p2pId, String key) {
        return p2pId + "\n" + key;
    }

    private JsonObject sendEmail(String email, String usage) {
        if (!email.contains("@")) {
            return ret("e_parm_email");
        }
        boolean exists = accountsByEmail.containsKey(email.toLowerCase());
        switch (usage) {
            case "/usr/reg":
                if (exists) {
                    return ret("e_usr_existed");
                }
                break;
            case "/usr/auth":
            case "/usr/forgot_pwd":
            case "/usr/unsubscribe":
            case "/usr/two-factor":
                if (!exists) {
                    return ret("e_usr_not_exist");
                }
                break;
            default:
                return ret("e_parm_usage");
        }
        long now = System.currentTimeMillis();
        Code last = codes.get(email.toLowerCase());
        if (last != null && now - last.issuedAt < CODE_RESEND_MS) {
            JsonObject reply = ret("e_limit_frequency");
            reply.addProperty("retry_after_secs", (int) ((CODE_RESEND_MS - (now - last.issuedAt) + 999) / 1000));
            return reply;
        }
        codes.put(email.toLowerCase(), new Code(String.format("%06d", random.nextInt(1_000_000)), usage, now));
        JsonObject reply = ret("ok");
        reply.addProperty("retry_after_secs", (int) (CODE_RESEND_MS / 1000));
        return reply;
    }

    /** null when the code is right, else the error code. A right code is used up. */
    private String checkCode(String email, String code, String usage) {
        Code issued = codes.get(email.toLowerCase());
        if (issued == null || !issued.usage.equals(usage) || !issued.code.equals(code)) {
            return "e_code";
        }
        if (System.currentTimeMillis() - issued.issuedAt > CODE_VALID_MS) {
            return "e_code_expired";
        }
        codes.remove(email.toLowerCase());
        return null;
    }

    private JsonObject register(JsonObject body) {
        String email = str(body, "email");
        if (!email.contains("@")) {
            return ret("e_parm_email");
        }
        if (str(body, "pwd").isEmpty()) {
            return ret("e_parm_pwd");
        }
        if (accountsByEmail.containsKey(email.toLowerCase())) {
            return ret("e_usr_existed");
        }
        String check = checkCode(email, str(body, "code"), "/usr/reg");
        if (check != null) {
            return ret(check);
        }
        Account account = new Account(UUID.randomUUID().toString(), email, str(body, "pwd"));
        accountsByEmail.put(email.toLowerCase(), account);
        JsonObject reply = ret("ok");
        reply.addProperty("uid", account.uid);
        reply.addProperty("terminal_uuid", UUID.randomUUID().toString());
        return reply;
    }

    private JsonObject authPwd(JsonObject body) {
        Account account = accountsByEmail.get(str(body, "email").toLowerCase());
        if (account == null) {
            return ret("e_usr_not_exist");
        }
        if (account.pwdErrors >= MAX_PWD_ERRORS) {
            return ret("e_pwd_locked");
        }
        if (!account.pwd.equals(str(body, "pwd"))) {
            account.pwdErrors++;
            JsonObject reply = ret("e_pwd");
            reply.addProperty("e_pwd_count", account.pwdErrors);
            reply.addProperty("try_pwd_count", MAX_PWD_ERRORS - account.pwdErrors);
            return reply;
        }
        account.pwdErrors = 0;
        Terminal known = terminalByUuid(account, str(body, "terminal_uuid"));
        if (account.mfa && (known == null || !known.trusted)) {
            return ret("e_mfa");
        }
        return session(account, body);
    }

    private JsonObject authCode(JsonObject body) {
        Account account = accountsByEmail.get(str(body, "email").toLowerCase());
        if (account == null) {
            return ret("e_usr_not_exist");
        }
        String check = checkCode(account.email, str(body, "code"), "/usr/auth");
        if (check != null) {
            return ret(check);
        }
        account.pwdErrors = 0;
        return session(account, body);
    }

    /** Logs the terminal in: known by its uuid or a new one, trusted when the login asks for it. */
    private JsonObject session(Account account, JsonObject body) {
        String terminalUuid = str(body, "terminal_uuid");
        Terminal terminal = terminalByUuid(account, terminalUuid);
        if (terminal == null) {
            terminal = new Terminal(String.valueOf(nextTerminalNo++),
                    terminalUuid.isEmpty() ? UUID.randomUUID().toString() : terminalUuid);
            terminal.name = str(body, "terminal_name");
            account.terminals.put(terminal.no, terminal);
        }
        if (body.has("trust") && body.get("trust").getAsBoolean()) {
            terminal.trusted = true;
        }
        terminal.authTime = System.currentTimeMillis();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.uid);
        tokenTerminals.put(token, terminal.uuid);
        tokenIssued.put(token, System.currentTimeMillis());
        JsonObject reply = ret("ok");
        reply.addProperty("uid", account.uid);
        reply.addProperty("terminal_uuid", terminal.uuid);
        reply.addProperty("auth_token", token);
        return reply;
    }

    private static Terminal terminalByUuid(Account account, String uuid) {
        for (Terminal terminal : account.terminals.values()) {
            if (!uuid.isEmpty() && terminal.uuid.equals(uuid)) {
                return terminal;
            }
        }
        return null;
    }

    private Account byUid(String uid) {
        for (Account account : accountsByEmail.values()) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject ret(String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", code);
        return reply;
    }

    private static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        String text = out.toString(StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return new JsonObject();
        }
        return gson.fromJson(text, JsonObject.class);
    }
}
