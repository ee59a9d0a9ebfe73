package interceptor;

import java.util.ArrayList;
import java.util.List;

import config.NetworkConfig;
import crypto.AesUtils;

/**
 * What the interceptors share: the cipher of the {"data": ...} envelope and the URLs whose bodies go out unencrypted.
 */
public final class EnvelopeSettings {

    private static volatile EnvelopeSettings instance;

    public final AesUtils cipher = new AesUtils();
    /** URL parts whose requests keep a plain body (multipart uploads). */
    public final List<String> skipUrls = new ArrayList<>();

    private EnvelopeSettings() {
        cipher.key = NetworkConfig.aesKey();
        cipher.iv = NetworkConfig.aesIv();
        skipUrls.add("upload-file");
    }

    public static EnvelopeSettings getInstance() {
        if (instance == null) {
            synchronized (EnvelopeSettings.class) {
                if (instance == null) {
                    instance = new EnvelopeSettings();
                }
            }
        }
        return instance;
    }
}
