package listener;

/** The chat room that opened the gift panel, told to reload its gift lists when a gift runs out. */
public interface RoomGiftCallback {
}
