package chat;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface MessageActionListener {

    boolean onMessageSelect(EMMessage eMMessage);

    boolean onMessageRecall(EMMessage eMMessage);

    void onMessageResend(EMMessage eMMessage);

    boolean onMessageViewClick(View view,EMMessage eMMessage);

    void onMessageProgress(EMMessage eMMessage,int progress);

    void onMessageRead2(EMMessage eMMessage);

    void onMessageStatus(EMMessage eMMessage,int status,String error);

}
