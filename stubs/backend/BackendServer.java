/*
 * Stand-in for the app's own API server (not available here): a small HTTP server on 127.0.0.1 with in-memory state,
 * in the app's wire format. Requests come as {"data": <AES/CBC, Base64 of the JSON body>} (multipart uploads plain),
 * signed with the headers st, sr and ss = SHA-256(st + sr + secret); replies are {"data": <AES of
 * {"code", "message", "result"}>}. The user is the one whose token is in the Authorization header. Each area of the
 * app registers its endpoints (see Endpoints); all results come from the state the requests built (Store).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer server;
    private final String aesKey;
    private final String aesIv;
    private final String signSecret;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    public volatile Store store = new Store();
    /** the private-message endpoints' state */
    public ImEndpoints im;
    /** lib_common's endpoints and their state, rebuilt on reset */
    public volatile CommonEndpoints common;
    /** the main screen's endpoints and their state */
    public volatile HomeEndpoints home;
    /** the KTV endpoints: the song catalogue and each room's queue */
    public volatile KtvEndpoints ktv;
    /** the rooms' endpoints and their state */
    volatile ChatroomEndpoints chatroom;

    public BackendServer(String aesKey, String aesIv, String signSecret) throws IOException {
        this.aesKey = aesKey;
        this.aesIv = aesIv;
        this.signSecret = signSecret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        Endpoints.registerAll(this);
        server.start();
    }

    /** e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Forgets all state, as a freshly started server. */
    public synchronized void reset() {
        store = new Store();
        endpoints.clear();
        Endpoints.registerAll(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path.startsWith("/") ? path : "/" + path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        int httpStatus = 200;
        Map<String, Object> reply = new HashMap<>();
        try {
            if (path.startsWith("/files/")) {
                byte[] file = store.files.get(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                httpStatus = 404;
                throw new ApiError(404, "no such endpoint: " + path);
            }
            checkSignature(exchange);
            Request request = new Request(path, exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), raw);
            if (!request.multipart) {
                request.body = parseBody(raw);
            }
            request.userId = store.tokens.get(request.token);
            Object result;
            synchronized (this) {
                result = endpoint.handle(request);
            }
            reply.put("code", 200);
            reply.put("message", "success");
            reply.put("result", result);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("message", e.getMessage());
            reply.put("result", null);
        } catch (RuntimeException e) {
            reply.put("code", 500);
            reply.put("message", String.valueOf(e));
            reply.put("result", null);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("data", encrypt(GSON.toJson(reply)));
        send(exchange, httpStatus, envelope.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void checkSignature(HttpExchange exchange) {
        String st = exchange.getRequestHeaders().getFirst("st");
        String sr = exchange.getRequestHeaders().getFirst("sr");
        String ss = exchange.getRequestHeaders().getFirst("ss");
        if (st == null || sr == null || ss == null || !ss.equals(sha256(st + sr + signSecret))) {
            throw new ApiError(403, "bad signature");
        }
    }

    private Map<String, Object> parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new HashMap<>();
        }
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        if (json.has("data") && json.size() == 1) {
            if (json.get("data").isJsonNull()) {
                // the app's cipher gives null for an empty body (a POST without parameters)
                return new HashMap<>();
            }
            text = decrypt(json.get("data").getAsString());
        }
        Map<String, Object> body = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
        return body == null ? new HashMap<>() : body;
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(aesIv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "request body could not be decrypted");
        }
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One endpoint: the result object of a success, or an ApiError. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** A business failure: the reply carries this code and message. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
