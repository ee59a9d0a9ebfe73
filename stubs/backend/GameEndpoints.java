/*
 * Stand-in for the app's API server (see BackendServer): web games played in a room. A game is known by the id its
 * page gives it (gameDetailId); its host is the player whose app runs the game, chosen among the players whose game
 * page is in front. The room's online list is what the game's invite sheet offers.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GameEndpoints {

    /** find-host: the game runs, the game is closed (not known here), the room of the game is closed */
    static final int RUNNING = 1, GAME_CLOSED = 3, ROOM_CLOSED = 4;

    static final class Game {
        String host;
        /** the players who can host, in the order they offered */
        final Set<String> ready = new LinkedHashSet<>();
    }

    private final BackendServer server;
    private final ChatroomEndpoints chatroom;
    /** gameDetailId -> game */
    final Map<String, Game> games = new HashMap<>();

    GameEndpoints(BackendServer server, ChatroomEndpoints chatroom) {
        this.server = server;
        this.chatroom = chatroom;
    }

    void register() {
        server.on("game/switch-host", r -> {
            String userId = r.requireUser();
            Game game = games.computeIfAbsent(r.requireString("gameDetailId"), id -> new Game());
            if ("1".equals(r.requireString("type"))) {
                game.ready.add(userId);
                if (game.host == null) {
                    game.host = userId;
                }
            } else {
                game.ready.remove(userId);
                if (userId.equals(game.host)) {
                    game.host = game.ready.isEmpty() ? null : game.ready.iterator().next();
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("playUserId", game.host);
            return bean;
        });
        server.on("game/find-host", r -> {
            r.requireUser();
            String gameDetailId = r.requireString("gameDetailId");
            Game game = games.get(gameDetailId);
            int status = game == null ? GAME_CLOSED : RUNNING;
            for (ChatroomEndpoints.Room room : chatroom.rooms.values()) {
                if (gameDetailId.equals(room.gameDetailId) && !room.open) {
                    status = ROOM_CLOSED;
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("host", game == null ? null : game.host);
            bean.put("status", status);
            return bean;
        });
        server.on("chatroom/live-room-online-list", r -> {
            String viewerId = r.requireUser();
            ChatroomEndpoints.Room room = chatroom.rooms.get(r.requireString("roomId"));
            if (room == null) {
                throw new BackendServer.ApiError(ChatroomEndpoints.NO_SUCH_ROOM, "The room does not exist");
            }
            List<Object> rows = new ArrayList<>();
            for (String id : room.members) {
                Map<String, Object> row = chatroom.userBean(id);
                User user = server.store.user(id);
                row.put("age", HomeEndpoints.age(user.birthday));
                row.put("onLine", 1);
                row.put("followType", server.store.user(viewerId).following.contains(id) ? 1 : 0);
                rows.add(row);
            }
            return HomeEndpoints.page(r, rows, 20);
        });
    }
}
