package helper;

/** The chat settings: read receipts are sent for the messages a user sees. */
public final class WordFilterHelper {
    private static final WordFilterHelper INSTANCE = new WordFilterHelper();

    public final Config config = new Config();

    public static WordFilterHelper getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public boolean readAckEnabled = true;

        public boolean isReadAckEnabled() {
            return readAckEnabled;
        }
    }
}
