// Stand-in for the app's backend, written from the app's callers: a small HTTP server on 127.0.0.1.
package healthserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers the app's form-encoded POSTs under /api/v1.0 (see {@link Api}) and serves the notification documents under
 * /documents/. Start it alone with {@code --port N} (default 9900), or in-process with {@link #start(int)}.
 */
public final class HealthServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Api api;

    private HealthServer(int port) throws IOException {
        api = new Api(Data.load());
        // The JDK server writes headers and body apart; without this each answer waits for the client's delayed ACK.
        if (System.getProperty("sun.net.httpserver.nodelay") == null) System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh data on 127.0.0.1 (port 0: any free port). */
    public static HealthServer start(int port) throws IOException {
        return new HealthServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the app's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last OTP "sent by SMS" to that mobile number (also printed on the console), or null. */
    public String lastOtp(String mobile) {
        return api.lastOtp(mobile);
    }

    /** The push token the account (user id) last logged in with, or null. */
    public String deviceToken(long userId) {
        return api.deviceToken(userId);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = 9900;
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        HealthServer server = start(port);
        System.out.println("Health stand-in server listening on " + server.baseUrl());
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/documents/")) {
                document(ex, path.substring("/documents/".length()));
            } else if (path.startsWith(Api.PREFIX + "/")) {
                Map<String, String> form = new HashMap<>();
                parse(ex.getRequestURI().getRawQuery(), form);
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), form);
                Object answer = api.call(path.substring(Api.PREFIX.length()), new Api.Req(form, base));
                if (answer == null) send(ex, 404, "application/json", json(Api.obj("StatusCode", 0, "StatusMessage", "Unknown endpoint " + path)));
                else send(ex, 200, "application/json; charset=utf-8", json(answer));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private void document(HttpExchange ex, String name) throws IOException {
        byte[] body = null;
        String type = "image/png";
        if (name.startsWith("icons/") && name.endsWith(".png")) {
            body = Documents.icon(name.substring("icons/".length(), name.length() - 4));
        } else {
            Object[] found = api.document(name);
            if (found != null) {
                body = Documents.make((Data.Document) found[0], (Data.Notification) found[1]);
                type = Documents.type(name);
            }
        }
        if (body == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, body);
    }

    private static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
