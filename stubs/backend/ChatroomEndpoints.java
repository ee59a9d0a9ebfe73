/*
 * Stand-in for the app's API server (see BackendServer): voice rooms. One room per owner; ten mic seats (seat 0 is
 * the owner's); members, the mic waiting list, invitations and locks. Each action that others must see is pushed to
 * the room's RTM channel (the room id) as the app reads it: {"msgType": n, "data": {...}}.
 */
package backend;

import io.agora.rtm.RtmServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ChatroomEndpoints {

    /** The sender id of the server's RTM messages. */
    static final String SERVER_ID = "0";
    static final int SEATS = 10;
    /** cameraWay: "1" anyone may take a seat, "2" seats are applied for and the owner approves. */
    static final String FREE_MIC = "1", APPLY_MIC = "2";
    static final int NO_SUCH_ROOM = 5560, ROOM_CLOSED = 5561, NOT_OWNER = 5562, SEAT_TAKEN = 5563, SEAT_LOCKED = 5565,
            NO_FREE_SEAT = 5566, ALREADY_ON_MIC = 5567, NOT_ON_MIC = 5568, NOT_IN_ROOM = 5569, NO_INVITATION = 5570,
            NO_APPLICATION = 5571, BLOCKED = 5596;

    private final BackendServer server;
    /** roomId -> room */
    final Map<String, Room> rooms = new LinkedHashMap<>();
    /** the goodsType of the mall's room themes (room covers) */
    static final int ROOM_THEME = 1;
    private int nextRoomNumber = 800001;

    static final class Seat {
        final String mikeId;
        String userId;
        /** muted by the owner */
        int isMute;
        int isLocked;

        Seat(int index) {
            mikeId = String.valueOf(index);
        }
    }

    static final class Room {
        String roomId, roomDetailId, ownerId, roomName, announcement = "", introduction = "", coverId, channelName;
        String cameraWay = FREE_MIC, tagName = "Chat Room", gameDetailId;
        int roomType;
        boolean open;
        final Seat[] seats = new Seat[SEATS];
        final Set<String> members = new LinkedHashSet<>();
        /** applicant -> the seat asked for ("" for any) */
        final Map<String, String> applications = new LinkedHashMap<>();
        final Set<String> invited = new LinkedHashSet<>();
        /** userId -> the charm the gifts received here gave; the gifts sent here, for the leaderboard */
        final Map<String, Integer> loveliness = new LinkedHashMap<>();
        final List<GiftSent> gifts = new ArrayList<>();
        /** the users the owner keeps out (the room's blacklist), with when */
        final Map<String, Long> blocked = new LinkedHashMap<>();

        Room() {
            for (int i = 0; i < SEATS; i++) {
                seats[i] = new Seat(i);
            }
        }

        Seat seatOf(String userId) {
            for (Seat seat : seats) {
                if (userId.equals(seat.userId)) {
                    return seat;
                }
            }
            return null;
        }
    }

    /** A gift sent in a room: who, when (epoch day), what it cost. */
    static final class GiftSent {
        final String senderId;
        final long day;
        final int coins;

        GiftSent(String senderId, long day, int coins) {
            this.senderId = senderId;
            this.day = day;
            this.coins = coins;
        }
    }

    ChatroomEndpoints(BackendServer server) {
        this.server = server;
    }

    private Store store() {
        return server.store;
    }

    void register() {
        registerRoomInfo();
        server.on("chatroom/live-room-list", r -> {
            r.requireUser();
            List<Object> open = new ArrayList<>();
            for (Room room : rooms.values()) {
                if (!room.open) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("roomId", room.roomId);
                row.put("roomName", room.roomName);
                row.put("introduction", room.introduction);
                row.put("roomType", room.roomType);
                row.put("tagName", room.tagName);
                row.put("backgroundUrl", cover(room.coverId).get("goodsUrl"));
                List<Object> seated = new ArrayList<>();
                for (Seat seat : room.seats) {
                    if (seat.userId != null) {
                        Map<String, Object> user = new LinkedHashMap<>();
                        user.put("userId", seat.userId);
                        user.put("headUrl", store().user(seat.userId).headUrl);
                        seated.add(user);
                    }
                }
                row.put("userInfoList", seated);
                open.add(row);
            }
            return HomeEndpoints.page(r, open, 15);
        });
        server.on("/chatroom/live-room-join-verify", r -> {
            Room room = roomOf(r.requireUser());
            // isVerify 1: the user's room is open to enter; 0: the user goes on to create (or reopen) a room
            Map<String, Object> bean = room == null ? new LinkedHashMap<>() : existRoom(room);
            bean.put("isVerify", room != null && room.open ? 1 : 0);
            return bean;
        });
        server.on("/pay/pay-recommend-goods-list", r -> {
            String userId = r.requireUser();
            Room room = roomOf(userId);
            List<Object> list = new ArrayList<>();
            for (Goods goods : store().goods.values()) {
                if (goods.goodsType == ROOM_THEME) {
                    Map<String, Object> bean = cover(goods.goodsId);
                    Goods.Owned owned = store().user(userId).backpack.get(goods.goodsId);
                    bean.put("goodsName", goods.name);
                    bean.put("priceDay", goods.prices.isEmpty() ? "0" : String.valueOf(goods.prices.get(0).money));
                    bean.put("tag", goods.tag);
                    bean.put("tagUrl", goods.tagUrl);
                    bean.put("isPermanent", owned != null && owned.end == 0 ? 1 : 0);
                    bean.put("isUse", usable(userId, goods.goodsId) ? 1 : 0);
                    bean.put("isLastUse", room != null && goods.goodsId.equals(room.coverId) ? 1 : 0);
                    list.add(bean);
                }
            }
            return list;
        });
        server.on("chatroom/live-room-create", r -> {
            String userId = r.requireUser();
            String name = r.requireString("roomName").trim();
            String coverId = r.requireString("coverId");
            if (name.isEmpty() || name.length() > 23) {
                throw new BackendServer.ApiError(400, "The room name must be 1 to 23 characters");
            }
            if (!usable(userId, coverId)) {
                throw new BackendServer.ApiError(5564, "Please buy this cover first");
            }
            Room room = roomOf(userId);
            if (room == null) {
                room = new Room();
                room.roomId = String.valueOf(nextRoomNumber++);
                room.roomDetailId = UUID.randomUUID().toString();
                room.channelName = "ch" + room.roomId;
                room.ownerId = userId;
                rooms.put(room.roomId, room);
            }
            room.roomName = name;
            room.coverId = coverId;
            room.open = true;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("roomId", room.roomId);
            bean.put("roomType", room.roomType);
            bean.put("userId", room.ownerId);
            return bean;
        });
        server.on("chatroom/live-room-join", r -> {
            String userId = r.requireUser();
            Room room = openRoom(r);
            if (room.blocked.containsKey(userId)) {
                throw new BackendServer.ApiError(BLOCKED, "The owner has blocked you from this room");
            }
            boolean entering = room.members.add(userId);
            if (userId.equals(room.ownerId) && room.seatOf(userId) == null && room.seats[0].userId == null) {
                room.seats[0].userId = userId;
            }
            if (entering) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user", userBean(userId));
                data.put("content", "");
                data.put("onLineNum", room.members.size());
                push(room, 1001, data);
            }
            Map<String, Object> bean = basicInfo(room);
            bean.put("rtcToken", "rtc-" + UUID.randomUUID());
            bean.put("userNumber", store().user(room.ownerId).userNumber);
            bean.put("mikeEntityList", seats(room));
            return bean;
        });
        server.on("chatroom/live-room-quit", r -> {
            String userId = r.requireUser();
            Room room = room(r);
            leave(room, userId);
            return null;
        });
        server.on("chatroom/live-room-off", r -> {
            Room room = ownRoom(r);
            room.open = false;
            push(room, 1015, new LinkedHashMap<>());
            room.members.clear();
            room.applications.clear();
            room.invited.clear();
            for (Seat seat : room.seats) {
                seat.userId = null;
                seat.isMute = 0;
            }
            return null;
        });
        server.on("chatroom/live-room-online-fifteen", r -> {
            Room room = room(r);
            List<Object> users = new ArrayList<>();
            for (String id : room.members) {
                if (users.size() < 15) {
                    users.add(onlineUser(id));
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pageNumber", 1);
            page.put("pageSize", 15);
            page.put("totalElements", room.members.size());
            page.put("totalPage", 1);
            page.put("content", users);
            return page;
        });
        server.on("/chatroom/live-room-mike-config", r -> seats(room(r)));
        server.on("chatroom/live-room-join-mike", r -> {
            String userId = r.requireUser();
            Room room = memberRoom(r, userId);
            if (room.seatOf(userId) != null) {
                throw new BackendServer.ApiError(ALREADY_ON_MIC, "You are already on the mic");
            }
            String mikeId = r.string("mikeId");
            Seat seat = freeSeat(room, mikeId);
            if (!userId.equals(room.ownerId) && APPLY_MIC.equals(room.cameraWay)) {
                room.applications.put(userId, mikeId == null ? "" : mikeId);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user", userBean(userId));
                data.put("anchormanId", room.ownerId);
                data.put("mikeId", mikeId == null ? "" : mikeId);
                push(room, 1006, data);
                return "Applied, please wait for the owner";
            }
            takeSeat(room, seat, userId, null);
            return "You are on the mic";
        });
        server.on("chatroom/live-room-mike-off", r -> {
            String userId = r.requireUser();
            Room room = memberRoom(r, userId);
            Seat seat = room.seatOf(userId);
            if (seat == null) {
                throw new BackendServer.ApiError(NOT_ON_MIC, "You are not on the mic");
            }
            dropSeat(room, seat, 1007);
            return "You left the mic";
        });
        server.on("chatroom/live-room-apply-mike-list", r -> {
            Room room = room(r);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> e : room.applications.entrySet()) {
                Map<String, Object> bean = userBean(e.getKey());
                bean.put("mikeId", e.getValue());
                bean.put("status", 0);
                list.add(bean);
            }
            return list;
        });
        server.on("chatroom/live-room-apply-mike-agree", r -> {
            Room room = ownRoom(r);
            String applicant = r.requireString("userId");
            String mikeId = room.applications.remove(applicant);
            if (mikeId == null) {
                throw new BackendServer.ApiError(NO_APPLICATION, "The user has not applied");
            }
            if (r.integer("status", 0) == 1) {
                String asked = r.string("mikeId");
                takeSeat(room, freeSeat(room, asked == null || asked.isEmpty() ? mikeId : asked), applicant, null);
                return "Approved";
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mikeId", mikeId);
            data.put("toUser", userBean(applicant));
            data.put("anchormanId", room.ownerId);
            push(room, 1010, data);
            return "Refused";
        });
        server.on("chatroom/live-room-invite", r -> {
            Room room = ownRoom(r);
            String invitee = r.requireString("userId");
            if (!room.members.contains(invitee)) {
                throw new BackendServer.ApiError(NOT_IN_ROOM, "The user is not in the room");
            }
            if (room.seatOf(invitee) != null) {
                throw new BackendServer.ApiError(ALREADY_ON_MIC, "The user is already on the mic");
            }
            room.invited.add(invitee);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("toUser", userBean(invitee));
            data.put("anchormanId", room.ownerId);
            push(room, 1018, data);
            return "Invitation sent";
        });
        server.on("chatroom/live-room-agree-invite", r -> {
            String userId = r.requireUser();
            Room room = memberRoom(r, userId);
            if (!room.invited.remove(userId)) {
                throw new BackendServer.ApiError(NO_INVITATION, "No invitation to accept");
            }
            if (room.seatOf(userId) != null) {
                throw new BackendServer.ApiError(ALREADY_ON_MIC, "You are already on the mic");
            }
            room.applications.remove(userId);
            takeSeat(room, freeSeat(room, null), userId, null);
            return "You are on the mic";
        });
        server.on("chatroom/live-room-mike-update", r -> {
            Room room = ownRoom(r);
            Seat seat = seat(room, r.requireString("mikeId"));
            int status = r.integer("status", 0) > 0 ? 1 : 0;
            if (status == 1 && seat.userId != null) {
                throw new BackendServer.ApiError(SEAT_TAKEN, "Someone is on this seat");
            }
            seat.isLocked = status;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", userBean(room.ownerId));
            data.put("mikeId", seat.mikeId);
            data.put("mikeStatus", status);
            push(room, 1013, data);
            return status == 1 ? "Locked" : "Unlocked";
        });
        server.on("chatroom/live-room-update-sound", r -> {
            String userId = r.requireUser();
            Room room = memberRoom(r, userId);
            Seat seat = room.seatOf(userId);
            if (seat == null) {
                throw new BackendServer.ApiError(NOT_ON_MIC, "You are not on the mic");
            }
            push(room, 1012, micData(room, seat, userId, r.integer("isMute", 0) > 0 ? 1 : 0));
            return "OK";
        });
        server.on("chatroom/live-room-update-sound-owner", r -> {
            String owner = r.requireUser();
            String target = r.requireString("userId");
            Room room = roomOf(owner);
            Seat seat = room == null || !room.open ? null : room.seatOf(target);
            if (seat == null) {
                throw new BackendServer.ApiError(NOT_ON_MIC, "The user is not on the mic of your room");
            }
            seat.isMute = r.integer("isMute", 0) > 0 ? 1 : 0;
            push(room, 1011, micData(room, seat, target, seat.isMute));
            return "OK";
        });
        server.on("chatroom/live-room-mike-off-owner", r -> {
            Room room = ownRoom(r);
            Seat seat = room.seatOf(r.requireString("userId"));
            if (seat == null) {
                throw new BackendServer.ApiError(NOT_ON_MIC, "The user is not on the mic");
            }
            dropSeat(room, seat, 1009);
            return "The user left the mic";
        });
        server.on("/chatroom/agora-rtc-token", r -> {
            r.requireUser();
            return "rtc-" + UUID.randomUUID();
        });
    }

    /** Room info and its edits, the kick-out and the leaderboard of the gifts sent in a room. */
    private void registerRoomInfo() {
        server.on("chatroom/live-room-update", r -> {
            Room room = ownRoom(r);
            String name = r.string("roomName"), announcement = r.string("announcement");
            String cameraWay = r.string("cameraWay"), coverId = r.string("coverId");
            if (name != null && (name.trim().isEmpty() || name.trim().length() > 23)) {
                throw new BackendServer.ApiError(400, "The room name must be 1 to 23 characters");
            }
            if (coverId != null && !coverId.equals(room.coverId)) {
                if (!usable(r.userId, coverId)) {
                    throw new BackendServer.ApiError(5564, "Please buy this cover first");
                }
                room.coverId = coverId;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("cover", cover(coverId));
                push(room, 1014, data);
            }
            if (cameraWay != null && !cameraWay.equals(room.cameraWay)) {
                room.cameraWay = cameraWay;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("cameraWay", cameraWay);
                push(room, 1021, data);
            }
            if ((name != null && !name.trim().equals(room.roomName))
                    || (announcement != null && !announcement.equals(room.announcement))) {
                room.roomName = name == null ? room.roomName : name.trim();
                room.announcement = announcement == null ? room.announcement : announcement;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("roomName", room.roomName);
                data.put("announcement", room.announcement);
                push(room, 1020, data);
            }
            return "Saved";
        });
        server.on("/chatroom/live-room-kick-out", r -> {
            Room room = ownRoom(r);
            String target = r.requireString("userId");
            if (target.equals(room.ownerId) || !room.members.contains(target)) {
                throw new BackendServer.ApiError(NOT_IN_ROOM, "The user is not in the room");
            }
            room.members.remove(target);
            room.applications.remove(target);
            room.invited.remove(target);
            Seat seat = room.seatOf(target);
            if (seat != null) {
                dropSeat(room, seat, 1009);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", userBean(room.ownerId));
            data.put("toUser", userBean(target));
            data.put("onLineNum", room.members.size());
            push(room, 1022, data);
            return "The user was kicked out";
        });
        server.on("chatroom/room-day-top", r -> {
            Room room = room(r);
            // type 0 today, 1 the last 7 days, 2 the last 30 days, 3 all time
            int[] days = {1, 7, 30, Integer.MAX_VALUE};
            long since = CommonEndpoints.today() - days[Math.max(0, Math.min(3, r.integer("type", 0)))] + 1;
            Map<String, Integer> coins = new LinkedHashMap<>();
            for (GiftSent gift : room.gifts) {
                if (gift.day >= since) {
                    coins.merge(gift.senderId, gift.coins, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(coins.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : ranked) {
                Map<String, Object> row = userBean(e.getKey());
                row.put("goldCoin", e.getValue());
                row.put("index", rows.size() + 1);
                row.put("age", HomeEndpoints.age(store().user(e.getKey()).birthday));
                rows.add(row);
            }
            return HomeEndpoints.page(r, rows, 50);
        });
    }

    /** A gift given in a room: everyone there sees it (1005), the receivers' charm and the leaderboard count it. */
    void giftInRoom(String roomId, User sender, Map<String, Object> gift, int num, List<User> receivers) {
        Room room = rooms.get(roomId);
        if (room == null || !room.open) {
            return;
        }
        int price = (Integer) gift.get("giftPrice");
        room.gifts.add(new GiftSent(sender.userId, CommonEndpoints.today(), price * num * receivers.size()));
        List<Object> received = new ArrayList<>();
        for (User receiver : receivers) {
            Map<String, Object> bean = userBean(receiver.userId);
            bean.put("loveliness", room.loveliness.merge(receiver.userId, price * num, Integer::sum));
            received.add(bean);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", userBean(sender.userId));
        data.put("toUser", received.get(0));
        data.put("receiveGiftUser", received);
        for (String key : new String[]{"giftId", "giftName", "giftIcon", "giftType", "isHoax", "zipUrl", "resourceVersion"}) {
            data.put(key, gift.get(key));
        }
        data.put("giftAmount", num);
        data.put("anchormanId", room.ownerId);
        push(room, 1005, data);
    }

    /** The owner's room's blacklist (blockType 1); empty for a user without a room. */
    Map<String, Long> roomBlocked(String ownerId) {
        Room room = roomOf(ownerId);
        return room == null ? new LinkedHashMap<>() : room.blocked;
    }

    /** Keeps the user out of the owner's room. */
    void blockFromRoom(String ownerId, String userId) {
        Room room = roomOf(ownerId);
        if (room == null) {
            throw new BackendServer.ApiError(NO_SUCH_ROOM, "You have no room");
        }
        room.blocked.put(userId, System.currentTimeMillis());
    }

    /** A paid barrage: it flies across the room for everyone there (1029). */
    void barrageInRoom(String roomId, String userId, String content) {
        Room room = rooms.get(roomId);
        if (room != null && room.open) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", userBean(userId));
            data.put("content", content);
            push(room, 1029, data);
        }
    }

    /** A room theme the user owns (and has not run out), or one that costs nothing. */
    private boolean usable(String userId, String goodsId) {
        Goods goods = store().goods.get(goodsId);
        if (goods == null || goods.goodsType != ROOM_THEME) {
            return false;
        }
        Goods.Owned owned = store().user(userId).backpack.get(goodsId);
        return (owned != null && !owned.expired(System.currentTimeMillis()))
                || (!goods.prices.isEmpty() && goods.prices.get(0).money == 0);
    }

    Room roomOf(String ownerId) {
        for (Room room : rooms.values()) {
            if (ownerId.equals(room.ownerId)) {
                return room;
            }
        }
        return null;
    }

    private Room room(Request r) {
        r.requireUser();
        Room room = rooms.get(r.requireString("roomId"));
        if (room == null) {
            throw new BackendServer.ApiError(NO_SUCH_ROOM, "The room does not exist");
        }
        return room;
    }

    private Room openRoom(Request r) {
        Room room = room(r);
        if (!room.open) {
            throw new BackendServer.ApiError(ROOM_CLOSED, "The room is closed");
        }
        return room;
    }

    private Room memberRoom(Request r, String userId) {
        Room room = openRoom(r);
        if (!room.members.contains(userId)) {
            throw new BackendServer.ApiError(NOT_IN_ROOM, "You are not in the room");
        }
        return room;
    }

    private Room ownRoom(Request r) {
        Room room = openRoom(r);
        if (!r.userId.equals(room.ownerId)) {
            throw new BackendServer.ApiError(NOT_OWNER, "Only the room owner can do this");
        }
        return room;
    }

    private static Seat seat(Room room, String mikeId) {
        for (Seat seat : room.seats) {
            if (seat.mikeId.equals(mikeId)) {
                return seat;
            }
        }
        throw new BackendServer.ApiError(400, "No such seat");
    }

    /** The seat asked for, or the first free one after the owner's. */
    private static Seat freeSeat(Room room, String mikeId) {
        if (mikeId != null && !mikeId.isEmpty()) {
            Seat seat = seat(room, mikeId);
            if (seat.isLocked > 0) {
                throw new BackendServer.ApiError(SEAT_LOCKED, "This seat is locked");
            }
            if (seat.userId != null) {
                throw new BackendServer.ApiError(SEAT_TAKEN, "Someone is on this seat");
            }
            return seat;
        }
        for (int i = 1; i < SEATS; i++) {
            Seat seat = room.seats[i];
            if (seat.userId == null && seat.isLocked == 0) {
                return seat;
            }
        }
        throw new BackendServer.ApiError(NO_FREE_SEAT, "No free seat");
    }

    private void takeSeat(Room room, Seat seat, String userId, String content) {
        seat.userId = userId;
        seat.isMute = 0;
        room.applications.remove(userId);
        room.invited.remove(userId);
        Map<String, Object> data = micData(room, seat, userId, 0);
        data.put("content", content);
        push(room, 1008, data);
    }

    private void dropSeat(Room room, Seat seat, int msgType) {
        String userId = seat.userId;
        seat.userId = null;
        seat.isMute = 0;
        push(room, msgType, micData(room, seat, userId, 1));
    }

    private void leave(Room room, String userId) {
        if (!room.members.remove(userId)) {
            return;
        }
        room.applications.remove(userId);
        room.invited.remove(userId);
        Seat seat = room.seatOf(userId);
        if (seat != null) {
            dropSeat(room, seat, 1007);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", userBean(userId));
        data.put("toUser", userBean(userId));
        data.put("onLineNum", room.members.size());
        push(room, 1002, data);
    }

    private Map<String, Object> micData(Room room, Seat seat, String userId, int isMute) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mikeId", seat.mikeId);
        data.put("isMute", isMute);
        data.put("anchormanId", room.ownerId);
        data.put("toUser", userBean(userId));
        return data;
    }

    /** Sends a message of the server to everyone in the room's RTM channel. */
    void push(Room room, int msgType, Object data) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msgType", msgType);
        message.put("data", data);
        RtmServer.broadcast(room.roomId, SERVER_ID, BackendServer.GSON.toJson(message));
    }

    /** The room theme as the room shows it (RoomCoverBean). */
    private Map<String, Object> cover(String goodsId) {
        Goods goods = store().goods.get(goodsId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("goodsId", goodsId);
        bean.put("goodsUrl", goods == null ? null : goods.iconUrl);
        bean.put("goodsOriginaUrl", goods == null ? null : goods.originalUrl);
        bean.put("type", 1);
        bean.put("zipUrl", goods == null ? null : goods.zipUrl);
        return bean;
    }

    private Map<String, Object> basicInfo(Room room) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomId", room.roomId);
        bean.put("roomDetailId", room.roomDetailId);
        bean.put("userId", room.ownerId);
        bean.put("channelName", room.channelName);
        bean.put("roomName", room.roomName);
        bean.put("announcement", room.announcement);
        bean.put("introduction", room.introduction);
        bean.put("roomType", room.roomType);
        bean.put("tagName", room.tagName);
        bean.put("cameraWay", room.cameraWay);
        bean.put("gameDetailId", room.gameDetailId);
        bean.put("cover", cover(room.coverId));
        return bean;
    }

    private Map<String, Object> existRoom(Room room) {
        Map<String, Object> bean = basicInfo(room);
        bean.put("userNumber", store().user(room.ownerId).userNumber);
        return bean;
    }

    private List<Object> seats(Room room) {
        List<Object> list = new ArrayList<>();
        for (Seat seat : room.seats) {
            Map<String, Object> bean = seat.userId == null ? new LinkedHashMap<>() : userBean(seat.userId);
            bean.put("mikeId", seat.mikeId);
            bean.put("isMute", seat.isMute);
            bean.put("isLocked", seat.isLocked);
            bean.put("type", seat.mikeId.equals("0") ? 1 : 2);
            list.add(bean);
        }
        return list;
    }

    /** The user as the room's messages and lists carry it (MessageUserBean). */
    Map<String, Object> userBean(String userId) {
        User user = store().user(userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userId);
        bean.put("userNumber", user.userNumber);
        bean.put("nickName", user.nickName);
        bean.put("headUrl", user.headUrl);
        bean.put("gender", user.gender);
        bean.put("birthday", user.birthday);
        bean.put("resourceEntity", user.resourceEntity);
        return bean;
    }

    private Map<String, Object> onlineUser(String userId) {
        Map<String, Object> bean = userBean(userId);
        bean.put("onLine", 1);
        return bean;
    }
}
