package com.cyvero.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend (it can't be had here): an HTTP server on loopback that answers the calls of
 * com.cyvero.common.sever.WebService (POST /&lt;call&gt; with a JSON body, the "token" header naming the user) with
 * {"code", "msg", "data"}, code 200 on success. It keeps its users in memory. Under /gif/ it also plays the GIF search
 * API (GET categories, search?q=&limit=) over its own small catalogue of tagged GIFs, which it serves too.
 */
public class Backend {

    public static final int OK = 200;
    public static final int NOT_SIGNED_IN = 401;
    public static final int UNKNOWN_CALL = 404;
    /** Verification states (AppConfig.UserConfig): not verified, under review, rejected, approved. */
    public static final int AUTH_NOT = 1;
    public static final int AUTHING = 2;
    public static final int AUTH_NOT_PASS = 3;
    public static final int AUTH_SUCCESS = 4;

    interface Call {
        Object answer(JsonObject me, JsonObject body);
    }

    private static Backend running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> userIdByToken = new HashMap<>();
    private final Map<String, String> userIdByAccount = new HashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(100001);
    private final List<JsonObject> feedback = new ArrayList<>();
    /** The friend requests waiting for each user, newest first. */
    private final Map<String, List<JsonObject>> appliesByUserId = new HashMap<>();
    /** Each user's friends. */
    private final Map<String, Set<String>> friendsByUserId = new HashMap<>();
    private final AtomicInteger nextApplyId = new AtomicInteger(1);
    private final int port;
    /** The GIF catalogue: each GIF's tags. */
    private final String[][] gifs = {{"happy", "smile"}, {"happy", "dance"}, {"love", "heart"}, {"hello", "wave"},
            {"love", "kiss"}, {"sad", "cry"}, {"hello", "hi", "smile"}};
    /** A 1x1 GIF image. */
    private static final byte[] GIF = {71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0, 0,
            0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59};

    /** Starts the backend on loopback at the port, once per process. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            running = new Backend(port);
        }
        return running;
    }

    private Backend(int port) throws IOException {
        this.port = port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/gif/", this::gif);
        server.start();

        calls.put("editInfo", (me, body) -> {
            for (String field : new String[]{"nickName", "portrait", "profile", "birthday", "gender", "countryCode", "snapId", "album"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    me.add(field, body.get(field));
                }
            }
            me.addProperty("userInfoState", 1);
            return me;
        });
        calls.put("getUserInfoByMe", (me, body) -> me);
        calls.put("getQiNiuToken", (me, body) -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("time", System.currentTimeMillis() / 1000);
            return token;
        });
        calls.put("postAuthVideo", (me, body) -> {
            me.add("certVideoUrl", body.get("certVideoUrl"));
            me.add("certVideoCoverUrl", body.get("certVideoCoverUrl"));
            me.addProperty("authentication", AUTHING);
            me.remove("reason");
            return null;
        });
        calls.put("getMyAuthState", (me, body) -> {
            JsonObject state = new JsonObject();
            for (String field : new String[]{"authentication", "certVideoUrl", "certVideoCoverUrl", "reason"}) {
                if (me.has(field)) {
                    state.add(field, me.get(field));
                }
            }
            state.add("state", me.get("authentication"));
            return state;
        });
        calls.put("getBalance", (me, body) -> balance(me));
        calls.put("feedback", (me, body) -> {
            feedback.add(body);
            return null;
        });
        calls.put("getUserInfo", (me, body) -> users.get(body.get("userId").getAsString()));
        calls.put("getApplyList", (me, body) -> {
            List<JsonObject> applies = appliesByUserId.getOrDefault(me.get("userId").getAsString(), new ArrayList<>());
            int pageNo = body.has("pageNo") ? Math.max(1, body.get("pageNo").getAsInt()) : 1;
            int pageSize = body.has("pageSize") && body.get("pageSize").getAsInt() > 0 ? body.get("pageSize").getAsInt() : 20;
            int from = Math.min(applies.size(), (pageNo - 1) * pageSize);
            return new ArrayList<>(applies.subList(from, Math.min(applies.size(), from + pageSize)));
        });
        calls.put("acceptApply", (me, body) -> {
            JsonObject apply = takeApply(me, body);
            if (apply != null) {
                befriend(me.get("userId").getAsString(), apply.get("userId").getAsString());
            }
            return null;
        });
        calls.put("refuseApply", (me, body) -> {
            takeApply(me, body);
            return null;
        });
        calls.put("deleteUser", (me, body) -> {
            users.remove(me.get("userId").getAsString());
            userIdByToken.values().remove(me.get("userId").getAsString());
            userIdByAccount.values().remove(me.get("userId").getAsString());
            return null;
        });
    }

    /** The user with this id as the backend keeps it, or null. */
    public synchronized JsonObject user(String userId) {
        return users.get(userId);
    }

    /** The review of a user's verification video: approved, or rejected with the reason. */
    public synchronized void review(String userId, boolean approved, String reason) {
        JsonObject user = users.get(userId);
        user.addProperty("authentication", approved ? AUTH_SUCCESS : AUTH_NOT_PASS);
        if (!approved) {
            user.addProperty("reason", reason);
        }
    }

    /** A friend request from one user to another, waiting for the other to accept or refuse it; its applyId. */
    public synchronized String apply(String fromUserId, String toUserId) {
        JsonObject from = users.get(fromUserId);
        JsonObject apply = new JsonObject();
        apply.addProperty("applyId", String.valueOf(nextApplyId.getAndIncrement()));
        apply.addProperty("userId", fromUserId);
        for (String field : new String[]{"nickName", "portrait", "gender"}) {
            if (from != null && from.has(field)) {
                apply.add(field, from.get(field));
            }
        }
        apply.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        appliesByUserId.computeIfAbsent(toUserId, id -> new ArrayList<>()).add(0, apply);
        return apply.get("applyId").getAsString();
    }

    /** The friends of a user. */
    public synchronized Set<String> friends(String userId) {
        return new LinkedHashSet<>(friendsByUserId.getOrDefault(userId, new LinkedHashSet<>()));
    }

    private JsonObject takeApply(JsonObject me, JsonObject body) {
        List<JsonObject> applies = appliesByUserId.getOrDefault(me.get("userId").getAsString(), new ArrayList<>());
        String applyId = body.has("applyId") ? body.get("applyId").getAsString() : null;
        for (JsonObject apply : applies) {
            if (apply.get("applyId").getAsString().equals(applyId)) {
                applies.remove(apply);
                return apply;
            }
        }
        return null;
    }

    private void befriend(String userId, String otherUserId) {
        friendsByUserId.computeIfAbsent(userId, id -> new LinkedHashSet<>()).add(otherUserId);
        friendsByUserId.computeIfAbsent(otherUserId, id -> new LinkedHashSet<>()).add(userId);
    }

    /** The feedback sent so far. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    private static JsonObject balance(JsonObject me) {
        JsonObject bag = new JsonObject();
        bag.addProperty("balance", me.has("balance") ? me.get("balance").getAsInt() : 0);
        return bag;
    }

    /** The user that signed in with this Google ID token, or null. */
    public synchronized JsonObject userByAccount(String accessToken) {
        String userId = userIdByAccount.get(accessToken);
        return userId == null ? null : users.get(userId);
    }

    private synchronized JsonObject login(JsonObject body) {
        String account = body.has("accessToken") ? body.get("accessToken").getAsString()
                : body.has("openId") ? body.get("openId").getAsString() : null;
        if (account == null) {
            return null;
        }
        String userId = userIdByAccount.get(account);
        if (userId == null) {
            userId = String.valueOf(nextUserId.getAndIncrement());
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("gender", 2);
            user.addProperty("authentication", AUTH_NOT);
            user.addProperty("balance", 0);
            user.addProperty("member", false);
            user.addProperty("userInfoState", 0);
            for (String field : new String[]{"nickName", "portrait", "mailbox"}) {
                if (body.has(field)) {
                    user.add(field, body.get(field));
                }
            }
            users.put(userId, user);
            userIdByAccount.put(account, userId);
        }
        String token = UUID.randomUUID().toString();
        userIdByToken.put(token, userId);
        return withToken(users.get(userId), token);
    }

    private static JsonObject withToken(JsonObject user, String token) {
        JsonObject mine = user.deepCopy();
        mine.addProperty("token", token);
        return mine;
    }

    private String gifUrl(int index) {
        return "http://127.0.0.1:" + port + "/gif/files/" + index + ".gif";
    }

    private void gif(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (path.startsWith("/gif/files/")) {
            send(exchange, "image/gif", GIF);
            return;
        }
        JsonObject answer = new JsonObject();
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        if (path.equals("/gif/categories")) {
            List<String> seen = new ArrayList<>();
            for (int i = 0; i < gifs.length; i++) {
                if (!seen.contains(gifs[i][0])) {
                    seen.add(gifs[i][0]);
                    JsonObject tag = new JsonObject();
                    tag.addProperty("searchterm", gifs[i][0]);
                    tag.addProperty("name", "#" + gifs[i][0]);
                    tag.addProperty("image", gifUrl(i));
                    items.add(tag);
                }
            }
            answer.add("tags", items);
        } else {
            String term = query.getOrDefault("q", "").toLowerCase();
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            for (int i = 0; i < gifs.length && items.size() < limit; i++) {
                if (java.util.Arrays.stream(gifs[i]).anyMatch(tag -> tag.contains(term))) {
                    JsonObject result = new JsonObject();
                    JsonObject formats = new JsonObject();
                    JsonObject gif = new JsonObject();
                    gif.addProperty("url", gifUrl(i));
                    formats.add("gif", gif);
                    result.add("media_formats", formats);
                    items.add(result);
                }
            }
            answer.add("results", items);
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(1);
        JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject answer = new JsonObject();
        synchronized (this) {
            if (call.equals("login")) {
                JsonObject me = login(body);
                reply(answer, me == null ? NOT_SIGNED_IN : OK, me);
            } else if (!calls.containsKey(call)) {
                reply(answer, UNKNOWN_CALL, null);
            } else {
                String userId = token == null ? null : userIdByToken.get(token);
                JsonObject me = userId == null ? null : users.get(userId);
                if (me == null) {
                    reply(answer, NOT_SIGNED_IN, null);
                } else {
                    Object data = calls.get(call).answer(me, body);
                    reply(answer, OK, data == me ? withToken(me, token) : data);
                }
            }
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void reply(JsonObject answer, int code, Object data) {
        answer.addProperty("code", code);
        answer.addProperty("msg", code == OK ? "success" : code == NOT_SIGNED_IN ? "not signed in" : "unknown call");
        answer.add("data", gson.toJsonTree(data));
    }
}
