package login;

/**
 * The outcome of a third-party sign-in handed to the screen that asked for it: the account id, or a message to show.
 */
public interface LoginCallback {

    void onFailure(String errorMsg);

    void onSuccess(String resultMsg);
}
