package interceptor;

import java.util.ArrayList;
import java.util.List;

import config.NetworkConfig;
import crypto.AesUtils;

/**
 * What the interceptors share: the cipher of the {"data": ...} envelope and the URLs whose bodies go out unencrypted.
 */
public final class EmojiPanelListener {

    private static volatile EmojiPanelListener instance;

    public final AesUtils cipher = new AesUtils();
    /** URL parts whose requests keep a plain body (multipart uploads). */
    public final List<String> skipUrls = new ArrayList<>();

    private EmojiPanelListener() {
        cipher.key = NetworkConfig.aesKey();
        cipher.iv = NetworkConfig.aesIv();
        skipUrls.add("upload-file");
    }

    public static EmojiPanelListener getInstance() {
        if (instance == null) {
            synchronized (EmojiPanelListener.class) {
                if (instance == null) {
                    instance = new EmojiPanelListener();
                }
            }
        }
        return instance;
    }
}
