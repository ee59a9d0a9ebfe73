package com.welretra.lib_base.constants;

/**
 * Ids of the outside SDKs. Setting gamfun.agora.app.id overrides the Agora app id.
 */
public final class SdkConstants {

    public static final String agoraAppId_release = System.getProperty("gamfun.agora.app.id", "AGORA_APP_ID");

    private SdkConstants() {
    }
}
