/*
 * Holds six integer resource ids for XML resources as compile-time constants, which are inlined at
 * each use.
 */
package com.jalvomex.module_auth;

public final class R$xml {
    public static final int environment_preference = 2132213760;

    public static final int gma_ad_services_config = 2132213761;

    public static final int image_share_filepaths = 2132213762;

    public static final int network_security_config = 2132213763;

    /**
     * This value is two above network_security_config (2132213765 − 2132213763), so the ids in
     * this class are not contiguous.
     */
    public static final int ps_file_paths = 2132213765;

    public static final int util_code_provider_paths = 2132213766;

    private R$xml() {
    }
}
