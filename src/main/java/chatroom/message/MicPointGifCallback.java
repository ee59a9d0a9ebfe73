/*
 * Runs when a microphone-seat emoji gif finishes playing. It stops and releases the gif, clears
 * the emoji from the seat's cached data, hides the emoji view and asks the adapter to redraw that
 * seat's row.
 */
package chatroom.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_chatroom.view.MicPointView;

public final class MicPointGifCallback implements pl.droidsonroids.gif.AnimationListener {

    public final MicPointView view;
    public final pl.droidsonroids.gif.GifDrawable gifDrawable;
    public final MicPointCacheBean cacheBean;

    public MicPointGifCallback(MicPointView view, pl.droidsonroids.gif.GifDrawable gifDrawable,
                               MicPointCacheBean cacheBean) {
        this.view = view;
        this.gifDrawable = gifDrawable;
        this.cacheBean = cacheBean;
    }

    @Override
    public final void onAnimationCompleted(int loopNumber) {
        // Release the gif and hide the emoji once it has played
        pl.droidsonroids.gif.GifDrawable gifDrawable = this.gifDrawable;
        gifDrawable.stop();
        // After recycle the drawable's bitmap memory is freed, so it must not be drawn again.
        gifDrawable.recycle();
        MicPointCacheBean cacheBean = this.cacheBean;
        // Clearing the cached emoji keeps a later rebind of the row from showing the gif again.
        cacheBean.avatarEmoji = null;
        MicPointView micPointView = this.view;
        micPointView.binding.userAvatarEmoji.setVisibility(View.GONE);
        BaseQuickAdapter adapter = micPointView.adapter;
        // The adapter can be null, and then only the view is hidden.
        if(adapter != null) {
            adapter.setData(cacheBean.getPosition(), cacheBean);
        }
    }
}
