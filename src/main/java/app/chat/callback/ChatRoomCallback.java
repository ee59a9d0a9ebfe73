/*
 * Callbacks a chat room source calls to report basic room info, bean results, received messages,
 * message list updates, joining users and changes to custom views, which can be added, shown,
 * hidden, closed or removed; onCustomViewClosed is marked deprecated.
 */
package app.chat.callback;

import androidx.annotation.NonNull;

import listener.ProviderListener;

import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.ArrayList;

public interface ChatRoomCallback extends ProviderListener {

    void onBasicInfoLoaded(ChatRoomBasicInfoViewModel basicInfoViewModel);

    void onBeanResult(BaseBean bean, boolean pageControl);

    void onMessageReceived(MessageBean message);

    /**
     * The list is a raw ArrayList and is declared non-null, so implementations can read it without
     * a null check.
     */
    void onListUpdated(@NonNull ArrayList messageList);

    void onUserJoined(MessageUserBean userBean);

    void onCustomViewShown(BaseCustomViewModel customViewModel);

    void onCustomViewHidden(BaseCustomViewModel customViewModel);

    void onCustomViewAdded(BaseCustomViewModel customViewModel);

    @Deprecated
    void onCustomViewClosed(BaseCustomViewModel customViewModel);

    void onCustomViewRemoved(BaseCustomViewModel customViewModel);
}
