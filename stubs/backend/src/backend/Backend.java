/*
 * Stand-in for the water-freight platform's backend, which can't be had.
 * It serves the owner app's endpoints from memory for runs and tests:
 *   POST /<methodName>   JSON body in, JSON out (one per Api method of the app; see Platform.call)
 *   POST /upload_avatar  multipart (company profile + licence image)
 *   GET|POST /getPortList  a bare JSON array
 *   POST /getXieYi       the waybill's transport agreement as an HTML page (a WebView posts the JSON body)
 *   POST /counterpart/<action>  what the other parties do (platform review, carriers, bank; see Platform.counterpart)
 *   /photo/...           a small photo store standing in for the app's object storage
 * Any path prefix before these is ignored, so a base URL like http://host:port/logisticdevtest/ works.
 * SMS codes and reset passwords are printed to the console.
 * Port: -Dbackend.port=N or the first argument (0 = any free port); host: -Dbackend.host (default 127.0.0.1).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a com.sun HttpServer on a cached pool of daemon threads and routes every request through
 * handle. handle reads the whole body, records the caller's Host header and path prefix in
 * platform.hostUrl, then dispatches on the path: counterpart actions, the photo store,
 * getPortList, getXieYi, multipart upload_avatar, or Platform.call by the last path segment.
 * handle and photo call into the Platform only inside synchronized (platform). A Platform.Fail
 * keeps its status in the answer, and malformed JSON gives status 1 with HTTP 200. An unknown
 * method or action gives 404, and any other runtime exception gives 500.
 */
public class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Platform platform = new Platform();
    private HttpServer server;
    private ExecutorService pool;
    public boolean log = true;

    /** Starts on the given port (0 = any free port) on the loopback address. */
    public Backend start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public synchronized Backend start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        platform.hostUrl = "http://127.0.0.1:" + getPort() + "/";
        return this;
    }

    /** The port actually bound. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL for the app's Api (ends with "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    /** The in-memory state, for tests that want to look inside. */
    public Platform platform() {
        return platform;
    }

    /** The last SMS text sent to a phone (null if none) and the 6-digit code in it. */
    public String lastSms(String phone) {
        synchronized (platform) {
            return platform.lastSms.get(phone);
        }
    }

    public String lastSmsCode(String phone) {
        synchronized (platform) {
            return platform.smsCode(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getProperty("backend.port", "8080");
        Backend b = new Backend().start(System.getProperty("backend.host", "127.0.0.1"), Integer.parseInt(p.trim()));
        System.out.println("[backend] listening on http://127.0.0.1:" + b.getPort() + "/");
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        Object answer;
        try {
            byte[] body = readAll(ex.getRequestBody());
            int ci = path.indexOf("/counterpart/"), pi = path.indexOf("/photo/");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host)
                    + path.substring(0, (ci >= 0 ? ci : pi >= 0 ? pi : path.lastIndexOf('/')) + 1);
            synchronized (platform) {
                platform.hostUrl = base; // photo URLs in answers use the host and path prefix the caller used
            }
            if (ci >= 0) {
                String action = path.substring(ci + "/counterpart/".length());
                Platform.M r;
                synchronized (platform) {
                    r = platform.counterpart(action, json(body));
                }
                if (r == null) {
                    code = 404;
                    r = new Platform.M().p("status", 1).p("message", "未知操作：" + action);
                }
                answer = r;
            } else if (pi >= 0) {
                photo(ex, path.substring(pi + "/photo/".length()), body);
                return;
            } else {
                String method = path.substring(path.lastIndexOf('/') + 1);
                if (method.equals("getPortList")) {
                    String ports;
                    synchronized (platform) {
                        ports = platform.portListJson();
                    }
                    send(ex, 200, "application/json; charset=utf-8", ports.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (method.equals("getXieYi")) {
                    String page;
                    synchronized (platform) {
                        page = platform.xieYi(json(body));
                    }
                    send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Platform.M r;
                if (method.equals("upload_avatar")) {
                    Map<String, String> fields = new LinkedHashMap<>();
                    Map<String, byte[]> files = new HashMap<>();
                    Map<String, String> types = new HashMap<>();
                    multipart(ex.getRequestHeaders().getFirst("Content-Type"), body, fields, files, types);
                    synchronized (platform) {
                        r = platform.uploadAvatar(fields, files.get("file"), types.get("file"));
                    }
                } else {
                    synchronized (platform) {
                        r = platform.call(method, json(body));
                    }
                }
                if (r == null) {
                    code = 404;
                    r = new Platform.M().p("status", 1).p("message", "未知接口：" + method);
                }
                answer = r;
            }
        } catch (Platform.Fail f) {
            answer = new Platform.M().p("status", f.status).p("message", f.getMessage());
        } catch (JsonSyntaxException | IllegalStateException | ClassCastException e) {
            answer = new Platform.M().p("status", 1).p("message", "请求格式不正确");
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = new Platform.M().p("status", 1).p("message", "服务器异常，请稍后再试");
        }
        String out = GSON.toJson(answer);
        if (log) System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + shortly(out));
        send(ex, code, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private static String shortly(String s) {
        return s.length() > 160 ? s.substring(0, 160) + "..." : s;
    }

    static JsonObject json(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) throw new JsonSyntaxException("not an object");
        return e.getAsJsonObject();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    /**
     * Photo store: POST /photo/upload?key=K (raw bytes, or multipart with a "key" field and a file part),
     * GET|POST /photo/list?prefix=P, GET /photo/get?key=K or GET /photo/&lt;key&gt;.
     */
    private void photo(HttpExchange ex, String rest, byte[] body) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        Platform.M r;
        synchronized (platform) {
            if (rest.equals("upload")) {
                String key = q.get("key");
                byte[] data = body;
                String type = ctype;
                if (ctype != null && ctype.startsWith("multipart/")) {
                    Map<String, String> fields = new LinkedHashMap<>();
                    Map<String, byte[]> files = new LinkedHashMap<>();
                    Map<String, String> types = new HashMap<>();
                    multipart(ctype, body, fields, files, types);
                    if (key == null) key = fields.get("key");
                    data = null;
                    for (Map.Entry<String, byte[]> f : files.entrySet()) {
                        data = f.getValue();
                        type = types.get(f.getKey());
                    }
                }
                if (key == null || key.isEmpty() || data == null || data.length == 0)
                    r = new Platform.M().p("status", 1).p("message", "缺少key或图片内容");
                else {
                    platform.putPhoto(key, data, type);
                    r = Platform.ok("上传成功").p("key", key).p("url", platform.hostUrl + "photo/" + key);
                }
            } else if (rest.equals("list")) {
                String prefix = q.get("prefix");
                if (prefix == null && body.length > 0) prefix = Platform.str(json(body), "prefix");
                r = platform.listPhotos(prefix);
            } else {
                String key = rest.equals("get") ? q.get("key") : rest;
                Platform.Photo p = key == null ? null : platform.getPhoto(key);
                if (p == null) {
                    send(ex, 404, "application/json; charset=utf-8",
                            GSON.toJson(new Platform.M().p("status", 1).p("message", "图片不存在")).getBytes(StandardCharsets.UTF_8));
                } else send(ex, 200, p.contentType, p.data);
                if (log) System.out.println("[backend] " + ex.getRequestMethod() + " /photo/" + rest + " -> " + (p == null ? 404 : 200));
                return;
            }
        }
        String out = GSON.toJson(r);
        if (log) System.out.println("[backend] " + ex.getRequestMethod() + " /photo/" + rest + " -> " + shortly(out));
        send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    /** Splits a multipart/form-data body into text fields and file parts (by part name). */
    static void multipart(String contentType, byte[] body, Map<String, String> fields, Map<String, byte[]> files,
                          Map<String, String> types) {
        if (contentType == null || !contentType.contains("boundary=")) throw new Platform.Fail(1, "请求格式不正确");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > end) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, end - (hdrEnd + 4))];
            System.arraycopy(body, hdrEnd + 4, data, 0, data.length);
            String name = null, type = null;
            boolean isFile = false;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    name = param(h, "name");
                    isFile = param(h, "filename") != null;
                } else if (lower.startsWith("content-type")) {
                    type = h.substring(h.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (isFile) {
                    files.put(name, data);
                    types.put(name, type);
                } else fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String param(String header, String key) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
