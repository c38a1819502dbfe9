// Stand-in for the room WebSocket server (the "gateway" of core.websocket / stub.controller.
// RoomController): OkHttp's MockWebServer on a free localhost port, upgrading every connection to a
// WebSocket. It answers each message id the app sends with the reply and the pushes the app reads,
// keeps each room's members, seats, queue and switches in memory, relays a room's pushes to all its
// members, and takes gifts, hammers and game stakes from the wallets of the shared ApiState.
package com.dornebex.mua.server;

import com.dornebex.mua.server.ApiState.Account;
import com.dornebex.mua.server.ApiState.Gift;
import com.dornebex.mua.server.ApiState.GiftEvent;
import com.dornebex.mua.server.ApiState.Mode;
import com.dornebex.mua.server.ApiState.Room;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.dornebex.mua.server.ApiHandlers.o;

public final class RoomServer {

    /** Seats besides the host seat: chat rooms have 8 (type 2), radio rooms one guest seat (type 1). */
    private static final int CHAT_SEATS = 8;
    private static final int QUEUE_MAX = 20;
    private static final int ONLINE_PAGE = 20;
    private static final int MORA_PAGE = 10;
    /** How long a game emoji plays before its result (MsgId 63). */
    private static final long EMOJI_RESULT_MILLIS = 1500;

    private static final Gson GSON = new Gson();

    private final ApiState s;
    private final MockWebServer http;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-room-timer");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new Random();
    private final Map<String, Live> rooms = new HashMap<>();
    /** Hammers per user: {golden, coloured}. */
    private final Map<String, int[]> hammers = new HashMap<>();
    private final List<Mora> moras = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> moraRecords = new HashMap<>();
    private int nextMoraId = 1;

    RoomServer(ApiState state) throws IOException {
        s = state;
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
        http.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** "host:port" of the WebSocket, as the API's getgateway hands it out (before the gate token). */
    public String gateway() {
        return "127.0.0.1:" + http.getPort();
    }

    void stop() {
        timer.shutdownNow();
        try {
            http.shutdown();
        } catch (IOException e) {
            // closing anyway
        }
    }

    /** The uids in a room now (tests read it). */
    public List<String> members(String roomId) {
        synchronized (s) {
            List<String> uids = new ArrayList<>();
            Live live = rooms.get(roomId);
            if (live != null) {
                for (Session m : live.members) {
                    uids.add(m.user.uid);
                }
            }
            return uids;
        }
    }

    /** Hammers a user holds: golden (egg type 1) or coloured. */
    public int hammers(String uid, boolean golden) {
        synchronized (s) {
            return hammerOf(uid)[golden ? 0 : 1];
        }
    }

    // ================================================================================ model

    private static final class Seat {
        final int type;
        final int number;
        Account user;
        boolean locked;
        boolean disabled;
        int heart;
        long countDownStart;
        int countDown;

        Seat(int type, int number) {
            this.type = type;
            this.number = number;
        }
    }

    private final class Live {
        final Room room;
        final List<Session> members = new ArrayList<>();
        final Seat host = new Seat(0, 0);
        final List<Seat> seats = new ArrayList<>();
        final List<String> queue = new ArrayList<>();
        final Set<String> bannedChat = new LinkedHashSet<>();
        boolean freeMic;
        boolean heart;

        Live(Room room) {
            this.room = room;
            Mode m = s.mode(room.modeId);
            if (m != null && m.roomMode == 2) {
                seats.add(new Seat(1, 1));
            } else {
                for (int i = 1; i <= CHAT_SEATS; i++) {
                    seats.add(new Seat(2, i));
                }
            }
        }

        Seat seat(int type, int number) {
            if (type == 0) {
                return host;
            }
            for (Seat seat : seats) {
                if (seat.type == type && seat.number == number) {
                    return seat;
                }
            }
            return null;
        }

        Seat seatOf(String uid) {
            if (host.user != null && host.user.uid.equals(uid)) {
                return host;
            }
            for (Seat seat : seats) {
                if (seat.user != null && seat.user.uid.equals(uid)) {
                    return seat;
                }
            }
            return null;
        }

        Seat freeSeat() {
            for (Seat seat : seats) {
                if (seat.user == null && !seat.locked) {
                    return seat;
                }
            }
            return null;
        }

        Session member(String uid) {
            for (Session m : members) {
                if (m.user.uid.equals(uid)) {
                    return m;
                }
            }
            return null;
        }

        void broadcast(Map<String, Object> msg) {
            String text = GSON.toJson(msg);
            for (Session m : new ArrayList<>(members)) {
                m.ws.send(text);
            }
        }
    }

    private static final class Mora {
        int id;
        Account starter;
        int finger;
        Gift gift;
        long time;
        String roomId;
    }

    private int[] hammerOf(String uid) {
        return hammers.computeIfAbsent(uid, k -> new int[2]);
    }

    private Live live(Room room) {
        return rooms.computeIfAbsent(room.id, k -> new Live(room));
    }

    private String url(String key) {
        return s.objectUrl(key);
    }

    private Gift worn(Account a, int type) {
        for (String id : a.wornProps) {
            Gift g = s.gifts.get(id);
            Long end = a.props.get(id);
            if (g != null && g.type == type && end != null && (end == 0 || end > s.now())) {
                return g;
            }
        }
        return null;
    }

    /** WsUser. */
    private Map<String, Object> wsUser(Account a) {
        Map<String, Object> user = o("UserId", a.uid, "Name", a.nickname, "HeadImageUrl", url(a.avatar), "PrettyId", a.prettyId);
        Gift frame = worn(a, 1);
        if (frame != null) {
            user.put("HeadBoarder", o("Png", url(frame.image), "Svga", ""));
        }
        Gift wave = worn(a, 2);
        if (wave != null) {
            user.put("SoundWave", GSON.toJson(o("color", wave.waveColor, "preview", url(wave.image), "type", 1)));
        }
        return user;
    }

    /** RoomData.MicroInfosBean. */
    private Map<String, Object> seatJson(Seat seat) {
        Map<String, Object> m = o("Type", seat.type, "Number", seat.number, "IsLocked", seat.locked, "IsDisabled", seat.disabled,
                "XinDongZhi", seat.heart, "DaojishiShijiandian", String.valueOf(seat.countDownStart), "DaojishiShichang", seat.countDown);
        if (seat.user != null) {
            m.put("User", wsUser(seat.user));
        }
        return m;
    }

    private static int sex(Account a) {
        try {
            return Integer.parseInt(a.sex);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String typeName(Room room) {
        Mode m = s.mode(room.modeId);
        return m == null ? "" : m.types.getOrDefault(room.typeId, m.name);
    }

    private List<String> ranks(Room room) {
        Map<String, Long> totals = new LinkedHashMap<>();
        for (GiftEvent e : s.giftLog) {
            if (room.id.equals(e.roomId) && s.account(e.fromUid) != null) {
                totals.merge(e.fromUid, e.coins, Long::sum);
            }
        }
        List<Map.Entry<String, Long>> list = new ArrayList<>(totals.entrySet());
        list.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<String> ranks = new ArrayList<>();
        for (Map.Entry<String, Long> e : list) {
            if (ranks.size() < 3) {
                ranks.add(url(s.account(e.getKey()).avatar));
            }
        }
        return ranks;
    }

    /** RoomData (MsgId 200) as one member sees it. */
    private Map<String, Object> roomData(Live live, Account a) {
        Room room = live.room;
        Mode m = s.mode(room.modeId);
        Account owner = s.account(room.ownerUid);
        List<Object> micros = new ArrayList<>();
        micros.add(seatJson(live.host));
        for (Seat seat : live.seats) {
            micros.add(seatJson(seat));
        }
        List<Object> orders = new ArrayList<>();
        for (String uid : live.queue) {
            orders.add(o("User", wsUser(s.account(uid))));
        }
        int[] h = hammerOf(a.uid);
        return o("MsgId", 200,
                "MicroInfos", micros,
                "MicroOrders", orders,
                "Ranks", ranks(room),
                "RoomData", o("Id", room.id, "OwnerUserId", room.ownerUid, "PrettyId", room.prettyId, "RoomName", room.name,
                        "RoomDesc", room.desc, "RoomWelcomes", room.welcome, "RoomMode", m == null ? 1 : m.roomMode,
                        "RoomLock", room.locked, "LockPassword", room.password),
                "UserIdentity", s.identity(room, a.uid),
                "VisitorNum", room.visitorNum,
                "Balance", String.valueOf(a.coin),
                "DisableMsg", live.bannedChat.contains(a.uid),
                "ModeName", typeName(room),
                "Tips", "文明聊天，禁止发布违规内容",
                "RoomOwnerHeadUrl", owner == null ? "" : url(owner.avatar),
                "RoomOwnerNickName", owner == null ? "" : owner.nickname,
                "IsAttentionRoom", a.followRooms.contains(room.id) ? 1 : 0,
                "FansCount", s.roomFans(room),
                "CanBreakEgg", true,
                "Hammers", h[0],
                "ColoredHammers", h[1]);
    }

    private static String isoTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }

    // ================================================================================ connection

    private final class Session extends WebSocketListener {
        WebSocket ws;
        Account user;
        Live live;

        void send(Map<String, Object> msg) {
            ws.send(GSON.toJson(msg));
        }

        void reply(int msgId, int success, Object... more) {
            Map<String, Object> msg = o("MsgId", msgId, "Success", success);
            msg.putAll(o(more));
            send(msg);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            ws = webSocket;
            synchronized (s) {
                try {
                    handle(this, new JsonParser().parse(text).getAsJsonObject());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (s) {
                leave(this, false);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (s) {
                leave(this, false);
            }
        }
    }

    private static String str(JsonObject m, String key) {
        return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsString() : "";
    }

    private static int num(JsonObject m, String key) {
        try {
            return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject m, String key) {
        return m.has(key) && !m.get(key).isJsonNull() && m.get(key).getAsBoolean();
    }

    private boolean staff(Session se) {
        return s.identity(se.live.room, se.user.uid) >= 2;
    }

    private void handle(Session se, JsonObject m) {
        int id = num(m, "MsgId");
        if (id == 1) {
            login(se, m);
            return;
        }
        if (se.user == null) {
            se.reply(id, -5);
            return;
        }
        if (id == 2) {
            join(se, m);
            return;
        }
        if (se.live == null) {
            se.reply(id, 2);
            return;
        }
        Live live = se.live;
        switch (id) {
            case 3: leave(se, true); break;
            case 5: kick(se, str(m, "UserId")); break;
            case 6: upMicro(se, num(m, "Level"), num(m, "Number"), str(m, "TargetUserId")); break;
            case 8: downMicro(se, num(m, "Level"), num(m, "Number")); break;
            case 10: case 11: seatSwitch(se, id, num(m, "Level"), num(m, "Number")); break;
            case 14: case 15: seatSwitch(se, id, num(m, "Level"), num(m, "Number")); break;
            case 22: case 23: queueManage(se, id, str(m, "Id")); break;
            case 53: removeFromQueue(live, se.user.uid); se.reply(53, 1); break;
            case 24:
                if (staff(se)) {
                    live.freeMic = bool(m, "IsFreeMicro");
                    live.queue.clear();
                    live.broadcast(o("MsgId", 25, "IsFreeMicro", live.freeMic));
                }
                se.reply(24, staff(se) ? 1 : 2);
                break;
            case 26:
                if (staff(se)) {
                    live.heart = bool(m, "IsHeadBeat");
                    live.broadcast(o("MsgId", 27, "IsHeadBeat", live.heart));
                }
                se.reply(26, staff(se) ? 1 : 2);
                break;
            case 28: banChat(se, str(m, "Id"), bool(m, "IsDisableMsg")); break;
            case 29: gifts(se, m); break;
            case 31: setRole(se, bool(m, "IsSet"), num(m, "Identity"), str(m, "UserId")); break;
            case 33: lockRoom(se, bool(m, "IsLock"), str(m, "Password")); break;
            case 34: roomText(se, 35, "WelcomMsg", str(m, "WelcomMsg")); break;
            case 49: roomText(se, 50, "Name", str(m, "Name")); break;
            case 51: roomText(se, 52, "Desc", str(m, "Desc")); break;
            case 36: {
                Seat seat = live.seat(num(m, "Level"), num(m, "Number"));
                if (seat != null && staff(se)) {
                    seat.heart = 0;
                    live.broadcast(o("MsgId", 37, "Level", seat.type, "Number", seat.number, "HeartValue", 0));
                }
                se.reply(36, seat != null && staff(se) ? 1 : 2);
                break;
            }
            case 38: {
                Seat seat = live.seat(num(m, "Level"), num(m, "Number"));
                if (seat != null && (staff(se) || seat.user == se.user)) {
                    seat.countDownStart = s.now();
                    seat.countDown = num(m, "Duration");
                    live.broadcast(o("MsgId", 39, "Level", seat.type, "Number", seat.number,
                            "SpeechTime", String.valueOf(seat.countDownStart), "Duration", seat.countDown));
                }
                se.reply(38, 1);
                break;
            }
            case 43: setTag(se, str(m, "TagId")); break;
            case 46: userCard(se, str(m, "UserId")); break;
            case 56: {
                List<Object> users = new ArrayList<>();
                for (String uid : live.bannedChat) {
                    Account a = s.account(uid);
                    users.add(o("User", wsUser(a), "Sex", sex(a), "VipLevel", a.vipLevel));
                }
                se.send(o("MsgId", 56, "Success", 1, "DisableMsgUsers", users));
                break;
            }
            case 57: {
                int index = num(m, "Index");
                List<Object> users = new ArrayList<>();
                List<Session> all = live.members;
                for (int i = index * ONLINE_PAGE; i < Math.min(all.size(), (index + 1) * ONLINE_PAGE); i++) {
                    Account a = all.get(i).user;
                    users.add(o("User", wsUser(a), "Sex", sex(a), "UserLevel", a.level, "VipLevel", a.vipLevel));
                }
                se.send(o("MsgId", 57, "Success", 1, "OnlineUsers", users));
                break;
            }
            case 59: se.send(o("MsgId", 59, "Success", 1, "Ranks", ranks(live.room))); break;
            case 61: gameEmoji(se, str(m, "EmoticonId")); break;
            case 65: buyHammers(se, num(m, "Count"), num(m, "EggType") == 1); break;
            case 66: smash(se, num(m, "Count"), num(m, "EggType") == 1); break;
            case 84: se.reply(84, 1, "Harmmers", hammerOf(se.user.uid)[num(m, "EggType") == 1 ? 0 : 1]); break;
            case 75: launchMora(se, num(m, "Finger"), str(m, "GiftId")); break;
            case 77: battleMora(se, num(m, "Finger"), num(m, "Id")); break;
            case 78: moraList(se, num(m, "PageIndex")); break;
            case 81: moraRecords(se, num(m, "PageIndex")); break;
            case 83: se.send(roomInfo(live)); break;
            case 87: se.reply(87, staff(se) ? 1 : 2, "Password", staff(se) ? live.room.password : ""); break;
            default:
                se.reply(id, 0);
                break;
        }
    }

    // ================================================================================ enter, leave

    private void login(Session se, JsonObject m) {
        Account a = s.accountByToken(str(m, "UserToken"));
        if (a == null) {
            se.reply(1, -5);
            return;
        }
        se.user = a;
        se.reply(1, 1);
    }

    private void join(Session se, JsonObject m) {
        Room room = s.room(str(m, "RoomId"));
        if (room == null) {
            se.reply(2, 0);
            return;
        }
        if (room.locked && s.identity(room, se.user.uid) < 2) {
            if (!m.has("Password")) {
                se.reply(2, 3);
                return;
            }
            if (!room.password.equals(str(m, "Password"))) {
                se.reply(2, 4);
                return;
            }
        }
        if (se.live != null) {
            leave(se, true);
        }
        Live live = live(room);
        Session old = live.member(se.user.uid);
        if (old != null) {
            leave(old, true);
        }
        live.members.add(se);
        se.live = live;
        room.visitorNum++;
        se.reply(2, 1, "ShengwangRoomId", room.id, "HuanxinRoomId", room.id);
        se.send(roomData(live, se.user));
        Map<String, Object> enter = o("MsgId", 4, "UserId", se.user.uid, "Name", se.user.nickname,
                "UserIdentity", s.identity(room, se.user.uid), "UserLevel", se.user.level, "VisitorNum", room.visitorNum);
        Gift effect = worn(se.user, 3);
        if (effect != null) {
            Map<String, Object> anim = o("AnimationImage", url(effect.image), "HeadImage", url(se.user.avatar));
            Gift frame = worn(se.user, 1);
            if (frame != null) {
                anim.put("HeadBoarder", o("Png", url(frame.image), "Svga", ""));
            }
            enter.put("EnterAnimation", anim);
        }
        live.broadcast(enter);
    }

    /** A member leaves (MsgId 3, a kick or a closed socket): off the seat and the queue. */
    private void leave(Session se, boolean close) {
        Live live = se.live;
        if (live == null || !live.members.remove(se)) {
            return;
        }
        se.live = null;
        live.room.visitorNum = Math.max(0, live.room.visitorNum - 1);
        Seat seat = live.seatOf(se.user.uid);
        if (seat != null && live.member(se.user.uid) == null) {
            seat.user = null;
            seat.countDown = 0;
            live.broadcast(o("MsgId", 9, "Level", seat.type, "Number", seat.number, "IsKick", false));
        }
        removeFromQueue(live, se.user.uid);
        live.broadcast(o("MsgId", 54, "HeatValue", live.room.visitorNum));
        // an empty room starts afresh (seats, queue, switches)
        if (live.members.isEmpty()) {
            rooms.remove(live.room.id);
        }
        if (close) {
            se.ws.close(1000, "");
        }
    }

    private void kick(Session se, String uid) {
        Live live = se.live;
        Session target = live.member(uid);
        if (!staff(se) || target == null || s.identity(live.room, uid) >= s.identity(live.room, se.user.uid)) {
            se.reply(5, 2);
            return;
        }
        se.reply(5, 1);
        target.send(o("MsgId", 45));
        leave(target, false);
    }

    // ================================================================================ seats

    private Map<String, Object> upMicroMsg(Seat seat) {
        return o("MsgId", 7, "Success", 1, "MicroInfo", seatJson(seat));
    }

    private void takeSeat(Live live, Seat seat, Account a) {
        Seat old = live.seatOf(a.uid);
        if (old != null) {
            old.user = null;
            old.countDown = 0;
            live.broadcast(o("MsgId", 9, "Level", old.type, "Number", old.number, "IsKick", false));
        }
        removeFromQueue(live, a.uid);
        seat.user = a;
        seat.countDown = 0;
        live.broadcast(upMicroMsg(seat));
    }

    private void queueUp(Session se) {
        Live live = se.live;
        if (live.queue.contains(se.user.uid)) {
            se.reply(6, 20);
            return;
        }
        if (live.queue.size() >= QUEUE_MAX) {
            se.reply(6, 8);
            return;
        }
        live.queue.add(se.user.uid);
        se.reply(6, 20);
        live.broadcast(o("MsgId", 20, "MicroOrderData", o("User", wsUser(se.user))));
    }

    /**
     * Level 0 number 100 asks for any seat (free mic, staff) or the queue; TargetUserId lets a
     * queued user on (staff); a seat of its own is taken directly when free mic is on or by staff,
     * otherwise the user is queued. The host seat needs a manager or the owner. A user not
     * real-name verified is answered 10.
     */
    private void upMicro(Session se, int level, int number, String target) {
        Live live = se.live;
        if (!se.user.verified) {
            se.reply(6, 10);
            return;
        }
        if (!target.isEmpty()) {
            Account a = s.account(target);
            Seat seat = live.freeSeat();
            if (!staff(se) && s.identity(live.room, se.user.uid) < 1) {
                se.reply(6, 10);
            } else if (a == null || live.member(target) == null) {
                se.reply(6, 2);
            } else if (seat == null) {
                se.reply(6, 7);
            } else {
                se.reply(6, 1);
                takeSeat(live, seat, a);
            }
            return;
        }
        if (level == 0 && number == 100) {
            if (live.seatOf(se.user.uid) != null) {
                se.reply(6, 100);
                return;
            }
            if (live.freeMic || s.identity(live.room, se.user.uid) >= 1) {
                Seat seat = live.freeSeat();
                if (seat == null) {
                    se.reply(6, 7);
                } else {
                    se.reply(6, 1);
                    takeSeat(live, seat, se.user);
                }
            } else {
                queueUp(se);
            }
            return;
        }
        Seat seat = live.seat(level, number);
        if (seat == null || seat.locked) {
            se.reply(6, 9);
        } else if (seat.user != null) {
            se.reply(6, 7);
        } else if (level == 0 && s.identity(live.room, se.user.uid) < 2) {
            se.reply(6, 6);
        } else if (live.freeMic || s.identity(live.room, se.user.uid) >= 1) {
            se.reply(6, 1);
            takeSeat(live, seat, se.user);
        } else {
            queueUp(se);
        }
    }

    /** Level 0 number 100 leaves one's own seat; another's seat needs staff (then IsKick). */
    private void downMicro(Session se, int level, int number) {
        Live live = se.live;
        Seat seat = level == 0 && number == 100 ? live.seatOf(se.user.uid) : live.seat(level, number);
        if (seat == null || seat.user == null) {
            se.reply(8, 2);
            return;
        }
        boolean own = seat.user.uid.equals(se.user.uid);
        if (!own && !staff(se)) {
            se.reply(8, 2);
            return;
        }
        seat.user = null;
        seat.countDown = 0;
        se.reply(8, 1);
        live.broadcast(o("MsgId", 9, "Level", seat.type, "Number", seat.number, "IsKick", !own));
    }

    /** 10/11 mic ban on a seat, 14/15 seat lock (not of a taken seat). */
    private void seatSwitch(Session se, int id, int level, int number) {
        Live live = se.live;
        Seat seat = live.seat(level, number);
        if (seat == null || !staff(se)) {
            se.reply(id, 2);
            return;
        }
        if (id == 14 && seat.user != null) {
            se.reply(14, 90);
            return;
        }
        if (id == 10 || id == 11) {
            seat.disabled = id == 10;
        } else {
            seat.locked = id == 14;
        }
        se.reply(id, 1);
        int push = id == 10 ? 12 : id == 11 ? 13 : id == 14 ? 16 : 17;
        live.broadcast(o("MsgId", push, "Level", seat.type, "Number", seat.number));
    }

    private void removeFromQueue(Live live, String uid) {
        if (live.queue.remove(uid)) {
            live.broadcast(o("MsgId", 21, "Id", uid));
        }
    }

    /** 22 moves a queued user to the top, 23 refuses (removes) them. */
    private void queueManage(Session se, int id, String uid) {
        Live live = se.live;
        if (s.identity(live.room, se.user.uid) < 1 || !live.queue.contains(uid)) {
            se.reply(id, 2);
            return;
        }
        se.reply(id, 1);
        if (id == 22) {
            live.queue.remove(uid);
            live.queue.add(0, uid);
            live.broadcast(o("MsgId", 64, "Id", uid));
        } else {
            removeFromQueue(live, uid);
        }
    }

    // ================================================================================ people

    private void banChat(Session se, String uid, boolean ban) {
        Live live = se.live;
        if (!staff(se) || s.account(uid) == null) {
            se.reply(28, 2);
            return;
        }
        if (ban) {
            live.bannedChat.add(uid);
        } else {
            live.bannedChat.remove(uid);
        }
        se.reply(28, 1);
        Session target = live.member(uid);
        if (target != null) {
            target.send(o("MsgId", 47, "IsDisableMsg", ban));
        }
    }

    private void userCard(Session se, String uid) {
        Live live = se.live;
        Account a = s.account(uid);
        if (a == null) {
            se.reply(46, 0);
            return;
        }
        Seat seat = live.seatOf(uid);
        Map<String, Object> card = o("MsgId", 46, "Success", 1, "User", wsUser(a), "Sex", sex(a), "Level", a.level,
                "UserIdentity", s.identity(live.room, uid), "IsOnMicro", seat != null,
                "IsDisableMsg", live.bannedChat.contains(uid), "IsDisabledMicro", seat != null && seat.disabled,
                "IsAttention", se.user.follows.contains(uid));
        if (seat != null) {
            card.put("Type", seat.type);
            card.put("Number", seat.number);
        }
        se.send(card);
    }

    /** Managers (Identity 2, set by the owner) and hosts (1, set by managers and the owner). */
    private void setRole(Session se, boolean set, int identity, String uid) {
        Live live = se.live;
        Room room = live.room;
        int mine = s.identity(room, se.user.uid);
        Account a = s.account(uid);
        if (a == null || uid.equals(room.ownerUid) || (identity == 2 ? mine < 3 : mine < 2)) {
            se.reply(31, 2);
            return;
        }
        if (set) {
            int count = 0;
            for (int role : room.roles.values()) {
                if (role == identity) {
                    count++;
                }
            }
            if (count >= 10) {
                se.reply(31, 3);
                return;
            }
            room.roles.put(uid, identity);
        } else {
            room.roles.remove(uid);
        }
        se.reply(31, 1);
        live.broadcast(o("MsgId", 55, "UserId", uid, "Identity", set ? identity : 0, "NickName", a.nickname));
    }

    private Map<String, Object> roomInfo(Live live) {
        List<Object> admins = new ArrayList<>();
        for (Map.Entry<String, Integer> e : live.room.roles.entrySet()) {
            Account a = s.account(e.getKey());
            if (a != null) {
                admins.add(o("HeadImg", url(a.avatar), "NickName", a.nickname, "Permmision", e.getValue(), "UserId", a.uid));
            }
        }
        return o("MsgId", 83, "Success", 1, "Administrators", admins);
    }

    // ================================================================================ room settings

    private void roomText(Session se, int push, String key, String value) {
        Live live = se.live;
        int msgId = push - 1;
        if (!staff(se) || value.trim().isEmpty()) {
            se.reply(msgId, 2);
            return;
        }
        if (push == 35) {
            live.room.welcome = value;
        } else if (push == 50) {
            live.room.name = value;
        } else {
            live.room.desc = value;
        }
        se.reply(msgId, 1);
        live.broadcast(o("MsgId", push, key, value));
    }

    /**
     * Locks the room with the password given, or a new 4-digit one when it is empty (staff read it
     * with MsgId 87); unlocking needs the room's password (else Success 7).
     */
    private void lockRoom(Session se, boolean lock, String password) {
        Live live = se.live;
        if (!staff(se)) {
            se.reply(33, 2);
            return;
        }
        if (lock) {
            live.room.password = password.isEmpty() ? String.format("%04d", random.nextInt(10000)) : password;
        } else if (!live.room.password.equals(password)) {
            se.reply(33, 7);
            return;
        }
        live.room.locked = lock;
        se.reply(33, 1);
        // the password goes to the staff only
        for (Session member : new ArrayList<>(live.members)) {
            Map<String, Object> push = o("MsgId", 48, "IsLock", lock);
            if (lock && s.identity(live.room, member.user.uid) >= 2) {
                push.put("Password", live.room.password);
            }
            member.send(push);
        }
    }

    private void setTag(Session se, String typeId) {
        Live live = se.live;
        if (staff(se)) {
            for (Mode mode : s.modes) {
                if (mode.types.containsKey(typeId)) {
                    live.room.modeId = mode.id;
                    live.room.typeId = typeId;
                    se.reply(43, 1);
                    live.broadcast(o("MsgId", 72, "ModeName", mode.types.get(typeId)));
                    return;
                }
            }
        }
        se.reply(43, 2);
    }

    // ================================================================================ gifts

    private Map<String, Object> giftData(Gift g) {
        return o("Name", g.name, "Image", url(g.image), "Animation", g.animation);
    }

    /**
     * MultiSend: GiftId, GiftCount for each receiver, IsPackage (from the backpack), Micros (the
     * receivers' seats). Answers 5 for an empty seat, 10/20 under parent/youth mode, 30 without
     * enough backpack gifts, 6 without enough coins.
     */
    private void gifts(Session se, JsonObject m) {
        Live live = se.live;
        Account from = se.user;
        Gift g = s.gifts.get(str(m, "GiftId"));
        int count = Math.max(1, num(m, "GiftCount"));
        boolean pack = bool(m, "IsPackage");
        List<Seat> seats = new ArrayList<>();
        if (m.has("Micros") && m.get("Micros").isJsonArray()) {
            for (com.google.gson.JsonElement e : m.getAsJsonArray("Micros")) {
                Seat seat = live.seat(num(e.getAsJsonObject(), "Level"), num(e.getAsJsonObject(), "Number"));
                if (seat == null || seat.user == null) {
                    se.reply(29, 5);
                    return;
                }
                seats.add(seat);
            }
        }
        if (g == null || seats.isEmpty()) {
            se.reply(29, 5);
            return;
        }
        if (from.parentOpen) {
            se.reply(29, 10);
            return;
        }
        if (from.youthOpen) {
            se.reply(29, 20);
            return;
        }
        int total = count * seats.size();
        if (pack) {
            int have = from.pack.getOrDefault(g.id, 0);
            if (have < total) {
                se.reply(29, 30);
                return;
            }
            from.pack.put(g.id, have - total);
            for (Seat seat : seats) {
                s.creditDiamonds(seat.user.uid, g.coin * count, "收到" + g.name + "x" + count);
                s.giftLog.add(new GiftEvent(from.uid, seat.user.uid, live.room.id, g.id, count, g.coin * count, s.now()));
            }
        } else {
            if (from.coin < g.coin * total) {
                se.reply(29, 6);
                return;
            }
            for (Seat seat : seats) {
                s.sendGift(from.uid, seat.user.uid, live.room.id, g.id, count);
            }
        }
        se.reply(29, 1, "Balance", String.valueOf(from.coin));
        List<Object> given = new ArrayList<>();
        for (Seat seat : seats) {
            given.add(o("Micro", o("Level", seat.type, "Number", seat.number), "Count", count));
        }
        live.room.visitorNum += (int) Math.min(1000, g.coin * total / 10);
        live.broadcast(o("MsgId", 30, "UserId", from.uid, "NickName", from.nickname, "GiftData", giftData(g),
                "GiveGiftDatas", given, "VisitorNum", live.room.visitorNum));
        if (live.heart) {
            for (Seat seat : seats) {
                if (seat.type != 0) {
                    seat.heart += (int) (g.coin * count);
                    live.broadcast(o("MsgId", 37, "Level", seat.type, "Number", seat.number, "HeartValue", seat.heart));
                }
            }
        }
        live.broadcast(o("MsgId", 60, "Ranks", ranks(live.room)));
    }

    // ================================================================================ games

    private String[] emoji(String faceId) {
        for (String[] e : s.emoji) {
            if (e[0].equals(faceId)) {
                return e;
            }
        }
        return null;
    }

    /** A game emoji from a seat: its animation now (62), a result image a moment later (63). */
    private void gameEmoji(Session se, String faceId) {
        Live live = se.live;
        Seat seat = live.seatOf(se.user.uid);
        String[] e = emoji(faceId);
        if (seat == null || e == null) {
            se.reply(61, 5);
            return;
        }
        se.reply(61, 1);
        live.broadcast(o("MsgId", 62, "MicroLevel", seat.type, "MicroNumber", seat.number, "EmoticonAnimationUrl", url(e[4])));
        String result = url(e[2]);
        timer.schedule(() -> {
            synchronized (s) {
                if (rooms.get(live.room.id) == live) {
                    live.broadcast(o("MsgId", 63, "MicroLevel", seat.type, "MicroNumber", seat.number, "ResultUrl", result));
                }
            }
        }, EMOJI_RESULT_MILLIS, TimeUnit.MILLISECONDS);
    }

    private void buyHammers(Session se, int count, boolean golden) {
        long price = s.eggPrices.get(golden ? "1" : "2");
        if (count <= 0 || !s.spendCoins(se.user.uid, price * count, (golden ? "金锤" : "彩锤") + "x" + count)) {
            se.reply(65, 3);
            return;
        }
        int[] h = hammerOf(se.user.uid);
        h[golden ? 0 : 1] += count;
        se.reply(65, 1, "Harmmers", h[golden ? 0 : 1], "Beans", String.valueOf(se.user.coin));
    }

    /** Opens count lucky bags with as many hammers; the prizes go to the backpack. */
    private void smash(Session se, int count, boolean golden) {
        Live live = se.live;
        int[] h = hammerOf(se.user.uid);
        int slot = golden ? 0 : 1;
        if (count <= 0 || h[slot] < count) {
            se.reply(66, 3, "Harmmers", h[slot]);
            return;
        }
        h[slot] -= count;
        List<String> prizes = s.eggPrizes.get(golden ? "1" : "2");
        Map<String, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            won.merge(prizes.get(random.nextInt(prizes.size())), 1, Integer::sum);
        }
        List<Object> gifts = new ArrayList<>();
        List<Object> radio = new ArrayList<>();
        for (Map.Entry<String, Integer> e : won.entrySet()) {
            Gift g = s.gifts.get(e.getKey());
            int total = se.user.pack.merge(g.id, e.getValue(), Integer::sum);
            gifts.add(o("GiftData", giftData(g), "Count", e.getValue(), "CountColor", golden ? 0 : 1, "TotalCount", total));
            radio.add(o("UserNickName", se.user.nickname, "RoomName", live.room.name, "GiftName", g.name,
                    "GiftUrl", url(g.image), "Count", 1));
        }
        se.reply(66, 1, "Harmmers", h[slot], "Gifts", gifts);
        live.broadcast(o("MsgId", 67, "UserId", se.user.uid, "NickName", se.user.nickname, "Gifts", gifts));
        // The lucky-bag prizes are announced in every room.
        Map<String, Object> full = o("MsgId", 70, "Items", radio);
        for (Live other : rooms.values()) {
            other.broadcast(full);
        }
    }

    private Map<String, Object> moraItem(Mora mora) {
        return o("Id", mora.id, "UserId", mora.starter.uid, "NickName", mora.starter.nickname, "HeadImage", url(mora.starter.avatar),
                "GiftName", mora.gift.name, "GiftIconUrl", url(mora.gift.image), "GiftCoin", mora.gift.coin,
                "LeftSeconds", (int) Math.max(0, 300 - (s.now() - mora.time)));
    }

    private void launchMora(Session se, int finger, String giftId) {
        Gift g = s.gifts.get(giftId);
        if (g == null || !s.spendCoins(se.user.uid, g.coin, "猜拳" + g.name)) {
            se.reply(75, 3);
            return;
        }
        Mora mora = new Mora();
        mora.id = nextMoraId++;
        mora.starter = se.user;
        mora.finger = finger;
        mora.gift = g;
        mora.time = s.now();
        mora.roomId = se.live.room.id;
        moras.add(mora);
        se.reply(75, 1, "Bean", String.valueOf(se.user.coin));
        se.live.broadcast(o("MsgId", 76, "Success", 1, "Item", moraItem(mora)));
    }

    private void record(Account a, Mora mora, int result) {
        moraRecords.computeIfAbsent(a.uid, k -> new ArrayList<>()).add(0,
                o("GiftIcon", url(mora.gift.image), "Time", isoTime(s.now()), "Result", result, "GiftName", mora.gift.name));
    }

    /** Fingers: 0 rock, 1 scissors, 2 paper. The winner gets both stakes as the gift; a draw gives them back. */
    private void battleMora(Session se, int finger, int id) {
        Mora mora = null;
        for (Mora each : moras) {
            if (each.id == id) {
                mora = each;
            }
        }
        if (mora == null || mora.starter.uid.equals(se.user.uid)) {
            se.reply(77, 5);
            return;
        }
        if (!s.spendCoins(se.user.uid, mora.gift.coin, "猜拳" + mora.gift.name)) {
            se.reply(77, 3);
            return;
        }
        moras.remove(mora);
        Account starter = mora.starter;
        Account winner = null;
        if (mora.finger == finger) {
            s.creditCoins(starter.uid, mora.gift.coin, "猜拳平局返还");
            s.creditCoins(se.user.uid, mora.gift.coin, "猜拳平局返还");
            record(starter, mora, 2);
            record(se.user, mora, 2);
        } else {
            boolean starterWins = (mora.finger == 0 && finger == 1) || (mora.finger == 1 && finger == 2) || (mora.finger == 2 && finger == 0);
            winner = starterWins ? starter : se.user;
            Account loser = starterWins ? se.user : starter;
            winner.pack.merge(mora.gift.id, 2, Integer::sum);
            record(winner, mora, 0);
            record(loser, mora, 1);
        }
        se.reply(77, 1, "Bean", String.valueOf(se.user.coin));
        Map<String, Object> result = o("MsgId", 79, "StarterNickName", starter.nickname, "StarterHeadImage", url(starter.avatar),
                "StarterFinger", mora.finger, "ChallengerNickName", se.user.nickname, "ChallengerHeadImage", url(se.user.avatar),
                "ChallengerFinger", finger, "GiftName", mora.gift.name, "GiftIcon", url(mora.gift.image), "GiftCoin", mora.gift.coin);
        se.send(result);
        Live live = rooms.get(mora.roomId);
        Session starterSession = live == null ? null : live.member(starter.uid);
        if (starterSession != null && starterSession != se) {
            starterSession.send(result);
        }
        if (winner != null && se.live != null) {
            se.live.broadcast(o("MsgId", 80, "NickName", winner.nickname, "HeadImage", url(winner.avatar), "GiftIcon", url(mora.gift.image)));
        }
    }

    private void moraList(Session se, int page) {
        List<Mora> open = new ArrayList<>();
        for (Mora mora : moras) {
            if (mora.roomId.equals(se.live.room.id)) {
                open.add(mora);
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = page * MORA_PAGE; i < Math.min(open.size(), (page + 1) * MORA_PAGE); i++) {
            list.add(moraItem(open.get(i)));
        }
        se.send(o("MsgId", 78, "Success", 1, "FingerGameList", list, "PageTotalCount", Math.max(1, (open.size() + MORA_PAGE - 1) / MORA_PAGE)));
    }

    private void moraRecords(Session se, int page) {
        List<Map<String, Object>> all = moraRecords.getOrDefault(se.user.uid, Collections.emptyList());
        List<Object> list = new ArrayList<>();
        for (int i = page * MORA_PAGE; i < Math.min(all.size(), (page + 1) * MORA_PAGE); i++) {
            list.add(all.get(i));
        }
        se.send(o("MsgId", 81, "Success", 1, "Datas", list, "PageTotalCount", Math.max(1, (all.size() + MORA_PAGE - 1) / MORA_PAGE)));
    }

    /** MsgId 82 to a room's members: someone followed the room (the API's attentionroom). */
    void roomFollowed(String roomId, Account a) {
        Live live = rooms.get(roomId);
        if (live != null) {
            live.broadcast(o("MsgId", 82, "NickName", a.nickname, "UserId", a.uid));
        }
    }
}
