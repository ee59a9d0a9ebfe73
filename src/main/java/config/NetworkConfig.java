package config;

/**
 * The server settings. Each defaults to the value the code shipped with; a JVM system property overrides it
 * (the start command and the tests point them at the backend stand-in).
 */
public final class NetworkConfig {

    private NetworkConfig() {
    }

    /** gamfun.base.url: the API server, ending with "/". */
    public static String baseUrl() {
        return System.getProperty("gamfun.base.url", "https://api.service.example/");
    }

    /** gamfun.aes.key: the AES key of the request and response {"data": ...} envelope. */
    public static String aesKey() {
        return System.getProperty("gamfun.aes.key", "");
    }

    /** gamfun.aes.iv: the AES IV of that envelope. */
    public static String aesIv() {
        return System.getProperty("gamfun.aes.iv", "");
    }

    /** gamfun.sign.secret: the secret appended before signing st + sr. */
    public static String signSecret() {
        return System.getProperty("gamfun.sign.secret", "SIGN_SECRET_PLACEHOLDER");
    }
}
