/*
 * Holds IDs of compiled XML resources, readable through Resources.getXml; the indexes skip from
 * 0x7f170003 to 0x7f170005.
 */
package com.jalvomex.module_mall;

public final class R$xml {
  public static final int environment_preference=0x7f170000;

  public static final int gma_ad_services_config=0x7f170001;

  public static final int image_share_filepaths=0x7f170002;

  public static final int network_security_config=0x7f170003;

  public static final int ps_file_paths=0x7f170005;

  public static final int util_code_provider_paths=0x7f170006;

  private R$xml() {
  }
}
