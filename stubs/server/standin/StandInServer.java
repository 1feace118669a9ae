/*
 * Stand-in for the app's backend, which cannot be had: a small working replacement on the JDK's
 * HttpServer, test scope only (tests and the start command run it). It keeps its data in memory
 * and speaks the app's envelope {success, code, msg, data}. Each area of the app adds its
 * endpoints through a Module; an endpoint that needs a login answers code 001001 to a request
 * whose Authorization token it did not issue.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class StandInServer implements AutoCloseable {
    public static final String TOKEN_EXPIRED = "001001";
    static final Logger LOG = Logger.getLogger("standin");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What an endpoint gets: the body, the user (when logged in) and the server. */
    public static final class Call {
        public final JsonObject body;
        public final User user;
        public final String path;
        public final Map<String, String> query;
        final HttpExchange exchange;

        Call(JsonObject body, User user, String path, Map<String, String> query, HttpExchange exchange) {
            this.body = body;
            this.user = user;
            this.path = path;
            this.query = query;
            this.exchange = exchange;
        }

        public String string(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** An endpoint: returns the envelope's data, or throws Refusal for success=false. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** A refused request: the envelope carries success=false with this code and message. */
    public static final class Refusal extends Exception {
        final String code;

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }

        public Refusal(String message) {
            this("999999", message);
        }
    }

    /** An area of the app's backend. */
    public interface Module {
        void install(StandInServer server);
    }

    /** A registered user. */
    public static final class User {
        public final String userId;
        public final String phone;
        public String password;
        public String customerCode;
        public String name;
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        User(String userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.password = password;
            this.customerCode = "C" + userId;
        }
    }

    private final HttpServer http;
    private final String baseUrl;
    private final Map<String, Endpoint> open = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> secured = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<String> authorizations = new ArrayList<>();
    private int nextUserId = 1000;

    private StandInServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        http = bind(uri.getPort());
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "standin");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
    }

    /** Binds the port, waiting while another run on this machine still holds it. */
    private static HttpServer bind(int port) throws IOException {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw busy;
                }
            }
        }
    }

    /** Starts a server at the given base URL (the app's api_base_url setting) with these modules. */
    public static StandInServer start(String baseUrl, Module... modules) throws IOException {
        StandInServer server = new StandInServer(baseUrl);
        for (Module module : modules) {
            module.install(server);
        }
        server.http.start();
        LOG.info("stand-in server on " + server.baseUrl);
        return server;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** An endpoint anyone may call. */
    public void open(String path, Endpoint endpoint) {
        open.put(normal(path), endpoint);
    }

    /** An endpoint that needs a login. */
    public void secured(String path, Endpoint endpoint) {
        secured.put(normal(path), endpoint);
    }

    /** A plain HTTP handler for every path under the prefix (a storage bucket, say). */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    private static String normal(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    // ---- users and tokens

    public synchronized User addUser(String phone, String password) throws Refusal {
        if (users.containsKey(phone)) {
            throw new Refusal("该手机号已注册");
        }
        User user = new User(String.valueOf(nextUserId++), phone, password);
        users.put(phone, user);
        return user;
    }

    public User user(String phone) {
        return users.get(phone);
    }

    public String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    public void forgetToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** The Authorization headers seen, in order. */
    public synchronized List<String> authorizations() {
        return new ArrayList<>(authorizations);
    }

    // ---- codes sent by SMS or voice (the server stands in for the gateway: it logs them)

    public String issueCode(String key) {
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        codes.put(key, code);
        LOG.info("code for " + key + ": " + code);
        return code;
    }

    /** The last code issued for the key; tests read it here, never through the app's API. */
    public String code(String key) {
        return codes.get(key);
    }

    public void checkCode(String key, String code) throws Refusal {
        if (code == null || !code.equals(codes.get(key))) {
            throw new Refusal("验证码错误");
        }
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String raw = read(exchange.getRequestBody());
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            JsonObject body = parseBody(raw, exchange.getRequestHeaders().getFirst("Content-Type"));
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                if (token != null) {
                    authorizations.add(token);
                }
            }
            Endpoint endpoint = open.get(path);
            User user = token == null ? null : tokens.get(token);
            if (endpoint == null) {
                endpoint = secured.get(path);
                if (endpoint != null && user == null) {
                    envelope(exchange, false, TOKEN_EXPIRED, "登录已失效,请重新登录", null);
                    return;
                }
            }
            if (endpoint == null) {
                send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data;
            try {
                data = endpoint.handle(new Call(body, user, path, query, exchange));
            } catch (Refusal refusal) {
                envelope(exchange, false, refusal.code, refusal.getMessage(), null);
                return;
            }
            if (data instanceof Raw) {
                Raw rawAnswer = (Raw) data;
                rawAnswer.headers.forEach(exchange.getResponseHeaders()::set);
                send(exchange, rawAnswer.status, rawAnswer.contentType, rawAnswer.bytes);
            } else {
                envelope(exchange, true, "000000", "成功", data);
            }
        } catch (Exception e) {
            LOG.warning("failed " + exchange.getRequestURI() + ": " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** An answer that is not the envelope (a page, a file). */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;
        final int status;
        final Map<String, String> headers = new ConcurrentHashMap<>();

        public Raw(String contentType, byte[] bytes) {
            this(200, contentType, bytes);
        }

        /** An answer with another HTTP status (e.g. 206 for part of a file). */
        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static void envelope(HttpExchange exchange, boolean success, String code, String msg, Object data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", GSON.toJsonTree(data));
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonObject parseBody(String raw, String contentType) throws IOException {
        if (raw.isEmpty()) {
            return new JsonObject();
        }
        if (contentType != null && contentType.contains("form-urlencoded")) {
            JsonObject body = new JsonObject();
            form(raw).forEach(body::addProperty);
            return body;
        }
        JsonElement element = new JsonParser().parse(raw);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> values = new ConcurrentHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            values.put(key, value);
        }
        return values;
    }
}
