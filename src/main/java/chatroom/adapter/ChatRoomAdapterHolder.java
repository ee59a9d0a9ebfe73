/*
 * Empty final class that implements ChatRoomAdapter.Listener and adds no members.
 */
package chatroom.adapter;

import adapter.ChatRoomAdapter;

public final class ChatRoomAdapterHolder implements ChatRoomAdapter.Listener {
}
