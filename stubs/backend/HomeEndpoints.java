/*
 * Stand-in for the app's API server (see BackendServer): what the main screen asks for. Profiles with their follow
 * counts, follows and blocks, user search, the gift rankings, banners, the games on offer, the device report, the
 * offered app version and the account-deletion notice.
 */
package backend;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeEndpoints {

    /** search results: status 1 follow each other, 2 not followed, 3 followed */
    static final int MUTUAL = 1, NOT_FOLLOWED = 2, FOLLOWED = 3;

    private final BackendServer server;
    /** userId -> the last device report */
    public final Map<String, Map<String, Object>> devices = new HashMap<>();

    HomeEndpoints(BackendServer server) {
        this.server = server;
    }

    private Store store() {
        return server.store;
    }

    static int age(String birthday) {
        try {
            LocalDate born = LocalDate.parse(birthday);
            return java.time.Period.between(born, LocalDate.now()).getYears();
        } catch (DateTimeParseException | NullPointerException e) {
            return 0;
        }
    }

    private int followers(User user) {
        int count = 0;
        for (User other : store().users.values()) {
            count += other.following.contains(user.userId) ? 1 : 0;
        }
        return count;
    }

    private int friends(User user) {
        int count = 0;
        for (String id : user.following) {
            count += store().user(id).following.contains(user.userId) ? 1 : 0;
        }
        return count;
    }

    /** UserBean as the viewer sees it. */
    private Map<String, Object> userBean(User user, String viewerId) {
        Map<String, Object> bean = user.profile();
        bean.put("age", age(user.birthday));
        bean.put("introduction", user.introduction);
        bean.put("follower", followers(user));
        bean.put("following", user.following.size());
        bean.put("friend", friends(user));
        User viewer = viewerId == null ? null : store().users.get(viewerId);
        bean.put("isFollow", viewer != null && viewer.following.contains(user.userId) ? 1 : 0);
        for (String[] c : AuthEndpoints.COUNTRIES) {
            if (c[0].equals(user.countryCode)) {
                bean.put("countryName", c[1]);
                bean.put("countryFlags", server.baseUrl() + "files/flag_" + c[0] + ".png");
            }
        }
        return bean;
    }

    static Map<String, Object> page(Request r, List<?> all, int defaultSize) {
        int pageNumber = r.integer("pageNumber", 0);
        int pageSize = Math.max(1, r.integer("pageSize", defaultSize));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNumber", pageNumber);
        page.put("pageSize", pageSize);
        page.put("totalElements", all.size());
        page.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        int from = Math.min(all.size(), pageNumber * pageSize);
        page.put("content", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }

    /** The start of a ranking period: type 0 today, 1 the last 7 days, 2 this month, 3 all time. */
    static long periodStart(int type) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        switch (type) {
            case 0: start = today; break;
            case 1: start = today.minusDays(6); break;
            case 2: start = today.withDayOfMonth(1); break;
            case 3: return Long.MIN_VALUE;
            default: throw new BackendServer.ApiError(400, "type must be 0 to 3");
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    void register() {
        server.on("/user/gamer-user-by-uid", r -> {
            Map<String, Object> bean = userBean(store().user(r.requireString("userId")), r.requireUser());
            if (r.userId.equals(bean.get("userId"))) {
                // the caller's own profile carries the caller's session, as the app keeps it
                bean.put("token", r.token);
                bean.put("refreshToken", store().sessions.get(r.token));
            }
            return bean;
        });
        server.on("/user/gamer-follow-save", r -> {
            User me = store().user(r.requireUser());
            User target = store().user(r.requireString("followUserId"));
            if (target == me) {
                throw new BackendServer.ApiError(400, "You cannot follow yourself");
            }
            if (target.blocked.contains(me.userId)) {
                throw new BackendServer.ApiError(403, "You cannot follow this user");
            }
            me.following.add(target.userId);
            return "Followed";
        });
        server.on("/user/gamer-follow-cancel", r -> {
            User me = store().user(r.requireUser());
            if (!me.following.remove(r.requireString("followUserId"))) {
                throw new BackendServer.ApiError(400, "You do not follow this user");
            }
            return "Unfollowed";
        });
        server.on("/user/gamer-block-save", r -> {
            User me = store().user(r.requireUser());
            User target = store().user(r.requireString("blockUserId"));
            if (target == me) {
                throw new BackendServer.ApiError(400, "You cannot block yourself");
            }
            // blockType 0: the user's own blacklist, 1: the user's room's, 2: both
            int blockType = r.integer("blockType", 0);
            if (blockType >= 1) {
                server.chatroom.blockFromRoom(me.userId, target.userId);
            }
            if (blockType != 1) {
                me.blocked.add(target.userId);
                me.blockedAt.put(target.userId, System.currentTimeMillis());
                me.following.remove(target.userId);
                target.following.remove(me.userId);
            }
            return "Added to the blacklist";
        });
        server.on("/user/act-user-query", r -> {
            User me = store().user(r.requireUser());
            String content = r.requireString("content");
            List<Object> found = new ArrayList<>();
            for (User user : store().users.values()) {
                boolean match = content.equals(user.userNumber)
                        || (user.nickName != null && user.nickName.toLowerCase().contains(content.toLowerCase()));
                if (match && user.status == 1 && !user.blocked.contains(me.userId)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("userId", user.userId);
                    bean.put("userNumber", user.userNumber);
                    bean.put("nickName", user.nickName);
                    bean.put("headUrl", user.headUrl);
                    bean.put("gender", user.gender);
                    bean.put("age", age(user.birthday));
                    bean.put("introduction", user.introduction);
                    bean.put("countryCode", user.countryCode);
                    boolean iFollow = me.following.contains(user.userId);
                    bean.put("status", !iFollow ? NOT_FOLLOWED : user.following.contains(me.userId) ? MUTUAL : FOLLOWED);
                    found.add(bean);
                }
            }
            return page(r, found, 20);
        });
        server.on("/user/gamer-user-overall-top", r -> {
            r.requireUser();
            int topType = r.integer("topType", 0);
            long since = periodStart(r.integer("type", 0));
            Map<String, Integer> totals = new HashMap<>();
            for (Store.Gift gift : store().gifts) {
                if (gift.time >= since) {
                    totals.merge(topType == 1 ? gift.toUserId : gift.fromUserId, gift.coins, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(totals.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : ranked) {
                User user = store().user(entry.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", user.userId);
                row.put("nickName", user.nickName);
                row.put("headUrl", user.headUrl);
                row.put("frameUrl", user.resourceEntity.get("frameUrl"));
                row.put("gender", user.gender);
                row.put("age", age(user.birthday));
                row.put(topType == 1 ? "loveliness" : "goldCoin", entry.getValue());
                row.put("index", rows.size() + 1);
                rows.add(row);
            }
            Map<String, Object> page = page(r, rows, 15);
            page.put("topType", topType);
            return page;
        });
        server.on("game/game-info-list", r -> {
            r.requireUser();
            return new ArrayList<>(store().games);
        });
        server.on("chatroom/chatroom-banner-list", r -> {
            r.requireUser();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> banner : store().banners) {
                if (String.valueOf(banner.get("hrefType")).equals(r.string("hrefType"))) {
                    list.add(banner);
                }
            }
            return list;
        });
        server.on("/user/act-device-save", r -> {
            devices.put(r.requireUser(), new LinkedHashMap<>(r.body));
            return "";
        });
        server.on("/user/gamfum-version-get", r -> {
            if (store().appVersion == null) {
                return null;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("gamfunVersion", store().appVersion);
            bean.put("isRenew", store().forceUpdate);
            return bean;
        });
        server.on("/user/gamer-destroy-info", r -> {
            User me = store().user(r.requireUser());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("destroyFlag", me.destroyApplyTime > 0 ? 1 : 0);
            bean.put("deleteApplyTime", me.destroyApplyTime);
            bean.put("deleteTime", me.destroyTime);
            return bean;
        });
    }
}
