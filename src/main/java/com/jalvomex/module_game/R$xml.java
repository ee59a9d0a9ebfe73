/*
 * Lists integer resource ids for six XML resources under type 0x7F17. Their low entry numbers run
 * 0 to 3 and then 5 and 6, read as compile-time constants.
 */
package com.jalvomex.module_game;

public final class R$xml {
  public static final int environment_preference = 2132213760;
  
  public static final int gma_ad_services_config = 2132213761;
  
  public static final int image_share_filepaths = 2132213762;
  
  public static final int network_security_config = 2132213763;
  
  public static final int ps_file_paths = 2132213765;
  
  public static final int util_code_provider_paths = 2132213766;
  
  private R$xml() {}
}
