/*
 * Stand-in for the app's API server (see BackendServer): wallets (balances, recharge orders paid through the billing
 * stand-in, exchanges, the ledger history), an anchor's resell points and transfers, the MCN panel (shows, income,
 * settlements) and the MCN admin's QR sign-in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class WalletEndpoints {

    static final int NOT_AN_ANCHOR = 403, NO_SUCH_USER = 5002, BAD_AMOUNT = 400, BAD_PURCHASE = 5590;
    /** most silver coins one wallet may hold */
    static final int MAX_SILVER = 100_000;
    /** what can be bought (rechargeType 1, Google Play): configId, title, coins, coins before the offer, price, type (1 sale, 3 double) */
    static final Object[][] RECHARGE = {
            {"gold_60", "60", 60, 60, 0.99, 1},
            {"gold_300", "300", 300, 300, 4.99, 1},
            {"gold_1200", "1200 x2", 2400, 1200, 19.99, 3},
    };
    /** diamonds to gold coins: configId, gold coins, diamonds */
    static final Object[][] DIAMOND_EXCHANGE = {
            {"d_10", 10, 100},
            {"d_55", 55, 500},
            {"d_120", 120, 1000},
    };

    /** An anchor's streaming session (the chat room or a game), as the MCN panel counts it. */
    static final class Show {
        String userIncomeLogId;
        String userId;
        /** CHATROOM or GAMES */
        String streamingType;
        long start, end;
    }

    /** One settlement of an anchor's diamond income by the MCN. */
    static final class Settlement {
        String id;
        String userId;
        long from, to, paidAt;
        final List<Ledger> entries = new ArrayList<>();
    }

    /** One change of an anchor's resell points: 1 in (from the MCN), 2 out (a transfer to a user). */
    static final class AgentLog {
        String logId;
        transient String userId;
        int type;
        int amount;
        int currentAmount;
        long createTime;
        String businessType;
        String businessIconUrl;
        String receiverId;
        String orderId;
    }

    private final BackendServer server;
    /** orderId -> {userId, configId, paid purchase token or null} */
    private final Map<String, String[]> orders = new HashMap<>();
    private final Set<String> usedPurchaseTokens = new HashSet<>();

    WalletEndpoints(BackendServer server) {
        this.server = server;
    }

    private Store store() {
        return server.store;
    }

    private User anchor(Request r) {
        User user = store().user(r.requireUser());
        if (user.identity != 1) {
            throw new BackendServer.ApiError(NOT_AN_ANCHOR, "Only anchors can do this");
        }
        return user;
    }

    void register() {
        server.on("/pay/pay-wallet-balance", r -> balance(store().user(r.requireUser())));
        server.on("/pay/pay-gold-recharge-list", r -> {
            User user = store().user(r.requireUser());
            List<Object> configs = new ArrayList<>();
            for (Object[] c : RECHARGE) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("configId", c[0]);
                config.put("title", c[1]);
                config.put("rechargeAmount", c[2]);
                config.put("originalAmount", c[3]);
                config.put("money", c[4]);
                config.put("type", c[5]);
                configs.add(config);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("goldCoin", user.goldCoin);
            bean.put("silverCoin", user.silverCoin);
            bean.put("rechargeConfigs", configs);
            return bean;
        });
        server.on("/pay/pay-create-recharge-order", r -> {
            User user = store().user(r.requireUser());
            Object[] config = recharge(r.requireString("configId"));
            if (r.integer("rechargeType", 0) != 1) {
                throw new BackendServer.ApiError(BAD_AMOUNT, "This payment channel is not supported");
            }
            String orderId = "order" + (orders.size() + 1);
            orders.put(orderId, new String[]{user.userId, (String) config[0], null});
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("orderId", orderId);
            bean.put("configId", config[0]);
            bean.put("money", config[4]);
            return bean;
        });
        server.on("/pay/pay-callback", r -> {
            User user = store().user(r.requireUser());
            String orderId = r.requireString("orderId");
            String[] order = orders.get(orderId);
            if (order == null || !order[0].equals(user.userId) || order[2] != null) {
                throw new BackendServer.ApiError(BAD_PURCHASE, "No such unpaid order");
            }
            JsonObject purchase = JsonParser.parseString(r.requireString("result")).getAsJsonObject();
            String product = purchase.has("productId") ? purchase.get("productId").getAsString() : null;
            JsonArray products = purchase.has("productIds") ? purchase.getAsJsonArray("productIds") : null;
            if (product == null && products != null && products.size() > 0) {
                product = products.get(0).getAsString();
            }
            String token = purchase.has("purchaseToken") ? purchase.get("purchaseToken").getAsString() : null;
            int state = purchase.has("purchaseState") ? purchase.get("purchaseState").getAsInt() : -1;
            if (!order[1].equals(product) || state != 0 || token == null || !usedPurchaseTokens.add(token)) {
                throw new BackendServer.ApiError(BAD_PURCHASE, "The purchase could not be verified");
            }
            order[2] = token;
            Object[] config = recharge(order[1]);
            Ledger entry = store().record(user, 1, (Integer) config[2], "Recharge", config[1] + " coins");
            entry.payingChannel = "Google Pay";
            entry.orderId = orderId;
            return balance(user);
        });
        server.on("/pay/pay-gold-to-silver", r -> {
            User user = store().user(r.requireUser());
            int silver = r.integer("silver", 0);
            if (silver < 10 || silver % 10 != 0) {
                throw new BackendServer.ApiError(BAD_AMOUNT, "The amount must be a multiple of 10");
            }
            if (user.silverCoin + silver > MAX_SILVER) {
                throw new BackendServer.ApiError(BAD_AMOUNT, "This would exceed the most silver coins you can hold");
            }
            store().record(user, 1, -silver / 10, "Exchange", silver + " silver coins");
            store().record(user, 2, silver, "Exchange", silver / 10 + " gold coins");
            return "Exchanged " + silver / 10 + " gold coins for " + silver + " silver coins";
        });
        server.on("/pay/pay-gold-diamond-list", r -> {
            User user = store().user(r.requireUser());
            List<Object> list = new ArrayList<>();
            for (Object[] c : DIAMOND_EXCHANGE) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("configId", c[0]);
                config.put("rechargeAmount", c[1]);
                config.put("diamond", c[2]);
                list.add(config);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("diamond", user.diamond);
            bean.put("diamondConfigList", list);
            return bean;
        });
        server.on("/pay/pay-gold-exchange", r -> {
            User user = store().user(r.requireUser());
            String id = r.requireString("exchangeId");
            for (Object[] c : DIAMOND_EXCHANGE) {
                if (c[0].equals(id)) {
                    Ledger paid = store().record(user, 3, -(Integer) c[2], "Exchange", c[1] + " gold coins");
                    store().record(user, 1, (Integer) c[1], "Exchange", c[2] + " diamonds");
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("transactionId", paid.payWalletLogId);
                    bean.put("diamondPaid", c[2]);
                    bean.put("diamondBalance", user.diamond);
                    return bean;
                }
            }
            throw new BackendServer.ApiError(BAD_AMOUNT, "No such exchange");
        });
        server.on("/pay/pay-wallet-detail-list", r -> {
            String userId = r.requireUser();
            int kind = r.integer("type", 1);
            long[] month = month(r.requireString("dateStr"));
            List<Ledger> entries = entries(e -> e.userId.equals(userId) && e.kind == kind && in(e.createdAt, month));
            Map<String, Object> page = page(newestFirst(entries), r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("payWalletDetailList", page.get("content"));
            bean.put("totalPage", page.get("totalPage"));
            bean.put("totalElements", page.get("totalElements"));
            bean.put("balance", store().user(userId).balance(kind));
            return bean;
        });
        server.on("/pay/pay-user-wallet-v2", r -> {
            String userId = r.requireUser();
            int kind = r.integer("exchangeType", 1);
            long[] month = month(r.requireString("statisticsDate"));
            int acquire = 0, consume = 0, recall = 0;
            for (Ledger e : entries(e -> e.userId.equals(userId) && e.kind == kind && in(e.createdAt, month))) {
                if ("Recall".equals(e.businessType)) {
                    recall += e.amount;
                } else if (e.type > 0) {
                    acquire += e.amount;
                } else {
                    consume += e.amount;
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("acquire", acquire);
            bean.put("consume", consume);
            bean.put("recall", recall);
            bean.put("total", acquire - consume - recall);
            return bean;
        });
        server.on("/pay/pay-wallet-detail", r -> {
            String userId = r.requireUser();
            String id = r.requireString("payWalletLogId");
            List<Ledger> found = entries(e -> e.userId.equals(userId) && e.payWalletLogId.equals(id));
            if (found.isEmpty()) {
                throw new BackendServer.ApiError(404, "No such transaction");
            }
            return found.get(0);
        });
        server.on("/user/act-user-num-query", r -> {
            r.requireUser();
            String number = r.requireString("content");
            User user = store().findUser(u -> number.equals(u.userNumber));
            if (user == null) {
                throw new BackendServer.ApiError(NO_SUCH_USER, "User not found");
            }
            return user.profile();
        });
        server.on("/admin/agent-info", r -> {
            User user = anchor(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("agentId", user.userId);
            bean.put("points", user.agentPoints);
            return bean;
        });
        server.on("/admin/agent-distribute-coins-app", r -> {
            User agent = anchor(r);
            int coins = r.integer("goldCoin", 0);
            String number = r.requireString("userNumber");
            User receiver = store().findUser(u -> number.equals(u.userNumber));
            if (receiver == null) {
                throw new BackendServer.ApiError(NO_SUCH_USER, "User not found");
            }
            if (coins <= 0) {
                throw new BackendServer.ApiError(BAD_AMOUNT, "The amount must be positive");
            }
            AgentLog log = agentPoints(store(), agent, -coins, "Resell");
            log.receiverId = receiver.userNumber;
            Ledger got = store().record(receiver, 1, coins, "Resell", "From " + agent.userNumber);
            got.transferId = log.logId;
            got.counterpart = agent.userId;
            return "Sent " + coins + " gold coins to " + receiver.userNumber;
        });
        server.on("/admin/agent-log-query", r -> {
            String userId = anchor(r).userId;
            long[] month = month(r.requireString("dateStr"));
            List<AgentLog> logs = new ArrayList<>();
            for (AgentLog log : store().agentLog) {
                if (log.userId.equals(userId) && in(log.createTime, month)) {
                    logs.add(0, log);
                }
            }
            return page(logs, r);
        });
        server.on("/admin/agent-log-get", r -> {
            String userId = anchor(r).userId;
            String id = r.requireString("logId");
            for (AgentLog log : store().agentLog) {
                if (log.userId.equals(userId) && log.logId.equals(id)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("type", log.type);
                    bean.put("amount", log.amount);
                    bean.put("currentAmount", log.currentAmount);
                    bean.put("createdAt", log.createTime);
                    bean.put("businessType", log.businessType);
                    bean.put("businessIconUrl", log.businessIconUrl);
                    bean.put("receiverId", log.receiverId);
                    bean.put("orderId", log.logId);
                    return bean;
                }
            }
            throw new BackendServer.ApiError(404, "No such record");
        });
        registerMcn();
    }

    private void registerMcn() {
        server.on("/admin/mcn-user-income-log-total-query", r -> {
            long seconds = 0;
            for (Show show : shows(anchor(r), r)) {
                seconds += (show.end - show.start) / 1000;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("totalSeconds", seconds);
            return bean;
        });
        server.on("/admin/mcn-user-income-log-list", r -> {
            User anchor = anchor(r);
            List<Object> rows = new ArrayList<>();
            for (Show show : shows(anchor, r)) {
                int income = 0;
                for (Ledger e : showIncome(show)) {
                    income += e.amount;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userIncomeLogId", show.userIncomeLogId);
                row.put("censusStartDate", show.start);
                row.put("seconds", (show.end - show.start) / 1000);
                row.put("income", income);
                rows.add(0, row);
            }
            return page(rows, r);
        });
        server.on("/admin/mcn-user-income-earn-detail-list", r -> {
            String userId = anchor(r).userId;
            String id = r.requireString("userIncomeLogId");
            for (Show show : store().shows) {
                if (show.userId.equals(userId) && show.userIncomeLogId.equals(id)) {
                    List<Object> rows = new ArrayList<>();
                    for (Ledger e : showIncome(show)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("orderId", e.payWalletLogId);
                        row.put("income", e.amount);
                        row.put("businessType", e.businessType);
                        row.put("businessIconUrl", e.businessIconUrl);
                        row.put("giftName", e.itemName);
                        row.put("nickName", e.counterpart == null ? null : store().user(e.counterpart).nickName);
                        row.put("createTimeTimeStamp", e.createdAt);
                        rows.add(0, row);
                    }
                    return page(rows, r);
                }
            }
            throw new BackendServer.ApiError(404, "No such show");
        });
        server.on("/admin/mcn-settlement-receipt-query", r -> {
            String userId = anchor(r).userId;
            List<Object> rows = new ArrayList<>();
            for (Settlement s : store().settlements) {
                if (s.userId.equals(userId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", s.id);
                    row.put("durationTimestamp", s.to);
                    row.put("payDateTimestamp", s.paidAt);
                    row.put("currentBalance", sum(s.entries));
                    row.put("settlementStatus", 1);
                    rows.add(0, row);
                }
            }
            return page(rows, r);
        });
        server.on("/admin/mcn-settlement-receipt-total-query", r -> {
            String userId = anchor(r).userId;
            int total = 0;
            for (Settlement s : store().settlements) {
                if (s.userId.equals(userId)) {
                    total += sum(s.entries);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("diamondIncome", total);
            return bean;
        });
        server.on("/admin/mcn-settlement-receipt-detail-query", r -> {
            String userId = anchor(r).userId;
            String id = r.requireString("id");
            for (Settlement s : store().settlements) {
                if (s.userId.equals(userId) && s.id.equals(id)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    List<Object> rows = new ArrayList<>();
                    for (Ledger e : s.entries) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", e.payWalletLogId);
                        row.put("amount", e.amount);
                        row.put("businessType", e.businessType);
                        row.put("businessIconUrl", e.businessIconUrl);
                        row.put("giftName", e.itemName);
                        row.put("giverName", e.counterpart == null ? null : store().user(e.counterpart).nickName);
                        row.put("createdTimeTimestamp", e.createdAt);
                        row.put("createdTime", format.format(e.createdAt));
                        rows.add(0, row);
                    }
                    return page(rows, r);
                }
            }
            throw new BackendServer.ApiError(404, "No such settlement");
        });
        server.on("/admin/mcn-login", r -> {
            User user = anchor(r);
            String qrId = r.requireString("qrId");
            String sessionId = r.requireString("sessionId");
            if (!sessionId.equals(store().mcnQrCodes.get(qrId))) {
                throw new BackendServer.ApiError(BAD_AMOUNT, "The QR code is invalid or expired");
            }
            store().mcnQrCodes.remove(qrId);
            store().mcnSignedIn.put(sessionId, user.userId);
            return "Signed in";
        });
    }

    /** The anchor's shows in the request's period: censusMonth (yyyy-MM) or censusStartDate..censusEndDate. */
    private List<Show> shows(User anchor, Request r) {
        String type = r.requireString("streamingType");
        long[] period = r.string("censusMonth") != null ? month(r.string("censusMonth"))
                : new long[]{Long.parseLong(r.requireString("censusStartDate")), Long.parseLong(r.requireString("censusEndDate"))};
        List<Show> shows = new ArrayList<>();
        for (Show show : store().shows) {
            if (show.userId.equals(anchor.userId) && type.equals(show.streamingType) && in(show.start, period)) {
                shows.add(show);
            }
        }
        return shows;
    }

    /** The gifts (diamonds) the anchor got during the show. */
    private List<Ledger> showIncome(Show show) {
        return entries(e -> e.userId.equals(show.userId) && e.kind == 3 && e.type > 0 && e.counterpart != null
                && e.createdAt >= show.start && e.createdAt <= show.end);
    }

    /** Changes an anchor's resell points (positive: from the MCN) and logs it. */
    static AgentLog agentPoints(Store store, User agent, int amount, String businessType) {
        if (agent.agentPoints + amount < 0) {
            throw new BackendServer.ApiError(Ledger.NOT_ENOUGH, "Not enough points");
        }
        agent.agentPoints += amount;
        AgentLog log = new AgentLog();
        log.logId = "a" + (store.agentLog.size() + 1);
        log.userId = agent.userId;
        log.type = amount > 0 ? 1 : 2;
        log.amount = Math.abs(amount);
        log.currentAmount = agent.agentPoints;
        log.createTime = System.currentTimeMillis();
        log.businessType = businessType;
        store.agentLog.add(log);
        return log;
    }

    /** The MCN settles what the anchor got in gifts since the last settlement. */
    static Settlement settle(Store store, User anchor) {
        Settlement s = new Settlement();
        s.id = "s" + (store.settlements.size() + 1);
        s.userId = anchor.userId;
        s.from = 0;
        for (Settlement earlier : store.settlements) {
            if (earlier.userId.equals(anchor.userId)) {
                s.from = earlier.to;
            }
        }
        s.to = System.currentTimeMillis();
        s.paidAt = s.to;
        for (Ledger e : store.ledger) {
            if (e.userId.equals(anchor.userId) && e.kind == 3 && e.type > 0 && e.counterpart != null
                    && e.createdAt > s.from && e.createdAt <= s.to) {
                s.entries.add(e);
            }
        }
        store.settlements.add(s);
        return s;
    }

    private static int sum(List<Ledger> entries) {
        int total = 0;
        for (Ledger e : entries) {
            total += e.amount;
        }
        return total;
    }

    private Object[] recharge(String configId) {
        for (Object[] c : RECHARGE) {
            if (c[0].equals(configId)) {
                return c;
            }
        }
        throw new BackendServer.ApiError(BAD_AMOUNT, "No such recharge option");
    }

    private static Map<String, Object> balance(User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("goldCoin", user.goldCoin);
        bean.put("silverCoin", user.silverCoin);
        bean.put("diamond", user.diamond);
        bean.put("maxSilverCoin", MAX_SILVER);
        return bean;
    }

    private List<Ledger> entries(Predicate<Ledger> match) {
        List<Ledger> list = new ArrayList<>();
        for (Ledger e : store().ledger) {
            if (match.test(e)) {
                list.add(e);
            }
        }
        return list;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        java.util.Collections.reverse(list);
        return list;
    }

    /** [start, end) of a month given as yyyy-MM, in this machine's time zone (the app's too). */
    static long[] month(String yearMonth) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM", Locale.US).parse(yearMonth));
            long start = c.getTimeInMillis();
            c.add(Calendar.MONTH, 1);
            return new long[]{start, c.getTimeInMillis() - 1};
        } catch (java.text.ParseException e) {
            throw new BackendServer.ApiError(BAD_AMOUNT, "The month must be yyyy-MM");
        }
    }

    private static boolean in(long time, long[] period) {
        return time >= period[0] && time <= period[1];
    }

    /** One page (pageNumber from 0) of the list, as BasePageContentBean. */
    private static Map<String, Object> page(List<?> list, Request r) {
        int size = Math.max(1, r.integer("pageSize", 15));
        int number = r.integer("pageNumber", 0);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", list.subList(Math.min(list.size(), number * size), Math.min(list.size(), (number + 1) * size)));
        page.put("pageNumber", number);
        page.put("pageSize", size);
        page.put("totalElements", list.size());
        page.put("totalPage", (list.size() + size - 1) / size);
        return page;
    }
}
