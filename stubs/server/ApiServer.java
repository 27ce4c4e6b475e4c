package server;

// Stand-in for the app's API server: a small plain-Java HTTP server that answers the app's
// /api.php requests from seed JSON held in memory, and serves generated files under /files/.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    /** Answers one api: returns the response's data, or throws Fail for state "no". */
    public interface Handler {
        Object answer(Map<String, String> params) throws Fail;
    }

    public static class Fail extends Exception {
        public Fail(String msg) {
            super(msg);
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;

    public ApiServer(File seedJson) throws IOException {
        try (Reader r = Files.newBufferedReader(seedJson.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        SplashApi.register(this);
        GameApi.register(this);
        CenterApi.register(this);
        RecommendApi.register(this);
    }

    /** The seed data; handlers run synchronized on this server, callers elsewhere should too. */
    public JsonObject data() {
        return data;
    }

    public void handle(String api, Handler h) {
        handlers.put(api, h);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api.php", this::api);
        http.createContext("/files/", this::file);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/api.php";
    }

    public String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- helpers for the handlers ----

    /** The users[] entry whose uid and token match the params. */
    public JsonObject user(Map<String, String> p) throws Fail {
        String uid = p.get("uid");
        String token = p.get("token");
        if (uid != null && token != null) {
            for (JsonElement e : array("users")) {
                JsonObject u = e.getAsJsonObject();
                if (uid.equals(str(u, "uid")) && token.equals(str(u, "token"))) return u;
            }
        }
        throw new Fail("请先登录");
    }

    /** The seed's top-level array (created empty when missing). */
    public JsonArray array(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The element of array key whose int field equals id, or null. */
    public JsonObject find(String key, String field, int id) {
        for (JsonElement e : array(key)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(id).equals(str(o, field))) return o;
        }
        return null;
    }

    /** Page (1-based) of pageCount elements. */
    public static JsonArray page(JsonArray all, int page, int pageCount) {
        JsonArray out = new JsonArray();
        int from = Math.max(page - 1, 0) * pageCount;
        for (int i = from; i < all.size() && i < from + pageCount; i++) out.add(all.get(i));
        return out;
    }

    /** An int param, or def when missing or not a number. */
    public static int intParam(Map<String, String> p, String name, int def) {
        try {
            return Integer.parseInt(p.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A member as a string (numbers included), or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- HTTP ----

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);

        JsonObject out = new JsonObject();
        synchronized (this) {
            Handler h = handlers.get(params.get("api"));
            try {
                if (h == null) throw new Fail("unknown api");
                JsonElement answer = gson.toJsonTree(h.answer(params));
                out.addProperty("state", "ok");
                out.addProperty("msg", "");
                out.add("data", answer);
            } catch (Fail f) {
                out.addProperty("state", "no");
                out.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                throw e;
            }
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, body);
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] body;
        if (name.endsWith(".png")) {
            body = png(name);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            // 256 KB of the name's bytes repeated.
            byte[] pattern = (name + "\n").getBytes(StandardCharsets.UTF_8);
            body = new byte[256 * 1024];
            for (int i = 0; i < body.length; i++) body[i] = pattern[i % pattern.length];
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        }
        send(ex, body);
    }

    private static byte[] png(String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    private static void send(HttpExchange ex, byte[] body) throws IOException {
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        File seed = new File(args.length > 0 ? args[0] : "stubs/server/seed.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8277;
        ApiServer s = new ApiServer(seed);
        s.start(port);
        System.out.println("API server at " + s.url());
        Thread.currentThread().join();
    }
}
