/*
 * Applies the result of a token renewal started by onTokenPrivilegeWillExpire. Success marks the
 * client logged in and failure marks it logged out; both end the in-progress state without
 * logging.
 */
package rtm;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * 更新 Rtm Token 后的回调
 */
public final class TokenRenewCallback implements ResultCallback<Void> {
    public final RtmClientManager manager;

    public TokenRenewCallback(RtmClientManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        manager.loggedIn = true;
        manager.loginInProgress = false;
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        manager.loggedIn = false;
        manager.loginInProgress = false;
    }
}
