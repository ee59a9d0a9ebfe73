package hb;

/**
 * The room screen behind the room's "more" menu (TopMoreDialog): ChatRoomFragment.RoomActionListener.
 */
public interface ChatRoomListener {
}
