/* Stand-in for the app's API server (see BackendServer): daily check-in, gifts, barrage, reports and the resources to
   fetch ahead (lib_common's CommonApi); the wallet's own endpoints live with the wallet area. */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.time.LocalDate;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;

public final class CommonEndpoints {

    /** Business codes of a refusal. */
    static final int BAD_REQUEST = 400, NOT_FOUND = 404;
    static final int BARRAGE_PRICE = 10;

    /** The server's settings: check-in rewards per day (type 0 gold, 1 silver, 2 a backpack gift), amount, gift id. */
    static final int[][] CHECK_IN = {{0, 100}, {1, 200}, {0, 150}, {1, 300}, {0, 200}, {1, 500}, {2, 3, 1}};
    /**
     * gifts: id, name, price, payType (0 gold, 1 silver), giftCode (0 plain, 1 once a day), tag, giftType (1 shown on the
     * gift track, 2 an animation played from its package), isHoax (1: the animation plays on the receivers' seats)
     */
    static final Object[][] GIFTS = {{"1", "Rose", 10, 0, 0, "1", 1, 0}, {"2", "Heart", 50, 0, 0, "1", 1, 0},
            {"3", "Car", 1000, 0, 0, "1", 2, 0}, {"4", "Star", 20, 1, 0, "2", 1, 0}, {"5", "Kiss", 1, 0, 1, "1", 1, 0},
            {"6", "Bomb", 30, 0, 0, "1", 2, 1}};
    static final String[][] TAGS = {{"1", "Gifts"}, {"2", "Silver"}, {"3", "Backpack"}};

    private final BackendServer server;
    /** userId -> {days checked in in a row, epoch day of the last check-in} */
    public final Map<String, long[]> checkIns = new HashMap<>();
    /** userId -> giftId -> count, gifts in the backpack */
    public final Map<String, Map<String, Integer>> backpacks = new HashMap<>();
    /** userId + "/" + epoch day: the once-a-day gift sent */
    public final Set<String> dailyGiftsSent = new HashSet<>();
    /** reporter, target (user or room), kind ("user" or "room"), reportType */
    public final List<String[]> reports = new ArrayList<>();
    /** roomId -> barrage messages sent there */
    public final Map<String, List<String>> barrages = new HashMap<>();

    CommonEndpoints(BackendServer server) {
        this.server = server;
        for (Object[] g : GIFTS) {
            server.store.files.put("gift_" + g[0] + ".zip", giftZip((String) g[0]));
        }
    }

    /**
     * A gift's effect package: its animation and the animation's settings, in a folder named after the gift. The
     * animation is a second of silence (8 kHz 8-bit PCM in a WAV container), which the app's media player plays.
     */
    private static byte[] giftZip(String giftId) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(giftId + "/effect.mp4"));
            ByteBuffer wav = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 8000).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                    .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(8000);
            zip.write(wav.array());
            zip.putNextEntry(new ZipEntry(giftId + "/config.json"));
            zip.write("{\"portrait\":{\"path\":\"effect.mp4\",\"align\":2}}".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Resource links go out RSA-wrapped with the public half of the key the app holds (setting gamfun.rsa.key.one). */
    static String wrap(String url) {
        String key = System.getProperty("gamfun.rsa.key.one");
        if (key == null) {
            return url;
        }
        try {
            KeyFactory rsa = KeyFactory.getInstance("RSA");
            RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsa.generatePublic(new RSAPublicKeySpec(privateKey.getModulus(), privateKey.getPublicExponent())));
            return Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private User me(Request r) {
        return server.store.user(r.requireUser());
    }

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    /** Moves coins through the wallet's ledger; a debit beyond the balance is refused with 5585. */
    void change(User user, String currency, int amount, String what) {
        server.store.record(user, "diamond".equals(currency) ? 3 : "silverCoin".equals(currency) ? 2 : 1, amount, what, what);
    }

    void register() {
        server.on("/pay/check-config-list", this::checkInList);
        server.on("/pay/checkin", this::checkIn);
        server.on("pay/pay-gift-list", r -> giftList(me(r)));
        server.on("pay/pay-goods-list-all", r -> {
            // every goods of a type, with its resources, for the app to fetch ahead (ResDownloadService)
            int goodsType = r.integer("goodsType", -1);
            List<Object> content = new ArrayList<>();
            for (Goods goods : server.store.goods.values()) {
                if (goods.goodsType == goodsType && content.size() < r.integer("pageSize", 200)) {
                    content.add(goods.bean(null));
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("content", content);
            page.put("totalElements", content.size());
            return page;
        });
        server.on("/pay/pay-top-gift-two", r -> {
            List<Object> hot = new ArrayList<>();
            hot.add(tab(TAGS[0], gifts(me(r), "1")));
            return hot;
        });
        server.on("/chatroom/give-gift", this::giveGift);
        server.on("/chatroom/live-room-send-barrage", r -> {
            User user = me(r);
            String content = r.requireString("content");
            change(user, "goldCoin", -BARRAGE_PRICE, "Barrage");
            barrages.computeIfAbsent(r.requireString("roomId"), k -> new ArrayList<>()).add(content);
            server.chatroom.barrageInRoom(r.requireString("roomId"), user.userId, content);
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("goldCoin", user.goldCoin);
            return balance;
        });
        server.on("/user/gamer-report-save", r -> report(r, server.store.user(r.requireString("reportUserId")).userId, "user"));
        server.on("/chatroom/report-room-save", r -> report(r, r.requireString("roomId"), "room"));
    }

    private static Object[] find(Object[][] table, String id) {
        for (Object[] row : table) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        throw new BackendServer.ApiError(NOT_FOUND, "no such item: " + id);
    }

    private Object checkInList(Request r) {
        String userId = r.requireUser();
        long[] state = checkIns.getOrDefault(userId, new long[]{0, Long.MIN_VALUE});
        boolean doneToday = state[1] == today();
        // a missed day starts the week again; a full week too
        int days = state[1] >= today() - 1 ? (int) state[0] % CHECK_IN.length : 0;
        if (doneToday && days == 0) {
            days = CHECK_IN.length;
        }
        List<Object> list = new ArrayList<>();
        for (int day = 1; day <= CHECK_IN.length; day++) {
            Map<String, Object> bean = reward(day);
            bean.put("checkInState", day <= days ? 1 : (day == days + 1 && !doneToday ? 0 : 2));
            list.add(bean);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("checkInList", list);
        result.put("todayCheckIn", doneToday ? 1 : 0);
        return result;
    }

    private Map<String, Object> reward(int day) {
        int[] reward = CHECK_IN[day - 1];
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("checkInDay", day);
        bean.put("checkInType", reward[0]);
        bean.put("nums", reward[1]);
        bean.put("name", reward[0] == 2 ? (String) find(GIFTS, String.valueOf(reward[2]))[1] : reward[0] == 0 ? "Coins" : "Silver coins");
        bean.put("imgUrl", server.baseUrl() + "files/check_in_" + day + ".png");
        return bean;
    }

    private Object checkIn(Request r) {
        User user = me(r);
        long[] state = checkIns.getOrDefault(user.userId, new long[]{0, Long.MIN_VALUE});
        if (state[1] == today()) {
            throw new BackendServer.ApiError(BAD_REQUEST, "Already checked in today");
        }
        int day = state[1] == today() - 1 ? (int) (state[0] % CHECK_IN.length) + 1 : 1;
        checkIns.put(user.userId, new long[]{day, today()});
        int[] reward = CHECK_IN[day - 1];
        if (reward[0] == 2) {
            backpacks.computeIfAbsent(user.userId, k -> new LinkedHashMap<>()).merge(String.valueOf(reward[2]), reward[1], Integer::sum);
        } else {
            change(user, reward[0] == 0 ? "goldCoin" : "silverCoin", reward[1], "Check-in");
        }
        Map<String, Object> bean = reward(day);
        bean.put("checkInState", 1);
        return bean;
    }

    private Map<String, Object> gift(Object[] g) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("giftId", g[0]);
        bean.put("giftName", g[1]);
        bean.put("giftPrice", g[2]);
        bean.put("payType", g[3]);
        bean.put("giftCode", g[4]);
        bean.put("giftType", g[6]);
        bean.put("isHoax", g[7]);
        bean.put("giftIcon", server.baseUrl() + "files/gift_" + g[0] + ".png");
        bean.put("zipUrl", wrap(server.baseUrl() + "files/gift_" + g[0] + ".zip"));
        bean.put("resourceVersion", "1");
        bean.put("giftNum", 0);
        return bean;
    }

    private List<Object> gifts(User user, String tag) {
        List<Object> list = new ArrayList<>();
        if ("3".equals(tag)) {
            for (Map.Entry<String, Integer> owned : backpacks.getOrDefault(user.userId, new HashMap<>()).entrySet()) {
                Map<String, Object> bean = gift(find(GIFTS, owned.getKey()));
                bean.put("giftCode", 3);
                bean.put("giftNum", owned.getValue());
                list.add(bean);
            }
            return list;
        }
        for (Object[] g : GIFTS) {
            if (g[5].equals(tag) && ((Integer) g[4] != 1 || !dailyGiftsSent.contains(user.userId + "/" + today()))) {
                list.add(gift(g));
            }
        }
        return list;
    }

    private Map<String, Object> tab(String[] tag, List<Object> gifts) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("giftTag", tag[0]);
        bean.put("tagName", tag[1]);
        bean.put("giftVOS", gifts);
        return bean;
    }

    private Object giftList(User user) {
        List<Object> tabs = new ArrayList<>();
        for (String[] tag : TAGS) {
            tabs.add(tab(tag, gifts(user, tag[0])));
        }
        return tabs;
    }

    /** Sends giftNum of the gift to each receiver: the sender pays (or gives from the backpack), each receiver gets diamonds. */
    private Object giveGift(Request r) {
        User sender = me(r);
        Object[] gift = find(GIFTS, r.requireString("giftId"));
        int code = r.integer("giftCode", 0);
        int num = Math.max(1, r.integer("giftNum", 1));
        List<User> receivers = new ArrayList<>();
        for (String id : r.requireString("userId").split(",")) {
            User receiver = server.store.user(id.trim());
            if (receiver.userId.equals(sender.userId)) {
                throw new BackendServer.ApiError(BAD_REQUEST, "You can't send a gift to yourself");
            }
            receivers.add(receiver);
        }
        int count = num * receivers.size();
        if (code == 3) {
            Map<String, Integer> backpack = backpacks.getOrDefault(sender.userId, new HashMap<>());
            int owned = backpack.getOrDefault(gift[0], 0);
            if (owned < count) {
                throw new BackendServer.ApiError(BAD_REQUEST, "Not enough gifts in the backpack");
            }
            if (owned == count) {
                backpack.remove(gift[0]);
            } else {
                backpack.put((String) gift[0], owned - count);
            }
        } else {
            if ((Integer) gift[4] == 1) {
                if (receivers.size() > 1 || num > 1 || !dailyGiftsSent.add(sender.userId + "/" + today())) {
                    throw new BackendServer.ApiError(BAD_REQUEST, "This gift can be sent once a day to one person");
                }
            }
            change(sender, (Integer) gift[3] == 0 ? "goldCoin" : "silverCoin", -(Integer) gift[2] * count, "Gift");
        }
        for (User receiver : receivers) {
            if ((Integer) gift[3] == 0) {
                change(receiver, "diamond", (Integer) gift[2] * num, "Gift");
            }
        }
        String roomId = r.string("roomId");
        if (roomId != null && !roomId.isEmpty()) {
            server.chatroom.giftInRoom(roomId, sender, gift(gift), num, receivers);
        }
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("goldCoin", sender.goldCoin);
        return balance;
    }

    private Object report(Request r, String target, String kind) {
        int type = r.integer("reportType", 0);
        if (type < 1 || type > 7) {
            throw new BackendServer.ApiError(BAD_REQUEST, "Please choose a reason");
        }
        reports.add(new String[]{r.requireUser(), target, kind, String.valueOf(type)});
        return "Thank you for your report";
    }
}
