// Stand-in for the app's backend data store: the in-memory state behind the stand-in HTTP API
// (users, sessions, SMS codes, MQTT and OSS credentials, rooms, follows, posts, comments, likes,
// gifts, wallets, orders, reports, settings, youth/parent modes). What one request writes the next
// one reads. The room server stand-in (voice) is meant to share this state, above all the wallet
// (spend/credit) and the gift log the rankings are computed from.
package com.dornebex.mua.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiState {

    /** Name of the request header the app's HttpHelper carries the user token in. */
    public static final String TOKEN_HEADER = "token";

    /** Lifetime in seconds of private-chat MQTT credentials (MqttPing refreshes 2 h before). */
    public static final int MQTT_TTL = 24 * 60 * 60;
    /** Lifetime in seconds of room-chat MQTT credentials (RoomController refreshes after it). */
    public static final int ROOM_MQTT_TTL = 60 * 60;
    /** Lifetime in seconds of the OSS STS credentials handed out by getossconfig. */
    public static final int OSS_TTL = 60 * 60;
    /** Youth mode: daily usage allowed before the time lock (MainActivity.mYoungerLockTime). */
    public static final long YOUTH_DAILY_SECONDS = 2400;
    /** Youth mode night lock: from 22:00 to 06:00. */
    public static final int NIGHT_FROM_HOUR = 22;
    public static final int NIGHT_TO_HOUR = 6;
    /** Diamonds per coin when exchanging (WalletBean.scale). */
    public static final int EXCHANGE_SCALE = 10;

    // ------------------------------------------------------------------------------ model

    public static final class Account {
        public String uid;
        public String prettyId;
        public String phone;
        /** Login password (LoginActivity's password mode); null for accounts that log in by SMS only. */
        public String password;
        public String token;
        public String nickname;
        public String avatar = "";
        /** "0" not chosen yet, "1" man, "2" woman. */
        public String sex = "0";
        public String intro = "";
        public String birthday = "";
        public String city = "";
        public final List<String> album = new ArrayList<>();
        public int level = 1;
        public int vipLevel;
        /** Real-name verification; calls that need it answer 900 until it is true. */
        public boolean verified;
        public long coin;
        public long diamond;
        public String youthPwd;
        public boolean youthOpen;
        /** Start (seconds) of today's youth-mode usage window; reset by startteenagers. */
        public long youthUsageStart;
        public String parentPwd;
        public boolean parentOpen;
        public String popShownDay;
        /** Profile visits since the user last opened the visitor list. */
        public int unseenVisitors;
        public boolean fansMenuClosed;
        public final Set<String> follows = new LinkedHashSet<>();
        public final Set<String> blacklist = new LinkedHashSet<>();
        public final Set<String> followRooms = new LinkedHashSet<>();
        public final Set<String> visitedRooms = new LinkedHashSet<>();
        public final List<Visit> visitors = new ArrayList<>();
        public final List<WalletRecord> coinRecords = new ArrayList<>();
        public final List<WalletRecord> diamondRecords = new ArrayList<>();
        /** Dress-up items owned: prop gift_id -> end time in seconds (0 = permanent). */
        public final Map<String, Long> props = new LinkedHashMap<>();
        /** Worn dress-up items, one per prop type. */
        public final Set<String> wornProps = new LinkedHashSet<>();
        /** Backpack gifts: gift_id -> count. */
        public final Map<String, Integer> pack = new LinkedHashMap<>();
        public String mqUsername;
        public String mqPassword;
        public String mqToken;
        public long createdAt;
    }

    public static final class Visit {
        public final String uid;
        public final long time;

        Visit(String uid, long time) {
            this.uid = uid;
            this.time = time;
        }
    }

    public static final class WalletRecord {
        public final long amount;
        public final String content;
        /** "1" income, "2" expense. */
        public final String action;
        /** "1" coins, "2" diamonds. */
        public final String type;
        public final long time;

        WalletRecord(long amount, String content, String action, String type, long time) {
            this.amount = amount;
            this.content = content;
            this.action = action;
            this.type = type;
            this.time = time;
        }
    }

    public static final class Mode {
        public final String id;
        public final String name;
        /** Radio rooms have room mode 2 (RoomData.RoomData.RoomMode). */
        public final int roomMode;
        public final Map<String, String> types = new LinkedHashMap<>();

        Mode(String id, String name, int roomMode) {
            this.id = id;
            this.name = name;
            this.roomMode = roomMode;
        }
    }

    public static final class Room {
        public String id;
        public String prettyId;
        public String ownerUid;
        public String name;
        public String desc = "";
        public String welcome = "";
        public String modeId;
        public String typeId = "";
        public String image;
        public boolean locked;
        public String password = "";
        /** Roles other than the owner: uid -> 1 host, 2 manager. */
        public final Map<String, Integer> roles = new LinkedHashMap<>();
        /** People in the room now; the room server keeps it, the lists show it. */
        public int visitorNum;
        public boolean live = true;
        public long createdAt;
    }

    public static final class Gift {
        public String id;
        public String name;
        public String image;
        public String animation = "";
        public long coin;
        /** 0 gift, 1 decoration (avatar frame), 2 sound wave, 3 entry effect. */
        public int type;
        /** Sound waves (type 2): the wave colour of prop_info. */
        public String waveColor = "";
        /** Lucky-bag prize rate text. */
        public String prizeRate = "";
    }

    public static final class GiftEvent {
        public final String fromUid;
        public final String toUid;
        public final String roomId;
        public final String giftId;
        public final int count;
        public final long coins;
        public final long time;

        public GiftEvent(String fromUid, String toUid, String roomId, String giftId, int count, long coins, long time) {
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.roomId = roomId;
            this.giftId = giftId;
            this.count = count;
            this.coins = coins;
            this.time = time;
        }
    }

    public static final class Tag {
        public final int id;
        public final String name;
        public final List<Topic> topics = new ArrayList<>();

        Tag(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Topic {
        public final int id;
        public final Tag tag;
        public final String name;
        public boolean hot;

        Topic(int id, Tag tag, String name) {
            this.id = id;
            this.tag = tag;
            this.name = name;
        }
    }

    public static final class Post {
        public String id;
        public String uid;
        public String content;
        /** Object keys of the pictures. */
        public final List<String> images = new ArrayList<>();
        public String voiceKey = "";
        public String voiceTime = "";
        public String topicId = "";
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        public long time;
    }

    public static final class Comment {
        public String id;
        public String postId;
        public String uid;
        public String content;
        /** "1" comment on the post, "2" reply to a comment. */
        public String type;
        public String atUid = "";
        public String replyTo = "";
        public long time;
    }

    public static final class Report {
        public final String kind;
        public final String reporterUid;
        public final String targetId;
        public final String reason;
        public final String detail;
        public final long time;

        Report(String kind, String reporterUid, String targetId, String reason, String detail, long time) {
            this.kind = kind;
            this.reporterUid = reporterUid;
            this.targetId = targetId;
            this.reason = reason;
            this.detail = detail;
            this.time = time;
        }
    }

    public static final class Order {
        public final String id;
        public final String uid;
        public final String price;
        public final long coins;
        public final String payType;
        /** Set by the payment service; here only by a test through {@link #payOrder}. */
        public boolean paid;
        public boolean credited;

        Order(String id, String uid, String price, long coins, String payType) {
            this.id = id;
            this.uid = uid;
            this.price = price;
            this.coins = coins;
            this.payType = payType;
        }
    }

    public static final class MqttLogin {
        public final String password;
        public final String uid;
        /** Null for the private-chat login, the room id for a room-chat login. */
        public final String roomId;
        public final String token;
        public final long expires;

        MqttLogin(String password, String uid, String roomId, String token, long expires) {
            this.password = password;
            this.uid = uid;
            this.roomId = roomId;
            this.token = token;
            this.expires = expires;
        }
    }

    // ------------------------------------------------------------------------------ data

    private final Random random = new Random();
    private final String bucket = "mua-oss";
    private String publicBaseUrl = "";
    private int nextUid = 100001;
    private int nextRoomId = 1001;
    private int nextPostId = 1;
    private int nextCommentId = 1;
    private int nextOrderId = 1;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** "method:openid" of a QQ/WeChat sign-in -> uid. */
    private final Map<String, String> thirdBindings = new HashMap<>();
    /** Concurrent: the broker checks logins on its own threads, without the state's lock. */
    private final Map<String, MqttLogin> mqttLogins = new ConcurrentHashMap<>();
    private final Map<String, Long> ossTokens = new ConcurrentHashMap<>();
    public final List<Mode> modes = new ArrayList<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    /** The room WebSocket server (set by StandInServers): getgateway names it, follows are pushed through it. */
    public RoomServer roomServer;
    public final Map<String, Gift> gifts = new LinkedHashMap<>();
    public final List<GiftEvent> giftLog = new ArrayList<>();
    public final List<Tag> tags = new ArrayList<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<String[]> feedback = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Banners by list type ("1" home, "2" room): {id, title, image, link}. */
    public final Map<String, List<String[]>> banners = new LinkedHashMap<>();
    /** Start-page adverts: {id, name, image, link}. */
    public final List<String[]> adverts = new ArrayList<>();
    /** Chat emoji: {face_id, face_name, face_image, animation, game_image, type}. */
    public final List<String[]> emoji = new ArrayList<>();
    /** Recharge packages: {coins, rmb}. */
    public final List<String[]> chargePackages = new ArrayList<>();
    /** Feed report reasons: {id, content}. */
    public final List<String[]> postReportReasons = new ArrayList<>();
    /** Room/user report problems: {problem_id, btypeid ("1" room, "2" user), title}. */
    public final List<String[]> reportProblems = new ArrayList<>();
    /** Lucky bags: egg type "1" golden, "2" coloured -> price and prize gift ids. */
    public final Map<String, Long> eggPrices = new LinkedHashMap<>();
    public final Map<String, List<String>> eggPrizes = new LinkedHashMap<>();
    /** Gift ids offered in the rock-paper-scissors game. */
    public final List<String> moraGifts = new ArrayList<>();
    /** Web pages the app opens on its API host (AddressCenter's h5/ links, the recharge agreement, banner and ad links): path -> title. */
    public final Map<String, String> webPages = new LinkedHashMap<>();
    /** Object key of a newer build's APK in the bucket (none in the seed): while set, every reply's apk_url is its URL. */
    public volatile String newerBuild;
    /** Images stored at start: object key -> PNG bytes. */
    final Map<String, byte[]> seedObjects = new LinkedHashMap<>();

    ApiState() {
        seed();
    }

    public String bucket() {
        return bucket;
    }

    void setPublicBaseUrl(String apiBaseUrl) {
        this.publicBaseUrl = apiBaseUrl;
    }

    /** The URL an object of the bucket is served at. */
    public String objectUrl(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return publicBaseUrl + key;
    }

    /** The object key of a URL of this bucket (or the text itself when it is already a key). */
    public String objectKey(String urlOrKey) {
        return urlOrKey.startsWith(publicBaseUrl) ? urlOrKey.substring(publicBaseUrl.length()) : urlOrKey;
    }

    /**
     * The endpoint handed to the OSS SDK: this server under the name localhost. (With an IP
     * address the SDK builds path-style URLs but then needs ClientConfiguration.setIpWithHeader,
     * which the app does not call; with another host name it puts the object key straight in the
     * path, which the server reads.)
     */
    public String ossEndpoint() {
        return publicBaseUrl.replace("127.0.0.1", "localhost").replaceAll("/$", "");
    }

    /** Seconds added to the real time by tests that need another hour of the day (the youth-mode night). */
    public long clockOffset;

    public long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------------------ accounts

    public Account account(String uid) {
        return uid == null ? null : accounts.get(uid);
    }

    public Account accountByToken(String token) {
        return token == null ? null : account(tokens.get(token));
    }

    public Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    Account newAccount(String phone, String nickname) {
        Account a = new Account();
        a.uid = String.valueOf(nextUid++);
        a.prettyId = a.uid;
        a.phone = phone;
        a.nickname = nickname != null ? nickname : "用户" + a.uid.substring(a.uid.length() - 4);
        a.createdAt = now();
        accounts.put(a.uid, a);
        return a;
    }

    /** Issues a fresh SMS code for the phone and returns it (tests read it here, as from the SMS). */
    public String issueSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last sent to this phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True and the code is used up when it is the one sent to this phone. */
    boolean takeSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    String thirdBinding(String method, String openId) {
        return thirdBindings.get(method + ":" + openId);
    }

    void bindThird(String method, String openId, String uid) {
        thirdBindings.put(method + ":" + openId, uid);
    }

    /** Starts a session: a new user token and new private-chat MQTT credentials. */
    void signIn(Account a) {
        if (a.token != null) {
            tokens.remove(a.token);
        }
        a.token = randomHex(16);
        tokens.put(a.token, a.uid);
        issueMqtt(a);
    }

    void signOut(Account a) {
        if (a.token != null) {
            tokens.remove(a.token);
            a.token = null;
        }
        if (a.mqUsername != null) {
            mqttLogins.remove(a.mqUsername);
        }
    }

    void deleteAccount(Account a) {
        signOut(a);
        accounts.remove(a.uid);
        thirdBindings.values().removeIf(uid -> uid.equals(a.uid));
        for (Account o : accounts.values()) {
            o.follows.remove(a.uid);
            o.blacklist.remove(a.uid);
        }
        posts.values().removeIf(p -> p.uid.equals(a.uid));
    }

    /** Marks the user as having passed real-name verification (the verification API is not in the app). */
    public void verify(String uid) {
        Account a = account(uid);
        if (a != null) {
            a.verified = true;
        }
    }

    // ------------------------------------------------------------------------------ MQTT / OSS

    /** New private-chat credentials (user name, password, refresh token) for the user. */
    void issueMqtt(Account a) {
        if (a.mqUsername != null) {
            mqttLogins.remove(a.mqUsername);
        }
        a.mqUsername = "u" + a.uid + "_" + randomHex(3);
        a.mqPassword = randomHex(12);
        a.mqToken = randomHex(16);
        mqttLogins.put(a.mqUsername, new MqttLogin(a.mqPassword, a.uid, null, a.mqToken, now() + MQTT_TTL));
    }

    /** New room-chat credentials for the user in a room. */
    MqttLogin issueRoomMqtt(Account a, String roomId) {
        String user = "r" + roomId + "_" + a.uid + "_" + randomHex(3);
        MqttLogin l = new MqttLogin(randomHex(12), a.uid, roomId, randomHex(16), now() + ROOM_MQTT_TTL);
        mqttLogins.put(user, l);
        return l;
    }

    String mqttUserOf(MqttLogin login) {
        for (Map.Entry<String, MqttLogin> e : mqttLogins.entrySet()) {
            if (e.getValue() == login) {
                return e.getKey();
            }
        }
        return null;
    }

    MqttLogin mqttLoginByToken(String token) {
        for (MqttLogin l : mqttLogins.values()) {
            if (l.token.equals(token)) {
                return l;
            }
        }
        return null;
    }

    void dropMqttLogin(MqttLogin login) {
        mqttLogins.values().remove(login);
    }

    /** Called by the broker for every CONNECT. */
    public boolean mqttLoginValid(String username, String password) {
        MqttLogin l = mqttLogins.get(username);
        return l != null && l.password.equals(password) && l.expires > now();
    }

    String issueOssToken() {
        String t = randomHex(24);
        ossTokens.put(t, now() + OSS_TTL);
        return t;
    }

    public boolean ossTokenValid(String token) {
        Long exp = token == null ? null : ossTokens.get(token);
        return exp != null && exp > now();
    }

    // ------------------------------------------------------------------------------ wallet

    /** Takes coins for a purchase; false (and nothing taken) when the balance is short. */
    public synchronized boolean spendCoins(String uid, long amount, String what) {
        Account a = account(uid);
        if (a == null || amount < 0 || a.coin < amount) {
            return false;
        }
        a.coin -= amount;
        a.coinRecords.add(0, new WalletRecord(amount, what, "2", "1", now()));
        return true;
    }

    public synchronized void creditCoins(String uid, long amount, String what) {
        Account a = account(uid);
        if (a != null) {
            a.coin += amount;
            a.coinRecords.add(0, new WalletRecord(amount, what, "1", "1", now()));
        }
    }

    public synchronized boolean spendDiamonds(String uid, long amount, String what) {
        Account a = account(uid);
        if (a == null || amount < 0 || a.diamond < amount) {
            return false;
        }
        a.diamond -= amount;
        a.diamondRecords.add(0, new WalletRecord(amount, what, "2", "2", now()));
        return true;
    }

    public synchronized void creditDiamonds(String uid, long amount, String what) {
        Account a = account(uid);
        if (a != null) {
            a.diamond += amount;
            a.diamondRecords.add(0, new WalletRecord(amount, what, "1", "2", now()));
        }
    }

    /**
     * A gift from one user to another: the sender pays the coins, the receiver gets as many
     * diamonds, and the gift log (the rankings' source) records it. False when the balance is short.
     */
    public synchronized boolean sendGift(String fromUid, String toUid, String roomId, String giftId, int count) {
        Gift g = gifts.get(giftId);
        Account to = account(toUid);
        if (g == null || to == null || count <= 0) {
            return false;
        }
        long cost = g.coin * count;
        if (!spendCoins(fromUid, cost, "送出" + g.name + "x" + count)) {
            return false;
        }
        creditDiamonds(toUid, cost, "收到" + g.name + "x" + count);
        giftLog.add(new GiftEvent(fromUid, toUid, roomId == null ? "" : roomId, giftId, count, cost, now()));
        return true;
    }

    /** The payment service's confirmation of an order (tests call it; nothing in the app pays). */
    public synchronized void payOrder(String orderId) {
        Order o = orders.get(orderId);
        if (o != null) {
            o.paid = true;
        }
    }

    /** The user's newest order, or null. */
    public synchronized Order latestOrder(String uid) {
        Order last = null;
        for (Order o : orders.values()) {
            if (o.uid.equals(uid)) {
                last = o;
            }
        }
        return last;
    }

    Order newOrder(String uid, String price, long coins, String payType) {
        Order o = new Order("MUA" + now() + String.format("%04d", nextOrderId++), uid, price, coins, payType);
        orders.put(o.id, o);
        return o;
    }

    // ------------------------------------------------------------------------------ rooms

    public Room room(String id) {
        return id == null ? null : rooms.get(id);
    }

    public Mode mode(String id) {
        for (Mode m : modes) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    Room newRoom(String ownerUid, String name, String modeId, String typeId, String image) {
        Room r = new Room();
        r.id = String.valueOf(nextRoomId++);
        r.prettyId = r.id;
        r.ownerUid = ownerUid;
        r.name = name;
        r.modeId = modeId;
        r.typeId = typeId == null ? "" : typeId;
        r.image = image;
        r.createdAt = now();
        rooms.put(r.id, r);
        return r;
    }

    /** 3 owner, 2 manager, 1 host, 0 anyone else (RoomData.UserIdentity). */
    public int identity(Room r, String uid) {
        if (r.ownerUid.equals(uid)) {
            return 3;
        }
        Integer role = r.roles.get(uid);
        return role == null ? 0 : role;
    }

    public int roomFans(Room r) {
        int n = 0;
        for (Account a : accounts.values()) {
            if (a.followRooms.contains(r.id)) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------------------ posts

    Post newPost(String uid, String content, String topicId, long time) {
        Post p = new Post();
        p.id = String.valueOf(nextPostId++);
        p.uid = uid;
        p.content = content;
        p.topicId = topicId == null ? "" : topicId;
        p.time = time;
        posts.put(p.id, p);
        return p;
    }

    Comment newComment(Post p, String uid, String type, String content, String atUid, String replyTo) {
        Comment c = new Comment();
        c.id = String.valueOf(nextCommentId++);
        c.postId = p.id;
        c.uid = uid;
        c.type = type;
        c.content = content;
        c.atUid = atUid == null ? "" : atUid;
        c.replyTo = replyTo == null ? "" : replyTo;
        c.time = now();
        p.comments.add(c);
        return c;
    }

    public Topic topic(String id) {
        for (Tag t : tags) {
            for (Topic tp : t.topics) {
                if (String.valueOf(tp.id).equals(id)) {
                    return tp;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------ helpers

    /** The western star sign of a "yyyy-MM-dd" birthday (shown in the profile's 星座 row). */
    public static String starSign(String birthday) {
        try {
            String[] p = birthday.split("-");
            int m = Integer.parseInt(p[1]);
            int d = Integer.parseInt(p[2]);
            String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
            return d < starts[m - 1] ? names[m - 1] : names[m];
        } catch (RuntimeException e) {
            return "";
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    int hourNow() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now() * 1000);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    // ------------------------------------------------------------------------------ seed

    private String image(String key, int rgb) {
        seedObjects.put(key, Png.solid(rgb, 64));
        return key;
    }

    private Gift gift(String id, String name, long coin, int type, int rgb) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.coin = coin;
        g.type = type;
        g.image = image("seed/gift/" + id + ".png", rgb);
        gifts.put(id, g);
        return g;
    }

    private void seed() {
        long now = now();

        // users: log in by phone with the SMS code the send-SMS call issues
        Account a1 = newAccount("8613800000001", "小雨");
        a1.password = "mua123";
        a1.sex = "2";
        a1.intro = "喜欢唱歌的小雨";
        a1.birthday = "1998-06-18";
        a1.city = "上海市 上海市";
        a1.avatar = image("seed/avatar/100001.png", 0xE57373);
        a1.album.add(a1.avatar);
        a1.verified = true;
        a1.level = 12;
        a1.vipLevel = 2;
        a1.coin = 5000;
        a1.diamond = 800;

        Account a2 = newAccount("8613800000002", "阿杰");
        a2.sex = "1";
        a2.intro = "电台主播";
        a2.birthday = "1995-11-02";
        a2.city = "北京市 北京市";
        a2.avatar = image("seed/avatar/100002.png", 0x64B5F6);
        a2.album.add(a2.avatar);
        a2.verified = true;
        a2.level = 8;
        a2.coin = 2000;
        a2.diamond = 300;

        Account a3 = newAccount("8613800000003", "Mia");
        a3.sex = "2";
        a3.intro = "新人报到";
        a3.birthday = "2001-03-09";
        a3.city = "广东省 广州市";
        a3.avatar = image("seed/avatar/100003.png", 0x81C784);
        a3.album.add(a3.avatar);
        a3.level = 3;
        a3.coin = 300;

        a1.follows.add(a2.uid);
        a2.follows.add(a1.uid);
        a3.follows.add(a1.uid);

        // room modes and their types (the create-room screen's lists); "0" is the hot list of all rooms
        Mode hot = new Mode("0", "热门", 1);
        Mode friends = new Mode("1", "交友", 1);
        friends.types.put("11", "聊天");
        friends.types.put("12", "相亲");
        Mode radio = new Mode("2", "电台", 2);
        radio.types.put("21", "情感");
        radio.types.put("22", "故事");
        Mode fun = new Mode("3", "娱乐", 1);
        fun.types.put("31", "唱歌");
        fun.types.put("32", "游戏");
        modes.add(hot);
        modes.add(friends);
        modes.add(radio);
        modes.add(fun);

        Room r1 = newRoom(a1.uid, "小雨的歌房", "3", "31", image("seed/room/1001.png", 0xBA68C8));
        r1.desc = "麦上轮流唱歌，欢迎点歌";
        r1.welcome = "欢迎来到小雨的歌房";
        r1.roles.put(a2.uid, 2);
        r1.visitorNum = 12;
        Room r2 = newRoom(a2.uid, "深夜电台", "2", "21", image("seed/room/1002.png", 0x4DB6AC));
        r2.desc = "每晚十点，陪你聊天";
        r2.welcome = "欢迎收听深夜电台";
        r2.visitorNum = 30;
        Room r3 = newRoom(a3.uid, "交友大厅", "1", "11", image("seed/room/1003.png", 0xFFB74D));
        r3.desc = "认识新朋友";
        r3.welcome = "欢迎";
        r3.visitorNum = 5;
        a3.followRooms.add(r1.id);
        a1.followRooms.add(r2.id);

        // gifts (type 0) and dress-up items (1 frame, 2 sound wave, 3 entry effect)
        gift("1", "玫瑰", 1, 0, 0xF06292);
        gift("2", "棒棒糖", 10, 0, 0xFFD54F);
        gift("3", "跑车", 520, 0, 0x7986CB);
        gift("4", "城堡", 1314, 0, 0x9575CD);
        gift("101", "星光头像框", 0, 1, 0xFFF176);
        Gift wave = gift("201", "彩虹声波", 0, 2, 0x4FC3F7);
        wave.waveColor = "#4FC3F7";
        gift("301", "骑士入场", 0, 3, 0xA1887F);
        gifts.get("1").prizeRate = "50%";
        gifts.get("2").prizeRate = "30%";
        gifts.get("3").prizeRate = "15%";
        gifts.get("4").prizeRate = "5%";
        a1.props.put("101", 0L);
        a1.props.put("201", now + 30L * 24 * 3600);
        a1.props.put("301", 0L);
        a1.wornProps.add("101");
        a1.pack.put("1", 5);
        a2.pack.put("2", 2);

        eggPrices.put("1", 20L);
        eggPrices.put("2", 100L);
        List<String> golden = new ArrayList<>();
        golden.add("1");
        golden.add("2");
        golden.add("3");
        eggPrizes.put("1", golden);
        List<String> coloured = new ArrayList<>();
        coloured.add("2");
        coloured.add("3");
        coloured.add("4");
        eggPrizes.put("2", coloured);
        moraGifts.add("1");
        moraGifts.add("2");
        moraGifts.add("3");

        giftLog.add(new GiftEvent(a2.uid, a1.uid, r1.id, "3", 1, 520, now - 3600));
        giftLog.add(new GiftEvent(a3.uid, a1.uid, r1.id, "1", 10, 10, now - 1800));
        giftLog.add(new GiftEvent(a1.uid, a2.uid, r2.id, "2", 5, 50, now - 600));

        // feed: tags with topics, a few posts with likes and comments
        Tag life = new Tag(1, "生活");
        Topic daily = new Topic(11, life, "今日份快乐");
        daily.hot = true;
        life.topics.add(daily);
        life.topics.add(new Topic(12, life, "美食分享"));
        Tag music = new Tag(2, "音乐");
        Topic cover = new Topic(21, music, "翻唱挑战");
        cover.hot = true;
        music.topics.add(cover);
        music.topics.add(new Topic(22, music, "歌单推荐"));
        Tag mood = new Tag(3, "情感");
        Topic night = new Topic(31, mood, "深夜树洞");
        night.hot = true;
        mood.topics.add(night);
        Topic first = new Topic(32, mood, "第一次");
        first.hot = true;
        mood.topics.add(first);
        tags.add(life);
        tags.add(music);
        tags.add(mood);

        Post p1 = newPost(a1.uid, "今天在歌房唱了三个小时，嗓子都哑了", "21", now - 7200);
        p1.images.add(image("seed/post/1.png", 0xF48FB1));
        p1.likes.add(a2.uid);
        Post p2 = newPost(a2.uid, "今晚十点电台见，聊聊你的故事", "31", now - 3600);
        p2.likes.add(a1.uid);
        p2.likes.add(a3.uid);
        Post p3 = newPost(a3.uid, "第一次来，请多关照", "32", now - 600);
        newComment(p3, a1.uid, "1", "欢迎欢迎", "", "");
        Comment c = newComment(p1, a2.uid, "1", "下次带上我", "", "");
        newComment(p1, a1.uid, "2", "好呀", a2.uid, c.id);

        // lists the app shows
        List<String[]> home = new ArrayList<>();
        home.add(new String[]{"1", "新人福利", image("seed/banner/1.png", 0xFF8A65), "h5/activity/newcomer.html"});
        home.add(new String[]{"2", "歌手招募", image("seed/banner/2.png", 0x9CCC65), "h5/activity/singer.html"});
        banners.put("1", home);
        List<String[]> inRoom = new ArrayList<>();
        inRoom.add(new String[]{"100", "猜拳", image("seed/banner/100.png", 0x26C6DA), ""});
        inRoom.add(new String[]{"3", "充值返利", image("seed/banner/3.png", 0xFFCA28), "h5/activity/recharge.html"});
        banners.put("2", inRoom);
        adverts.add(new String[]{"1", "Mua 语音交友", image("seed/ad/1.png", 0x7E57C2), "h5/activity/start.html"});

        webPages.put("h5/register_protocol.html", "用户协议");
        webPages.put("h5/privacy_protocol.html", "隐私协议");
        webPages.put("h5/minor_protocol.html", "未成年人保护");
        webPages.put("h5/recharge_protocol.html", "充值协议");
        webPages.put("h5/release_dynamic.html", "动态发布规范");
        webPages.put("h5/share.html", "Mua 语音房间");
        webPages.put("h5/activity/newcomer.html", "新人福利");
        webPages.put("h5/activity/singer.html", "歌手招募");
        webPages.put("h5/activity/recharge.html", "充值返利");
        webPages.put("h5/activity/start.html", "Mua 语音交友");

        emoji.add(new String[]{"1", "开心", image("seed/emoji/1.png", 0xFFEE58), "", "", "1"});
        emoji.add(new String[]{"2", "哭泣", image("seed/emoji/2.png", 0x90CAF9), "", "", "1"});
        emoji.add(new String[]{"3", "骰子", image("seed/emoji/3.png", 0xEF9A9A), "", image("seed/emoji/3g.png", 0xE53935), "2"});

        chargePackages.add(new String[]{"60", "6"});
        chargePackages.add(new String[]{"300", "30"});
        chargePackages.add(new String[]{"980", "98"});
        chargePackages.add(new String[]{"1980", "198"});

        postReportReasons.add(new String[]{"1", "色情低俗"});
        postReportReasons.add(new String[]{"2", "广告骚扰"});
        postReportReasons.add(new String[]{"3", "政治敏感"});
        postReportReasons.add(new String[]{"4", "其他"});
        reportProblems.add(new String[]{"1", "1", "房间内容违规"});
        reportProblems.add(new String[]{"2", "1", "房间名称违规"});
        reportProblems.add(new String[]{"3", "2", "头像或昵称违规"});
        reportProblems.add(new String[]{"4", "2", "言语辱骂"});
        reportProblems.add(new String[]{"5", "2", "诈骗"});
    }
}
