/*
 * Runs each request on a pooled thread, parses the reply with Gson into the caller's type, and
 * posts the result to the main thread. post builds the form from the api name, the caller's params
 * and, for a logged-in user, the uid and token. get maps the audit host onto baseUrl's directory.
 * The callback sees onBefore on the calling thread, then onSuccess or onFailure, then onAfter.
 */
package com.sy277.app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sy277.app.account.UserManager;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's requests to its API server and hands the parsed JSON to a HttpCallback on the
 * main thread.
 */
public final class ApiClient {
    /** The API server; points at this machine unless the system property sy277.api says otherwise. */
    public static volatile String baseUrl = System.getProperty("sy277.api", "http://127.0.0.1:8277/api.php");

    private static final String AUDIT_HOST = "http://audit.example/";
    /**
     * A cached pool adds a thread whenever none is idle, so requests run side by side rather than
     * waiting in a queue.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    private ApiClient() {
    }

    public static <T> void post(String api, Map<String, String> params, Type type, HttpCallback<T> cb) {
        // api goes in first so it leads the body, but a params entry named api replaces its value;
        // a login's uid and token replace any the caller gave.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("api", api);
        if (params != null) {
            form.putAll(params);
        }
        if (UserManager.getInstance().isLogin()) {
            UserInfoVo user = UserManager.getInstance().getUserInfo();
            form.put("uid", String.valueOf(user.uid));
            form.put("token", user.token);
        }
        send(baseUrl, encode(form), type, cb);
    }

    /**
     * A full URL; the placeholder audit host is served by the API server of baseUrl.
     */
    public static <T> void get(String url, Type type, HttpCallback<T> cb) {
        if (url.startsWith(AUDIT_HOST)) {
            // Keeps baseUrl up to its last '/' and appends whatever follows the audit host; for
            // example, a base ending in /api.php loses only api.php.
            url = baseUrl.substring(0, baseUrl.lastIndexOf('/') + 1) + url.substring(AUDIT_HOST.length());
        }
        send(url, null, type, cb);
    }

    private static <T> void send(String url, String body, Type type, HttpCallback<T> cb) {
        if (cb != null) {
            cb.onBefore();
        }
        executor.execute(() -> {
            T data = null;
            String error = null;
            try {
                // Any failure, whether an HTTP status, a network error or bad JSON, ends in
                // onFailure; an empty reply parses to null and counts as success with null data.
                data = gson.fromJson(request(url, body), type);
            } catch (Exception e) {
                // Uses toString when the exception has no message, so onFailure never gets null.
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            final T result = data;
            final String msg = error;
            main.post(() -> {
                // With no callback, the request is still sent and its result is dropped.
                if (cb == null) {
                    return;
                }
                if (msg == null) {
                    cb.onSuccess(result);
                } else {
                    cb.onFailure(msg);
                }
                cb.onAfter();
            });
        });
    }

    private static String request(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Timeouts are in milliseconds; hitting one throws and ends in onFailure.
        c.setConnectTimeout(10000);
        c.setReadTimeout(15000);
        // A null body means GET; any body, even an empty one, makes the request a form POST.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Only status 200 is read; any other code, including other 2xx codes, fails as "HTTP "
        // plus the code.
        if (c.getResponseCode() != 200) {
            throw new Exception("HTTP " + c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            // The whole body is gathered before it is decoded as UTF-8, so a character split
            // across two reads stays whole.
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        } finally {
            c.disconnect();
        }
    }

    private static String encode(Map<String, String> form) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : form.entrySet()) {
                // Null values are left out, so a logged-in user with a null token sends no token
                // field.
                if (e.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
