package contract;

import com.hyphenate.chat.EMMessage;

/** What the message-sending presenter (EaseHandleMessagePresenterImpl) tells its chat view. */
public interface LifecycleListener {

    void onPresenterMessageStart();

    void onPresenterMessageInProgress();

    void onPresenterMessageSuccess();

    void onPresenterMessageError(EMMessage message, int code, String errorMsg);

    /** A message was added: show the list up to the newest. */
    void onMessageListRefresh();

    void onMessageListChanged();
}
