// Stands in for the cloud service that the app's Retrofit API interfaces call (and, through it, the
// devices behind it): a plain HTTP server on localhost with in-memory state, JSON by Gson.
package unnamed;

import com.google.gson.Gson;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start with {@link #start()}, point the app at {@link #url} (SessionManager.setServer), stop with
 * {@link #stop()}. Add an endpoint with {@link #open} (anyone) or {@link #secured} (an accepted
 * session only, otherwise 401); an endpoint answers from {@link Request} and the server's state.
 */
public final class StandInServer {
    /** One request as an endpoint sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        /** Query and form fields. */
        public final Map<String, String> params;
        public final String body;
        /** The account whose session came with the request, or null. */
        public final String account;

        Request(String method, String path, Map<String, String> params, String body, String account) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.account = account;
        }
    }

    /** Answers a request: a Reply, or any object sent as JSON with status 200. */
    public interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    /** An answer with its own HTTP status. */
    public static final class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public static final class User {
        public String account, password, uid, isp, fcmToken;
        public int areaId;
    }

    public final Gson gson = new Gson();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Paths requested, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** How long an issued session is accepted. */
    public volatile long sessionTtlMillis = 3_600_000;
    public String url;

    private final Map<String, Object[]> sessions = new ConcurrentHashMap<>(); // id -> {account, expiry}
    private final Map<String, String> refreshIds = new ConcurrentHashMap<>(); // id -> account
    private final Map<String, Object[]> routes = new ConcurrentHashMap<>();   // path -> {secured, endpoint}
    private HttpServer http;

    /**
     * A device: its ISAPI support, its call (status, caller), the ISAPI request lines it was sent and
     * whether its alarm sounds.
     */
    public static final class Device {
        public int supportIsapi, verFlag, callStatus;
        public boolean alarm;
        /** The device answers ISAPI in XML only, whatever format the request line asks for. */
        public boolean xmlOnly;
        /** The caller's fields (buildingNo, devNo, devType, floorNo, unitNo, zoneNo), or null. */
        public Map<String, Object> caller;
        public final List<String> isapiLines = Collections.synchronizedList(new ArrayList<>());
    }

    public final Map<String, Device> devices = new ConcurrentHashMap<>();

    /** The alarm hub's system management settings, as last sent to it. */
    public final JsonObject hubSystemManage = new JsonObject();

    /** Devices that answer on their access point: serial -> activated. */
    public final Map<String, Boolean> apDevices = new ConcurrentHashMap<>();
    /** Extension modules saved to alarm hubs: the hub's deviceId -> the module's fields. */
    public final Map<String, Map<?, ?>> hubExtensions = new ConcurrentHashMap<>();
    /** Installer accounts bound to users: adminId -> account. */
    public final Map<String, String> bindAccounts = new ConcurrentHashMap<>();

    public StandInServer() {
        open("/api/user/login", r -> {
            User u = users.get(String.valueOf(r.params.get("account")));
            if (u == null || !u.password.equals(r.params.get("password"))) {
                return v3(1013, "wrong account or password");
            }
            String refreshId = UUID.randomUUID().toString();
            refreshIds.put(refreshId, u.account);
            return issue(u.account, "refreshSessionId", refreshId);
        });
        open("/api/session/refresh", r -> {
            String account = refreshIds.get(String.valueOf(r.params.get("refreshSessionId")));
            return account == null ? v3(1014, "refresh refused") : issue(account);
        });
        secured("/api/user/info", r -> {
            User u = users.get(r.account);
            return v2(0, "success", "uid", u.uid, "areaId", u.areaId, "isp", u.isp, "fcmToken", u.fcmToken);
        });
        secured("/api/device/info", r -> {
            Device d = devices.get(String.valueOf(r.params.get("deviceSerial")));
            return d == null ? v3(2000, "no such device")
                    : v3(200, "ok", "deviceInfo", fields(new Object[]{"deviceSupport", fields(new Object[]{"supportIsapi", d.supportIsapi})}));
        });
        secured("/api/device/alarm", r -> {
            Device d = devices.get(String.valueOf(r.params.get("deviceSerial")));
            if (d == null) {
                return v3(2000, "no such device");
            }
            d.alarm = Boolean.parseBoolean(r.params.get("enable"));
            return v3(200, "ok");
        });
        secured("/api/device/transmission/callStatus", r -> {
            Device d = devices.get(String.valueOf(r.params.get("deviceSerial")));
            if (d == null) {
                return v3(2000, "no such device");
            }
            // Devices of verFlag 1 give their caller with the status; others answer a second request.
            Map<String, Object> status = fields(new Object[]{"verFlag", d.verFlag, "callStatus", d.callStatus});
            if (d.verFlag == 1) {
                status.put("callerInfo", d.caller);
            }
            return v3(200, "ok", "data", gson.toJson(status));
        });
        secured("/api/device/transmission/callInfos", r -> {
            Device d = devices.get(String.valueOf(r.params.get("deviceSerial")));
            return d == null ? v3(2000, "no such device") : v3(200, "ok", "data", gson.toJson(d.caller));
        });
        secured("/api/device/isapi", r -> {
            Device d = devices.get(String.valueOf(r.params.get("deviceSerial")));
            if (d == null) {
                return v2(2000, "no such device");
            }
            String line = r.params.get("data");
            d.isapiLines.add(line);
            if (d.supportIsapi != 1 || !line.startsWith("GET /ISAPI/VideoIntercom/callerInfo")) {
                return v2(2001, "not supported");
            }
            if (line.contains("format=json") && !d.xmlOnly) {
                return v2(0, "success", "data", gson.toJson(Collections.singletonMap("callerInfo", d.caller)));
            }
            StringBuilder xml = new StringBuilder("<CallerInfo>");
            if (d.caller != null) {
                d.caller.forEach((k, v) -> xml.append('<').append(k).append('>').append(v).append("</").append(k).append('>'));
            }
            return v2(0, "success", "data", xml.append("</CallerInfo>").toString());
        });
        secured("/api/axiom2/system/manage", r -> {
            JsonObject sent = gson.fromJson(r.body, JsonObject.class).getAsJsonObject("systemManage");
            synchronized (hubSystemManage) {
                for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                    hubSystemManage.add(e.getKey(), e.getValue());
                }
            }
            return v3(200, "ok");
        });
        open("/device/activate", r -> {
            Boolean activated = apDevices.replace(r.params.get("serial"), true);
            return activated == null ? v3(404, "no such device") : activated ? v3(1021, "already activated") : v3(200, "ok");
        });
        secured("/api/alarmhub/extension", r -> {
            hubExtensions.put(r.params.get("deviceId"), gson.fromJson(r.body, Map.class));
            return v3(200, "ok");
        });
        secured("/api/convergence/bindAccount/delete", r -> {
            Object adminId = gson.fromJson(r.body, Map.class).get("adminId");
            return bindAccounts.remove(adminId, r.account) ? v3(200, "ok") : v3(2009, "no such bind account");
        });
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/", server::dispatch);
        server.http.start();
        server.url = "http://localhost:" + server.http.getAddress().getPort() + "/";
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public void open(String path, Endpoint endpoint) {
        routes.put(path, new Object[]{false, endpoint});
    }

    public void secured(String path, Endpoint endpoint) {
        routes.put(path, new Object[]{true, endpoint});
    }

    public User addUser(String account, String password, int areaId, String isp) {
        User u = new User();
        u.account = account;
        u.password = password;
        u.areaId = areaId;
        u.isp = isp;
        u.uid = "u" + (users.size() + 1);
        u.fcmToken = UUID.randomUUID().toString();
        users.put(account, u);
        return u;
    }

    public Device addDevice(String serial) {
        Device d = new Device();
        devices.put(serial, d);
        return d;
    }

    /** The server stops accepting every session issued so far (refresh ids stay valid). */
    public void expireSessions() {
        sessions.clear();
    }

    /** A V2 answer: resultCode (0 is success), resultDes, then further fields as name, value pairs. */
    public static Map<String, Object> v2(int resultCode, String resultDes, Object... fields) {
        Map<String, Object> m = fields(fields);
        m.put("resultCode", resultCode);
        m.put("resultDes", resultDes);
        return m;
    }

    /** A V3 answer: meta {code (200 is success), message}, then further fields as name, value pairs. */
    public static Map<String, Object> v3(int code, String message, Object... fields) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("code", code);
        meta.put("message", message);
        Map<String, Object> m = fields(fields);
        m.put("meta", meta);
        return m;
    }

    private static Map<String, Object> fields(Object[] fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            m.put((String) fields[i], fields[i + 1]);
        }
        return m;
    }

    private Map<String, Object> issue(String account, Object... fields) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, new Object[]{account, System.currentTimeMillis() + sessionTtlMillis});
        Map<String, Object> m = v3(200, "ok", fields);
        m.put("sessionId", id);
        m.put("expiresIn", sessionTtlMillis / 1000);
        return m;
    }

    private String accountOf(String sessionId) {
        Object[] s = sessionId == null ? null : sessions.get(sessionId);
        return s != null && System.currentTimeMillis() < (Long) s[1] ? (String) s[0] : null;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(path);
        Object[] route = routes.get(path);
        Object answer;
        try {
            String body = read(ex.getRequestBody());
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parse(body));
            }
            String account = accountOf(ex.getRequestHeaders().getFirst(ApiHolder.SESSION_HEADER));
            if (route == null) {
                answer = new Reply(404, v3(404, "no such endpoint"));
            } else if ((Boolean) route[0] && account == null) {
                answer = new Reply(401, v3(401, "session not accepted"));
            } else {
                answer = ((Endpoint) route[1]).answer(new Request(ex.getRequestMethod(), path, params, body, account));
            }
        } catch (Exception e) {
            answer = new Reply(500, v3(500, String.valueOf(e)));
        }
        int status = answer instanceof Reply ? ((Reply) answer).status : 200;
        byte[] bytes = gson.toJson(answer instanceof Reply ? ((Reply) answer).body : answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return m;
    }
}
