package mic;

/**
 * Who MicListManager tells of seat changes: ChatRoomViewModel.MicInfoCallback, whose view model posts them.
 */
public interface MicInfoListener {
}
