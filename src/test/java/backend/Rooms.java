package backend;

/** The rooms' server state that tests set where the app's own screens for it belong to another job. */
public final class Rooms {
    private Rooms() {
    }

    /** The room's mic permission (cameraWay): "1" seats are free, "2" they are applied for. */
    public static void setMicPermission(BackendServer server, String roomId, String cameraWay) {
        server.chatroom.rooms.get(roomId).cameraWay = cameraWay;
    }
}
