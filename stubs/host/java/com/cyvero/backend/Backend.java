package com.cyvero.backend;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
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
 * API (GET categories, search?q=&limit=) over its own small catalogue of tagged GIFs, which it serves too; under
 * /gifts/ it serves its gift catalogue's icons and animations.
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
    /** Refusals the app handles (ShopUtil, ChatActivity). */
    public static final int USER_DELETED = 40013;
    public static final int USER_BANNED = 40014;
    /** The caller may not contact people yet: 40020 + (its verification state - 1) for not verified / under review /
     *  rejected; 40023 when its profile is not filled in (userInfoState 0). Members and approved users pass. */
    public static final int NOT_VERIFIED = 40020;
    public static final int VERIFYING = 40021;
    public static final int VERIFY_REJECTED = 40022;
    public static final int NO_PROFILE = 40023;
    public static final int NO_DIAMONDS = 50010;
    /** The other user has no verification video (post) / has one that is not approved. */
    public static final int NO_VIDEO = 50011;
    public static final int VIDEO_NOT_APPROVED = 50012;
    /** The other user has no Snapchat ID. */
    public static final int NO_SNAP_ID = 50013;
    /** The gift isn't in the backend's gift catalogue (GIFTS). */
    public static final int NO_SUCH_GIFT = 50014;
    /** A Play review is asked once per user: the first snap/say-hi call after REVIEW_AFTER paid actions answers 80013
     *  (without charging); the app asks Play for the review. Under Robolectric there is no Play Store: the review flow
     *  reports its error and the app goes on without calling again, so the user's next tap goes through. */
    public static final int ASK_REVIEW = 80013;
    public static final int REVIEW_AFTER = 3;
    /** oderCheck: the product isn't a diamond pack of the config / the purchase token was already used. */
    public static final int UNKNOWN_PRODUCT = 60001;
    public static final int PURCHASE_USED = 60002;
    /** oderCheck/oderCheckSub: Play issued no paid purchase of the named product under the token (as Play's server
     *  answers a backend; here the billing stand-in's record, BillingClient.paidPurchase). */
    public static final int NOT_PAID = 60003;
    /** A subscription's term in days, by plan. */
    private static final Map<String, Integer> PLAN_DAYS = Map.of("premium_week", 7, "premium_month", 30, "premium_yearly", 365);
    /** A call's body lacks what it needs (e.g. the other user's id names nobody). */
    public static final int BAD_REQUEST = 400;
    /** PayFragment.TaskId.TaskDownLoad.ordinal(). */
    public static final int TASK_DOWNLOAD = 1;
    /** PublicStatusView.PublicStatus.PUBLIC_STATUS_OPEN / _DEL ordinals. */
    public static final int POST_OPEN = 0;
    public static final int POST_DELETED = 2;
    /** getRecommendPostsList answers this many posts a call. */
    public static final int RECOMMEND_BATCH = 5;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Thrown by a call to answer with a code other than 200. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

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
    private final List<JsonObject> reports = new ArrayList<>();
    /** The friend requests waiting for each user, newest first. */
    private final Map<String, List<JsonObject>> appliesByUserId = new HashMap<>();
    /** Each user's friends. */
    private final Map<String, Set<String>> friendsByUserId = new HashMap<>();
    private final AtomicInteger nextApplyId = new AtomicInteger(1);
    /** The app's prices and packs (src/main/assets/config.json). */
    private final JsonObject config = readConfig();
    private final Set<String> deletedUserIds = new java.util.HashSet<>();
    private final Set<String> bannedUserIds = new java.util.HashSet<>();
    /** Each user's blocked users: userId -> time blocked (seconds). */
    private final Map<String, Map<String, Long>> blockedByUserId = new HashMap<>();
    /** Pairs "from>to" already paid for: snap, say-hi. */
    private final Set<String> snapPaid = new java.util.HashSet<>();
    private final Set<String> hiPaid = new java.util.HashSet<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> scores = new ArrayList<>();
    /** The gift catalogue (getGiftList): id, name, price in diamonds; its icons and SVGA animations are served under
     *  /gifts/ as &lt;name&gt;.gif and &lt;name&gt;.svga. */
    private static final Object[][] GIFTS = {{1, "rose", 10}, {2, "kiss", 60}, {3, "crown", 300}};
    /** Post state (PublicStatus ordinal) by postsId; a user's post has the user's id as postsId. */
    private final Map<String, Integer> postStates = new HashMap<>();
    /** How many recommended posts each user was served since its last refresh, in batches of RECOMMEND_BATCH. */
    private final Map<String, Integer> recommendedByUserId = new HashMap<>();
    private final Set<String> usedPurchaseTokens = new java.util.HashSet<>();
    /** Subscription purchase token -> the user it made a member; its owner may have it checked again (Restore). */
    private final Map<String, String> subscriptionOwners = new HashMap<>();
    /** The files uploaded through the Qiniu stand-in, by key. */
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each user's number of paid actions so far, and the users already asked for a review. */
    private final Map<String, Integer> paidActions = new HashMap<>();
    private final Set<String> askedReview = new java.util.HashSet<>();
    private final Map<String, Long> lastSignAt = new HashMap<>();
    /** Users who started (putTask) / were credited for (putTaskState) the download task. */
    private final Set<String> downloadStarted = new java.util.HashSet<>();
    private final Set<String> downloadCredited = new java.util.HashSet<>();
    private final int port;
    /** When the last call came in or was answered. */
    private volatile long lastCallAt;
    /** The GIF catalogue: each GIF's tags. */
    private final String[][] gifs = {{"happy", "smile"}, {"happy", "dance"}, {"love", "heart"}, {"hello", "wave"},
            {"love", "kiss"}, {"sad", "cry"}, {"hello", "hi", "smile"}};
    /** A 1x1 GIF image. */
    private static final byte[] GIF = {71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0, 0,
            0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59};

    /** Starts the backend on loopback at the port, once per process. */
    public static synchronized Backend start(int port) throws IOException {
        // The port is the app's loopback setting; while another test run on this machine holds it, wait for it.
        for (long end = System.currentTimeMillis() + 20 * 60_000; running == null; ) {
            try {
                running = new Backend(port);
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
        return running;
    }

    private Backend(int port) throws IOException {
        this.port = port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/gif/", this::gif);
        server.createContext("/gifts/", this::giftFile);
        server.createContext("/qiniu/", this::qiniu);
        server.start();

        calls.put("editInfo", (me, body) -> {
            // the portrait and album (keys joined by ';') are kept as the uploads' URLs, as the app shows them
            if (body.has("portrait")) {
                body.add("portrait", fileUrl(body.get("portrait")));
            }
            if (body.has("album") && !body.get("album").isJsonNull()) {
                java.util.StringJoiner album = new java.util.StringJoiner(";");
                for (String key : body.get("album").getAsString().split(";")) {
                    if (!key.isEmpty()) {
                        album.add(fileUrl(new com.google.gson.JsonPrimitive(key)).getAsString());
                    }
                }
                body.addProperty("album", album.toString());
            }
            for (String field : new String[]{"nickName", "portrait", "profile", "birthday", "gender", "countryCode", "snapId", "album", "videoInvitationState"}) {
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
            // Qiniu's form, access key:signature:put policy (url-safe base64); the policy names this server's
            // /qiniu/ as the upload host, where the Qiniu stand-in puts the bytes
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "cyvero");
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            policy.addProperty("upHost", qiniuHost());
            token.addProperty("token", "stand-in:" + UUID.randomUUID() + ":"
                    + java.util.Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8)));
            token.addProperty("time", System.currentTimeMillis() / 1000);
            return token;
        });
        calls.put("postAuthVideo", (me, body) -> {
            me.add("certVideoUrl", fileUrl(body.get("certVideoUrl")));
            me.add("certVideoCoverUrl", fileUrl(body.get("certVideoCoverUrl")));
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
            // state 1: a video waits for its review (ProfileVideoActivity then shows "under review")
            state.addProperty("state", auth(me) == AUTHING ? 1 : 0);
            return state;
        });
        calls.put("getBalance", (me, body) -> balance(me));
        calls.put("feedback", (me, body) -> {
            feedback.add(body);
            return null;
        });
        calls.put("getUserInfo", (me, body) -> {
            JsonObject other = other(body);
            JsonObject info = other.deepCopy();
            info.addProperty("friend", friendsByUserId.getOrDefault(id(me), Set.of()).contains(id(other)));
            info.addProperty("existenceSnapId", hasSnapId(other));
            if (stringOf(other, "birthday") != null) {
                info.addProperty("age", java.time.Period.between(java.time.LocalDate.parse(stringOf(other, "birthday")), java.time.LocalDate.now()).getYears());
            }
            if (!snapPaid.contains(id(me) + ">" + id(other))) {
                info.remove("snapId");
            }
            return info;
        });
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
            deletedUserIds.add(me.get("userId").getAsString());
            users.remove(me.get("userId").getAsString());
            userIdByToken.values().remove(me.get("userId").getAsString());
            userIdByAccount.values().remove(me.get("userId").getAsString());
            return null;
        });
        addPaidCalls();
        addPostCalls();
        addShopCalls();
    }

    private static JsonObject readConfig() {
        try (java.io.Reader in = java.nio.file.Files.newBufferedReader(
                java.nio.file.Paths.get("src/main/assets/config.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (IOException | RuntimeException e) {
            java.io.InputStream resource = Backend.class.getResourceAsStream("/assets/config.json");
            if (resource == null) {
                return new JsonObject();
            }
            return new Gson().fromJson(new InputStreamReader(resource, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private int price(String name) {
        return config.has(name) ? config.get(name).getAsInt() : 0;
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    private static int intOf(JsonObject body, String field, int otherwise) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsInt() : otherwise;
    }

    private static String stringOf(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : null;
    }

    private static boolean hasSnapId(JsonObject user) {
        return user.has("snapId") && !user.get("snapId").isJsonNull() && !user.get("snapId").getAsString().isEmpty();
    }

    /** The user the body's userId names: 40013 if deleted, 40014 if banned, 400 if unknown. */
    private JsonObject other(JsonObject body) {
        String userId = stringOf(body, "userId");
        if (userId != null && deletedUserIds.contains(userId)) {
            throw new Refusal(USER_DELETED, "user deleted");
        }
        if (userId != null && bannedUserIds.contains(userId)) {
            throw new Refusal(USER_BANNED, "user banned");
        }
        JsonObject other = userId == null ? null : users.get(userId);
        if (other == null) {
            throw new Refusal(BAD_REQUEST, "no such user");
        }
        return other;
    }

    private static int balanceOf(JsonObject user) {
        return user.has("balance") ? user.get("balance").getAsInt() : 0;
    }

    /** A member until memberUntil when a plan was bought: once its term has passed, the flag the app reads ends too. */
    private static boolean member(JsonObject user) {
        if (user.has("memberUntil") && user.get("memberUntil").getAsLong() <= System.currentTimeMillis()) {
            user.addProperty("member", false);
        }
        return user.has("member") && user.get("member").getAsBoolean();
    }

    private static int auth(JsonObject user) {
        return user.has("authentication") ? user.get("authentication").getAsInt() : AUTH_NOT;
    }

    /** The caller may contact people: profile filled in, and approved or a member (40020-40023 otherwise). */
    private static void checkMayContact(JsonObject me) {
        if (intOf(me, "userInfoState", 0) == 0) {
            throw new Refusal(NO_PROFILE, "profile not filled in");
        }
        int auth = auth(me);
        if (!member(me) && auth != AUTH_SUCCESS) {
            throw new Refusal(auth == AUTHING ? VERIFYING : auth == AUTH_NOT_PASS ? VERIFY_REJECTED : NOT_VERIFIED,
                    "not verified");
        }
    }

    /** The other user has an approved verification video (50011 / 50012 otherwise). */
    private static void checkHasApprovedVideo(JsonObject other) {
        if (!other.has("certVideoUrl") || other.get("certVideoUrl").isJsonNull()) {
            throw new Refusal(NO_VIDEO, "no video");
        }
        if (auth(other) != AUTH_SUCCESS) {
            throw new Refusal(VIDEO_NOT_APPROVED, "video not approved");
        }
    }

    /** 80013 once per user after REVIEW_AFTER paid actions. */
    private void maybeAskReview(JsonObject me) {
        if (paidActions.getOrDefault(id(me), 0) >= REVIEW_AFTER && askedReview.add(id(me))) {
            throw new Refusal(ASK_REVIEW, "please review the app");
        }
    }

    /** Takes the price from the caller's balance (50010 when short). */
    private void charge(JsonObject me, int price) {
        if (balanceOf(me) < price) {
            throw new Refusal(NO_DIAMONDS, "not enough diamonds");
        }
        me.addProperty("balance", balanceOf(me) - price);
        paidActions.merge(id(me), 1, Integer::sum);
    }

    private void credit(JsonObject me, int amount) {
        me.addProperty("balance", balanceOf(me) + amount);
    }

    private static JsonObject bag(JsonObject me, boolean deduction) {
        JsonObject bag = balance(me);
        bag.addProperty("deduction", deduction);
        return bag;
    }

    private boolean blockedEitherWay(String userId, String otherUserId) {
        return blockedByUserId.getOrDefault(userId, Map.of()).containsKey(otherUserId)
                || blockedByUserId.getOrDefault(otherUserId, Map.of()).containsKey(userId);
    }

    private static <T> List<T> page(List<T> all, JsonObject body) {
        int pageNo = Math.max(1, intOf(body, "pageNo", 1));
        int pageSize = intOf(body, "pageSize", 0) > 0 ? intOf(body, "pageSize", 20) : 20;
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private void addPaidCalls() {
        calls.put("addFriend", (me, body) -> {
            JsonObject other = other(body);
            checkMayContact(me);
            checkHasApprovedVideo(other);
            boolean pending = appliesByUserId.getOrDefault(id(other), List.of()).stream()
                    .anyMatch(apply -> apply.get("userId").getAsString().equals(id(me)));
            if (pending || friendsByUserId.getOrDefault(id(me), Set.of()).contains(id(other)) || id(me).equals(id(other))) {
                return bag(me, false);
            }
            charge(me, price("friendsBalance"));
            apply(id(me), id(other));
            return bag(me, true);
        });
        calls.put("deleteFriend", (me, body) -> {
            String otherId = stringOf(body, "userId");
            friendsByUserId.getOrDefault(id(me), new LinkedHashSet<>()).remove(otherId);
            friendsByUserId.getOrDefault(otherId, new LinkedHashSet<>()).remove(id(me));
            return null;
        });
        calls.put("getFriendList", (me, body) -> {
            List<JsonObject> friends = new ArrayList<>();
            for (String friendId : friendsByUserId.getOrDefault(id(me), Set.of())) {
                JsonObject friend = users.get(friendId);
                if (friend != null && !bannedUserIds.contains(friendId) && !blockedEitherWay(id(me), friendId)) {
                    JsonObject info = friend.deepCopy();
                    info.addProperty("friend", true);
                    info.addProperty("existenceSnapId", hasSnapId(friend));
                    if (!snapPaid.contains(id(me) + ">" + friendId)) {
                        info.remove("snapId");
                    }
                    friends.add(info);
                }
            }
            return page(friends, body);
        });
        calls.put("blockFriend", (me, body) -> {
            JsonObject other = other(body);
            blockedByUserId.computeIfAbsent(id(me), k -> new java.util.LinkedHashMap<>())
                    .put(id(other), System.currentTimeMillis() / 1000);
            return null;
        });
        calls.put("unBlockFriend", (me, body) -> {
            blockedByUserId.getOrDefault(id(me), new HashMap<>()).remove(stringOf(body, "userId"));
            return null;
        });
        calls.put("report", (me, body) -> {
            other(body);
            JsonObject report = body.deepCopy();
            report.addProperty("from", id(me));
            reports.add(report);
            return null;
        });
        calls.put("getBlockList", (me, body) -> {
            List<JsonObject> blocked = new ArrayList<>();
            for (Map.Entry<String, Long> entry : blockedByUserId.getOrDefault(id(me), Map.of()).entrySet()) {
                JsonObject user = users.get(entry.getKey());
                JsonObject item = new JsonObject();
                item.addProperty("userId", entry.getKey());
                item.addProperty("time", String.valueOf(entry.getValue()));
                for (String field : new String[]{"nickName", "portrait", "countryCode"}) {
                    if (user != null && user.has(field)) {
                        item.add(field, user.get(field));
                    }
                }
                blocked.add(0, item);
            }
            return page(blocked, body);
        });
        calls.put("checkSnapChat", (me, body) -> {
            JsonObject other = other(body);
            checkMayContact(me);
            checkHasApprovedVideo(other);
            if (!hasSnapId(other)) {
                throw new Refusal(NO_SNAP_ID, "no snapchat id");
            }
            boolean paid = snapPaid.contains(id(me) + ">" + id(other));
            if (!paid) {
                maybeAskReview(me);
            }
            JsonObject bag = bag(me, false);
            bag.addProperty("showFrame", !paid);
            return bag;
        });
        calls.put("addSnapChat", (me, body) -> {
            JsonObject other = other(body);
            checkMayContact(me);
            checkHasApprovedVideo(other);
            if (!hasSnapId(other)) {
                throw new Refusal(NO_SNAP_ID, "no snapchat id");
            }
            boolean deduction = false;
            if (!snapPaid.contains(id(me) + ">" + id(other))) {
                charge(me, price("snapBalance"));
                snapPaid.add(id(me) + ">" + id(other));
                deduction = true;
            }
            JsonObject bag = bag(me, deduction);
            bag.add("snapId", other.get("snapId"));
            return bag;
        });
        calls.put("sayHiMsg", (me, body) -> {
            JsonObject other = other(body);
            if (hiPaid.contains(id(me) + ">" + id(other))) {
                return bag(me, false);
            }
            maybeAskReview(me);
            charge(me, price("sayHelloBalance"));
            hiPaid.add(id(me) + ">" + id(other));
            return bag(me, true);
        });
        calls.put("sendMsg", (me, body) -> {
            JsonObject message = body.deepCopy();
            message.addProperty("from", id(me));
            message.addProperty("time", System.currentTimeMillis() / 1000);
            messages.add(message);
            return null;
        });
        calls.put("sendPhoneCall", (me, body) -> {
            JsonObject call = new JsonObject();
            call.addProperty("channelCode", "ch-" + UUID.randomUUID());
            for (String field : new String[]{"agoraToken", "otherAgoraToken", "rtmToken", "otherRtmToken"}) {
                call.addProperty(field, UUID.randomUUID().toString());
            }
            return call;
        });
        calls.put("getGiftList", (me, body) -> {
            List<JsonObject> gifts = new ArrayList<>();
            for (Object[] gift : GIFTS) {
                JsonObject item = new JsonObject();
                item.addProperty("id", (Integer) gift[0]);
                item.addProperty("name", (String) gift[1]);
                item.addProperty("money", (Integer) gift[2]);
                item.addProperty("coverUrl", "http://127.0.0.1:" + port + "/gifts/" + gift[1] + ".gif");
                item.addProperty("fileUrl", "http://127.0.0.1:" + port + "/gifts/" + gift[1] + ".svga");
                gifts.add(item);
            }
            return gifts;
        });
        calls.put("sendGift", (me, body) -> {
            Object[] gift = java.util.Arrays.stream(GIFTS).filter(g -> g[0].equals(intOf(body, "giftId", -1))).findFirst()
                    .orElseThrow(() -> new Refusal(NO_SUCH_GIFT, "no such gift"));
            other(body);
            charge(me, (Integer) gift[2]);
            JsonObject sent = bag(me, true);
            sent.addProperty("addTime", 0);
            return sent;
        });
        calls.put("getUserScore", (me, body) -> {
            JsonObject score = body.deepCopy();
            score.addProperty("from", id(me));
            scores.add(score);
            return null;
        });
        calls.put("getDeductBalance", (me, body) -> {
            charge(me, price("throughMoney"));
            return bag(me, true);
        });
    }

    /** Haversine distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double coordinate(JsonObject user, String field) {
        return user.has(field) && !user.get(field).isJsonNull() ? user.get(field).getAsDouble() : 0;
    }

    /** The other users with an approved, undeleted verification video, not blocked either way, filtered by gender
     *  (unless 2 or absent) and country (unless empty), as NearBodyBean/PreviewBodyBean. */
    private List<JsonObject> posts(JsonObject me, Integer gender, String countryCode) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject user : users.values()) {
            String userId = id(user);
            if (userId.equals(id(me)) || bannedUserIds.contains(userId) || blockedEitherWay(id(me), userId)
                    || !user.has("certVideoUrl") || user.get("certVideoUrl").isJsonNull() || auth(user) != AUTH_SUCCESS
                    || postStates.getOrDefault(userId, POST_OPEN) != POST_OPEN) {
                continue;
            }
            if (gender != null && gender != 2 && intOf(user, "gender", 2) != gender) {
                continue;
            }
            if (countryCode != null && !countryCode.isEmpty() && !countryCode.equals(stringOf(user, "countryCode"))) {
                continue;
            }
            posts.add(post(me, user));
        }
        posts.sort(java.util.Comparator.comparing(post -> post.get("userId").getAsString()));
        return posts;
    }

    private JsonObject post(JsonObject me, JsonObject user) {
        JsonObject post = new JsonObject();
        for (String field : new String[]{"userId", "gender", "nickName", "portrait", "profile", "province", "city",
                "countryCode", "certVideoUrl", "certVideoCoverUrl"}) {
            if (user.has(field)) {
                post.add(field, user.get(field));
            }
        }
        post.addProperty("postsId", id(user));
        post.addProperty("existenceSnapId", hasSnapId(user));
        post.addProperty("friend", friendsByUserId.getOrDefault(id(me), Set.of()).contains(id(user)));
        double distance = km(coordinate(me, "latitude"), coordinate(me, "longitude"),
                coordinate(user, "latitude"), coordinate(user, "longitude"));
        post.addProperty("distance", distance);
        post.addProperty("range", String.format(java.util.Locale.US, "%.1fkm", distance));
        return post;
    }

    /** How far getNearbyUserList looks, in km: the widest distance the app offers. */
    private static final double NEARBY_KM = 2000;

    private void addPostCalls() {
        calls.put("getRecommendPostsList", (me, body) -> {
            List<JsonObject> all = posts(me, body.has("gender") && !body.get("gender").isJsonNull() ? body.get("gender").getAsInt() : null,
                    stringOf(body, "countryCode"));
            // a refresh (isUpdate) starts the recommendations over; a load-more answers the batch after those served
            int from = body.has("isUpdate") && !body.get("isUpdate").getAsBoolean() ? recommendedByUserId.getOrDefault(id(me), 0) : 0;
            List<JsonObject> batch = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + RECOMMEND_BATCH, all.size())));
            recommendedByUserId.put(id(me), from + batch.size());
            return batch;
        });
        calls.put("getRecommendPostsListInside", (me, body) -> {
            // the user whose card was opened (userId) first, then the others
            List<JsonObject> posts = posts(me, intOf(body, "gender", 2), stringOf(body, "countryCode"));
            posts.sort(java.util.Comparator.comparing(post -> !post.get("userId").getAsString().equals(stringOf(body, "userId"))));
            return page(posts, body);
        });
        calls.put("getSelectedListInside", (me, body) -> posts(me, null, null));
        calls.put("modifyPostState", (me, body) -> {
            String postsId = stringOf(body, "postsId");
            if (postsId == null || !postsId.equals(id(me))) {
                throw new Refusal(BAD_REQUEST, "not your post");
            }
            postStates.put(postsId, intOf(body, "state", POST_OPEN));
            return null;
        });
        calls.put("updateGeo", (me, body) -> {
            for (String field : new String[]{"latitude", "longitude", "countryCode", "province", "city"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    me.add(field, body.get(field));
                }
            }
            return null;
        });
        calls.put("getNearbyUserList", (me, body) -> {
            double lat = body.has("latitude") && !body.get("latitude").isJsonNull() && body.get("latitude").getAsDouble() != 0
                    ? body.get("latitude").getAsDouble() : coordinate(me, "latitude");
            double lon = body.has("longitude") && !body.get("longitude").isJsonNull() && body.get("longitude").getAsDouble() != 0
                    ? body.get("longitude").getAsDouble() : coordinate(me, "longitude");
            int gender = intOf(body, "gender", 2);
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject user : users.values()) {
                String userId = id(user);
                if (userId.equals(id(me)) || bannedUserIds.contains(userId) || blockedEitherWay(id(me), userId)
                        || !user.has("latitude") || (gender != 2 && intOf(user, "gender", 2) != gender)) {
                    continue;
                }
                double distance = km(lat, lon, coordinate(user, "latitude"), coordinate(user, "longitude"));
                if (distance > NEARBY_KM) {
                    continue;
                }
                JsonObject item = post(me, user);
                item.addProperty("distance", distance);
                item.addProperty("range", String.format(java.util.Locale.US, "%.1fkm", distance));
                near.add(item);
            }
            near.sort(java.util.Comparator.comparingDouble(item -> item.get("distance").getAsDouble()));
            JsonObject list = new JsonObject();
            list.add("vos", gson.toJsonTree(page(near, body)));
            list.addProperty("number", near.size());
            return list;
        });
    }

    private void addShopCalls() {
        calls.put("oderCheck", (me, body) -> {
            String productId = stringOf(body, "productId");
            String purchaseToken = stringOf(body, "purchaseToken");
            JsonObject pack = null;
            if (config.has("gearDict")) {
                for (JsonElement gear : config.getAsJsonArray("gearDict")) {
                    if (gear.getAsJsonObject().get("orderGear").getAsString().equals(productId)) {
                        pack = gear.getAsJsonObject();
                    }
                }
            }
            if (pack == null || purchaseToken == null) {
                throw new Refusal(UNKNOWN_PRODUCT, "unknown product");
            }
            Purchase paid = BillingClient.paidPurchase(purchaseToken);
            if (paid == null || !paid.getProducts().contains(productId)) {
                throw new Refusal(NOT_PAID, "no paid purchase of the product");
            }
            if (!usedPurchaseTokens.add(purchaseToken)) {
                throw new Refusal(PURCHASE_USED, "purchase already credited");
            }
            // The pack's diamonds plus the ones given on top (ConfigUtil.getDiamondGiveMoney).
            credit(me, pack.get("balance").getAsInt() + intOf(pack, "giveCheckNumber", 0));
            return bag(me, false);
        });
        calls.put("oderCheckSub", (me, body) -> {
            String purchaseToken = stringOf(body, "purchaseToken");
            Purchase paid = purchaseToken == null ? null : BillingClient.paidPurchase(purchaseToken);
            // the plan is the one the token was paid for (Play's record), whatever product the app names
            String plan = paid == null ? null : paid.getProducts().get(0);
            if (plan == null || !PLAN_DAYS.containsKey(plan)) {
                throw new Refusal(NOT_PAID, "no paid subscription");
            }
            if (!subscriptionOwners.computeIfAbsent(purchaseToken, t -> id(me)).equals(id(me))) {
                throw new Refusal(PURCHASE_USED, "subscription belongs to another user");
            }
            me.addProperty("member", true);
            me.addProperty("memberUntil", paid.getPurchaseTime() + PLAN_DAYS.get(plan) * DAY_MS);
            return null;
        });
        calls.put("sign", (me, body) -> {
            long now = System.currentTimeMillis();
            Long last = lastSignAt.get(id(me));
            JsonObject sign = new JsonObject();
            if (last != null && now - last < DAY_MS) {
                sign.addProperty("whetherSuccess", false);
                sign.addProperty("surplusTime", (int) ((last + DAY_MS - now) / 1000));
            } else {
                lastSignAt.put(id(me), now);
                credit(me, price(member(me) ? "vipSignAddBalance" : "signAddBalance"));
                sign.addProperty("whetherSuccess", true);
                sign.addProperty("surplusTime", (int) (DAY_MS / 1000));
            }
            sign.addProperty("balance", balanceOf(me));
            return sign;
        });
        calls.put("updateAllTask", (me, body) -> {
            long now = System.currentTimeMillis();
            Long last = lastSignAt.get(id(me));
            boolean signed = last != null && now - last < DAY_MS;
            JsonObject state = new JsonObject();
            state.addProperty("advertCount", 0);
            state.addProperty("advertTime", 0);
            state.addProperty("whetherSuccess", signed);
            state.addProperty("surplusTime", signed ? (int) ((last + DAY_MS - now) / 1000) : 0);
            state.addProperty("whetherDownload", downloadCredited.contains(id(me)));
            long until = me.has("memberUntil") ? me.get("memberUntil").getAsLong() : 0;
            state.addProperty("memberOverDays", member(me) ? (int) Math.max(0, (until - now + DAY_MS - 1) / DAY_MS) : 0);
            return state;
        });
        calls.put("putTask", (me, body) -> {
            int type = intOf(body, "type", -1);
            JsonObject task = new JsonObject();
            boolean started = type == TASK_DOWNLOAD && !downloadCredited.contains(id(me));
            if (started) {
                downloadStarted.add(id(me));
            }
            task.addProperty("whetherSuccess", started);
            task.addProperty("count", downloadCredited.contains(id(me)) ? 1 : 0);
            task.addProperty("surplusTime", 0);
            return task;
        });
        calls.put("putTaskState", (me, body) -> {
            int type = intOf(body, "type", -1);
            boolean credited = false;
            if (type == TASK_DOWNLOAD && downloadStarted.contains(id(me)) && downloadCredited.add(id(me))) {
                credit(me, price("downloadBalance"));
                credited = true;
            }
            return bag(me, credited);
        });
    }

    /** Test helper: sets a user's diamonds. */
    public synchronized void setBalance(String userId, int balance) {
        users.get(userId).addProperty("balance", balance);
    }

    /** Test helper: makes a user a member (Premium) or not. */
    public synchronized void setMember(String userId, boolean member) {
        users.get(userId).addProperty("member", member);
    }

    /** Test helper: bans a user (getUserInfo then answers 40014). */
    public synchronized void ban(String userId) {
        bannedUserIds.add(userId);
    }

    /** Test helper: the messages sent so far (sendMsg bodies with "from"). */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /** The user with this id as the backend keeps it, or null. */
    /** Whether the user was answered 80013 (asked for a Play review) already. */
    public synchronized boolean askedReview(String userId) {
        return askedReview.contains(userId);
    }

    public synchronized JsonObject user(String userId) {
        return users.get(userId);
    }

    /** The bytes uploaded through the Qiniu stand-in that the URL (as this backend answers it) serves, or null. */
    public byte[] upload(String url) {
        return url.startsWith(qiniuHost()) ? uploads.get(url.substring(qiniuHost().length())) : null;
    }

    /** The state (PublicStatus ordinal) of the post, as modifyPostState left it. */
    public synchronized int postState(String postsId) {
        return postStates.getOrDefault(postsId, POST_OPEN);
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

    /** The reports sent so far (report bodies with "from"). */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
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
        member(user);
        JsonObject mine = user.deepCopy();
        mine.addProperty("token", token);
        return mine;
    }

    private String gifUrl(int index) {
        return "http://127.0.0.1:" + port + "/gif/files/" + index + ".gif";
    }

    private String qiniuHost() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/qiniu/";
    }

    /** The URL answered for a file uploaded under the key (GET /qiniu/<key> serves it), as the app shows URLs as given;
     *  a URL stays as it is. */
    private JsonElement fileUrl(JsonElement key) {
        if (key == null || key.isJsonNull() || key.getAsString().startsWith("http")) {
            return key;
        }
        return new com.google.gson.JsonPrimitive(qiniuHost() + key.getAsString());
    }

    /** The Qiniu stand-in's upload: POST /qiniu/?key= with the bytes and "Authorization: UpToken <token>"; answers
     *  {"key"}. GET /qiniu/<key> serves the file. */
    private void qiniu(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            byte[] file = uploads.get(exchange.getRequestURI().getPath().substring("/qiniu/".length()));
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, "application/octet-stream", file);
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String raw = exchange.getRequestURI().getQuery();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (auth == null || !auth.startsWith("UpToken stand-in:") || raw == null || !raw.startsWith("key=")) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        String key = java.net.URLDecoder.decode(raw.substring(4), StandardCharsets.UTF_8);
        uploads.put(key, bytes);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        send(exchange, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A gift's icon (the 1x1 GIF) or its SVGA 2.x animation: a zlib stream of a MovieEntity naming version 2.0. */
    private void giftFile(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().endsWith(".gif")) {
            send(exchange, "image/gif", GIF);
            return;
        }
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(new byte[]{10, 3, '2', '.', '0'});
        deflater.finish();
        byte[] svga = new byte[64];
        send(exchange, "application/octet-stream", java.util.Arrays.copyOf(svga, deflater.deflate(svga)));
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
        lastCallAt = System.currentTimeMillis();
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
                    try {
                        Object data = calls.get(call).answer(me, body);
                        reply(answer, OK, data == me ? withToken(me, token) : data);
                    } catch (Refusal refusal) {
                        reply(answer, refusal.code, null);
                        answer.addProperty("msg", refusal.getMessage());
                    }
                }
            }
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        lastCallAt = System.currentTimeMillis();
    }

    /** For tests: waits (at most 10 s) until no call has come in or been answered for the given time. */
    public void awaitQuiet(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000;
             System.currentTimeMillis() - lastCallAt < millis && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }

    private void reply(JsonObject answer, int code, Object data) {
        answer.addProperty("code", code);
        answer.addProperty("msg", code == OK ? "success" : code == NOT_SIGNED_IN ? "not signed in" : "unknown call");
        answer.add("data", gson.toJsonTree(data));
    }
}
