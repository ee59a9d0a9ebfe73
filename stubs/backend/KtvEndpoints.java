/*
 * Stand-in for the app's API server (see BackendServer): KTV in a voice room. The song catalogue (accompaniment and
 * lyrics files served under /files/), a room's KTV mode, its queue of picked songs (the first is the current song,
 * then the others in order), each song's status as its singer moves it (1 picked, 2 preparing, 3 singing, 6 ended,
 * 7 given up; an ended or given-up song leaves the queue) and the songs each user has sung. Changes of the queue's
 * size are pushed to the room's RTM channel as 1025, the room's type as 1023, the end of KTV as 1026.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class KtvEndpoints {

    static final int NOT_KTV = 5580, NO_SUCH_SONG = 5581, ALREADY_PICKED = 5582, NOT_YOUR_SONG = 5583, BAD_STATUS = 5584;
    /** gold coins that moving a song up to play next costs */
    public static final int TOP_PRICE = 10;

    public static final class Song {
        public String id, name, singer, accompanyUrl, configUrl;
        public int duration, hotVal;
        public boolean recommended;
    }

    static final class KtvRoom {
        String id, roomId, roomDetailId, userId;
        int status;
        long createTime = System.currentTimeMillis();
        /** the current song first */
        final List<RoomSong> queue = new ArrayList<>();
    }

    static final class RoomSong {
        String id, userId;
        Song song;
        KtvRoom ktvRoom;
        int status = 1, topType;
        long createTime = System.currentTimeMillis();
    }

    private final BackendServer server;
    private final ChatroomEndpoints chatroom;
    public final Map<String, Song> songs = new LinkedHashMap<>();
    /** roomId -> the room's KTV */
    final Map<String, KtvRoom> ktvRooms = new LinkedHashMap<>();
    /** userId -> the songs the user has sung, the last first */
    final Map<String, List<RoomSong>> sung = new LinkedHashMap<>();
    private int nextId = 1;

    KtvEndpoints(BackendServer server, ChatroomEndpoints chatroom) {
        this.server = server;
        this.chatroom = chatroom;
    }

    /** Adds a song to the catalogue: its accompaniment (a WAV file) and its lyrics (LRC). */
    public Song addSong(String name, String singer, byte[] wav, String lrc, boolean recommended) {
        Song song = new Song();
        song.id = "s" + nextId++;
        song.name = name;
        song.singer = singer;
        song.recommended = recommended;
        server.store.files.put("ktv-" + song.id + ".wav", wav);
        server.store.files.put("ktv-" + song.id + ".lrc", lrc.getBytes(StandardCharsets.UTF_8));
        song.accompanyUrl = server.baseUrl() + "files/ktv-" + song.id + ".wav";
        song.configUrl = server.baseUrl() + "files/ktv-" + song.id + ".lrc";
        songs.put(song.id, song);
        return song;
    }

    /** The queue of the room's KTV as ids of songs, the current first. */
    public List<String> queue(String roomId) {
        List<String> ids = new ArrayList<>();
        KtvRoom ktv = ktvRooms.get(roomId);
        if (ktv != null) {
            for (RoomSong s : ktv.queue) {
                ids.add(s.song.id);
            }
        }
        return ids;
    }

    KtvEndpoints register() {
        server.on("/ktv/create-ktv-room", r -> {
            ChatroomEndpoints.Room room = ownRoom(r);
            KtvRoom ktv = ktvRooms.get(room.roomId);
            if (ktv == null) {
                ktv = new KtvRoom();
                ktv.id = "k" + nextId++;
                ktv.roomId = room.roomId;
                ktv.roomDetailId = room.roomDetailId;
                ktv.userId = room.ownerId;
                ktvRooms.put(room.roomId, ktv);
            }
            ktv.status = 1;
            switchType(room, 1, "KTV");
            return ktvRoomResult(ktv);
        });
        server.on("/ktv/get-ktv-room", r -> {
            r.requireUser();
            return ktvRoomResult(openKtv(r.requireString("roomId")));
        });
        server.on("/ktv/close-ktv-room", r -> {
            ChatroomEndpoints.Room room = ownRoom(r);
            KtvRoom ktv = openKtv(room.roomId);
            ktv.status = 0;
            ktv.queue.clear();
            switchType(room, 0, "Chat Room");
            chatroom.push(room, 1026, new LinkedHashMap<>());
            return ktvRoomResult(ktv);
        });
        server.on("/ktv/find-recommend-song-list", r -> slice(r, songsWhere(r, s -> s.recommended)));
        server.on("/ktv/find-ktv-song-list", r -> {
            String content = r.string("content") == null ? "" : r.string("content").toLowerCase(Locale.ROOT);
            return slice(r, songsWhere(r, s -> s.name.toLowerCase(Locale.ROOT).contains(content)
                    || s.singer.toLowerCase(Locale.ROOT).contains(content)));
        });
        server.on("/ktv/find-rank-song-list", r -> {
            // the most picked first; pageNumber..pageEnd are the first and last places asked for
            List<Object> all = songsWhere(r, s -> true);
            all.sort((a, b) -> Integer.compare((Integer) ((Map<?, ?>) b).get("hotVal"), (Integer) ((Map<?, ?>) a).get("hotVal")));
            int from = Math.min(all.size(), Math.max(0, r.integer("pageNumber", 0)));
            return new ArrayList<>(all.subList(from, Math.min(all.size(), Math.max(from, r.integer("pageEnd", 9) + 1))));
        });
        server.on("/ktv/find-user-song-list", r -> {
            KtvRoom ktv = ktvOf(r);
            String userId = r.requireString("userId");
            List<Object> list = new ArrayList<>();
            for (RoomSong s : sung.getOrDefault(userId, new ArrayList<>())) {
                Map<String, Object> bean = roomSongBean(s);
                bean.put("ktvSongInfo", songBean(s.song, r.userId, ktv));
                bean.put("isFlag", picked(ktv, r.userId, s.song) ? 1 : 0);
                list.add(bean);
            }
            return slice(r, list);
        });
        server.on("/ktv/create-ktv-room-song", r -> {
            String userId = r.requireUser();
            KtvRoom ktv = ktvOf(r);
            Song song = songs.get(r.requireString("ktvSongId"));
            if (song == null) {
                throw new BackendServer.ApiError(NO_SUCH_SONG, "No such song");
            }
            if (picked(ktv, userId, song)) {
                throw new BackendServer.ApiError(ALREADY_PICKED, "You have already picked this song");
            }
            RoomSong s = new RoomSong();
            s.id = "q" + nextId++;
            s.userId = userId;
            s.song = song;
            s.ktvRoom = ktv;
            ktv.queue.add(s);
            song.hotVal++;
            queueChanged(ktv, s);
            return "Picked " + song.name;
        });
        server.on("/ktv/find-ktv-room-song-list", r -> {
            KtvRoom ktv = ktvOf(r);
            List<Object> waiting = new ArrayList<>();
            for (int i = 1; i < ktv.queue.size(); i++) {
                waiting.add(roomSongBean(ktv.queue.get(i)));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("ktvRoomSongInfo", ktv.queue.isEmpty() || r.integer("pageNumber", 0) > 0 ? null : roomSongBean(ktv.queue.get(0)));
            bean.put("ktvRoomSongList", slice(r, waiting));
            bean.put("ktvRoomSongTotal", ktv.queue.size());
            return bean;
        });
        server.on("/ktv/get-ktv-room-song", r -> {
            KtvRoom ktv = ktvOf(r);
            return ktv.queue.isEmpty() ? new LinkedHashMap<>() : roomSongBean(ktv.queue.get(0));
        });
        server.on("/ktv/update-ktv-room-song", r -> {
            RoomSong s = ownSong(r);
            int status = r.integer("status", 0);
            // the current song: picked -> preparing, singing -> ended; any song may be given up
            boolean current = s == s.ktvRoom.queue.get(0);
            boolean allowed = status == 7 || current && (status == 2 && s.status == 1 || status == 6 && s.status == 3);
            if (!allowed) {
                throw new BackendServer.ApiError(BAD_STATUS, "The song cannot go to status " + status + " now");
            }
            return setStatus(s, status);
        });
        server.on("/ktv/confirm-ktv-room-song", r -> {
            RoomSong s = ownSong(r);
            if (s != s.ktvRoom.queue.get(0) || s.status != 2) {
                throw new BackendServer.ApiError(BAD_STATUS, "The song is not waiting for its singer");
            }
            s.status = 3;
            List<RoomSong> mine = sung.computeIfAbsent(s.userId, k -> new ArrayList<>());
            mine.removeIf(o -> o.song == s.song);
            mine.add(0, s);
            return roomSongBean(s);
        });
        server.on("/ktv/switch-ktv-room-song", r -> setStatus(ownSong(r), 6));
        server.on("/ktv/remove-ktv-room-song", r -> {
            RoomSong s = ownSong(r);
            if (s.status == 3) {
                throw new BackendServer.ApiError(BAD_STATUS, "The song is being sung");
            }
            s.ktvRoom.queue.remove(s);
            queueChanged(s.ktvRoom, s);
            return songResult(s);
        });
        server.on("/ktv/top-ktv-room-song", r -> {
            RoomSong s = ownSong(r);
            List<RoomSong> queue = s.ktvRoom.queue;
            if (queue.indexOf(s) < 2) {
                throw new BackendServer.ApiError(BAD_STATUS, "The song is already next");
            }
            server.store.record(server.store.user(s.userId), 1, -TOP_PRICE, "KTV", "Top song " + s.song.name);
            queue.remove(s);
            queue.add(1, s);
            s.topType = 1;
            return roomSongBean(s);
        });
        return this;
    }

    private ChatroomEndpoints.Room ownRoom(Request r) {
        String userId = r.requireUser();
        ChatroomEndpoints.Room room = chatroom.rooms.get(r.requireString("roomId"));
        if (room == null || !room.open) {
            throw new BackendServer.ApiError(ChatroomEndpoints.NO_SUCH_ROOM, "The room is not open");
        }
        if (!userId.equals(room.ownerId)) {
            throw new BackendServer.ApiError(ChatroomEndpoints.NOT_OWNER, "Only the room owner can do this");
        }
        return room;
    }

    private KtvRoom openKtv(String roomId) {
        KtvRoom ktv = ktvRooms.get(roomId);
        if (ktv == null || ktv.status != 1) {
            throw new BackendServer.ApiError(NOT_KTV, "The room is not in KTV mode");
        }
        return ktv;
    }

    /** The open KTV room of the request's ktvRoomId. */
    private KtvRoom ktvOf(Request r) {
        r.requireUser();
        String id = r.requireString("ktvRoomId");
        for (KtvRoom ktv : ktvRooms.values()) {
            if (ktv.id.equals(id) && ktv.status == 1) {
                return ktv;
            }
        }
        throw new BackendServer.ApiError(NOT_KTV, "The room is not in KTV mode");
    }

    /** The queued song of the request's ktvRoomSongId, picked by the user who asks. */
    private RoomSong ownSong(Request r) {
        String userId = r.requireUser();
        String id = r.requireString("ktvRoomSongId");
        for (RoomSong s : ktvOf(r).queue) {
            if (s.id.equals(id)) {
                if (!s.userId.equals(userId)) {
                    throw new BackendServer.ApiError(NOT_YOUR_SONG, "This is not your song");
                }
                return s;
            }
        }
        throw new BackendServer.ApiError(NO_SUCH_SONG, "The song is not in the queue");
    }

    private boolean picked(KtvRoom ktv, String userId, Song song) {
        for (RoomSong s : ktv.queue) {
            if (s.song == song && s.userId.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Moves the song to the status; an ended or given-up song leaves the queue. */
    private Map<String, Object> setStatus(RoomSong s, int status) {
        s.status = status;
        if (status == 6 || status == 7) {
            s.ktvRoom.queue.remove(s);
            queueChanged(s.ktvRoom, s);
        }
        return songResult(s);
    }

    /** The song with the size of its queue (UpdateRoomSongBean). */
    private Map<String, Object> songResult(RoomSong s) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("ktvRoomSong", roomSongBean(s));
        bean.put("ktvRoomSongTotal", s.ktvRoom.queue.size());
        return bean;
    }

    private void queueChanged(KtvRoom ktv, RoomSong s) {
        chatroom.push(chatroom.rooms.get(ktv.roomId), 1025, songResult(s));
    }

    private void switchType(ChatroomEndpoints.Room room, int roomType, String tagName) {
        room.roomType = roomType;
        room.tagName = tagName;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomType", roomType);
        data.put("tagName", tagName);
        chatroom.push(room, 1023, data);
    }

    /** The songs of the catalogue that pass, in its order, as the request's user sees them in the KTV room. */
    private List<Object> songsWhere(Request r, Predicate<Song> pass) {
        KtvRoom ktv = ktvOf(r);
        List<Object> list = new ArrayList<>();
        for (Song song : songs.values()) {
            if (pass.test(song)) {
                list.add(songBean(song, r.userId, ktv));
            }
        }
        return list;
    }

    /** Page pageNumber (from 0) of pageSize rows. */
    private static List<Object> slice(Request r, List<Object> all) {
        int size = Math.max(1, r.integer("pageSize", 10));
        int from = Math.min(all.size(), r.integer("pageNumber", 0) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Map<String, Object> songBean(Song song, String userId, KtvRoom ktv) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", song.id);
        bean.put("name", song.name);
        bean.put("singer", song.singer);
        bean.put("accompanyUrl", song.accompanyUrl);
        bean.put("configUrl", song.configUrl);
        bean.put("duration", song.duration);
        bean.put("hotVal", song.hotVal);
        bean.put("isFlag", picked(ktv, userId, song) ? 1 : 0);
        return bean;
    }

    private Map<String, Object> ktvRoomBean(KtvRoom ktv) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", ktv.id);
        bean.put("roomId", ktv.roomId);
        bean.put("roomDetailId", ktv.roomDetailId);
        bean.put("userId", ktv.userId);
        bean.put("status", ktv.status);
        bean.put("createTime", ktv.createTime);
        return bean;
    }

    private Map<String, Object> ktvRoomResult(KtvRoom ktv) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomId", ktv.roomId);
        bean.put("userId", ktv.userId);
        bean.put("ktvRoom", ktvRoomBean(ktv));
        return bean;
    }

    private Map<String, Object> roomSongBean(RoomSong s) {
        User user = server.store.user(s.userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", s.id);
        bean.put("createTime", s.createTime);
        bean.put("ktvRoomId", s.ktvRoom.id);
        bean.put("ktvRoomInfo", ktvRoomBean(s.ktvRoom));
        bean.put("ktvSongId", s.song.id);
        bean.put("ktvSongInfo", songBean(s.song, s.userId, s.ktvRoom));
        bean.put("roomDetailId", s.ktvRoom.roomDetailId);
        bean.put("roomId", s.ktvRoom.roomId);
        bean.put("status", s.status);
        bean.put("userId", s.userId);
        bean.put("userName", user.nickName);
        bean.put("userHeadUrl", user.headUrl);
        bean.put("topType", s.topType);
        return bean;
    }
}
