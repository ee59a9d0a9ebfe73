package backend;

/** Room server state that tests set directly, where no screen under test sets it. */
public final class Rooms {
    private Rooms() {
    }

    /** The room's mic permission (cameraWay): "1" seats are free, "2" they are applied for. */
    public static void setMicPermission(BackendServer server, String roomId, String cameraWay) {
        server.chatroom.rooms.get(roomId).cameraWay = cameraWay;
    }
}
