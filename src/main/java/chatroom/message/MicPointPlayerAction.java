/*
 * Player callbacks for a microphone seat's gift video queue. The head of the view's queue is the
 * video now playing, so each finished video is removed and the next head, if any, is played. When
 * the queue runs out, the seat's video data is cleared, the player is stopped and the seat's row
 * is refreshed.
 */
package chatroom.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvomex.lib_common.bean.room.VideoBean;
import com.jalvomex.module_chatroom.view.MicPointView;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.controller.PlayerController;
import com.ss.ugc.android.alpha_player.model.ScaleType;

public final class MicPointPlayerAction implements IPlayerAction {

    public final MicPointView view;

    public MicPointPlayerAction(MicPointView view) {
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(int i, int i2, @NonNull ScaleType scaleType) {}

    @Override
    public final void startAction() {}

    @Override
    public final void endAction() {
        // Play the next queued video, or clear the state when the queue is empty
        MicPointView view = this.view;
        // The finished video was left at the head while it played, so it is removed only now.
        view.videoQueue.poll();
        // Peek leaves the next video at the head, which keeps the head equal to the playing video.
        VideoBean bean = (VideoBean) view.videoQueue.peek();
        if(bean != null) {
            view.playGiftEffect(bean);
        } else {
            // Clearing the video data before the row refresh keeps a rebind from playing the video
            // again.
            view.micData.videoData = null;
            PlayerController playerController = view.playerController;
            if(playerController != null) {
                playerController.stop();
            }
            BaseQuickAdapter adapter = view.adapter;
            if(adapter != null) {
                adapter.setData(view.micData.getPosition(), view.micData);
            }
        }
    }
}
