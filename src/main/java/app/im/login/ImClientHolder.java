/*
 * Holds a lazily created singleton and the callback contract for login results.
 */
package app.im.login;

public final class ImClientHolder {
    public static ImClientHolder instance;

    public static ImClientHolder getInstance() {
        if (instance == null) {
            synchronized (ImClientHolder.class) {
                // Rechecked under the lock so two threads cannot both create an instance.
                if (instance == null) {
                    instance = new ImClientHolder();
                }
            }
        }
        return instance;
    }

    public interface LoginListener {
        void onSuccess();

        void onFail(int code, String errorMsg);
    }
}
