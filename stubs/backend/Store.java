/* Stand-in for the app's API server (see BackendServer): the state every area shares, users and their tokens. */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** userId -> user, in order of creation. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** access token -> userId */
    public final Map<String, String> tokens = new HashMap<>();
    /** refresh token -> userId */
    public final Map<String, String> refreshTokens = new HashMap<>();
    /** access token -> the refresh token issued with it (one session) */
    final Map<String, String> sessions = new HashMap<>();
    /** uploaded files by name, served under /files/<name> */
    public final Map<String, byte[]> files = new HashMap<>();
    /** the mall's catalog: goodsId -> goods, in order of creation */
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    /** the app version the server offers (null: none configured) and whether updating to it is forced (1) */
    public String appVersion;
    public int forceUpdate;
    /** the banners the operators configured, as the app reads them (BannerBean) */
    public final java.util.List<Map<String, Object>> banners = new java.util.ArrayList<>();
    /** the web games the operators offer, as the app reads them (GameListBean) */
    public final java.util.List<Map<String, Object>> games = new java.util.ArrayList<>();
    /** every gift sent, oldest first: what the rankings add up */
    public final java.util.List<Gift> gifts = new java.util.ArrayList<>();
    /** countryCode + phone -> the last SMS code sent there */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** feedback posted, in order */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** counts on across resets: a test's users never share an id with a sign-in still finishing from an earlier test */
    private static int nextUserNumber = 100001;
    /** every change of a balance, oldest first */
    public final List<Ledger> ledger = new ArrayList<>();
    /** numbers whose SMS code was checked for binding (countryCode + phone) */
    public final java.util.Set<String> verifiedPhones = new java.util.HashSet<>();
    /** the promo videos the operators configured (VideoBean.content rows) */
    public final List<Map<String, Object>> advertisements = new ArrayList<>();
    /** anchors' resell points log, anchors' shows and the MCN's settlements (WalletEndpoints) */
    final List<WalletEndpoints.AgentLog> agentLog = new ArrayList<>();
    final List<WalletEndpoints.Show> shows = new ArrayList<>();
    final List<WalletEndpoints.Settlement> settlements = new ArrayList<>();
    /** the MCN admin console's open QR codes (qrId -> sessionId) and its signed-in sessions (sessionId -> userId) */
    public final Map<String, String> mcnQrCodes = new HashMap<>();
    public final Map<String, String> mcnSignedIn = new HashMap<>();

    public User newUser() {
        User user = new User();
        user.userId = String.valueOf(nextUserNumber * 10 + 7); // numeric: the app joins RTC with it as an int uid
        user.userNumber = String.valueOf(nextUserNumber++);
        users.put(user.userId, user);
        return user;
    }

    public Goods newGoods(int goodsType, String name) {
        Goods item = new Goods();
        item.goodsId = "g" + (goods.size() + 1);
        item.goodsType = goodsType;
        item.name = name;
        goods.put(item.goodsId, item);
        return item;
    }

    public User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new BackendServer.ApiError(404, "no such user");
        }
        return user;
    }

    public User findUser(java.util.function.Predicate<User> match) {
        for (User user : users.values()) {
            if (match.test(user)) {
                return user;
            }
        }
        return null;
    }

    /** A new token pair for the user; the reply of a login or a refresh. */
    public Map<String, Object> issueTokens(User user) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, user.userId);
        refreshTokens.put(refreshToken, user.userId);
        sessions.put(token, refreshToken);
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("token", token);
        pair.put("refreshToken", refreshToken);
        return pair;
    }

    /** Ends every session of the user. */
    public void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    /**
     * Changes a balance (type 1 gold coins, 2 silver coins, 3 diamonds) by amount and writes the ledger entry; a
     * spend beyond the balance is refused with 5585 and changes nothing.
     */
    public Ledger record(User user, int type, int amount, String businessType, String itemName) {
        if (user.balance(type) + amount < 0) {
            throw new BackendServer.ApiError(Ledger.NOT_ENOUGH, "Insufficient balance");
        }
        if (type == 1) {
            user.goldCoin += amount;
        } else if (type == 2) {
            user.silverCoin += amount;
        } else {
            user.diamond += amount;
        }
        Ledger entry = new Ledger();
        entry.payWalletLogId = "w" + (ledger.size() + 1);
        entry.userId = user.userId;
        entry.userNumber = user.userNumber;
        entry.kind = type;
        entry.type = amount >= 0 ? 1 : -1;
        entry.amount = Math.abs(amount);
        entry.businessType = businessType;
        entry.itemName = itemName;
        entry.createdAt = System.currentTimeMillis();
        entry.currentAmount = user.balance(type);
        ledger.add(entry);
        return entry;
    }

    /** An anchor streamed from start to end (ms): a chat room (CHATROOM) or a game (GAMES). */
    public void recordShow(User anchor, String streamingType, long start, long end) {
        WalletEndpoints.Show show = new WalletEndpoints.Show();
        show.userIncomeLogId = "show" + (shows.size() + 1);
        show.userId = anchor.userId;
        show.streamingType = streamingType;
        show.start = start;
        show.end = end;
        shows.add(show);
    }

    /** The MCN's console: resell points for an anchor, and a settlement of the anchor's gift income so far. */
    public void grantAgentPoints(User anchor, int points) {
        WalletEndpoints.agentPoints(this, anchor, points, "Purchase");
    }

    public void settle(User anchor) {
        WalletEndpoints.settle(this, anchor);
    }

    /** One gift: its value in gold coins, from whom to whom, and when. */
    public static final class Gift {
        public final String fromUserId;
        public final String toUserId;
        public final int coins;
        public final long time;

        public Gift(String fromUserId, String toUserId, int coins, long time) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.coins = coins;
            this.time = time;
        }
    }
}
