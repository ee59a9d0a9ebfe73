package security;

import java.security.Provider;

/**
 * The app's own JCA provider, registered by AesUtils. It adds no algorithms of its own: AES/CBC/PKCS5Padding
 * comes from the platform's providers.
 */
public final class SecurityProvider extends Provider {

    public SecurityProvider() {
        super("GamfunSecurity", "1.0", "Gamfun security provider");
    }
}
