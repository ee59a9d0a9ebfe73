/*
 * Stand-in for the app's API server (see BackendServer): the account pages of the Me tab. Log-out and account
 * deletion, occupations, friends / fans / follows, top fans, the blocked list, bound accounts, notice switches and the
 * promo videos.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountEndpoints {

    /** the number or third-party account is already bound to another user */
    static final int ALREADY_BOUND = 5571;
    /** friends / fans / follows rows: 0 I follow them, 1 we follow each other, 2 neither */
    static final int FOLLOWING = 0, MUTUAL = 1, NONE = 2;
    static final long WEEK = 7L * 24 * 3600 * 1000;
    static final String[] OCCUPATIONS = {"Student", "Engineer", "Teacher", "Doctor", "Artist", "Other"};
    /** the notice switches: configId, code, title; code 3 is a toggle the server flips */
    static final String[][] NOTICES = {
            {"n1", "1", "New followers"},
            {"n2", "2", "Private messages"},
            {"n3", "3", "Room invitations"},
    };

    private final BackendServer server;

    AccountEndpoints(BackendServer server) {
        this.server = server;
    }

    private Store store() {
        return server.store;
    }

    /** A row of a people list (UserResultBean) as the viewer sees it. */
    private Map<String, Object> row(User user, User viewer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.userId);
        row.put("userNumber", user.userNumber);
        row.put("nickName", user.nickName);
        row.put("headUrl", user.headUrl);
        row.put("frameUrl", user.resourceEntity.get("frameUrl"));
        row.put("gender", user.gender);
        row.put("age", HomeEndpoints.age(user.birthday));
        row.put("introduction", user.introduction);
        row.put("countryFlags", user.countryCode == null ? null : server.baseUrl() + "files/flag_" + user.countryCode + ".png");
        boolean iFollow = viewer.following.contains(user.userId);
        row.put("status", !iFollow ? NONE : user.following.contains(viewer.userId) ? MUTUAL : FOLLOWING);
        return row;
    }

    void register() {
        server.on("/user/log-out", r -> {
            store().revokeTokens(r.requireUser());
            return "Logged out";
        });
        server.on("/user/log-off", r -> {
            User me = store().user(r.requireUser());
            me.destroyApplyTime = System.currentTimeMillis();
            me.destroyTime = me.destroyApplyTime + WEEK;
            store().revokeTokens(me.userId);
            return "The account will be deleted in 7 days";
        });
        server.on("/user/gamer-occupation-list", r -> {
            r.requireUser();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < OCCUPATIONS.length; i++) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("occupationId", String.valueOf(i + 1));
                bean.put("occupationName", OCCUPATIONS[i]);
                list.add(bean);
            }
            return list;
        });
        server.on("/user/gamer-contacts", r -> {
            User viewer = store().user(r.requireUser());
            User user = store().user(r.requireString("userId"));
            int type = r.integer("type", 0);
            String like = r.string("usernameLike");
            List<Object> rows = new ArrayList<>();
            for (User other : store().users.values()) {
                boolean follows = user.following.contains(other.userId), followed = other.following.contains(user.userId);
                boolean listed = type == 0 ? follows && followed : type == 1 ? followed : follows;
                if (listed && (like == null || (other.nickName != null && other.nickName.toLowerCase().contains(like.toLowerCase())))) {
                    rows.add(row(other, viewer));
                }
            }
            return HomeEndpoints.page(r, rows, 15);
        });
        server.on("/user/gamer-user-day-top", r -> {
            User viewer = store().user(r.requireUser());
            String userId = store().user(r.requireString("userId")).userId;
            long since = HomeEndpoints.periodStart(r.integer("type", 0));
            Map<String, Integer> given = new LinkedHashMap<>();
            for (Store.Gift gift : store().gifts) {
                if (gift.toUserId.equals(userId) && gift.time >= since) {
                    given.merge(gift.fromUserId, gift.coins, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(given.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : ranked) {
                Map<String, Object> row = row(store().user(entry.getKey()), viewer);
                row.put("goldCoin", entry.getValue());
                row.put("index", rows.size() + 1);
                rows.add(row);
            }
            return HomeEndpoints.page(r, rows, 15);
        });
        server.on("/user/gamer-block-list", r -> {
            User me = store().user(r.requireUser());
            List<Object> rows = new ArrayList<>();
            // blockType "1": the user's room's blacklist
            boolean ofRoom = "1".equals(r.string("blockType"));
            Map<String, Long> since = ofRoom ? server.chatroom.roomBlocked(me.userId) : me.blockedAt;
            for (String id : ofRoom ? since.keySet() : me.blocked) {
                User other = store().user(id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", other.userId);
                row.put("nickName", other.nickName);
                row.put("headUrl", other.headUrl);
                row.put("frameUrl", other.resourceEntity.get("frameUrl"));
                row.put("gender", other.gender);
                row.put("age", HomeEndpoints.age(other.birthday));
                row.put("countryFlags", other.countryCode == null ? null : server.baseUrl() + "files/flag_" + other.countryCode + ".png");
                row.put("blockDate", String.valueOf(since.getOrDefault(id, 0L)));
                rows.add(row);
            }
            return HomeEndpoints.page(r, rows, 20);
        });
        server.on("/user/gamer-block-remove", r -> {
            User me = store().user(r.requireUser());
            if ("1".equals(r.string("blockType"))) {
                if (server.chatroom.roomBlocked(me.userId).remove(r.requireString("blockUserId")) == null) {
                    throw new BackendServer.ApiError(400, "This user is not blocked");
                }
                return "Removed from the blacklist";
            }
            if (!me.blocked.remove(r.requireString("blockUserId"))) {
                throw new BackendServer.ApiError(400, "This user is not blocked");
            }
            me.blockedAt.remove(r.string("blockUserId"));
            return "Removed from the blacklist";
        });
        server.on("/user/account-info-list", r -> {
            User me = store().user(r.requireUser());
            List<Object> list = new ArrayList<>();
            list.add(account("Phone Number", me.phone == null ? null : me.countryCode + me.phone));
            list.add(account("Facebook", me.thirdAccounts.get(1)));
            list.add(account("Google ID", me.thirdAccounts.get(2)));
            return list;
        });
        server.on("/user/bind-account", r -> {
            User me = store().user(r.requireUser());
            int bindType = r.integer("bindType", -1);
            String username = r.requireString("username");
            if (bindType == 0) {
                String countryCode = r.requireString("countryCode");
                if (store().findUser(u -> u != me && username.equals(u.phone) && countryCode.equals(u.countryCode)) != null) {
                    throw new BackendServer.ApiError(ALREADY_BOUND, "This number is bound to another account");
                }
                if (!store().verifiedPhones.remove(countryCode + username)) {
                    throw new BackendServer.ApiError(400, "Please verify the number first");
                }
                me.countryCode = countryCode;
                me.phone = username;
                if (r.string("password") != null) {
                    me.password = r.string("password");
                }
            } else if (bindType == 1 || bindType == 2) {
                if (store().findUser(u -> u != me && username.equals(u.thirdAccounts.get(bindType))) != null) {
                    throw new BackendServer.ApiError(ALREADY_BOUND, "This account is bound to another account");
                }
                me.thirdAccounts.put(bindType, username);
            } else {
                throw new BackendServer.ApiError(400, "bindType must be 0, 1 or 2");
            }
            return "Bound";
        });
        server.on("/user/act-user-config-get", r -> {
            User me = store().user(r.requireUser());
            List<Object> list = new ArrayList<>();
            for (String[] n : NOTICES) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("configId", n[0]);
                bean.put("code", n[1]);
                bean.put("title", n[2]);
                bean.put("status", me.noticesOff.contains(n[0]) ? 0 : 1);
                list.add(bean);
            }
            return list;
        });
        server.on("/user/act-user-config-save", r -> {
            User me = store().user(r.requireUser());
            String configId = r.requireString("configId");
            for (String[] n : NOTICES) {
                if (n[0].equals(configId)) {
                    boolean on = "3".equals(n[1]) ? me.noticesOff.contains(configId) : "1".equals(r.requireString("status"));
                    if (on) {
                        me.noticesOff.remove(configId);
                    } else {
                        me.noticesOff.add(configId);
                    }
                    return on ? "Notifications turned on" : "Notifications turned off";
                }
            }
            throw new BackendServer.ApiError(404, "No such notice");
        });
        server.on("/user/app-advertise-list", r -> {
            r.requireUser();
            return HomeEndpoints.page(r, store().advertisements, 15);
        });
    }

    private static Map<String, Object> account(String name, String value) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("accountName", name);
        bean.put("accountValue", value);
        bean.put("status", value == null ? 0 : 1);
        return bean;
    }
}
